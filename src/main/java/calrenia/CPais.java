/*
 * Country catalog record: the no-argument constructor prepares an insert, the int constructor
 * reads an existing country, and guardar switches from insert to update after its first call;
 * static methods list all countries.
 */
package calrenia;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class CPais {
  private int iId = 0;
  private String sPais = "";
  private DCatalogos dc = new DCatalogos();
  private boolean bModoInsercion = false;
  
  public CPais() {
    bModoInsercion = true;
  }
  public CPais(int id) {
    bModoInsercion = false;
    getValores(id);
  }
  public int getId() {
    return iId;
  }
  public void setId(int i) {
    iId = i;
  }
  public String getPais() {
    return sPais;
  }
  public void setPais(String e) {
    sPais = e;
  }
  private void getValores(int id) {
    // Reads through setComandoRegistroPaises; Id must come back as an Integer and Pais as a
    // String.
    Hashtable HValores = dc.setComandoRegistroPaises(id);
    setId(((Integer) HValores.get("Id")).intValue());
    setPais((String) HValores.get("Pais"));
  }
  public void eliminar() {
    dc.setComandoEliminarPais(getId());
  }
  public void guardar() {
    // Hashtable values cannot be null, so Pais must be non-null when guardar runs.
    Hashtable HReg = new Hashtable();
    HReg.put("Id",new Integer(getId()));
    HReg.put("Pais",getPais());
    if (bModoInsercion) {
      // Before this call getId is still 0, the value sent under Id for the insert.
      setId(dc.setComandoNuevoPais(HReg));
      bModoInsercion = false;
    } else {
      dc.setComandoGuardarPais(HReg,getId());
    }
  }
  public static ResultSet getPaises() {
    DCatalogos dc = new DCatalogos();
    return dc.setComandoRegistrosPaises();
  }
  /**
   * An empty result gives an empty Vector; a failed read gives null.
   */
  public static Vector getRegistrosOrden() {
    DCatalogos dc = new DCatalogos();
    Vector vp = new Vector();
    ResultSet Rs = dc.setComandoRegistrosPaises();
    try {
      // An exception while reading, including a null result set, is printed and yields null
      // instead of a partial list.
      while (Rs.next()) {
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
    vt.add("Pais");
    return vt;
  }
  private static Vector getSiguienteRenglon(ResultSet Rs) throws SQLException{
    Vector vp1 = new Vector();
    int id = Rs.getInt("Id");
    String tit = Rs.getString("Pais");
    vp1.addElement(new Integer(id));
    vp1.addElement(tit);
    return vp1;
  }
}
