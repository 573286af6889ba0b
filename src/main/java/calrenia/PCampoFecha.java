/*
 * A 10-column date field for day/month/year text that keeps the part being edited selected: day at
 * 0-2, month at 3-5 and year from 6. Its PCampoFechaDocumento checks each edit and moves the
 * selection through the back-reference given by setFuente. caretUpdate selects a part when the
 * caret enters it.
 */
package calrenia;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;


public class PCampoFecha extends JTextField implements CaretListener, FocusListener{
	
	/**
	 * Shared with the document: false stops caretUpdate from reselecting until an edit at offset 0
	 * or 1 sets it back.
	 */
	public boolean bandera=true;
	private Date Fecha;
	
	
    public  PCampoFecha(String ValorCampo)
    {
        // The JTextField constructor inserts ValorCampo before setFuente runs, so the document's
        // checks hit its null Fuente inside its own catch and the starting text stays unchecked.
        super(new PCampoFechaDocumento(), ValorCampo, 10);
        ((PCampoFechaDocumento)getDocument()).setFuente(this);
        selecciona(0, 2);
        addCaretListener(this);        
    }
    public  PCampoFecha(Date FechaCampo)
    {
        super(new PCampoFechaDocumento(),FormateaFecha(FechaCampo), 10);
        ((PCampoFechaDocumento)getDocument()).setFuente(this);
        selecciona(0, 2);
        addCaretListener(this); 
    }        
    
    public void selecciona(int Ini, int Fin)    
    {  
    	setSelectionStart(Ini);
        setSelectionEnd(Fin);    	
    }
    
	@Override
	public void caretUpdate(CaretEvent e) {
		try
		{
			// Shorter text makes getText(0,10) throw into the empty catch. bandera is cleared
			// before each selecciona, so the caret event that selection fires does not select
			// again.
			if(bandera&&this.getText(0,10).trim().length()==10)
			{
				if(e.getDot()>=0&&e.getDot()<=2)
				{
					if(this.getText(1,1).equals("/"))
				    {
						bandera=true;
				    }
				    else
				    {					    	
				    	bandera=false;
						selecciona(0, 2);
				    }
				}
				if(e.getDot()>=3&&e.getDot()<=5)
				{
					if(this.getText(4,1).equals("/"))
				    {
						bandera=true;
				    }
				    else
				    {					    	
				    	bandera=false;
						selecciona(3, 5);
				    }
				}
				if(e.getDot()>=6&&e.getDot()<=10)
				{					
					{
						bandera=false;					
						selecciona(6, 11);
					}
				}
			}
		}
		catch(Exception e1)
		{
			
		}
	}
	
	@Override
	public void focusGained(FocusEvent e) {
		
		
	}

	@Override
	public void focusLost(FocusEvent e) {
					
	}
	public Date getFecha() {
			DateFormat DF = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("es", "MX"));
			DF.setLenient( false );
			try {
				// On a failed strict parse this returns the current date and leaves Fecha as it
				// was.
				Fecha = DF.parse(getText());
				return Fecha;
			} catch (Exception E) {
				return new Date();
			}
	}
	public void setFecha(Date nFecha) {
		Fecha = nFecha;		
		((PCampoFechaDocumento)this.getDocument()).ignoreEvents=true;
		// Runs with ignoreEvents set, so clearing and refilling skip the document's checks and
		// selection moves.
		this.setText("");
		this.setText(this.FormateaFecha(Fecha));
		((PCampoFechaDocumento)this.getDocument()).ignoreEvents=false;
		this.setCaretPosition(0);
		selecciona(0,2);
	}
	
	public static String FormateaFecha(Date FechaCampo)
	{
		SimpleDateFormat formatter =new SimpleDateFormat("dd/MM/yyyy");			
		return formatter.format(FechaCampo);
	}
}
