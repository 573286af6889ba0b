package calrenia;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

// Este panel siempre sirve para crear los paneles internos de los frame internos
// de la aplicacion
public class PanelInterno extends JPanel implements EventoVentanaListener {

    // Esta variable almacena los listeners a los que se notifican los eventos
    // del panel, es lo que hace posible que se notifique a quien lo quiera escuchar, que
    // se ha apretado un boton
    private Vector Listeners;
    // Esta variable es la del frame interno que contiene al panel
    private JInternalFrame FrameInterno;
    // Esta variable es la del frame modal que contiene al panel
    private JDialog FrameModal;

 public PanelInterno() {

        super();
    }

    public PanelInterno(boolean isDoubleBuffered) {

        super(isDoubleBuffered);
    }

    public PanelInterno(LayoutManager layout) {

        super(layout);
    }

    public PanelInterno(LayoutManager layout, boolean isDoubleBuffered) {

        super(layout, isDoubleBuffered);
    }

/*
	Este método es utilizado si queremos que el panel
	interno notifique algún evento que haya ocurrido.
*/
 public void addEventoVentanaListener(EventoVentanaListener Listener) {
	// The Vector is created on the first registration. A listener already present is not added
	// again, so each listener is told only once per event.
	if (Listeners == null) {
		Listeners = new Vector();
	}
	if ( !Listeners.contains(Listener)) {
		Listeners.add(Listener);
	}
}

/*
	Este método es utilizado si ya no queremos que el panel
	interno notifique algún evento.
*/
public void removeEventoVentanaListener(EventoVentanaListener Listener) {
	if ((Listeners != null) && ( Listeners.contains(Listener) )) {
		Listeners.remove(Listener);
	}
}

/*
	Este método es utilizado para notificar a los objetos interesados
	que ha ocurrido un evento
*/
public void notificar(EventoVentana Evento) {
	// With no listeners registered, the event is dropped.
	if (Listeners != null) {
		for (Iterator I = Listeners.iterator(); I.hasNext();) {
			((EventoVentanaListener)I.next()).eventoGenerado(Evento);
			}
	}
	else {
		return;
	}
}

public JInternalFrame getFrameInterno() {
	return FrameInterno;
}

public void setFrameInterno(JInternalFrame Frame) {
	FrameInterno = Frame;
}

public JDialog getFrameModal() {
	return FrameModal;
}

public void setFrameModal(JDialog Frame) {
	FrameModal = Frame;
}

/**
 * As a listener itself, this panel passes a child's event on to its own listeners, so events climb
 * through nested panels.
 */
public void eventoGenerado(EventoVentana EV) {
	notificar(EV);
}


public void add(Component comp, Object constraints)
{
	super.add(comp, constraints);
	// Only PanelInterno children get this panel as a listener. Other components fail the cast, and
	// the exception is swallowed.
	try {
		((PanelInterno)comp).addEventoVentanaListener(this);
	}
	catch (Exception exception) {}
}

}
