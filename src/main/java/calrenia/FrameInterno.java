package calrenia;

import javax.swing.JInternalFrame;

/**
 * Internal frame holding one PanelInterno; it closes when that panel sends CERRAR.
 */
public class FrameInterno extends JInternalFrame implements EventoVentanaListener{
	
	public FrameInterno( String title, boolean resizable,  boolean closable, boolean maximizable, boolean iconifiable ) {
		super( title, resizable, closable, maximizable, iconifiable );
	}
	
	public void setPanel(PanelInterno Panel){
		getContentPane().add(Panel);
		// As listener, the frame is disposed by the panel's Salir, save or delete.
		Panel.addEventoVentanaListener(this);
		Panel.setFrameInterno(this);
	}

   /**
    * Implementación del EventoVentanaListener
    * @param E evento
    */
   public void eventoGenerado(EventoVentana E){
      switch (E.getTipoEvento()) {
          case EventoVentana.CERRAR:
              dispose();
              break;
      }
   }	
}
