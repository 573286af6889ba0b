/*
 * Builds and runs SQL for the videos table. Insert and update text comes from a Hashtable record
 * keyed by field name, and every select returns the same thirty columns. Methods named
 * setComando... either return the SQL text for a caller to execute, or run it through the
 * inherited ejecutaResultado and return the ResultSet. Text values pass through escapar and are
 * quoted. Column and sort names from callers pass through columna and orden, which accept only
 * names in COLUMNAS. Catalog-key searches and photo writes instead use a PreparedStatement on the
 * connection taken from Sesion.
 */
package calrenia;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Hashtable;

import javax.imageio.ImageIO;

/**
 * Declares no fields of its own besides the static COLUMNAS list, so each call builds its SQL
 * afresh from its arguments.
 */
public class DVideos extends ManejadorTabla {
	
	//Duplica las comillas simples para que el valor no rompa la cadena SQL
	private static String escapar(Object valor){
		// String.valueOf turns a null value into the text null rather than throwing. For example,
		// Rock'n Roll becomes Rock''n Roll, which the quoted SQL literal reads back as Rock'n
		// Roll.
		return String.valueOf(valor).replace("'", "''");
	}
	
	//Columnas de la tabla videos que se pueden usar para filtrar u ordenar
	private static final String[] COLUMNAS = {"Id", "Titulo", "TituloOriginal", "IdiomaEsp",
		"IdiomaIng", "IdiomaOtr", "SubEsp", "SubIng", "SubOtr", "Duracion", "Year", "Rating",
		"Actores", "Director", "Productor", "Estudio", "Clasificacion", "Genero", "Pais",
		"Formato", "NumMedios", "Region", "Original", "Sinopsis", "Imagen", "Prestada",
		"Nombre", "Fecha", "Estatus", "Pel3D"};
	
	//Retorna el nombre de la columna de la tabla videos que corresponde al nombre dado
	private static String columna(String nombre){
		// Trimming and a case-insensitive match let " year " resolve to Year. The spelling from
		// COLUMNAS goes into the SQL, never the caller's text.
		String n = String.valueOf(nombre).trim();
		for (String c : COLUMNAS)
			if (c.equalsIgnoreCase(n))
				return c;
		// A null name becomes the text null and is rejected here too, so unknown or missing names
		// never reach a query.
		throw new IllegalArgumentException("Columna no valida: " + nombre);
	}
	
	//Arma la lista de ordenamiento con columnas de la tabla videos y ASC/DESC opcional
	private static String orden(String sort){
		StringBuilder sb = new StringBuilder();
		// Each comma-separated part is one sort key. split drops trailing empty parts, but an
		// empty part in the middle, as in "Titulo,,Year", reaches columna as an empty name and is
		// rejected.
		for (String parte : String.valueOf(sort).split(",")){
			// A key is a column name optionally followed by a direction, so a part with three or
			// more words is rejected.
			String[] tokens = parte.trim().split("\\s+");
			if (tokens.length < 1 || tokens.length > 2)
				throw new IllegalArgumentException("Orden no valido: " + sort);
			if (sb.length() > 0)
				sb.append(", ");
			sb.append(columna(tokens[0]));
			if (tokens.length == 2){
				// Only ASC or DESC, in any case, is accepted and written upper-case. For example,
				// "year desc, titulo" yields "Year DESC, Titulo".
				if (tokens[1].equalsIgnoreCase("ASC") || tokens[1].equalsIgnoreCase("DESC"))
					sb.append(" ").append(tokens[1].toUpperCase());
				else
					throw new IllegalArgumentException("Orden no valido: " + sort);
			}
		}
		return sb.toString();
	}
	
