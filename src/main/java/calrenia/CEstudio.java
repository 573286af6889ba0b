/*
 * Studio catalog record: the no-argument constructor starts a new record, the int constructor
 * loads one, and guardar inserts the first time and updates afterwards, storing the picture too
 * once Imagen or foto has been set. Static helpers list all studios as a result set or as table
 * rows.
 */
package calrenia;

import java.awt.Image;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class CEstudio {
  private int iId = 0;
  private String sEstudio = "";
  private String sImagen = "";
  private DCatalogos dc = new DCatalogos();
  private boolean bModoInsercion = false;
  private boolean bFoto = false;
  private Image foto = null;
  
  public CEstudio() {
    bModoInsercion = true;
  }
  public CEstudio(int id) {
    bModoInsercion = false;
    getValores(id);
  }
  public int getId() {
    return iId;
  }
  public void setId(int i) {
    iId = i;
  }
  public String getEstudio() {
    return sEstudio;
  }
  public void setEstudio(String e) {
    sEstudio = e;
  }
  public String getImagen() {
    return sImagen;
  }
  public void setImagen(String i) {
    sImagen = i;
    bFoto = true;
  }
  public Image getFoto() {
    return foto;
  }
  public void setFoto(Image ifot) {
    foto = ifot;
    bFoto = true;
  }
  private void getValores(int id) {
    Hashtable HValores = dc.setComandoRegistroEstudio(id);
    // A null map or an Id that is not an Integer makes this line throw.
    setId(((Integer) HValores.get("Id")).intValue());
    setEstudio((String) HValores.get("Estudio"));
    // setImagen marks bFoto, so a loaded studio rewrites its picture on its next guardar even when
    // nothing changed.
    setImagen((String) HValores.get("Imagen"));
    leerFoto();
  }
  public void eliminar() {
    dc.setComandoEliminarEstudio(getId());
  }
  public void guardar() {
    // Hashtable rejects null values, so a null Estudio or Imagen makes guardar throw before
    // anything is written.
    Hashtable HReg = new Hashtable();
    HReg.put("Id",new Integer(getId()));
    HReg.put("Estudio",getEstudio());
    HReg.put("Imagen",getImagen());
    if (bModoInsercion) {
      // The id chosen by the data layer replaces the 0 held until now, so later calls update that
      // row.
      setId(dc.setComandoNuevoEstudio(HReg));
      bModoInsercion = false;
    } else {
      dc.setComandoGuardarEstudio(HReg,getId());
    }
    if (bFoto) {
      guardarFoto();
      bFoto = false;
    }
  }
  public static ResultSet getEstudios() {
    DCatalogos dc = new DCatalogos();
    return dc.setComandoRegistrosEstudios();
  }
  /**
   * An empty result gives an empty Vector; a failed read gives null.
   */
  public static Vector getRegistrosOrden() {
    DCatalogos dc = new DCatalogos();
    Vector vp = new Vector();
    ResultSet Rs = dc.setComandoRegistrosEstudios();
    try {
      while (Rs.next()) {
        // Each row is an Integer id and a String name, in the column order of getTitulos.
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
    vt.add("Estudio");
    return vt;
  }
  private static Vector getSiguienteRenglon(ResultSet Rs) throws SQLException{
    Vector vp1 = new Vector();
    int id = Rs.getInt("Id");
    String tit = Rs.getString("Estudio");
    vp1.addElement(new Integer(id));
    vp1.addElement(tit);
    return vp1;
  }
  private void leerFoto() {
    foto = dc.recuperoFoto(getId());
  }
  private void guardarFoto() {
    // The data layer receives the Imagen text; foto is then reread so it reflects what was stored.
    dc.guardoFoto(getId(), getImagen());
    leerFoto();
  }
  public String toString() {
    return getEstudio();
  }
}
