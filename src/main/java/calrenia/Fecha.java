/*
 * Static helpers that convert between java.util.Date and text in the default time zone. They give
 * compact yyyyMMdd forms, SQL-style timestamps, and dd/MM/yyyy and HH:mm for display, and getFecha
 * parses the display date back.
 */
package calrenia;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Fecha {

    
/**
 * Builds yyyyMMdd by hand, padding month and day to two digits; for example, month index 2 becomes
 * 3 and then 03. For four-digit years it gives the same text as formatear.
 */
public static String convertir( java.util.Date Fecha1) {

	
	Calendar c = Calendar.getInstance();

    c.setTime(Fecha1);
    String Dia = String.valueOf(c.get(Calendar.YEAR));
    
    // Calendar.MONTH empieza en 0
    if (String.valueOf(c.get(Calendar.MONTH) + 1).length() == 1) {
        Dia += "0" + String.valueOf(c.get(Calendar.MONTH) + 1); 
    } else {
        Dia += String.valueOf(c.get(Calendar.MONTH) + 1); 
    }
    if (String.valueOf(c.get(Calendar.DAY_OF_MONTH)).length() == 1) {
        Dia += "0" + String.valueOf(c.get(Calendar.DAY_OF_MONTH)); 
    } else {
        Dia += String.valueOf(c.get(Calendar.DAY_OF_MONTH)); 
    }
    

    return Dia;
}

public static String formatear( java.util.Date Fecha1) {
	
	SimpleDateFormat F = new SimpleDateFormat("yyyyMMdd") ;
    return F.format(Fecha1);

}




/**
 * Expects the day at positions 0-1, the month at 3-4 and the year at 6-9, as mostrarFecha writes
 * them; the separators are not checked. Hour, minute, second and millisecond keep the current
 * time, because set(year, month, day) leaves them alone. A non-numeric part throws
 * NumberFormatException.
 */
public static java.util.Date getFecha ( String sFecha ) {
	Calendar c = Calendar.getInstance();
	int dia = Integer.valueOf(sFecha.substring(0, 2));
	int mes = Integer.valueOf(sFecha.substring(3, 5));
	mes--;
	int year = Integer.valueOf(sFecha.substring(6, 10));

	c.set(year, mes, dia);
	
	return c.getTime();
	
}

public static String formatearHora( java.util.Date Fecha1) {
	
	SimpleDateFormat F = new SimpleDateFormat("yyyyMMdd HH:mm") ;
    return F.format(Fecha1);

}

public static String getHora( java.util.Date Fecha1) {

	
	Calendar c = Calendar.getInstance();

    c.setTime(Fecha1);
    String h = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
    String m = String.valueOf(c.get(Calendar.MINUTE));
    if (h.length() < 2) {h = "0" + h;}
    if (m.length() < 2) {m = "0" + m;}    
    String Hora = h + ":" + m;
    return Hora;
}


/**
 * Same date part as convertir, followed by a space and HH:mm:ss on a 24-hour clock, with each time
 * field padded to two digits.
 */
public static String getFechaSQL( java.util.Date Fecha1) {

	
	Calendar c = Calendar.getInstance();

    c.setTime(Fecha1);
    String Dia = String.valueOf(c.get(Calendar.YEAR));
    
    // Calendar.MONTH empieza en 0
    if (String.valueOf(c.get(Calendar.MONTH) + 1).length() == 1) {
        Dia += "0" + String.valueOf(c.get(Calendar.MONTH) + 1); 
    } else {
        Dia += String.valueOf(c.get(Calendar.MONTH) + 1); 
    }
    if (String.valueOf(c.get(Calendar.DAY_OF_MONTH)).length() == 1) {
        Dia += "0" + String.valueOf(c.get(Calendar.DAY_OF_MONTH)); 
    } else {
        Dia += String.valueOf(c.get(Calendar.DAY_OF_MONTH)); 
    }
    String h = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
    String m = String.valueOf(c.get(Calendar.MINUTE));
    String s = String.valueOf(c.get(Calendar.SECOND));
    if (h.length() < 2) {h = "0" + h;}
    if (m.length() < 2) {m = "0" + m;}
    if (s.length() < 2) {s = "0" + s;}
    String Hora = h + ":" + m + ":" + s;
    Dia += " " + Hora;
    return Dia;
}

public static String mostrarFecha( java.util.Date Fecha1) {
	
	SimpleDateFormat F = new SimpleDateFormat("dd/MM/yyyy") ;
    return F.format(Fecha1) ;

}

public static String mostrarHora( java.util.Date Fecha) {
	
	SimpleDateFormat F = new SimpleDateFormat("HH:mm") ;
    return F.format(Fecha) ;

}





}
