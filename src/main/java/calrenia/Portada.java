/*
 * Panel that paints one image stretched to its current size, taken from a file path (a fixed
 * default or one passed in) or from a given ImageIcon or Image.
 */
package calrenia;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Portada extends JPanel {
   private String portada = "";
  private Image logo; //imagen que se dibuja en el panel
  private ImageIcon icono;

   public Portada() {
     super();

     portada = "Portadas/videos.jpg";
     cargaImagen();

   }
   public Portada(String ruta) {
   super();

        portada = ruta;
        cargaImagen();
   }
   public void setImagen(String imagen) {
    portada = imagen;
    cargaImagen();
    repaint();
   }
   private void cargaImagen() {
     icono = new ImageIcon(portada);
     logo = icono.getImage();
     repaint();
   }
   public void ponerImagen(ImageIcon foto) {
    icono = foto;
    logo = icono.getImage();
    repaint();
   }
   /**
    * icono is left as it was; only logo is painted.
    */
   public void colocaImagen(Image img) {
   logo = img;
   repaint();
   }
   public void paint(Graphics g){
     // Passing this as observer lets the panel repaint while the image is still loading; nothing
     // else is painted.
     g.drawImage(logo, 0, 0, getWidth(), getHeight(), this);
   }
}
