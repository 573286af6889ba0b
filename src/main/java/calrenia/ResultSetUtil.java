package calrenia;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;

public class ResultSetUtil {

	/**
	 * Copia el primer renglon del ResultSet: etiqueta de la columna y el valor de getObject. Las
	 * columnas en NULL se omiten, porque un Hashtable no guarda null. Sin renglones queda vacio.
	 */
	public static Hashtable getResultado(ResultSet Rs) throws SQLException {
		Hashtable HValor = new Hashtable();
		if (Rs.next()) {
			ResultSetMetaData md = Rs.getMetaData();
			for (int x = 1; x <= md.getColumnCount(); x++) {
				Object valor = Rs.getObject(x);
				if (valor != null)
					HValor.put(md.getColumnLabel(x), valor);
			}
		}
		return HValor;
	}
}
