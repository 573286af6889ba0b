/*
 * Builds and runs SQL for the reportes table, where each row has three placeholder-bound fields
 * plus nine further columns. Those nine are concatenated into the statement straight from
 * Registro. Most methods only return SQL strings. guardar and nuevoId run the update and insert
 * through the inherited ManejadorTabla helpers. setComandoRegistrosOrden runs its query on the
 * session connection.
 */
package calrenia;

import java.sql.ResultSet;
import java.util.Hashtable;

public class DReportes extends ManejadorTabla{
    
    public DReportes() {
    }
    
    // Descripcion, Nombre y Ubicacion van como parametros (?), en ese orden: guardar y nuevoId
    // los pasan con el comando.
    public String setComandoGuardar(Hashtable Registro, int Id){
        // Every field after Ubicacion is inserted unquoted, so each Registro value must already be
        // a valid SQL literal. A missing key gives the text null, for example "Pais = null", which
        // writes NULL to that column. The row key comes from Registro's "Id" entry.
        String sComando = "UPDATE reportes SET";
        sComando = sComando + " Descripcion = ?,";
        sComando = sComando + " Nombre = ?,";
        sComando = sComando + " Ubicacion = ?,";
        sComando = sComando + " Estudio = " + Registro.get("Estudio") + ",";
        sComando = sComando + " Clasificacion = " + Registro.get("Clasificacion") + ",";
        sComando = sComando + " Genero = " + Registro.get("Genero") + ",";
        sComando = sComando + " Pais = " + Registro.get("Pais") + ",";
        sComando = sComando + " Formato = " + Registro.get("Formato") + ",";
        sComando = sComando + " Region = " + Registro.get("Region") + ",";
        sComando = sComando + " Original = " + Registro.get("Original") + ",";
        sComando = sComando + " Prestados = " + Registro.get("Prestados") + ",";
        sComando = sComando + " Estatus = " + Registro.get("Estatus");
        sComando = sComando + " WHERE Id = " + Registro.get("Id");
        return sComando;
    }
    
    public String setComandoNuevo(Hashtable Registro){
        // Twelve columns are matched by position to twelve values: three placeholders, then nine
        // concatenated values in the same order as the column list.
        String sComando = "INSERT INTO reportes(Descripcion, Nombre, Ubicacion, ";
        sComando = sComando + "Estudio, Clasificacion, Genero, Pais, Formato, Region, ";
        sComando = sComando + "Original, Prestados, Estatus) VALUES(";
        sComando = sComando + "?,?,?,";
        sComando = sComando + Registro.get("Estudio") + ",";
        sComando = sComando + Registro.get("Clasificacion") + ",";
        sComando = sComando + Registro.get("Genero") + ",";
        sComando = sComando + Registro.get("Pais") + ",";
        sComando = sComando + Registro.get("Formato") + ",";
        sComando = sComando + Registro.get("Region") + ",";
        sComando = sComando + Registro.get("Original") + ",";
        sComando = sComando + Registro.get("Prestados") + ",";
        sComando = sComando + Registro.get("Estatus") + ")";
        return sComando;
    }
    
    /**
     * Returns ejecutaComando's result for the update built from the same Registro.
     */
    public int guardar(Hashtable Registro, int Id) {
        return super.ejecutaComando(setComandoGuardar(Registro, Id), Registro.get("Descripcion"),
                Registro.get("Nombre"), Registro.get("Ubicacion"));
    }
    
    public int nuevoId(Hashtable Registro) {
        return super.getId(setComandoNuevo(Registro), Registro.get("Descripcion"),
                Registro.get("Nombre"), Registro.get("Ubicacion"));
    }
    
    public String setComandoRegistros(){
        String sComando = "SELECT Id, Descripcion, Nombre, Ubicacion, ";
        sComando = sComando + "Estudio, Clasificacion, Genero, Pais, Formato, ";
        sComando = sComando + "Region, Original, Prestados, Estatus ";
        sComando = sComando + "FROM reportes Order By Id";
        return sComando;
    }
    
    /**
     * sort is appended verbatim after Order By, so it must be a valid column expression such as
     * "Nombre" or "Estudio, Nombre". A DBExcepcion from openRs is printed and null is returned, so
     * callers must check the result before reading it.
     */
    public ResultSet setComandoRegistrosOrden(String sort) {
        String sComando = "SELECT Id, Descripcion, Nombre, Ubicacion, ";
        sComando = sComando + "Estudio, Clasificacion, Genero, Pais, Formato, ";
        sComando = sComando + "Region, Original, Prestados, Estatus ";
        sComando = sComando + "FROM reportes Order By " + sort;
        try {
            ResultSet Rs = Sesion.getSesion().getConexion().openRs(sComando);
            return Rs;
        } catch (DBExcepcion e) {
            System.out.println(e.getMessage());
            return null;
        }
        
    }
    
    /**
     * Estatus = 1 marks a row as active. There is no ORDER BY here, so row order is left to the
     * database.
     */
    public String setComandoRegistrosActivos(){
        String sComando = "SELECT Id, Descripcion, Nombre, Ubicacion, ";
        sComando = sComando + "Estudio, Clasificacion, Genero, Pais, Formato, ";
        sComando = sComando + "Region, Original, Prestados, Estatus ";
        sComando = sComando + "FROM reportes WHERE Estatus = 1";
        return sComando;
    }
    
    public String setComandoRegistro(int Id){
        String sComando = "SELECT Id, Descripcion, Nombre, Ubicacion, ";
        sComando = sComando + "Estudio, Clasificacion, Genero, Pais, Formato, ";
        sComando = sComando + "Region, Original, Prestados, Estatus ";
        sComando = sComando + "FROM reportes WHERE Id = " + Id;
        return sComando;
    }
    
    /**
     * The Id is concatenated into the WHERE clause, and the string is only returned, not executed.
     */
    public String setComandoEliminar(int Id){
        String sComando = "DELETE FROM reportes";
        sComando = sComando + " WHERE Id = " + Id;
        return sComando;
    }
}
