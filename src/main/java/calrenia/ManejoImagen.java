/*
 * Loads image bytes from a file and turns bytes into ImageIcons, using Imagen.txt in the working
 * directory as a hand-off. convertirBytes writes a copy of the bytes it read there, and leerImagen
 * later builds an icon from that copy.
 */
package calrenia;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.ImageIcon;

public class ManejoImagen {
	
    ManejoImagen(){}
    
   public static byte[] convertirBytes(String imagen) {
	   byte[] bytes=null;
	   try {
		   File file = new File(imagen);
		   System.out.println(file.exists() + "!!");
		   FileInputStream fis = new FileInputStream(file);
		   ByteArrayOutputStream bos = new ByteArrayOutputStream();
		   byte[] buf = new byte[1024];
		   try {
			   // Copies in 1024-byte chunks until read returns -1. An IOException here is
			   // swallowed, so the bytes read so far are kept and still returned.
			   for (int readNum; (readNum = fis.read(buf)) != -1;) {
				   bos.write(buf, 0, readNum); 
				   System.out.println("read " + readNum + " bytes,");
			   }
		   } catch (IOException ex) {
		   }
		   fis.close();
		   bytes = bos.toByteArray();
		   
		   FileOutputStream out = 
			   new FileOutputStream("Imagen.txt");
		   out.write(bytes);
	       out.flush();
	       out.close();
	   } catch (FileNotFoundException e) {
		   e.printStackTrace();
	   } catch (IOException e) {
		   e.printStackTrace();
	   }
	   return bytes;       
	}
    
   /**
    * ImageIcon decodes the bytes itself, so any format Swing's toolkit reads works here.
    */
   public static ImageIcon convertirImagen(byte[] imagenBytes) {
	   return new ImageIcon(imagenBytes);
   }
   
   /**
    * Reads the whole of Imagen.txt into a buffer of its size. Returns null if the file is missing.
    */
   public static ImageIcon leerImagen() {
       System.out.println("leerImagen");
       ImageIcon imagen=null;
	   File ficheroEntrada = new File("Imagen.txt");
	   byte[] contenidoDelFichero = new byte[(int) ficheroEntrada.length()];
	   
	    try {
	       FileInputStream input = new FileInputStream("Imagen.txt");
	       new DataInputStream(input).readFully(contenidoDelFichero);
	       input.close();
	       imagen=new ImageIcon(contenidoDelFichero);
	   } catch (FileNotFoundException e) {
		   e.printStackTrace();
	   } catch (IOException e) {
		   e.printStackTrace();
	   }catch(Exception fnfe){
		   fnfe.printStackTrace();
	   }
	   System.out.println("Regreso imagen");
	   return imagen;
	   
   }

}
