/*
 * Reads, inserts, updates and deletes rows in four lookup tables: estudios, formatos, generos and
 * paises. Each table has an Id and one name column, and estudios also has Imagen and a binary Foto
 * column. The six inherited command builders return empty strings; the work is in per-table
 * methods that build SQL and hand it to the inherited ManejadorTabla helpers. Text values go
 * through ? placeholders, while Ids are concatenated into the statement. Photo bytes skip those
 * helpers: guardoFoto streams a file into Foto over the session connection, and recuperoFoto
 * decodes the stored bytes back into an Image.
 */
package calrenia;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.imageio.ImageIO;

public class DCatalogos extends ManejadorTabla {

    public DCatalogos() {
    }

    /**
     * The six overrides below all return an empty string; callers reach the tables through the
     * named per-table methods further down.
     */
    @Override
    public String setComandoEliminar(int Id) {
        return "";
    }

    @Override
    public String setComandoGuardar(Hashtable Registro, int Id) {
        return "";
    }

    @Override
    public String setComandoNuevo(Hashtable Registro) {
        return "";
    }

    @Override
    public String setComandoRegistro(int Id) {
        return "";
    }

    @Override
    public String setComandoRegistros() {
        return "";
    }

    @Override
    public String setComandoRegistrosActivos() {
        return "";
    }


    // Estudios
    public int setComandoGuardarEstudio(Hashtable Registro, int Id) {
        String sComando = "UPDATE estudios SET";
        sComando = sComando + " Estudio = ?,";
        sComando = sComando + " Imagen = ?";
        sComando = sComando + " WHERE Id = " + Registro.get("Id");
        return super.ejecutaComando(sComando, Registro.get("Estudio"), Registro.get("Imagen"));
    }

    /**
     * Estudio and Imagen are bound to the two placeholders in column order, and the method returns
     * whatever getId yields for the insert.
     */
    public int setComandoNuevoEstudio(Hashtable Registro) {
        String sComando = "INSERT INTO estudios(Estudio, Imagen) Values(";
        sComando = sComando + "?,";
        sComando = sComando + "?)";
        return super.getId(sComando, Registro.get("Estudio"), Registro.get("Imagen"));
    }

    /**
     * Rows come back sorted by the Estudio name.
     */
    public ResultSet setComandoRegistrosEstudios() {
        String sComando = "Select Id, Estudio, Imagen From estudios Order By Estudio";
        return super.ejecutaResultado(sComando);
    }

    /**
     * Fetches one row as a Hashtable through ejecutaRegistro, with the Id concatenated into the
     * WHERE clause.
     */
    public Hashtable setComandoRegistroEstudio(int Id) {
        String sComando = "Select Id, Estudio, Imagen From estudios ";
        sComando = sComando + "Where Id = " + Id;
        return super.ejecutaRegistro(sComando);
    }

    public int setComandoEliminarEstudio(int Id) {
        String sComando = "DELETE FROM estudios WHERE Id = " + Id;
        return super.ejecutaComando(sComando);
    }

    /**
     * Only the first result row is read. If no row matches, next returns false and getBlob throws;
     * if Foto is NULL, getBlob returns null and the stream call throws. Either way the exception
     * is caught, printed, and null returned. ImageIO.read also returns null when no reader
     * recognises the bytes. The try-with-resources closes the ResultSet on every path.
     */
    public Image recuperoFoto(int Id) {
        String sComando = "SELECT Foto FROM estudios WHERE Id = " + Id;
        try (ResultSet results = super.ejecutaResultado(sComando)) {
            results.next();
            Blob campo = results.getBlob("Foto");
            return javax.imageio.ImageIO.read(campo.getBinaryStream());
        } catch (Exception e) {
            System.out.println("Error al recuperar el Stream");
            return null;
        }
    }

