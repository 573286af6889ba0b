/*
 * Listener contract whose single callback receives an EventoVentana.
 */
package calrenia;

import java.util.EventListener;

public interface EventoVentanaListener extends EventListener {
	public void eventoGenerado(EventoVentana evento);
}
