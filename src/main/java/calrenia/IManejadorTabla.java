/*
 * Six methods that each return a command String, taking a Hashtable of data, an int, both, or
 * nothing.
 */
package calrenia;

import java.util.Hashtable;

public interface IManejadorTabla {
	public abstract String setComandoRegistros();
	public abstract String setComandoRegistro(int tipo);
	public abstract String setComandoRegistrosActivos();
	public abstract String setComandoNuevo(Hashtable datos);
	public abstract String setComandoGuardar(Hashtable datos, int clave);
	public abstract String setComandoEliminar(int nvoTitulo);
	

}
