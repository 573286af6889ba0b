/*
 * End-to-end tests of the video screens: capture, copy, filter and delete in Videos, the studio
 * search in Consultas, the lent list in Prestadas, and loading studio images. The class setup
 * empties videos and inserts Brazil (studio 10, lent to Ana), Shrek (studio 11) and Coco (studio
 * 1). capturaDeVideos adds Alien through the panel. Row counts and expected titles in the other
 * tests are written around these rows. Combo choices and clicks go through Prueba on the event
 * thread, so listeners fire as they would for a user.
 */
package calrenia;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class VideotecaTest {

	@BeforeClass
	public static void videos() throws Exception {
		Prueba.base();
		// Alien (estudio 1, prestada) se captura en la prueba de Videos; estos van directo
		Sesion.getSesion().getConexion().executeQuery("DELETE FROM videos");
		Sesion.getSesion().getConexion().executeQuery("INSERT INTO videos (Titulo, Estudio, Genero, Pais, Formato, Prestada, Nombre, Fecha) "
				+ "VALUES ('Brazil', 10, 1, 1, 3, 1, 'Ana', '2026-01-05'), ('Shrek', 11, 1, 1, 1, 0, NULL, NULL), ('Coco', 1, 1, 1, 1, 0, NULL, NULL)");
	}

	/**
	 * Sets the combo's selection on the event thread so its listeners react as they would to a
	 * user's choice.
	 */
	private static void elige(Object panel, String combo, Object item) throws Exception {
		JComboBox c = (JComboBox) Prueba.campo(panel, combo);
		Prueba.enEDT(() -> c.setSelectedItem(item));
	}

	/** Captura, prestamo, portada, copia, filtro por formato, alta desde un combo y borrado. */
	@Test
	public void capturaDeVideos() throws Exception {
		Prueba.menu("Edicion", "Videos");
		Videos p = Prueba.panel(Videos.class);
		Prueba.clic(p, "jBNuevo");
		((JTextField) Prueba.campo(p, "titulo")).setText("Alien");
		((JTextField) Prueba.campo(p, "duracion")).setText("1500");
		// The query after saving expects this studio to be stored with Id 1.
		elige(p, "jCEstudio", "20th Century Fox");
		elige(p, "jCFormato", "VHS");
		((JTextField) Prueba.campo(p, "imagen")).setText(Prueba.imagen());
		JCheckBox prestada = (JCheckBox) Prueba.campo(p, "jCPrestada");
		// Ticking Prestada through doClick fires its listeners before the borrower name is typed.
		Prueba.enEDT(() -> prestada.doClick());
		((JTextField) Prueba.campo(p, "nombre")).setText("Juan");
		Prueba.clic(p, "jBGuardar");
		assertEquals("Juan", Prueba.valor("SELECT Nombre FROM videos WHERE Titulo = 'Alien' AND Prestada = 1 AND Estudio = 1 AND Foto IS NOT NULL"));
		JTable lista = (JTable) Prueba.campo(p, "jTVideos");
		// 4 rows are the three inserted videos plus Alien.
		assertEquals(4, lista.getRowCount());
		// A second column count would mean the reload added duplicate columns.
		assertEquals("las columnas no se repiten al recargar", 2, lista.getColumnCount());

		Prueba.clic(p, "jBCopiar");
		// Copiar must create a second Alien row that keeps an image path ending in .png and a
		// stored photo.
		assertEquals(2L, Prueba.valor("SELECT COUNT(*) FROM videos WHERE Titulo = 'Alien' AND Imagen LIKE '%.png' AND Foto IS NOT NULL"));

		// VHS gives 3 rows (both Alien rows and Brazil) and DVD gives 2 (Shrek and Coco), so the
		// filter really narrows the list.
		elige(p, "jCBFormato", "VHS");
		assertEquals(3, ((JTable) Prueba.campo(p, "jTVideos")).getRowCount());
		elige(p, "jCBFormato", "DVD");
		assertEquals(2, ((JTable) Prueba.campo(p, "jTVideos")).getRowCount());

		// Prueba's dialog closer types this text into any input dialog, so the dialog opened by
		// right-clicking the genre combo adds "Western".
		Prueba.textoAvisos = "Western";
		JComboBox genero = (JComboBox) Prueba.campo(p, "jCGenero");
		// A right click, with the popup-trigger flag set, on the genre combo opens that dialog.
		Prueba.enEDT(() -> genero.dispatchEvent(new MouseEvent(genero, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, true, MouseEvent.BUTTON3)));
		assertNotNull(Prueba.valor("SELECT Id FROM generos WHERE Genero = 'Western'"));
		Videos reabierto = Prueba.panel(Videos.class);
		// Adding a genre reopens the panel, and the new panel must still hold Alien's title and
		// its duration of 1500.
		assertNotSame(p, reabierto);
		assertEquals("Alien", ((JTextField) Prueba.campo(reabierto, "titulo")).getText());
		assertEquals(1500, ((PNumeroEntero) Prueba.campo(reabierto, "duracion")).getValor().intValue());
		assertEquals("", Prueba.ocultos(reabierto));
		assertEquals(4, Prueba.portada(reabierto).getWidth(null));
		Prueba.clic(reabierto, "jBNuevo");
		// Nuevo must clear the 4-pixel portada of the video shown before.
		assertNotEquals("Nuevo no deja la portada del anterior", 4, Prueba.portada(reabierto).getWidth(null));
		assertTrue(Prueba.clicRenglon(reabierto, "jTVideos", "Alien"));

		Prueba.clic(reabierto, "jBBorrar");
		// Deleting the selected row must leave exactly one of the two Alien rows.
		assertEquals(1L, Prueba.valor("SELECT COUNT(*) FROM videos WHERE Titulo = 'Alien'"));

		// un alta que la base rechaza (estudio inexistente) no toma la clave de otro video
		CVideo huerfano = new CVideo();
		CEstudio ninguno = new CEstudio();
		ninguno.setId(999);
		huerfano.setEstudio(ninguno);
		huerfano.setGenero(new CGenero(1));
		huerfano.setPais(new CPais(1));
		huerfano.setFormato(new CFormato(1));
		huerfano.guardar();
		// An id of 0 means guardar left the id unset after the database rejected the insert,
		// instead of taking another video's key.
		assertEquals(0, huerfano.getId());
	}

	/** La busqueda por estudio da solo los videos de esa clave exacta. */
	@Test
	public void consultaPorEstudio() throws Exception {
		Prueba.base();
		Prueba.clic(Inicio.getPrincipal(), "jBConsultas");
		Consultas c = Prueba.panel(Consultas.class);
		// The frame opened from the toolbar button must be 795 pixels wide.
		assertEquals("el marco de la barra tiene el tamaño de Consultas", 795, Prueba.marco(c).getWidth());
		Prueba.enEDT(() -> ((JComboBox) Prueba.campo(c, "jCPor")).setSelectedItem("Estudio"));
		elige(c, "jCEstudios", "20th Century Fox");
		Prueba.clic(c, "jBProseso");
		JTable t = (JTable) Prueba.campo(c, "JTVideos");
		// la clave 1 no debe traer los estudios 10 (Brazil) y 11 (Shrek)
		for (int r = 0; r < t.getRowCount(); r++)
			assertTrue(t.getValueAt(r, 1).equals("Coco") || t.getValueAt(r, 1).equals("Alien"));
		assertTrue(t.getRowCount() > 0);
		Prueba.enEDT(() -> ((JComboBox) Prueba.campo(c, "jCPor")).setSelectedItem("Titulo"));
		((JTextField) Prueba.campo(c, "descripcion")).setText("hre");
		Prueba.clic(c, "jBProseso");
		assertEquals("Shrek", ((JTable) Prueba.campo(c, "JTVideos")).getValueAt(0, 1));
		// sin renglon elegido Editar y Borrar no hacen nada
		Prueba.clic(c, "jBEditar");
		Prueba.clic(c, "jBBorrar");
	}

	/** Las prestadas se listan y cada boton de orden las reordena. */
	@Test
	public void prestadasOrdenadas() throws Exception {
		Prueba.menu("Archivo", "Prestadas");
		Prestadas p = Prueba.panel(Prestadas.class);
		JTable t = (JTable) Prueba.campo(p, "jTVideos");
		// In the default order Brazil is expected in the first row.
		assertEquals("Brazil", t.getValueAt(0, 1));
		JRadioButton nombre = (JRadioButton) Prueba.campo(p, "jRBNombre");
		Prueba.enEDT(() -> nombre.doClick());
		// After sorting by borrower name, Ana must come first in column 6, ahead of any other
		// borrower such as Juan.
		assertEquals("Ana", ((JTable) Prueba.campo(p, "jTVideos")).getValueAt(0, 6));
	}

	/** Carga Imagen copia los archivos que existen y salta los que faltan. */
	@Test
	public void cargaImagenDeEstudios() throws Exception {
		String archivo = Prueba.imagen();
		// Studio 3 gets a temporary PNG path and no photo. Studio 1 is not touched here, and its
		// Foto is expected to stay null.
		Sesion.getSesion().getConexion().executeQuery("UPDATE estudios SET Foto = NULL, Imagen = '" + archivo + "' WHERE Id = 3");
		Prueba.menu("Ayuda", "Carga Imagen");
		CargaImagenes c = Prueba.panel(CargaImagenes.class);
		Prueba.clic(c, "JBEstudios");
		assertNotNull(Prueba.valor("SELECT Foto FROM estudios WHERE Id = 3"));
		assertNull(Prueba.valor("SELECT Foto FROM estudios WHERE Id = 1"));
		// The private bEstudios flag of tci must read true once the studio load has run.
		assertTrue((Boolean) Prueba.campo(Prueba.campo(c, "tci"), "bEstudios"));
	}
}
