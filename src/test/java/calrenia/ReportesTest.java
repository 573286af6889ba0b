/*
 * Tests the report screens against the test database. The class setup empties reportes and inserts
 * two videos that the filter and loan checks tell apart: "Rep Uno" with format 3 and Prestada 1,
 * and "Rep Dos" with format 1 and Prestada 2. The tests find a showing JasperViewer in
 * Window.getWindows() and read its JasperPrint through private fields. They then dispose the
 * viewer and search the printed text joined by textos.
 */
package calrenia;

import static org.junit.Assert.*;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReportesTest {

	@BeforeClass
	public static void datos() throws Exception {
		Prueba.base();
		// Emptying reportes first means the only reports present are the ones these tests insert.
		Sesion.getSesion().getConexion().executeQuery("DELETE FROM reportes");
		// Deleting earlier "Rep " videos keeps the insert below from leaving duplicates when the
		// class runs again on the same database.
		Sesion.getSesion().getConexion().executeQuery("DELETE FROM videos WHERE Titulo LIKE 'Rep %'");
		Sesion.getSesion().getConexion().executeQuery("INSERT INTO videos (Titulo, Estudio, Genero, Pais, Formato, Prestada) VALUES "
				+ "('Rep Uno', 1, 1, 1, 3, 1), ('Rep Dos', 2, 1, 1, 1, 2)");
	}

	/** Un reporte dado de alta (con apostrofo) vuelve con cada casilla como se guardo. */
	@Test
	public void altaDeReporteGuardaCadaFiltro() throws Exception {
		Prueba.menu("Imprimir", "Alta de Reportes");
		Reportes r = Prueba.panel(Reportes.class);
		// antes de Nuevo o de elegir un renglon no hay reporte que guardar ni borrar
		Prueba.clic(r, "jBActualiza");
		Prueba.clic(r, "jBBorrar");
		Prueba.clic(r, "jBNuevo");
		((JTextField) Prueba.campo(r, "Descripcion")).setText("Videos d'un formato");
		((JTextField) Prueba.campo(r, "Nombre")).setText("DVDs");
		String[] casillas = { "jCEstudio", "jCClasificacion", "jCGenero", "jCPais", "jCFormato", "jCRegion", "jCOriginal", "jCPrestados" };
		for (int x = 0; x < casillas.length; x++)
			((JCheckBox) Prueba.campo(r, casillas[x])).setSelected(x % 2 == 1);
		Prueba.clic(r, "jBActualiza");
		// Prueba.valor returns the id as a Long here, and intValue feeds CReporte's int
		// constructor.
		CReporte cr = new CReporte(((Long) Prueba.valor("SELECT Id FROM reportes WHERE Nombre = 'DVDs'")).intValue());
		assertEquals("Reportes/", cr.getUbicacion());
		int[] guardado = { cr.getEstudio(), cr.getClasificacion(), cr.getGenero(), cr.getPais(), cr.getFormato(),
				cr.getRegion(), cr.getOriginal(), cr.getPrestados() };
		for (int x = 0; x < casillas.length; x++)
			assertEquals(casillas[x], x % 2, guardado[x]);
		Prueba.clic(r, "jBBorrar");
		assertNull(Prueba.valor("SELECT Id FROM reportes WHERE Descripcion = 'Videos d''un formato'"));
		// After the delete, the panel open on the desktop must still be the one titled "Alta de
		// Reportes".
		assertEquals("Alta de Reportes", Prueba.marco(Prueba.panel(Reportes.class)).getTitle());
	}

	/** Imprimir con el filtro de formato llena el reporte solo con esos videos. */
	@Test
	public void imprimirConUnFiltro() throws Exception {
		Sesion.getSesion().getConexion().executeQuery("INSERT INTO reportes (Descripcion, Nombre, Ubicacion, Formato) "
				+ "VALUES ('Por formato', 'DVDs', 'Reportes/', 1)");
		Prueba.menu("Imprimir", "Imprimir Reportes");
		ImprimirReportes p = Prueba.panel(ImprimirReportes.class);
		assertEquals("", Prueba.ocultos(p));
		Prueba.clic(p, "jBImprimir"); // sin reporte elegido no hace nada
		assertTrue(Prueba.clicRenglon(p, "JTReportes", "Por formato"));
		// With a report that filters only by format, the studio combo must be disabled.
		assertFalse(((JComboBox) Prueba.campo(p, "jCEstudios")).isEnabled());
		JComboBox formato = (JComboBox) Prueba.campo(p, "jCFormato");
		// Only Rep Uno is expected to pass the VHS format filter, and Rep Dos is expected to be
		// left out.
		Prueba.enEDT(() -> formato.setSelectedItem("VHS"));
		Prueba.clic(p, "jBImprimir");
		JasperPrint impreso = null;
		// If no viewer is showing, impreso stays null and textos fails with a
		// NullPointerException.
		for (Window w : Window.getWindows())
			if (w instanceof JasperViewer && w.isShowing()) {
				impreso = ((JRViewerController) Prueba.campo(Prueba.campo(w, "viewer"), "viewerContext")).getJasperPrint();
				w.dispose();
			}
		String texto = textos(impreso);
		assertTrue(texto, texto.contains("Rep Uno"));
		assertFalse(texto, texto.contains("Rep Dos"));
	}

	/** El reporte de DVDs y la regla del prestamo: 1 es prestada, cualquier otro valor no lo es. */
	@Test
	public void reporteDeDVDs() throws Exception {
		// Writes a copy of DVDs.jrxml as Otro.jrxml with only the report name changed, so
		// cargaReporte is also tried with a name other than DVDs.
		Files.write(Paths.get("Reportes/Otro.jrxml"), new String(Files.readAllBytes(Paths.get("Reportes/DVDs.jrxml")),
				"UTF-8").replace("name=\"DVDs\"", "name=\"Otro\"").getBytes("UTF-8"));
		for (String nombre : new String[] { "DVDs", "Otro" }) {
			VerReportes.cargaReporte(nombre);
			JasperPrint visto = null;
			for (Window w : Window.getWindows())
				if (w instanceof JasperViewer && w.isShowing()) {
					// Reads the viewer's private isExitOnClose field, which must be false so that
					// disposing the viewer leaves the program running.
					assertFalse("cerrar el visor no cierra el programa", (Boolean) Prueba.campo(w, "isExitOnClose"));
					visto = ((JRViewerController) Prueba.campo(Prueba.campo(w, "viewer"), "viewerContext")).getJasperPrint();
					w.dispose();
				}
			assertEquals(nombre, visto.getName());
			assertTrue(textos(visto).contains("Videoteca - " + nombre));
		}
		HashMap parametros = new HashMap();
		// Fills DVDs.jrxml directly with Prestada 0. The expected text holds Rep Dos, whose value
		// is 2, and not Rep Uno, whose value is 1.
		parametros.put("Prestada", 0);
		JasperPrint p = JasperFillManager.fillReport(JasperCompileManager.compileReport("Reportes/DVDs.jrxml"), parametros,
				Sesion.getSesion().getConexion().getConnection());
		assertTrue(textos(p).contains("Rep Dos"));
		assertFalse(textos(p).contains("Rep Uno"));
	}

	/**
	 * Joins the full text of every text element on every page, each followed by '|', so one
	 * contains call can search the whole report. Elements that are not text are skipped.
	 */
	private static String textos(JasperPrint p) {
		StringBuilder sb = new StringBuilder();
		for (net.sf.jasperreports.engine.JRPrintPage pagina : p.getPages())
			for (Object e : pagina.getElements())
				if (e instanceof net.sf.jasperreports.engine.JRPrintText)
					sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getFullText()).append('|');
		return sb.toString();
	}
}
