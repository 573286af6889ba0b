/*
 * About panel: the constructor lays out a logo row, a picture beside a panel of another type, and
 * a right-aligned exit button, then restores the default cursor on both this panel and the main
 * window.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

public class AcercaDe extends PanelInterno {
  private BorderLayout borderLayout1 = new BorderLayout();
  private BorderLayout borderLayout2 = new BorderLayout();
  private JPanel PanelNorte = new JPanel();
  private JPanel PanelCentro = new JPanel();
  private JPanel PanelSur = new JPanel();
  private Titulos PCPanelEste = new Titulos();
  private JPanel PCPanelOeste = new JPanel();
  private JLabel jLabel1 = new JLabel();
  private JLabel lLogo;
  private JLabel jLabel2;
  private JLabel jLabel3 = new JLabel();
  private TitledBorder titledBorder1;
  private JTextPane jTextPane1 = new JTextPane();
  private Timer pasoTimer;
  private String[] arg = new String[] {"-d2"};
  private FlowLayout flowLayout1 = new FlowLayout();
  private JButton JBSalir = new JButton();

  public AcercaDe() {
    try {
    jbInit();
  }
  catch (Exception e) {
    e.printStackTrace();
  }
  // A layout failure is only printed, so the cursor is reset even when jbInit failed, replacing
  // whatever cursor the main window had.
  Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
  this.setCursor(normalCursor);
  Inicio.getPrincipal().setCursor(normalCursor);
  }
  
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    this.setLayout(borderLayout1);
    jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 17));
    jLabel1.setForeground(Color.blue);
    jLabel1.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel1.setPreferredSize(new Dimension(150, 27));
    jLabel1.setText("Estudio Ejemplo");
    // ImageIcon resolves the relative path against the working directory and does not throw when
    // the file is missing; the label then shows no image.
    Icon logo = new ImageIcon("Imagenes/Camara.jpg");
    lLogo = new JLabel(logo);
    lLogo.setPreferredSize(new Dimension(40,40));
    PanelCentro.setLayout(borderLayout2);
    Icon logos = new ImageIcon("Imagenes/Videos3.JPG");
    jLabel2 = new JLabel(logos);
    jLabel2.setBounds(new Rectangle(6, 22, 207, 154));
    jLabel3.setFont(new java.awt.Font("SansSerif", Font.BOLD, 17));
    jLabel3.setForeground(new Color(178, 0, 0));
    jLabel3.setBorder(BorderFactory.createRaisedBevelBorder());
    jLabel3.setPreferredSize(new Dimension(160, 27));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setText("Control de Videos");
    jTextPane1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextPane1.setForeground(Color.blue);
    jTextPane1.setOpaque(false);
    jTextPane1.setText("Sistema de control de Videoteca personal                      Copyright        Estudio Ejemplo, 2002 ©                Version 2.5");
    jTextPane1.setBounds(new Rectangle(213, 23, 148, 151));
    // Both side panels ask for 200x160, which together fill the 400 pixel preferred width of the
    // whole panel.
    PCPanelEste.setPreferredSize(new Dimension(200, 160));
    PCPanelOeste.setPreferredSize(new Dimension(200, 160));
    PanelSur.setLayout(flowLayout1);
    // Right alignment keeps the Salir button in the lower right corner whatever the panel width.
    flowLayout1.setAlignment(FlowLayout.RIGHT);
    JBSalir.setMinimumSize(new Dimension(59, 10));
    JBSalir.setPreferredSize(new Dimension(70, 15));
    // With most look and feels, Alt+S presses the button.
    JBSalir.setMnemonic('S');
    JBSalir.setText("Salir");
    // The anonymous listener only forwards to JBSalir_actionPerformed, keeping the handler outside
    // jbInit.
    JBSalir.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JBSalir_actionPerformed(e);
      }
    });
    this.setPreferredSize(new Dimension(400,239));
    // BorderLayout stretches the north and south panels to the full width; the center panel takes
    // the remaining height.
    this.add(PanelNorte, BorderLayout.NORTH);
    this.add(PanelCentro, BorderLayout.CENTER);
    this.add(PanelSur, BorderLayout.SOUTH);
    PanelSur.add(JBSalir, null);
    PanelCentro.add(PCPanelOeste, BorderLayout.WEST);
    PCPanelOeste.add(jLabel2, null);
    PanelCentro.add(PCPanelEste, BorderLayout.EAST);
    // The north panel keeps the default centered FlowLayout of JPanel, so logo and both titles sit
    // in one row in this order, wrapping if the panel is too narrow.
    PanelNorte.add(lLogo, null);
    PanelNorte.add(jLabel1, null);
    PanelNorte.add(jLabel3, null);
  }

  /**
   * The panel does not close itself. It hands a CERRAR event to eventoGenerado, and
   * whatever handles that event acts on it.
   */
  void JBSalir_actionPerformed(ActionEvent e) {
    eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
  }
}
