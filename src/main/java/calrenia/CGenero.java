/*
 * Genre catalog record: built empty for insertion or loaded by id, then saved with guardar, which
 * adds the row the first time and updates it later; static methods list all genres.
 */
package calrenia;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class CGenero {
  private int iId = 0;
  private String sGenero = "";
  private DCatalogos dc = new DCatalogos();
  private boolean bModoInsercion = false;
  
  public CGenero() {
    bModoInsercion = true;
  }
  public CGenero(int id) {
    bModoInsercion = false;
    getValores(id);
  }
  public int getId() {
    return iId;
  }
  public void setId(int i) {
    iId = i;
  }
  public String getGenero() {
    return sGenero;
  }
  public void setGenero(String e) {
    sGenero = e;
  }
  private void getValores(int id) {
    Hashtable HValores = dc.setComandoRegistroGenero(id);
    // Fails with an exception when the map is null or its Id is not an Integer.
    setId(((Integer) HValores.get("Id")).intValue());
    setGenero((String) HValores.get("Genero"));
  }
  public void eliminar() {
    dc.setComandoEliminarGenero(getId());
  }
  public void guardar() {
    // A null genre name cannot go into a Hashtable, so it must be set before guardar.
    Hashtable HReg = new Hashtable();
    HReg.put("Id",new Integer(getId()));
    HReg.put("Genero",getGenero());
    if (bModoInsercion) {
      // Takes the id assigned on insert, so eliminar and later saves address the new row.
      setId(dc.setComandoNuevoGenero(HReg));
      bModoInsercion = false;
    } else {
      dc.setComandoGuardarGenero(HReg,getId());
    }
  }
  public static ResultSet getGeneros() {
    DCatalogos dc = new DCatalogos();
    return dc.setComandoRegistrosGeneros();
  }
  /**
   * An empty result gives an empty Vector; a failed read gives null.
   */
  public static Vector getRegistrosOrden() {
    DCatalogos dc = new DCatalogos();
    Vector vp = new Vector();
    ResultSet Rs = dc.setComandoRegistrosGeneros();
    try {
      while (Rs.next()) {
        // Each element is a two-element row of Integer id and genre name, in the order getTitulos
        // names the columns.
        vp.addElement(getSiguienteRenglon(Rs));
      }
      return vp;
    } catch (Exception ex) {
      System.out.println(ex.getMessage());
      return null;
    }
  }
  public static Vector getTitulos() {
    Vector vt = new Vector();
    vt.add("ID");
    vt.add("Genero");
    return vt;
  }
  private static Vector getSiguienteRenglon(ResultSet Rs) throws SQLException{
    Vector vp1 = new Vector();
    int id = Rs.getInt("Id");
    String tit = Rs.getString("Genero");
    vp1.addElement(new Integer(id));
    vp1.addElement(tit);
    return vp1;
  }
}
