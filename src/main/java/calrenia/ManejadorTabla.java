/*
 * Base for table handlers that run SQL through the connection held by Sesion.getSesion(). The
 * setComando... methods, which this class does not define, supply the command text. Each public
 * method here opens a ResultSet, executes a statement, or reads one row into a Hashtable. No
 * method lets a DBExcepcion escape: queries return null, writes return 0 on success or an error
 * number, and the identity methods return 0 on failure.
 */
package calrenia;

import java.sql.ResultSet;
import java.util.Hashtable;

public abstract class ManejadorTabla implements IManejadorTabla {
	/**
	 * The ResultSet is returned open, so the caller owns it and must close it. Only DBExcepcion is
	 * caught here, and other runtime errors propagate.
	 */
	public ResultSet getRegistros() {
		String sComandoRegistros=setComandoRegistros();
		try {
			ResultSet Rs = Sesion.getSesion().getConexion().openRs(sComandoRegistros);
			return(Rs);
		} catch (DBExcepcion e) {
			System.out.println(e.getMessage());
			return(null);
		}
	}
	
	public ResultSet getRegistrosActivos(){
		String sComandoRegistros=setComandoRegistrosActivos();
		try {
			ResultSet Rs = Sesion.getSesion().getConexion().openRs(sComandoRegistros);
			return(Rs);
		} catch (DBExcepcion e) {
			System.out.println(e.getMessage());
			return(null);
		}
	}
	
	public ResultSet getRegistros(String sComando) {
		try {
			ResultSet Rs = Sesion.getSesion().getConexion().openRs(sComando);
			return(Rs);
		} catch (DBExcepcion e) {
			System.out.println(e.getMessage());
			return(null);
		}
	}
	
	/**
	 * Reads the row for Id, converts it with ResultSetUtil.getResultado and closes the ResultSet
	 * here. Any exception, including one from that conversion or from close, yields null.
	 */
	public Hashtable getRegistro(int Id) {
		String sComandoRegistro = setComandoRegistro(Id);
		try {
			ResultSet Rs = Sesion.getSesion().getConexion().openRs(sComandoRegistro);			
			Hashtable HValor=ResultSetUtil.getResultado(Rs);
			Rs.close();
			return(HValor); 
		} catch (DBExcepcion e) {
		    System.out.println("DBError GetReg: "+e.getMessage());
			return(null);
		} catch (Exception ex) {
			System.out.println("Exception GetReg: "+ex.getMessage());
		  	return(null);
		}
	}
	
	/**
	 * On success returns whatever executeQuery reports. On a database error it returns the
	 * DBExcepcion's own number, and on any other failure it returns 1.
	 */
	public int nuevo(Hashtable Registro) {
		try {
			String sComando = setComandoNuevo(Registro);
			int iResult=Sesion.getSesion().getConexion().executeQuery(sComando);
			return(iResult);
		} catch (DBExcepcion dbe) {
			System.out.println("DBExcepcion nuevo: "+dbe.getMessage());
			return dbe.getNumero();
		} catch (Exception e) {
			System.out.println("Exception nuevo: "+e.getMessage());
			return 1;
		}
	}
	
	/**
	 * Returns the generated id, or 0 (never a generated id) when the insert fails.
	 */
	public int nuevoId(Hashtable Registro) {
		try {
			String sComando = setComandoNuevo(Registro);
			int iResult=Sesion.getSesion().getConexion().executeQuery(sComando);
			// Reads the last identity value generated on the connection, so it must follow the
			// insert on the same connection. r.next() positions on the single row before Id is
			// read.
			ResultSet r=Sesion.getSesion().getConexion().openRs("Select @@Identity as Id");
			r.next();
	        iResult=r.getInt("Id");
			r.close();
			return(iResult);
		} catch (DBExcepcion dbe) {
			System.out.println("DBExcepcion nuevoID: "+dbe.getMessage());
			return 0;
		} catch (Exception e) {
			System.out.println("Exception nuevoID: "+e.getMessage());
			return 0;
		}
	}

	/**
	 * Returns 0 on success, the DBExcepcion number on a database error and 1 otherwise, printing
	 * nothing. eliminar and ejecutaComando keep the same contract.
	 */
	public int guardar(Hashtable Registro, int Id) {
		try {
			String sComando = setComandoGuardar(Registro, Id);
			Sesion.getSesion().getConexion().executeQuery(sComando);
			return(0);
		} catch (DBExcepcion dbe) {
			return dbe.getNumero();
		} catch (Exception e) {
			return 1;
		}
	}

	public int eliminar(int Id) {
		try {
			String sComando = setComandoEliminar(Id);
			Sesion.getSesion().getConexion().executeQuery(sComando);
			return(0);
		} catch (DBExcepcion dbe) {
			return dbe.getNumero();
		} catch (Exception e) {
			return 1;
		}

	}

	public int ejecutaComando(String sComando, Object... valores) {
		try {
			Sesion.getSesion().getConexion().executeQuery(sComando, valores);
			return(0);
		} catch (DBExcepcion dbe) {
			return dbe.getNumero();
		} catch (Exception e) {
			return 1;
		}
	}
	
	public ResultSet ejecutaResultado(String sComandoRegistros) {
		try {
			ResultSet Rs = Sesion.getSesion().getConexion().openRs(sComandoRegistros);
			return(Rs);
		} catch (DBExcepcion e) {
			System.out.println(e.getMessage());
			return(null);
		}
	}
    /**
     * Same as getRegistro but with caller-written SQL; non-database failures also print a stack
     * trace.
     */
    public Hashtable ejecutaRegistro(String sComandoRegistro) {
		try {			
			ResultSet Rs = Sesion.getSesion().getConexion().openRs(sComandoRegistro);
			Hashtable HValor=ResultSetUtil.getResultado(Rs); 
			Rs.close();
			return HValor;
		} catch (DBExcepcion e) {
			System.out.println("DBError: "+e.getMessage());
			return null;
		} catch (Exception ex) {
			System.out.println("EX Error: "+ex.getMessage());
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Works like nuevoId but runs a command the caller passes in, with its values, then returns
	 * the generated identity, or 0 when the insert fails.
	 */
	public int getId(String sComando, Object... valores) {
		try {
			int iResult=Sesion.getSesion().getConexion().executeQuery(sComando, valores);
			ResultSet r=Sesion.getSesion().getConexion().openRs("Select @@Identity as Id");
			r.next();
	        iResult=r.getInt("Id");
			r.close();
			return(iResult);
		} catch (DBExcepcion dbe) {
			System.out.println("DBExcepcion nuevoID: "+dbe.getMessage());
			return 0;
		} catch (Exception e) {
			System.out.println("Exception nuevoID: "+e.getMessage());
			return 0;
		}
	}
	
}
