package calrenia;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Ayudas de las pruebas: la base de pruebas se crea una vez con la ventana de CargaInicio, como lo
 * hace el usuario, y los avisos de JOptionPane se cierran solos.
 */
public class Prueba {
	static final String SERVIDOR = System.getProperty("calrenia.servidor", "localhost");
	static final String USUARIO = System.getProperty("calrenia.usuario", "calrenia");
	static final String CLAVE = System.getProperty("calrenia.clave", "calrenia");
	static final String BASE = "calrenia_prueba";
	private static boolean lista = false;
	private static Thread cerrador;

	/** Cierra cada aviso de JOptionPane que se muestre, respondiendo con el boton dado. */
	static synchronized void cierraAvisos(final int respuesta) {
		respuestaAvisos = respuesta;
		if (cerrador != null)
			return;
		cerrador = new Thread() {
			public void run() {
				while (true) {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
								&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
							final JOptionPane op = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
							// el propio JOptionPane cierra su dialogo al recibir el valor
							SwingUtilities.invokeLater(() -> op.setValue(Integer.valueOf(respuestaAvisos)));
						}
					}
					try { Thread.sleep(100); } catch (InterruptedException e) { return; }
				}
			}
		};
		cerrador.setDaemon(true);
		cerrador.start();
	}
	static volatile int respuestaAvisos = JOptionPane.OK_OPTION;

	/** Escribe "conexion" y crea la base de pruebas con los botones de CargaInicio. */
	static synchronized CargaInicio preparaBase() throws Exception {
		cierraAvisos(JOptionPane.OK_OPTION);
		CargaInicio ci = new CargaInicio();
		((JTextField) campo(ci, "Servidor")).setText(SERVIDOR);
		((JTextField) campo(ci, "Base")).setText(BASE);
		((JTextField) campo(ci, "Usuario")).setText(USUARIO);
		((JPasswordField) campo(ci, "Clave")).setText(CLAVE);
		((JButton) campo(ci, "jBConex")).doClick();
		((JButton) campo(ci, "jBBase")).doClick();
		ci.dispose();
		lista = true;
		return ci;
	}

	/** Deja lista la base de pruebas una sola vez por corrida. */
	static void base() throws Exception {
		if (!lista)
			preparaBase();
	}

	static Object campo(Object o, String nombre) throws Exception {
		Class c = o.getClass();
		while (true) {
			try {
				Field f = c.getDeclaredField(nombre);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				c = c.getSuperclass();
				if (c == null)
					throw e;
			}
		}
	}

	static Object llama(Object o, String nombre) throws Exception {
		Method m = o.getClass().getDeclaredMethod(nombre);
		m.setAccessible(true);
		return m.invoke(o);
	}
}