	//Arma el comando de actualizacion del registro en la tabla videos
	public String setComandoGuardar(Hashtable Registro, int Id){

		// Language, subtitle and Prestada flags are written as 1 for true and 2 for false, while
		// Original and Pel3D use 1 and 0. Each flag entry must be a non-null Boolean, or the cast
		// or unboxing throws.
		int ValorBooleano=0;		
		String sComando = "UPDATE videos SET";			
		sComando += " Titulo = '"  + escapar(Registro.get("Titulo")) + "',";
		sComando += " TituloOriginal = '" + escapar(Registro.get("TituloOriginal")) + "',";		
		if (((Boolean)Registro.get("IdiomaEsp")))
			ValorBooleano = 1;
		else
			ValorBooleano = 2;
		sComando += " IdiomaEsp = "  + ValorBooleano + ",";
		if (((Boolean)Registro.get("IdiomaIng")))
			ValorBooleano = 1;
		else
			ValorBooleano = 2;
		sComando += " IdiomaIng = "  + ValorBooleano + ",";		
		if (((Boolean)Registro.get("IdiomaOtr")))
			ValorBooleano = 1;
		else
			ValorBooleano = 2;
		sComando += " IdiomaOtr = "  + ValorBooleano + ",";		
		if (((Boolean)Registro.get("SubEsp")))
			ValorBooleano = 1;
		else
			ValorBooleano = 2;
		sComando += " SubEsp = "  + ValorBooleano + ",";		
		if (((Boolean)Registro.get("SubIng")))
			ValorBooleano = 1;
		else
			ValorBooleano = 2;
		sComando += " SubIng = "  + ValorBooleano + ",";		
		if (((Boolean)Registro.get("SubOtr")))
			ValorBooleano = 1;
		else
			ValorBooleano = 2;
		sComando += " SubOtr = "  + ValorBooleano + ",";
		// Numeric and catalog-key fields are added unquoted as their toString text, so each entry
		// must hold a number for the SQL to parse.
		sComando += " Duracion = " +Registro.get("Duracion")+ ",";
		sComando += " Year = " + Registro.get("Year") + ",";
		sComando += " Rating = " + Registro.get("Rating") + ",";
		sComando += " Actores = '" + escapar(Registro.get("Actores")) + "',";
		sComando += " Director = '" + escapar(Registro.get("Director")) + "',";			
		sComando += " Productor = '" + escapar(Registro.get("Productor")) + "',";
		sComando += " Estudio = " + Registro.get("Estudio") + ",";
		sComando += " Clasificacion = '" + escapar(Registro.get("Clasificacion")) + "',";		
		sComando += " Genero = " + Registro.get("Genero") + ",";							
		sComando += " Pais = " + Registro.get("Pais") + ",";
		sComando += " Formato = " + Registro.get("Formato") + ",";
		sComando += " NumMedios = " + Registro.get("NumMedios") + ",";		
		sComando += " Region = " + Registro.get("Region") + ",";
		if (((Boolean)Registro.get("Original")))		
			ValorBooleano = 1;
		else
			ValorBooleano = 0;		
		sComando += " Original = " + ValorBooleano + ", ";
		sComando += " Sinopsis = '" + escapar(Registro.get("Sinopsis")) + "',";					
		sComando += " Imagen = '" + escapar(Registro.get("Imagen")) + "',";			
		if (((Boolean)Registro.get("Prestada")))		
			ValorBooleano = 1;
		else
			ValorBooleano = 2;					
		sComando += " Prestada = " + ValorBooleano + ",";
		sComando += " Nombre = '" + escapar(Registro.get("Nombre")) + "',";
		// The Fecha entry is cast to Date and formatted by Fecha.formatear inside quotes.
		sComando += " Fecha = '" + Fecha.formatear((Date)Registro.get("Fecha")) + "',";		
		sComando += " Estatus = " + Registro.get("Estatus") + ",";
		// The record key Pelicula3D fills the Pel3D column.
		if (((Boolean)Registro.get("Pelicula3D")))		
			ValorBooleano = 1;
		else				
			ValorBooleano = 0;				
		sComando += " Pel3D = " + ValorBooleano;				
		// The row to update is chosen by the record's own Id entry.
		sComando +=" WHERE Id = " +Registro.get("Id");
		return sComando;
		
	}

