/*
 * Draws a fixed list of instructions plus two optional red status lines, all placed relative to
 * iLinea. setEstudio and setVideos switch the status lines on or off and request a repaint. There
 * is no timer here: every paint, whatever triggers it, moves iLinea up by 10 pixels.
 */
package calrenia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.JPanel;

public class TitulosCargaImagen extends JPanel {

    private Font newFont = null;
    /**
     * Starts at 30, but after wrapping it returns to 140, so later cycles begin lower on the panel
     * than the first one.
     */
    private int iLinea = 30;
    private boolean bEstudios = false;
    private boolean bVideos = false;

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(SystemColor.control);
        g.fillRect(0, 0, getWidth(), getHeight());
        newFont = new Font("Helvetica", Font.BOLD, 18);
        g.setFont(newFont);
        g.setColor(Color.black);
        g.drawString("IMAGENES", 60, iLinea);
        g.drawLine(60, (iLinea + 5), 135, (iLinea + 5));

        newFont = new Font("Times", Font.PLAIN, 9);
        g.setFont(newFont);
        g.setColor(Color.blue);
        g.drawString("Por favor utilice esta opci" + (char) 243 + "n solo una vez", 10, (iLinea + 20));
        g.drawString("Si la vuelve a utilizar perdera sus imagenes", 10, (iLinea + 30));
        g.drawString("Siga los sigueintes pasos:", 10, (iLinea + 50));

        newFont = new Font("Times", Font.BOLD, 10);
        g.setFont(newFont);
        g.setColor(Color.gray);
        g.draw3DRect(15, (iLinea + 55), 425, 2, false);

        newFont = new Font("Times", Font.BOLD, 10);
        g.setFont(newFont);
        g.setColor(Color.gray);
        g.drawString("1.- Asegurese de haber cambiado sus tablas en la Base de Datos con el nuevo campo.", 15, (iLinea + 70));
        g.drawString("2.- Las imagenes deberan estar en el directorio orignal para poder cargarlas.", 15, (iLinea + 80));
        g.drawString("3.- Presione el boton que quiera actualizar solo 1 vez.", 15, (iLinea + 90));
        g.drawString("4.- Una vez actualizado podra volver a ver sus imagenes en el programa, reviselo.", 15, (iLinea + 100));
        g.drawString("5.- Ahora ya podra borrar las imagenes del directorio original.", 15, (iLinea + 110));
        g.drawString("6.- Por compatibilidad se seguira guardando la ruta de la imagen en la base de datos.", 15, (iLinea + 120));
        g.drawString("     Pero esta ya no se usara para cargar la imagen, se utilizar unicamente la de la BD.", 15, (iLinea + 130));
        g.setColor(Color.gray);
        g.draw3DRect(15, (iLinea + 135), 425, 2, false);

        newFont = new Font("Times", Font.PLAIN, 15);
        g.setFont(newFont);
        g.setColor(Color.red);
        // The status lines sit 200 and 250 pixels below the title and are drawn only while their
        // flags are true.
        if (bEstudios) {
            g.drawString("Se han actualizado las Imagenes de los ESTUDIOS", 15, (iLinea + 200));
        }
        if (bVideos) {
            g.drawString("Se han actualizado las Imagenes de los VIDEOS", 15, (iLinea + 250));
        }
        // Starting at 30, iLinea reaches -260 after 29 paints (30 - 29 × 10) and then jumps to
        // 140. From there each cycle takes 40 paints.
        iLinea = iLinea - 10;
        if (-260 >= iLinea) {
            iLinea = 140;
        }
    }

    /**
     * Each setter calls repaint, so switching a flag also shifts the whole text up one step on the
     * next paint.
     */
    public void setEstudio(boolean estudio) {
        this.bEstudios = estudio;
        repaint();
    }
    
    public void setVideos(boolean video){
        this.bVideos = video;
        repaint();
    }
}
