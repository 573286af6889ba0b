package calrenia;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Portada extends JPanel {
   private String portada = "";
  private Image logo1; //imagen que se dibuja en el panel
  private ImageIcon logo2;

   public Portada() {
     super();

     // The path is relative to the working directory.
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
     logo2 = new ImageIcon(portada);
     logo1 = logo2.getImage();
     repaint();
   }
   public void ponerImagen(ImageIcon foto) {
    logo2 = foto;
    logo1 = logo2.getImage();
    repaint();
   }
   public void colocaImagen(Image img) {
   logo1 = img;
   repaint();
   }
   public void paint(Graphics g){
     // Stretches the image over the whole panel, ignoring its proportions. super.paint is not
     // called, so no border or children are drawn.
     g.drawImage(logo1, 0, 0, getWidth(), getHeight(), this);
   }
}
