/*
 * STAND-IN, not the JDBC-ODBC bridge (gone from Java since Java 8).
 * It registers itself under the name calrenia.Conexion loads for option -d1, accepts the URL form
 * jdbc:odbc:name that Conexion builds, and hands the connection on to MySQL Connector/J on the
 * MariaDB server of this machine, taking the data source name as the database name.
 */
package sun.jdbc.odbc;

import java.sql.DriverManager;
import java.sql.SQLException;

import com.microsoft.jdbc.sqlserver.SQLServerDriver;

public class JdbcOdbcDriver extends SQLServerDriver {
	private static final String PREFIJO = "jdbc:odbc:";

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	protected String urlMySQL(String url) {
		if (url == null || !url.startsWith(PREFIJO))
			return null;
		return "jdbc:mysql://localhost/" + url.substring(PREFIJO.length());
	}
}
