/*
 * Draws a scrolling credits panel. A Swing Timer started in the constructor calls actionPerformed
 * once a second, and that call requests a repaint. Each paint draws the credits and the notice
 * text relative to iLinea, then moves iLinea up by 10 pixels. The scroll therefore advances per
 * paint rather than per tick, so resizes and other repaints also move it. starPausa and stopPausa
 * resume and pause the timer without resetting the position.
 */
package calrenia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

public class Titulos extends JPanel implements ActionListener {

    Font newFont = null;
    /**
     * Baseline of the first line of text, starting at 140. Every drawn element is placed as an
     * offset from it, so the whole block moves together.
     */
    private int iLinea = 140;
    /**
     * Baseline of the warning paragraph, recomputed on every paint as iLinea + 170.
     */
    private int iAviso = 0;
    private Timer pasoTimer;

    public Titulos() {
        starPausa();
    }

    public void actionPerformed(ActionEvent e) {
        repaint();
    }

    /**
     * Creates and starts the timer only on the first call. Later calls restart it only when it is
     * stopped, so calling this while the timer runs leaves its pending tick alone.
     */
    public void starPausa() {
        if (pasoTimer == null) {
            pasoTimer = new Timer(1000, this);
            pasoTimer.start();
        } else {
            if (!pasoTimer.isRunning()) {
                pasoTimer.restart();
            }
        }
    }

    public void stopPausa() {
        // The constructor has already created the timer, so pasoTimer is non-null here.
        pasoTimer.stop();
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Clears the whole panel with the system control colour before drawing, so text left at
        // the previous position is painted over.
        g.setColor(SystemColor.control);
        g.fillRect(0, 0, getWidth(), getHeight());
        newFont = new Font("Helvetica", Font.BOLD, 18);
        g.setFont(newFont);
        g.setColor(Color.black);
        g.drawString("Cr" + (char) 233 + "ditos", 60, iLinea);
        g.drawLine(60, (iLinea + 5), 135, (iLinea + 5));

        newFont = new Font("Times", Font.PLAIN, 9);
        g.setFont(newFont);
        g.drawString("Control de Videoteca est" + (char) 225 + " programado por", 10, (iLinea + 20));

        g.setColor(Color.blue);
        g.drawString("Autor Ejemplo - 2003-2015", 10, (iLinea + 30));

        g.setColor(Color.gray);
        g.draw3DRect(15, (iLinea + 35), 180, 2, false);
        newFont = new Font("Times", Font.PLAIN, 10);
        g.setFont(newFont);
        g.setColor(Color.red);
        g.drawString("http://autor.example/", 27, (iLinea + 50));

        newFont = new Font("Times", Font.BOLD, 10);
        g.setFont(newFont);
        g.drawString("e-mail: contacto@autor.example", 15, (iLinea + 70));
        g.setColor(Color.gray);
        g.draw3DRect(15, (iLinea + 75), 180, 2, false);

        newFont = new Font("Helvetica", Font.BOLD, 18);
        g.setFont(newFont);
        g.setColor(Color.black);
        g.drawString("Copyright", 60, (iLinea + 100));
        g.drawLine(60, (iLinea + 105), 150, (iLinea + 105));
        newFont = new Font("Times", Font.BOLD, 10);
        g.setFont(newFont);
        g.setColor(Color.gray);
        g.drawString("Ejemplo Software - 2003 " + (char) 169, 47, (iLinea + 130));
        g.drawString("Control de Videoteca 2003 " + (char) 169, 35, (iLinea + 150));

        newFont = new Font("Times", Font.PLAIN, 10);
        g.setFont(newFont);
        g.setColor(Color.black);
        // The warning block starts 170 pixels below the title. Its closing rule sits at iLinea +
        // 245, the lowest part of the drawn block.
        iAviso = iLinea + 170;
        g.drawString("Advertencia:" + "   Este   programa   est" + (char) 225, 15, iAviso);
        g.drawString("protegido por las leyes de derecho de", 15, (iAviso + 10));
        g.drawString("autor y otros tratados internacionales.", 15, (iAviso + 20));

        g.drawString("La  reproducci" + (char) 243 + "n  o  distribuci" + (char) 243 + "n  no", 15, (iAviso + 30));
        g.drawString("autorizadas  de  este  programa  o de", 15, (iAviso + 40));
        g.drawString("cualquier parte del mismo,  puede dar", 15, (iAviso + 50));
        g.drawString("lugar a  responsabilidades civiles  y", 15, (iAviso + 60));
        g.drawString("criminales,  que  ser" + (char) 225 + "n  perseguidas.", 15, (iAviso + 70));
        g.setColor(Color.gray);
        g.draw3DRect(15, (iAviso + 75), 180, 2, false);

        // Painting starts at 140 and moves through 130, 120 and so on down to -250. The paint at
        // -250 leaves iLinea at -260, which resets it to 140. A full cycle is therefore 40 paints,
        // about 40 seconds when only the timer repaints.
        iLinea = iLinea - 10;
        if (-260 >= iLinea) {
            iLinea = 140;
        }
    }
}
