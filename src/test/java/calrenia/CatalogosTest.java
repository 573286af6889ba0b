/*
 * Exercise the catalogue panels opened from the Edicion menu: add, rename and delete rows, and
 * check each step directly in the test database with Prueba.valor. After each save or delete the
 * panel is looked up again with Prueba.panel, so later steps act on whichever panel is open at
 * that point. The catalogo helper runs one shared cycle for formats, genres and countries, using
 * names with an apostrophe.
 */
package calrenia;

import static org.junit.Assert.*;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class CatalogosTest {

	/** Un estudio nuevo con imagen guarda su foto y la muestra al elegirlo. */
	@Test
	public void estudioConFoto() throws Exception {
		Prueba.menu("Edicion", "Estudios");
		Estudios p = Prueba.panel(Estudios.class);
		Prueba.clic(p, "jBNuevo");
		((JTextField) Prueba.campo(p, "estudio")).setText("Estudio D'Prueba");
		((JTextField) Prueba.campo(p, "imagen")).setText(Prueba.imagen());
		Prueba.clic(p, "jBGuardar");
		// The apostrophe is doubled inside the SQL literal, so the row saved as Estudio D'Prueba
		// is matched.
		assertNotNull(Prueba.valor("SELECT Foto FROM estudios WHERE Estudio = 'Estudio D''Prueba'"));
		p = Prueba.panel(Estudios.class);
		// 4 is the width of the 4 by 4 PNG from Prueba.imagen, which shows that the stored photo
		// was loaded.
		assertEquals("el form reabierto muestra la foto guardada", 4, Prueba.portada(p).getWidth(null));
		assertTrue(Prueba.clicRenglon(p, "jTEstudios", "Estudio D'Prueba"));
		assertNotNull(((CEstudio) Prueba.campo(p, "ce")).getFoto());
		((JTextField) Prueba.campo(p, "estudio")).setText("Estudio Editado");
		Prueba.clic(p, "jBGuardar");
		p = Prueba.panel(Estudios.class);
		assertTrue(Prueba.clicRenglon(p, "jTEstudios", "Estudio Editado"));
		Prueba.clic(p, "jBBorrar");
		// LIKE 'Estudio %' matches both names used in this test, so a null result means no test
		// studio was left behind.
		assertNull(Prueba.valor("SELECT Id FROM estudios WHERE Estudio LIKE 'Estudio %'"));
	}

	/** Alta, cambio y baja de un formato; el nombre puede llevar apostrofo. */
	@Test
	public void formatos() throws Exception {
		catalogo("Formatos", Formatos.class, "formato", "formatos", "Formato");
	}

	/** Alta, cambio y baja de un genero; al borrar, la lista se recarga. */
	@Test
	public void generos() throws Exception {
		catalogo("Generos", Generos.class, "genero", "generos", "Genero");
	}

	/** Alta, cambio y baja de un pais. */
	@Test
	public void paises() throws Exception {
		catalogo("Paises", Paises.class, "pais", "paises", "Pais");
	}

	/**
	 * Field names follow a pattern: the list table is "jT" plus the menu entry, for example
	 * "jTFormatos". campo is the name field, and tabla and columna are the database table and
	 * column.
	 */
	private void catalogo(String entrada, Class clase, String campo, String tabla, String columna) throws Exception {
		String lista = "jT" + entrada;
		Prueba.menu("Edicion", entrada);
		Object p = Prueba.panel(clase);
		// An empty string means no label, button, text field or combo box in the frame is
		// zero-width or sticks out of its container.
		assertEquals("", Prueba.ocultos((Component) p));
		Prueba.clic(p, "jBNuevo");
		((JTextField) Prueba.campo(p, campo)).setText("Nuevo " + entrada);
		Prueba.clic(p, "jBGuardar");
		assertNotNull(Prueba.valor("SELECT Id FROM " + tabla + " WHERE " + columna + " = 'Nuevo " + entrada + "'"));
		p = Prueba.panel(clase);
		assertEquals("", Prueba.ocultos((Component) p));
		assertTrue(Prueba.clicRenglon(p, lista, "Nuevo " + entrada));
		((JTextField) Prueba.campo(p, campo)).setText("Otro d'" + entrada);
		Prueba.clic(p, "jBGuardar");
		assertNotNull(Prueba.valor("SELECT Id FROM " + tabla + " WHERE " + columna + " = 'Otro d''" + entrada + "'"));
		p = Prueba.panel(clase);
		assertTrue(Prueba.clicRenglon(p, lista, "Otro d'" + entrada));
		Prueba.clic(p, "jBBorrar");
		assertNull(Prueba.valor("SELECT Id FROM " + tabla + " WHERE " + columna + " = 'Otro d''" + entrada + "'"));
		p = Prueba.panel(clase);
		// A false return means the reloaded list no longer holds the deleted row.
		assertFalse("la lista sigue mostrando el borrado", Prueba.clicRenglon(p, lista, "Otro d'" + entrada));
		// Checks that the reloaded table still has exactly two columns.
		assertEquals(2, ((JTable) Prueba.campo(p, lista)).getColumnCount());
	}
}
