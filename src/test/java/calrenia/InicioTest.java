package calrenia;

import static org.junit.Assert.*;

import java.net.BindException;
import java.net.ServerSocket;

import javax.swing.JMenu;

import org.junit.Test;

public class InicioTest {

	/** La portada se muestra y retiene el puerto 1337 contra una segunda copia. */
	@Test
	public void portadaSeMuestraYRetieneElPuerto() throws Exception {
		ContVideos portada = new ContVideos();
		assertTrue(portada.isShowing());
		try {
			new ServerSocket(1337).close();
			fail("el puerto 1337 debia estar ocupado");
		} catch (BindException e) {
		}
		portada.dispose();
	}

	/** Con el archivo conexion la ventana principal abre con sus menus. */
	@Test
	public void ventanaPrincipalConSusMenus() throws Exception {
		Prueba.base();
		Inicio.main(new String[] { "-d2" });
		Principal p = Inicio.getPrincipal();
		assertTrue(p.isShowing());
		String[] menus = { "Archivo", "Edicion", "Imprimir", "Ventana", "Ayuda" };
		int[] entradas = { 4, 8, 4, 1, 3 };
		for (int x = 0; x < menus.length; x++) {
			JMenu m = p.getMenu(menus[x]);
			assertEquals(menus[x], entradas[x], m.getMenuComponentCount());
		}
		assertEquals("Estudios", p.getMenu("Edicion").getItem(1).getText());
		assertNotNull(Sesion.getSesion().getConexion());
	}
}