     /**
      * Works directly on the session's connection so the file can be bound as a binary stream.
      * Only the statement and the file stream are closed; the connection is left open. Any
      * exception, such as a missing file path, is printed and the method returns normally.
      */
     public void guardoFoto(int id, String imagen) {
        Connection con = Sesion.getSesion().getConexion().getConnection();
        try (FileInputStream streamEntrada = new FileInputStream(imagen);
                PreparedStatement pstmt = con.prepareStatement("UPDATE estudios SET Foto = ? WHERE Id = ?")) {
            // The File object is only used for the byte length, which is cast to int for this
            // setBinaryStream overload.
            File fichero = new File(imagen);
            pstmt.setBinaryStream(1, streamEntrada, (int) fichero.length());
            pstmt.setInt(2, id);
            pstmt.executeUpdate();
        } catch (Exception e) {
            System.out.println("Error al escribir el Stream " + e.getMessage());
        }
    }

    // Formatos
    public int setComandoGuardarFormato(Hashtable Registro, int Id) {
        String sComando = "UPDATE formatos SET";
        sComando = sComando + " Formato = ?";
        sComando = sComando + " WHERE Id = " + Registro.get("Id");
        return super.ejecutaComando(sComando, Registro.get("Formato"));
    }

    public int setComandoNuevoFormato(Hashtable Registro) {
        String sComando = "INSERT INTO formatos(Formato) Values(";
        sComando = sComando + "?)";
        // Prints the SQL text to standard output before it runs.
        System.out.println(sComando);
        return super.getId(sComando, Registro.get("Formato"));
    }

    public ResultSet setComandoRegistrosFormatos() {
        String sComando = "Select Id, Formato From formatos Order By Formato";
        return super.ejecutaResultado(sComando);
    }

    public Hashtable setComandoRegistroFormato(int Id) {
        String sComando = "Select Id, Formato From formatos ";
        sComando = sComando + "Where Id = " + Id;
        return super.ejecutaRegistro(sComando);
    }

    public int setComandoEliminarFormato(int Id) {
        String sComando = "DELETE FROM formatos WHERE Id = " + Id;
        return super.ejecutaComando(sComando);
    }

    // Generos
    public int setComandoGuardarGenero(Hashtable Registro, int Id) {
        String sComando = "UPDATE generos SET";
        sComando = sComando + " Genero = ?";
        sComando = sComando + " WHERE Id = " + Registro.get("Id");
        return super.ejecutaComando(sComando, Registro.get("Genero"));
    }

    public int setComandoNuevoGenero(Hashtable Registro) {
        String sComando = "INSERT INTO generos(Genero) Values(";
        sComando = sComando + "?)";
        return super.getId(sComando, Registro.get("Genero"));
    }

    public ResultSet setComandoRegistrosGeneros() {
        String sComando = "Select Id, Genero From generos Order By Genero";
        return super.ejecutaResultado(sComando);
    }

    public Hashtable setComandoRegistroGenero(int Id) {
        String sComando = "Select Id, Genero From generos ";
        sComando = sComando + "Where Id = " + Id;
        return super.ejecutaRegistro(sComando);
    }

    public int setComandoEliminarGenero(int Id) {
        String sComando = "DELETE FROM generos WHERE Id = " + Id;
        return super.ejecutaComando(sComando);
    }

    // Paises
    public int setComandoGuardarPais(Hashtable Registro, int Id) {
        String sComando = "UPDATE paises SET";
        sComando = sComando + " Pais = ?";
        sComando = sComando + " WHERE Id = " + Registro.get("Id");
        return super.ejecutaComando(sComando, Registro.get("Pais"));
    }

    public int setComandoNuevoPais(Hashtable Registro) {
        String sComando = "INSERT INTO paises(Pais) Values(";
        sComando = sComando + "?)";
        return super.getId(sComando, Registro.get("Pais"));
    }

    public ResultSet setComandoRegistrosPaises() {
        String sComando = "Select Id, Pais From paises Order By Pais";
        return super.ejecutaResultado(sComando);
    }

    public Hashtable setComandoRegistroPaises(int Id) {
        String sComando = "Select Id, Pais From paises ";
        sComando = sComando + "Where Id = " + Id;
        return super.ejecutaRegistro(sComando);
    }

    public int setComandoEliminarPais(int Id) {
        String sComando = "DELETE FROM paises WHERE Id = " + Id;
        return super.ejecutaComando(sComando);
    }
}
