/*
 * Value object naming one of six window actions by an integer code. The private constructor means
 * instances come only from generar, and the code is fixed once made.
 */
package calrenia;

public class EventoVentana {


	public final static int ACEPTAR = 1;
	public final static int CANCELAR = 2;
	public final static int APLICAR = 3;
	public final static int CERRAR = 4;
	public final static int ESCONDER = 5;
	public final static int MOSTRAR = 6;

	private int TipoEvento;

	private EventoVentana(int tipo) {
		super();
		this.TipoEvento = tipo;
	}

	public int getTipoEvento() {
		return TipoEvento;
	}

	public static EventoVentana generar(int TipoEvento) {
		return new EventoVentana(TipoEvento);
	}



}
