/*
 * GUI tests that drive the running main window through Prueba: switching look and feel from the
 * Ventana menu, opening and closing the About panel, showing a modal Accion, and a list filled
 * from a result set. Each test first makes sure the test database and main window exist, through
 * Prueba.base or Prueba.menu. Swing calls are run on the event thread with Prueba.enEDT.
 */
package calrenia;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

public class AparienciaTest {

	/**
	 * Clicks the radio button with that text in the look-and-feel submenu, then paints the main
	 * window into an off-screen image so the new UI delegates really draw. An unknown option
	 * clicks nothing.
	 */
	private static void apariencia(String opcion) throws Exception {
		// The look-and-feel submenu is taken to be the first component of the "Ventana" menu.
		JMenu apariencia = (JMenu) Inicio.getPrincipal().getMenu("Ventana").getMenuComponent(0);
		for (Component c : apariencia.getMenuComponents())
			if (c instanceof JRadioButton && ((JRadioButton) c).getText().equals(opcion))
				Prueba.enEDT(() -> ((JRadioButton) c).doClick());
		// la ventana principal, con un marco interno abierto, se pinta con la vista nueva
		Principal p = Inicio.getPrincipal();
		Prueba.enEDT(() -> p.paint(new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics()));
	}

	/** Metal, Motif y un tema de Temas/ cambian la vista de la ventana principal. */
	@Test
	public void cambiaLaApariencia() throws Exception {
		Prueba.menu("Edicion", "Videos");
		// Each pair holds the menu option and the look-and-feel ID expected afterwards, and both
		// theme options report SkinLF. Metal runs last, so the later tests keep that look.
		String[][] casos = { { "Motif", "Motif" }, { "Cougar", "SkinLF" }, { "Windows", "SkinLF" }, { "Metal", "Metal" } };
		for (String[] caso : casos) {
			apariencia(caso[0]);
			assertEquals(caso[1], UIManager.getLookAndFeel().getID());
			// Confirms the menu bar was updated: the Archivo menu's UI class must be the one the
			// current look and feel registers for "MenuUI".
			assertEquals(UIManager.getLookAndFeel().getDefaults().getUIClass("MenuUI"),
					Inicio.getPrincipal().getMenu("Archivo").getUI().getClass());
		}
	}

	/** Acerca de abre su marco y su Salir lo cierra. */
	@Test
	public void acercaDe() throws Exception {
		Prueba.menu("Ayuda", "Acerca de");
		AcercaDe a = Prueba.panel(AcercaDe.class);
		assertTrue(a.isShowing());
		Prueba.clic(a, "JBSalir");
		assertNull(Prueba.panel(AcercaDe.class));
	}

	/** Una Accion modal abre su panel en un FrameModal centrado que el Salir del panel cierra. */
	@Test
	public void accionModal() throws Exception {
		Prueba.base();
		Accion accion = new Accion("Modal") {
			public void setValores() {
				Modal = true;
				Ancho = 400;
				Alto = 239;
			}
			public PanelInterno getPanel() {
				return new AcercaDe();
			}
		};
		// invokeLater is used instead of invokeAndWait because showing a modal frame would block
		// the call until it closes, so the frame is polled for below.
		SwingUtilities.invokeLater(() -> accion.actionPerformed(null));
		FrameModal modal = null;
		// Polls up to 50 times, 100 ms apart, so it waits about five seconds for a showing
		// FrameModal.
		for (int x = 0; x < 50 && modal == null; x++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof FrameModal && w.isShowing())
					modal = (FrameModal) w;
		}
		assertNotNull(modal);
		assertTrue(modal.isModal());
		FrameModal m = modal;
		Prueba.enEDT(() -> m.centrar());
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		// The expected position repeats the centring arithmetic with the 400 by 239 size set in
		// setValores.
		assertEquals((pantalla.width - 400) / 2, m.getX());
		assertEquals((pantalla.height - 239) / 2, m.getY());
		AcercaDe panel = (AcercaDe) m.getContentPane().getComponent(0);
		Prueba.clic(panel, "JBSalir");
		assertFalse(m.isDisplayable());
	}

	/** ListaResultSet muestra la columna 2 y devuelve la 1 del renglon elegido. */
	@Test
	public void listaDeResultSet() throws Exception {
		Prueba.base();
		ListaResultSet lista = new ListaResultSet(
				Sesion.getSesion().getConexion().openRs("SELECT Id, Pais FROM paises WHERE Id <= 2 ORDER BY Id"));
		assertNull(lista.getIdentificador());
		// Index 1 is the second row, which is Id 2 because the query orders by Id.
		lista.setSelectedIndex(1);
		assertEquals("Estados Unidos de America", lista.getSelectedValue());
		assertEquals(2, lista.getIdentificador());
		((ListModelResultSet) lista.getModel()).removeElementAt(1);
		assertNull("quitar el renglon elegido quita la seleccion", lista.getIdentificador());
	}
}