	//Arma el comando de insercion del registro en la tabla videos
	public String setComandoNuevo(Hashtable Registro){

		// Id is absent from the column list. These 29 columns must stay in the same order as the
		// values appended below, one value each.
		String sComando = "INSERT INTO videos(Titulo, TituloOriginal, ";
		sComando += "IdiomaEsp, IdiomaIng, IdiomaOtr, SubEsp, ";
		sComando += "SubIng, SubOtr, Duracion, Year, Rating, ";
		sComando += "Actores, Director, Productor, Estudio, ";
		sComando += "Clasificacion, Genero, Pais, Formato, ";		
		sComando += "NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D) VALUES( ";
		sComando += "'" + escapar(Registro.get("Titulo"))+"',";		
		sComando += "'" + escapar(Registro.get("TituloOriginal"))+"',";
		// Every flag in the insert, Prestada included, is written as 1 for true and 0 for false.
		if (((Boolean)Registro.get("IdiomaEsp")))
			sComando += 1 +",";
		else
			sComando += 0 +",";
		if (((Boolean)Registro.get("IdiomaIng")))
			sComando += 1 +",";
		else
			sComando += 0 +",";
		if (((Boolean)Registro.get("IdiomaOtr")))
			sComando += 1 +",";
		else
			sComando += 0 +",";
		if (((Boolean)Registro.get("SubEsp")))
			sComando += 1 +",";
		else
			sComando += 0 +",";
		if (((Boolean)Registro.get("SubIng")))
			sComando += 1 +",";
		else
			sComando += 0 +",";
		if (((Boolean)Registro.get("SubOtr")))
			sComando += 1 +",";
		else
			sComando += 0 +",";		
		sComando += Registro.get("Duracion")+",";
		sComando += Registro.get("Year")+",";
		sComando += Registro.get("Rating")+",";
		sComando += "'" + escapar(Registro.get("Actores"))+"',";
		sComando += "'" + escapar(Registro.get("Director"))+"',";
		sComando += "'" + escapar(Registro.get("Productor"))+"',";
		sComando += Registro.get("Estudio")+",";
		sComando += "'" + escapar(Registro.get("Clasificacion"))+"',";
		sComando += Registro.get("Genero")+",";
		sComando += Registro.get("Pais")+",";
		sComando += Registro.get("Formato")+",";
		sComando += Registro.get("NumMedios")+",";		
		sComando += Registro.get("Region")+",";
		if (((Boolean)Registro.get("Original")))
			sComando += 1 +",";
		else
			sComando += 0 +",";
		sComando += "'" +escapar(Registro.get("Sinopsis"))+"',";
		sComando += "'" + escapar(Registro.get("Imagen"))+"',";
		if (((Boolean)Registro.get("Prestada")))
			sComando += 1 +",";
		else
			sComando += 0 +",";
		sComando += "'" + escapar(Registro.get("Nombre"))+"',";		
		sComando += "'"+Fecha.formatear((Date)Registro.get("Fecha"))+"',";
		sComando += Registro.get("Estatus")+",";
		// This value also closes the VALUES list, so a new column has to go before Pel3D or move
		// the parenthesis.
		if (((Boolean)Registro.get("Pelicula3D")))
			sComando += 1 +")";
		else
			sComando += 0 +")";					
		return sComando;
	}

	//retorna todos los registros de la tabla videos ordenados por Titulo
	public String setComandoRegistros(){
		
		// Only returns the text, and the caller executes it. The selected columns are the thirty
		// of COLUMNAS, in the same order.
		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		sComando += "FROM videos Order By Titulo";
		return sComando;
				
	}//Fin retorna todos los registros


	//retorna todos los registros de la tabla videos ordenados
	public ResultSet setComandoRegistrosOrden(String sort){

		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		// orden validates sort before anything runs, so a bad sort key throws
		// IllegalArgumentException to the caller instead of producing SQL.
		sComando += "FROM videos Order By " + orden(sort);
		return (super.ejecutaResultado(sComando));

	}//Fin retorna todos los registros	
	
	//retorna los registros de la tabla videos con Prestada = 1
	public String setComandoRegistrosActivos(){
		
		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		// Prestada = 1 matches rows saved with Prestada true under both the update and the insert
		// encodings.
		sComando += "FROM videos Where Prestada = 1";
		return sComando;
				
	}	
	
	//retorna el registro de la tabla videos de acuerdo a su Id
	public String setComandoRegistro(int Id){
		
		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		// Id is an int, so the concatenation can only add digits to the query.
		sComando += "FROM videos WHERE Id = " +Id;
		return sComando;
		
	}//Fin de retorna el registro de acuerdo al Id
	
	//elimina el registro de la tabla videos
	public String setComandoEliminar(int Id){
		return ("DELETE FROM videos WHERE Id = "+ Id);
	}	 

