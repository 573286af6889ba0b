package calrenia;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Modal dialog holding a PanelInterno; it blocks its owner until the panel sends CERRAR.
 */
public class FrameModal extends JDialog implements EventoVentanaListener{

    public FrameModal(String title) {
        // With no owner given, the window from Inicio.getPrincipal() owns the dialog.
        super(Inicio.getPrincipal(), title, true);
    }
    /**
	 * Crea un FrameModal indicando quien es el dueño de la ventana
	 * @param title titulo de la ventana
	 * @param Owner ventana dueña del JDialog
	 */
	public FrameModal(String title, JFrame Owner){
	    super(Owner,title,true);
	}
	/**
	 *  Crea un FrameModal indicando quien es el dueño de la ventana
	 *  @param title titulo de la ventana
	 *  @param Owner objeto que genera la ventana
	 */
	public FrameModal(String title, JDialog Owner){
	    super(Owner,title,true);
	}
	public void setPanel(PanelInterno Panel){
	    getContentPane().add(Panel);
	    Panel.addEventoVentanaListener(this);
	    Panel.setFrameModal(this);
	}
	/**
	 * @param E evento
	 */
	public void eventoGenerado(EventoVentana E){
	    // Only CERRAR is handled; other event types are ignored.
	    switch (E.getTipoEvento()) {
	    case EventoVentana.CERRAR:{
	        dispose();
	        break;
	    }
	    }
	}
	/**
	 * Centra la ventana
	 */
	public void centrar(){
	    UtilSwing.centrar(this);
	}
}
