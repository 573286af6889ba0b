package calrenia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.imageio.ImageIO;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JViewport;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JTable;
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

	/** Contesta cada JOptionPane que se muestre (dialogo o interno) con Aceptar / Si. */
	static synchronized void cierraAvisos() {
		if (cerrador != null)
			return;
		cerrador = new Thread() {
			public void run() {
				while (true) {
					SwingUtilities.invokeLater(() -> {
						for (Window w : Window.getWindows())
							contesta(w);
					});
					try { Thread.sleep(150); } catch (InterruptedException e) { return; }
				}
			}
		};
		cerrador.setDaemon(true);
		cerrador.start();
	}

	private static void contesta(Component c) {
		if (c instanceof JOptionPane && c.isShowing()) {
			JOptionPane op = (JOptionPane) c;
			if (op.getWantsInput())
				op.setInputValue(textoAvisos);
			// el propio JOptionPane cierra su dialogo o marco interno al recibir el valor
			op.setValue(op.getOptions() != null ? op.getOptions()[0] : Integer.valueOf(JOptionPane.OK_OPTION));
		} else if (c instanceof Container)
			for (Component h : ((Container) c).getComponents())
				contesta(h);
	}
	/** Lo que se escribe en los avisos que piden un dato. */
	static volatile String textoAvisos = "";

	/** Escribe "conexion" y crea la base de pruebas con los botones de CargaInicio. */
	static synchronized void preparaBase() throws Exception {
		cierraAvisos();
		CargaInicio ci = new CargaInicio();
		((JTextField) campo(ci, "Servidor")).setText(SERVIDOR);
		((JTextField) campo(ci, "Base")).setText(BASE);
		((JTextField) campo(ci, "Usuario")).setText(USUARIO);
		((JPasswordField) campo(ci, "Clave")).setText(CLAVE);
		((JButton) campo(ci, "jBConex")).doClick();
		((JButton) campo(ci, "jBBase")).doClick();
		ci.dispose();
		lista = true;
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

	/** Corre la accion en el hilo de eventos, como un clic del usuario. */
	static void enEDT(Accion a) throws Exception {
		Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				a.corre();
			} catch (Exception e) {
				error[0] = e;
			}
		});
		if (error[0] != null)
			throw error[0];
	}

	interface Accion {
		void corre() throws Exception;
	}

	/** Elige una entrada de un menu de la ventana principal. */
	static void menu(String menu, String entrada) throws Exception {
		base();
		enEDT(() -> {
			JMenu m = Inicio.getPrincipal().getMenu(menu);
			for (int x = 0; x < m.getItemCount(); x++)
				if (m.getItem(x) != null && m.getItem(x).getText().equals(entrada))
					m.getItem(x).doClick();
		});
	}

	/** El panel de esa clase abierto mas recientemente en el escritorio. */
	static <T> T panel(Class<T> clase) {
		for (JInternalFrame f : Inicio.getPrincipal().getEscritorio().getAllFrames())
			for (Component c : f.getContentPane().getComponents())
				if (clase.isInstance(c))
					return clase.cast(c);
		return null;
	}

	static void clic(Object panel, String boton) throws Exception {
		JButton b = (JButton) campo(panel, boton);
		enEDT(() -> b.doClick());
	}

	/** Selecciona el renglon cuya columna visible 1 tiene ese texto y le da clic. */
	static boolean clicRenglon(Object panel, String tabla, String texto) throws Exception {
		JTable t = (JTable) campo(panel, tabla);
		for (int r = 0; r < t.getRowCount(); r++)
			if (texto.equals(t.getValueAt(r, 1))) {
				final int renglon = r;
				enEDT(() -> {
					t.setRowSelectionInterval(renglon, renglon);
					t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
				});
				return true;
			}
		return false;
	}

	/** Primer valor de una consulta sobre la base de pruebas. */
	static Object valor(String sql) throws Exception {
		try (Connection cn = DriverManager.getConnection("jdbc:mysql://" + SERVIDOR + "/" + BASE, USUARIO, CLAVE)) {
			ResultSet rs = cn.createStatement().executeQuery(sql);
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	static JInternalFrame marco(Component panel) {
		return (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, panel);
	}

	/** Los controles del panel que no se ven enteros en su marco: sin ancho o fuera de un contenedor. */
	static String ocultos(Component panel) throws Exception {
		StringBuilder sb = new StringBuilder();
		enEDT(() -> {
			marco(panel).validate();
			ocultos(panel, sb);
		});
		return sb.toString();
	}

	private static void ocultos(Component c, StringBuilder sb) {
		if (!c.isVisible() || c instanceof JViewport || c instanceof JLabel && ((JLabel) c).getText().isEmpty())
			return;
		if (c instanceof JLabel || c instanceof AbstractButton || c instanceof JTextField || c instanceof JComboBox) {
			for (Component h = c; !(h instanceof JInternalFrame); h = h.getParent())
				if (h.getWidth() == 0 || !new Rectangle(h.getParent().getSize()).contains(h.getBounds())) {
					sb.append(c instanceof JLabel ? ((JLabel) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : c.getClass().getSimpleName()).append(' ');
					return;
				}
		} else if (c instanceof Container)
			for (Component h : ((Container) c).getComponents())
				ocultos(h, sb);
	}

	/** La imagen que muestra el panel de portada (4 x 4 es la de imagen()). */
	static Image portada(Object panel) throws Exception {
		return (Image) campo(campo(panel, "panelImagen"), "logo");
	}

	/** Un archivo de imagen PNG temporal. */
	static String imagen() throws Exception {
		File f = File.createTempFile("portada", ".png");
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
		return f.getPath();
	}
}
