/*
 * Base for actions that open a panel in a window: each actionPerformed asks the subclass for a new
 * panel through getPanel and shows it in a modal frame or in an internal frame on the main
 * desktop, sized by the public fields that setValores may change.
 */
package calrenia;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class Accion extends AbstractAction {
  private Integer Layer;
  private String Nombre;
  public boolean Maximizable = true;
  public boolean Cerrable = true;
  public boolean Modificable = true;
  public boolean Iconificable = true;
  public boolean Modal = false;
  public int X = 0;
  public int Y = 0;
  public int Ancho = 300;
  public int Alto = 300;

  public abstract PanelInterno getPanel();
  public Accion(String Titulo) {
    super(Titulo);
    // Called from this constructor, so an override runs before any subclass field initializer.
    setValores();
    Layer = new Integer(2);
    Nombre = Titulo;
  }
  public void actionPerformed(ActionEvent ev) {
    // The modal branch uses only position, size and Modificable; the other three flags apply to
    // internal frames only.
    if (Modal) {
      FrameModal f = new FrameModal(Nombre);
      f.setBounds(X,Y,Ancho,Alto);
      f.setResizable(Modificable);
      f.setPanel(getPanel());
      f.setVisible(true);
    } else {
      FrameInterno f = new FrameInterno(Nombre,Modificable,Cerrable,Maximizable,Iconificable);
      f.setBounds(X,Y,Ancho,Alto);
      f.setPanel(getPanel());
      Inicio.getPrincipal().getEscritorio().add(f,Layer);
      f.setVisible(true);
    }
  }
  public void setValores() {
  }
}
