package calrenia;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class CargaInicioTest {

	/** El archivo conexion se lee de vuelta y la base queda creada con sus catalogos. */
	@Test
	public void creaConexionYBaseConDatos() throws Exception {
		Prueba.preparaBase();
		CargaConexion cc = new CargaConexion(null, 1);
		assertEquals(Prueba.SERVIDOR, cc.getServidor());
		assertEquals(Prueba.BASE, cc.getBase());
		assertEquals(Prueba.USUARIO, cc.getUsuario());
		assertEquals(Prueba.CLAVE, cc.getClave());
		try (Connection cn = DriverManager.getConnection("jdbc:mysql://" + Prueba.SERVIDOR + "/" + Prueba.BASE,
				Prueba.USUARIO, Prueba.CLAVE)) {
			String[] tablas = { "estudios", "formatos", "generos", "paises", "videos", "reportes" };
			int[] renglones = { 30, 4, 12, 2, 0, 0 };
			for (int x = 0; x < tablas.length; x++) {
				ResultSet rs = cn.createStatement().executeQuery("SELECT COUNT(*) FROM " + tablas[x]);
				rs.next();
				assertEquals(tablas[x], renglones[x], rs.getInt(1));
			}
		}
	}

	/** Con una clave equivocada no se da la base por creada ni se ofrece SALIR. */
	@Test
	public void claveEquivocadaNoCreaLaBase() throws Exception {
		Prueba.base();
		byte[] bueno = Files.readAllBytes(Paths.get("conexion"));
		CargaInicio ci = new CargaInicio();
		try {
			((JTextField) Prueba.campo(ci, "Servidor")).setText(Prueba.SERVIDOR);
			((JTextField) Prueba.campo(ci, "Base")).setText("calrenia_otra");
			((JTextField) Prueba.campo(ci, "Usuario")).setText(Prueba.USUARIO);
			((JTextField) Prueba.campo(ci, "Clave")).setText("equivocada");
			((JButton) Prueba.campo(ci, "jBConex")).doClick();
			((JButton) Prueba.campo(ci, "jBBase")).doClick();
			assertFalse(((JButton) Prueba.campo(ci, "jBSalir")).isEnabled());
		} finally {
			ci.dispose();
			Files.write(Paths.get("conexion"), bueno);
		}
	}

	/** Los campos de captura conservan su ancho aunque los textos no quepan en la ventana. */
	@Test
	public void camposConservanSuAncho() throws Exception {
		CargaInicio ci = new CargaInicio();
		ci.setVisible(true);
		for (String campo : new String[] { "Servidor", "Base", "Usuario", "Clave" })
			assertTrue(campo, ((JTextField) Prueba.campo(ci, campo)).getWidth() >= 100);
		ci.dispose();
	}

	/** La codificacion del archivo conexion se invierte y nunca produce comas ni saltos de linea. */
	@Test
	public void criptoEsReversibleSinComas() {
		String texto = "clave,con\ncomas y acentos: ñá";
		String cifrado = Cripto.encriptar(texto);
		assertFalse(cifrado.contains(",") || cifrado.contains("\n"));
		assertEquals(texto, Cripto.desencriptar(cifrado));
		assertEquals("", Cripto.encriptar(""));
	}
}
