/*
 * Format catalog record with the same life cycle as the other catalog classes: created new or
 * loaded by id, then guardar inserts once and updates after that; static helpers list all formats.
 */
package calrenia;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class CFormato {
  private int iId = 0;
  private String sFormato = "";
  private DCatalogos dc = new DCatalogos();
  private boolean bModoInsercion = false;
  
  public CFormato() {
    bModoInsercion = true;
  }
  public CFormato(int id) {
    bModoInsercion = false;
    getValores(id);
  }
  public int getId() {
    return iId;
  }
  public void setId(int i) {
    iId = i;
  }
  public String getFormato() {
    return sFormato;
  }
  public void setFormato(String e) {
    sFormato = e;
  }
  private void getValores(int id) {
    Hashtable HValores = dc.setComandoRegistroFormato(id);
    // The map must carry an Integer under Id and a String under Formato, or the casts throw.
    setId(((Integer) HValores.get("Id")).intValue());
    setFormato((String) HValores.get("Formato"));
  }
  public void eliminar() {
    dc.setComandoEliminarFormato(getId());
  }
  public void guardar() {
    // Hashtable refuses null values, so setFormato(null) makes guardar throw here.
    Hashtable HReg = new Hashtable();
    HReg.put("Id",new Integer(getId()));
    HReg.put("Formato",getFormato());
    if (bModoInsercion) {
      // Insertion mode ends once the new id is stored; a second guardar updates the same row
      // instead of adding another.
      setId(dc.setComandoNuevoFormato(HReg));
      bModoInsercion = false;
    } else {
      dc.setComandoGuardarFormato(HReg,getId());
    }
  }
  public static ResultSet getFormatos() {
    DCatalogos dc = new DCatalogos();
    return dc.setComandoRegistrosFormatos();
  }
  /**
   * An empty result gives an empty Vector; a failed read gives null.
   */
  public static Vector getRegistrosOrden() {
    DCatalogos dc = new DCatalogos();
    Vector vp = new Vector();
    ResultSet Rs = dc.setComandoRegistrosFormatos();
    try {
      while (Rs.next()) {
        // Rows come out as two-element vectors, Integer id then name, matching getTitulos; a null
        // result set falls into the catch and gives null.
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
    vt.add("Formato");
    return vt;
  }
  private static Vector getSiguienteRenglon(ResultSet Rs) throws SQLException{
    Vector vp1 = new Vector();
    int id = Rs.getInt("Id");
    String tit = Rs.getString("Formato");
    vp1.addElement(new Integer(id));
    vp1.addElement(tit);
    return vp1;
  }
}
