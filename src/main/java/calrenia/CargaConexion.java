/*
 * Reads the first line of a file named "conexion" in the working directory and splits it at commas
 * into server, database, user and password fields. The last three are passed through
 * Cripto.desencriptar before the getters expose them. Loading happens only when the constructor
 * receives opcion 1. An open failure shows an error dialog over the panel, while read errors are
 * only printed.
 */
package calrenia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

//------------------------------------------------------------------------------
// Clase para Cargar la configuración de conexión.
//------------------------------------------------------------------------------

public class CargaConexion {
	private PanelInterno master;
	private Mensajes msg;
	private FileReader input;
	private BufferedReader entrada;
	private String linea="";
	private String sServidor="";
	private String sBase="";
	private String sUsuario="";
	private String sClave="";

	/**
	 * Any opcion other than 1 skips loading, so every getter returns an empty string.
	 */
	public CargaConexion(PanelInterno P, int opcion){
	  	master=P;
		if(opcion==1)
			openAcceso();
	}

 	public String getServidor(){
  		return sServidor;
 	}
 	public String getBase(){
  		return sBase;
 	}
 	public String getUsuario(){
  		return sUsuario;
 	}
 	public String getClave(){
  		return sClave;
 	}

	private void openAcceso()
  		{String arch = "conexion";
   		openFile(arch);
   		cargaAcceso();}

	private void openFile(String Archivo)
  		{
   		File fileName = new File(Archivo);
   		if(fileName == null || fileName.getName().equals(""))
    		{JOptionPane.showMessageDialog(master,
                                     		"Nombre de Archivo Invalido",
                                     		"Nombre Invalido",
                                     		JOptionPane.ERROR_MESSAGE);}
   		else
    		{try
     			{
	      		// If opening fails, entrada stays null; the readLine in cargaAcceso then throws,
	      		// the exception is caught there, and all four raw fields stay empty.
	      		input =
	        		new FileReader(fileName);
	      		entrada=new BufferedReader(input);
     			}
    		catch(IOException ioException)
     			{JOptionPane.showMessageDialog(master,
                                "Error al Abrir el Archivo",
                                "Error",
                                JOptionPane.ERROR_MESSAGE);
                          System.out.println("Abrir: "+ioException.getMessage().toString());}
    		}
  		}

	private void cargaAcceso()
  		{int carga=0;
   		String serv="";
   		String bas="";
   		String usr="";
   		String cve="";
   		try{
   		linea="";
		// Only the first line matters and the reader is closed at once; an empty file makes
		// readLine return null, so linea.length() throws and is caught below.
		linea=entrada.readLine();
		entrada.close();
		int campo=0;
		int cerrar=0;
		// Los campos de la linea vienen separados por comas
		for(int x=0;x<=linea.length()-1;x++){
			if(linea.substring(x,x+1).hashCode()==44){
				campo++;
			}else{
				// campo counts separators seen so far, so "s,b,u,c,x" yields serv "s", bas "b",
				// usr "u", cve "c", and x is dropped with a printed message.
				switch(campo){
				case 0:
					serv=serv+linea.substring(x,x+1);
					break;
				case 1:
					bas=bas+linea.substring(x,x+1);
					break;
				case 2:
					usr=usr+linea.substring(x,x+1);
					break;
				case 3:
					cve=cve+linea.substring(x,x+1);
					break;
				case 4:
					System.out.println("Ya son 4");
					break;
				case 7:
					System.out.println("Ya se paso por mucho");
					break;
				}//Fin de switch
			}//Fin de else
		}//Fin de for
   		}catch(Exception ex){System.out.println(ex.getMessage());}

		// Everything read before a failure is kept, and the server name alone is stored without
		// passing through Cripto.desencriptar.
		sServidor=serv;
		sBase=Cripto.desencriptar(bas);
		sUsuario=Cripto.desencriptar(usr);
		sClave=Cripto.desencriptar(cve);
		}
 	}//Fin CargaConexion
