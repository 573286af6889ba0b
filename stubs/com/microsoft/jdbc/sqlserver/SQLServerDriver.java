/*
 * STAND-IN, not the real SQL Server 2000 JDBC driver (which cannot be had here).
 * It registers itself under the name calrenia.Conexion loads for option -d0, accepts the URL form
 * that Conexion builds, jdbc:microsoft:sqlserver://server:1433;DatabaseName=base, and hands the
 * connection on to MySQL Connector/J on the MariaDB server that the URL names, with the same
 * database, user and password.
 */
package com.microsoft.jdbc.sqlserver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SQLServerDriver implements Driver {
	private static final String PREFIJO = "jdbc:microsoft:sqlserver://";

	static {
		try {
			DriverManager.registerDriver(new SQLServerDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** The MySQL URL that stands for the given one, or null when this driver does not take it. */
	protected String urlMySQL(String url) {
		if (url == null || !url.startsWith(PREFIJO))
			return null;
		String resto = url.substring(PREFIJO.length());
		int punto = resto.indexOf(';');
		String servidor = (punto < 0 ? resto : resto.substring(0, punto)).replaceFirst(":1433$", "");
		String base = "";
		for (String parte : resto.split(";"))
			if (parte.regionMatches(true, 0, "DatabaseName=", 0, 13))
				base = parte.substring(13);
		return "jdbc:mysql://" + servidor + "/" + base;
	}

	public Connection connect(String url, Properties info) throws SQLException {
		String destino = urlMySQL(url);
		return destino == null ? null : DriverManager.getConnection(destino, info);
	}

	public boolean acceptsURL(String url) {
		return urlMySQL(url) != null;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
