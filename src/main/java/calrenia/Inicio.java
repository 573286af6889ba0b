/*
 * Entry point and shared holder of the main window. main picks the session's driver manager from
 * the first argument, then opens the main window if a file named conexion exists, or shows
 * CargaInicio otherwise. getPrincipal hands that window to other panels and creates it when
 * needed.
 */
package calrenia;

import java.awt.Image;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class Inicio {
    
    
  /**
   * Set either by main or by getPrincipal, both with the same title.
   */
  private  static Principal FPrincipal;
  public final static String VERSION ="4.5";
  
  /**
   * getPrincipal
   * @return Principal
   */
  public static Principal getPrincipal(){
      if (FPrincipal==null)
	FPrincipal=new Principal("Control de Videoteca Personal - Estudio Ejemplo Version: " + VERSION);
        return FPrincipal;
  }
  
  /**
   * getImagen
   * @return Image
   */
  public static Image getImagen(){
    // Loads the image from the classpath on every call; getIcono uses the same resource.
    Image Camara = new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Camara02.jpg")).getImage();
    return Camara;
  }
  
  /**
   * getIcono
   * @return Icon
   */
  public static Icon getIcono(){
    Icon Camara = new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Camara02.jpg"));
    return Camara;
  }
  
  /**
   * Main
   * @param args String[]
   */
  public static void main(String[] args) {
    // Driver manager 2 is the default; only -d0, -d1 or -d2 as the first argument changes it.
    Sesion.getSesion().setDriverManager(2);
    if (args.length > 0) {
      if (args[0].equalsIgnoreCase("-d1"))
        Sesion.getSesion().setDriverManager(1);
      else if (args[0].equalsIgnoreCase("-d2"))
        Sesion.getSesion().setDriverManager(2);
      else if (args[0].equalsIgnoreCase("-d0"))
        Sesion.getSesion().setDriverManager(0);
    }
    
    String arch = "conexion";
    // A relative name, resolved against the working directory.
    File file1 = new File(arch);
    
    if (file1.exists())
      FPrincipal=new Principal("Control de Videoteca Personal - Estudio Ejemplo Version: " + VERSION);
    else
    {
      CargaInicio cin=new CargaInicio();
      cin.setVisible(true);
    }
          
  }
}
