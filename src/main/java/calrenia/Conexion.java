package calrenia;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Conexion {
	
	private Connection cn;
	private ResultSet rs;
	private String sConexion = "";
	private String sUser = "";
	private String sClave = "";

	// Abre la conexion con uno de estos Driver segun la variable drivermanager
	public Conexion(int driverManager) throws DBExcepcion {
		try {	
			switch (driverManager) {
			case 0: // sql server
				Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
				sConexion = "jdbc:microsoft:sqlserver://";
				cargaConexion(driverManager);
				cn = DriverManager.getConnection(sConexion, sUser, sClave);
				break;
			case 1: // jdbc / odbc
				String driver = "sun.jdbc.odbc.JdbcOdbcDriver";
				Class.forName(driver).newInstance();
				sConexion = "jdbc:odbc:";
				cargaConexion(driverManager);
				cn = DriverManager.getConnection(sConexion, sUser, sClave);
				break;
			case 2: // mysql
				Class.forName("com.mysql.jdbc.Driver").newInstance();
				sConexion = "jdbc:mysql://";
				// For MySQL the user and password travel inside the URL, so getConnection takes
				// the URL alone.
				cargaConexion(driverManager);
				cn = DriverManager.getConnection(sConexion);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new DBExcepcion(DBExcepcion.CONNECTION_BROKEN,0,"");
		}
	}	
	public Connection getConnection() {
		return cn;
	}
	public ResultSet openRs(String sqlQuery) throws DBExcepcion {
		try {
			// The scrollable, read-only statement lets callers move freely in the result. It stays
			// open while rs is read, and closes itself when the caller closes rs.
			Statement st = cn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rs = st.executeQuery(sqlQuery);
			st.closeOnCompletion();
			return rs;		
		} catch (SQLException E) {
			
			// Three specific error codes get their own DBExcepcion kind. Other SQL errors become
			// GENERAL, and non-SQL failures become CONNECTION_BROKEN with code 0.
			switch (E.getErrorCode()) {
				case 515: throw new DBExcepcion(DBExcepcion.NULLS,E.getErrorCode(),E.getMessage());
				case 547: throw new DBExcepcion(DBExcepcion.FOREIGN_KEY,E.getErrorCode(),E.getMessage());
				case 2627: throw new DBExcepcion(DBExcepcion.PRIMARY_KEY,E.getErrorCode(),E.getMessage());
				default: throw new DBExcepcion(DBExcepcion.GENERAL,E.getErrorCode(),E.getMessage());
			}
		} catch (Exception E){
				throw new DBExcepcion(DBExcepcion.CONNECTION_BROKEN,0,E.getMessage());
		}
	}
	/**
	 * Funcion publica que acepta una consulta SQL 
	 * de modificacion (Insert of Update of Delete)
	 * 
	 * @param sqlQuery String, con un ? por cada valor
	 * @param valores los valores de los ? en orden
	 * @return int numero de filas afectadas
	 */
	public int executeQuery(String sqlQuery, Object... valores) throws DBExcepcion {
		// Runs the text through executeUpdate despite the method's name, and closes the
		// statement on every path.
		try (PreparedStatement st = cn.prepareStatement(sqlQuery)) {
			int numFilasAfectadas = 0;
			for (int x = 0; x < valores.length; x++)
				st.setObject(x + 1, valores[x]);
			numFilasAfectadas = st.executeUpdate();
			
			return numFilasAfectadas;
		} catch (SQLException E) {
			
			switch (E.getErrorCode()) {
				case 515: throw new DBExcepcion(DBExcepcion.NULLS,E.getErrorCode(),E.getMessage());
				case 547: throw new DBExcepcion(DBExcepcion.FOREIGN_KEY,E.getErrorCode(),E.getMessage());
				case 2627: throw new DBExcepcion(DBExcepcion.PRIMARY_KEY,E.getErrorCode(),E.getMessage());
				default: throw new DBExcepcion(DBExcepcion.GENERAL,E.getErrorCode(),E.getMessage());
			}
		} catch (Exception E){
				throw new DBExcepcion(DBExcepcion.CONNECTION_BROKEN,0,E.getMessage());
		}
	}
	/*
	 *Carga los datos de la conexion segun sea el driver que
	 *se le diga como parametro 
	 */
	private void cargaConexion(int opcion) {
		PanelInterno pi = new PanelInterno ();
		CargaConexion cc = new CargaConexion(pi,1);
		switch (opcion) {
			case 0 : // sql server
				sConexion+= cc.getServidor()+":1433;DatabaseName=";
				sConexion+= cc.getBase();
				sUser = cc.getUsuario();
				sClave = cc.getClave();
				break;
			case 1 : // jdbc / odbc
				sConexion+= cc.getBase();
				sUser = cc.getUsuario();
				sClave = cc.getClave();
			break;
			case 2 : // mysql
				sConexion+= cc.getServidor()+"/";
				sConexion+= cc.getBase()+"?user=";
				sConexion+= cc.getUsuario()+"&password=";
				// encoded, so characters such as & or % in the password reach the server as typed
				sConexion+= URLEncoder.encode(cc.getClave(), StandardCharsets.UTF_8);
			break;
		}
	}
}
