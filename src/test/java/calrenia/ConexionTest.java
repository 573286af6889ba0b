/*
 * Checks Conexion against the "conexion" file that Prueba writes. Each driver option from 0 to 2
 * must read the estudios catalogue, and a file holding a wrong password must make the constructor
 * throw DBExcepcion. The good file is read first and written back in finally, so later tests can
 * still connect.
 */
package calrenia;

import static org.junit.Assert.*;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.ResultSet;

import org.junit.Test;

public class ConexionTest {

	/** Las tres opciones de driver se conectan con los datos del archivo conexion. */
	@Test
	public void cadaDriverUsaElArchivoConexion() throws Exception {
		Prueba.base();
		for (int driver = 0; driver <= 2; driver++) {
			ResultSet rs = new Conexion(driver).openRs("SELECT COUNT(*) FROM estudios");
			rs.next();
			// 30 is the number of estudios rows created together with the test database.
			assertEquals("driver " + driver, 30, rs.getInt(1));
		}
	}

	/** Una clave equivocada en el archivo no da conexion. */
	@Test
	public void claveEquivocadaNoConecta() throws Exception {
		Prueba.base();
		byte[] bueno = Files.readAllBytes(Paths.get("conexion"));
		try (FileOutputStream f = new FileOutputStream("conexion")) {
			// Uses the file's own layout: the server in plain text, then the base, user and
			// password each encoded with Cripto, all separated by commas.
			f.write((Prueba.SERVIDOR + "," + Cripto.encriptar(Prueba.BASE) + "," + Cripto.encriptar(Prueba.USUARIO)
					+ "," + Cripto.encriptar("equivocada")).getBytes());
		}
		try {
			new Conexion(2);
			fail("no debia conectar");
		} catch (DBExcepcion e) {
			assertEquals("Conexion perdida o error de comunicación", e.getMessage());
			assertEquals(DBExcepcion.CONNECTION_BROKEN, e.getTipoError());
		} finally {
			Files.write(Paths.get("conexion"), bueno);
		}
	}
}