	//retorna los registros de la tabla videos cuyo campo Llave contiene Busqueda, ordenados
	public ResultSet setComandoRegistrosOrdenId(String sort, String Busqueda, String Llave){

		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		// Estudio, Formato y Genero guardan la clave del catalogo: se buscan por igualdad
		String col = columna(Llave);
		if (col.equals("Estudio") || col.equals("Formato") || col.equals("Genero")) {
			try {
				// Busqueda must parse as an int. A non-number, or a bad sort, is caught inside
				// this try, printed, and turned into a null result. For example, Llave genero with
				// Busqueda 3 runs WHERE Genero = ? with 3 bound.
				PreparedStatement pstmt = Sesion.getSesion().getConexion().getConnection().prepareStatement(
						sComando + "FROM videos Where " + col + " = ? Order By " + orden(sort));
				pstmt.setInt(1, Integer.parseInt(Busqueda));
				return pstmt.executeQuery();
			} catch (Exception e) {
				System.out.println(e.getMessage());
				return null;
			}
		}
		// Other columns match any value containing Busqueda. For example, Titulo with Rock'n gives
		// like '%Rock''n%'. Quotes are doubled, but % and _ in Busqueda keep their LIKE wildcard
		// meaning.
		sComando += "FROM videos Where "+columna(Llave)+" like '%"+ escapar(Busqueda) +"%' ";
		sComando += "Order By " + orden(sort);
		return (super.ejecutaResultado(sComando));

	}//Fin retorna los registros filtrados	

	//retorna todos los registros de la tabla videos ordenados por Titulo
	public ResultSet setComandoRegistrosOrden(){

		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		sComando += "FROM videos Order By Titulo";
		// This overload has no sort argument and always orders by Titulo, so orden is not
		// involved.
		return (super.ejecutaResultado(sComando));

	}//Fin retorna todos los registros	
	
	//retorna los registros de la tabla videos con Prestada = 1 ordenados
	public ResultSet setComandoRegistrosOrdenPrestada(String sort){

		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		sComando += "FROM videos Where Prestada = 1 ";		
		sComando += "Order By " + orden(sort);
		return (super.ejecutaResultado(sComando));

	}//Fin retorna los registros prestados	
	
	//retorna los registros de la tabla videos de un Formato, ordenados
	public ResultSet setComandoRegistrosFormato(String sort, int filtro){

		String sComando = "SELECT Id, Titulo, TituloOriginal, IdiomaEsp, ";
		sComando += "IdiomaIng, IdiomaOtr, SubEsp, SubIng, SubOtr, ";
		sComando += "Duracion, Year, Rating, Actores, Director, ";
		sComando += "Productor, Estudio, Clasificacion, Genero, ";
		sComando += "Pais, Formato, NumMedios, Region, Original, Sinopsis, ";
		sComando += "Imagen, Prestada, Nombre, Fecha, Estatus, Pel3D ";
		// filtro is an int, so only a number can be compared with Formato.
		sComando += "FROM videos WHERE Formato = "+ filtro;		
		sComando += " Order By " + orden(sort);
		return(super.ejecutaResultado(sComando));

	}//Fin retorna los registros por formato	
	
	/**
	 * Reads the Foto blob of one row and decodes it with ImageIO. The result set is closed by
	 * try-with-resources.
	 */
	public Image recuperoFoto (int Id) {

		String sComando = "SELECT Foto FROM videos WHERE Id = " + Id;
	    try (ResultSet results = super.ejecutaResultado(sComando)) {
	    	// Any exception on the way, including a null Foto blob, is printed and turns into a
	    	// null Image. ImageIO.read also returns null when no installed reader recognizes the
	    	// bytes.
	    	results.next ();
	        Blob campo = results.getBlob ("Foto");
	        return ImageIO.read (campo.getBinaryStream ());
	    } catch (Exception e) {
	    	System.out.println("Error al recuperar el Stream");
	    	return null;
	    }
		    
	}//end do recuperoFoto	
	
	 /**
	  * Stores the file at path imagen into the Foto column of row id. Foto is not in COLUMNAS, so
	  * it cannot be used to filter or sort.
	  */
	 public void guardoFoto(int id, String imagen) {
	        // The connection is obtained outside the try resources, so only the stream and
	        // statement are closed here.
	        Connection con = Sesion.getSesion().getConexion().getConnection();
	        try (FileInputStream streamEntrada = new FileInputStream(imagen);
	        		PreparedStatement pstmt = con.prepareStatement("UPDATE videos SET Foto = ? WHERE Id = ?")) {
	        	File fichero = new File(imagen);
	            // The declared stream length is the file size cast to int.
	            pstmt.setBinaryStream(1, streamEntrada, (int) fichero.length());
	            pstmt.setInt(2, id);
	            pstmt.executeUpdate();
	        } catch (Exception e) {
	        	// Failures such as a missing file are printed, not thrown, so the caller gets no
	        	// signal that the photo was not saved.
	        	System.out.println("Error al escribir el Stream "+ e.getMessage());
	        }
	    }	
	
} //fin de la clase
