package calrenia;

import java.nio.charset.StandardCharsets;

/**
 * Codifica los datos de acceso que se guardan en el archivo "conexion". Cada byte (UTF-8) se
 * mezcla con una llave fija y se escribe como dos digitos hexadecimales, asi el resultado nunca
 * lleva comas ni saltos de linea y un texto vacio queda vacio.
 */
public class Cripto {
	private static final byte[] LLAVE = "Videoteca*2012".getBytes(StandardCharsets.UTF_8);

	public static String encriptar(String texto) {
		byte[] datos = texto.getBytes(StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		for (int x = 0; x < datos.length; x++)
			sb.append(String.format("%02x", (datos[x] ^ LLAVE[x % LLAVE.length]) & 0xff));
		return sb.toString();
	}

	public static String desencriptar(String texto) {
		byte[] datos = new byte[texto.length() / 2];
		for (int x = 0; x < datos.length; x++)
			datos[x] = (byte) (Integer.parseInt(texto.substring(2 * x, 2 * x + 2), 16) ^ LLAVE[x % LLAVE.length]);
		return new String(datos, StandardCharsets.UTF_8);
	}
}
