/*
 * Video record holding three texts and nine integer codes besides Id, read and written through
 * DReportes: the no-argument constructor prepares an insert, the int constructor reads one record,
 * guardar inserts once and then updates, and getReportesOrden returns a result set for listing.
 */
package calrenia;

import java.sql.ResultSet;
import java.util.Hashtable;

public class CReporte {
  private int Id = 0;
  private String Descripcion = "";
  private String Ubicacion = "";
  private String Nombre = "";
  private int Estudio = 0;
  private int Clasificacion = 0;
  private int Genero = 0;
  private int Pais = 0;
  private int Formato = 0;
  private int Region = 0;
  private int Original = 0;
  private int Prestados = 0;
  /**
   * New records start with Estatus 1 while every other code starts at 0.
   */
  private int Estatus = 1;
  private boolean bModoInsercion = false;
  private DReportes dr = new DReportes();
  
  public CReporte() {
    bModoInsercion = true;
  }
  public CReporte(int iId) {
    bModoInsercion = false;
    getValores(iId);
  }
  public int getId() {
    return Id;
  }
  public void setId(int iId) {
    Id = iId;
  }
  public String getDescripcion() {
    return Descripcion;
  }
  public void setDescripcion(String d) {
    Descripcion = d;
  }
  public String getUbicacion() {
    return Ubicacion;
  }
  public void setUbicacion(String u) {
    Ubicacion = u;
  }
  public String getNombre() {
    return Nombre;
  }
  public void setNombre(String n) {
    Nombre = n;
  }
  public int getEstudio() {
    return Estudio;
  }
  public void setEstudio(int e) {
    Estudio = e;
  }
  public int getClasificacion() {
    return Clasificacion;
  }
  public void setClasificacion(int c) {
    Clasificacion = c;
  }
  public int getGenero() {
    return Genero;
  }
  public void setGenero(int g) {
    Genero = g;
  }
  public int getPais() {
    return Pais;
  }
  public void setPais(int p) {
    Pais = p;
  }
  public int getFormato() {
    return Formato;
  }
  public void setFormato(int f) {
    Formato = f;
  }
  public int getRegion() {
    return Region;
  }
  public void setRegion(int r) {
    Region = r;
  }
  public int getOriginal() {
    return Original;
  }
  public void setOriginal(int o) {
    Original = o;
  }
  public int getPrestados() {
    return Prestados;
  }
  public void setPrestados(int p) {
    Prestados = p;
  }
  public int getEstatus() {
    return Estatus;
  }
  public void setEstatus(int e) {
    Estatus = e;
  }
  private void getValores(int iId) {
    Hashtable HReportes = dr.getRegistro(iId);
    // Id comes back as a Long and is narrowed to int; guardar sends it as an Integer, so the two
    // maps use different types under the same key.
    Id = ((Long) HReportes.get("Id")).intValue();
    setDescripcion((String) HReportes.get("Descripcion"));
    setNombre((String) HReportes.get("Nombre"));
    setUbicacion((String) HReportes.get("Ubicacion"));
    // Each code must be an Integer in the map; a missing key or null map throws
    // NullPointerException, another type ClassCastException.
    setEstudio(((Integer) HReportes.get("Estudio")).intValue());
    setClasificacion(((Integer) HReportes.get("Clasificacion")).intValue());
    setGenero(((Integer) HReportes.get("Genero")).intValue());
    setPais(((Integer) HReportes.get("Pais")).intValue());
    setFormato(((Integer) HReportes.get("Formato")).intValue());
    setRegion(((Integer) HReportes.get("Region")).intValue());
    setOriginal(((Integer) HReportes.get("Original")).intValue());
    setPrestados(((Integer) HReportes.get("Prestados")).intValue());
    setEstatus(((Integer) HReportes.get("Estatus")).intValue());
  }
  public void eliminar() {
    // Deletes by the current id, so on an unsaved new record it passes 0.
    dr.eliminar(getId());
  }
  public void guardar() {
    // Hashtable rejects null values, so Descripcion, Nombre and Ubicacion must be non-null; a
    // loaded record whose texts came back null cannot be saved.
    Hashtable HReportes = new Hashtable();
    HReportes.put("Id",new Integer(getId()));
    HReportes.put("Descripcion",getDescripcion());
    HReportes.put("Nombre",getNombre());
    HReportes.put("Ubicacion",getUbicacion());
    HReportes.put("Estudio",new Integer(getEstudio()));
    HReportes.put("Clasificacion",new Integer(getClasificacion()));
    HReportes.put("Genero",new Integer(getGenero()));
    HReportes.put("Pais",new Integer(getPais()));
    HReportes.put("Formato",new Integer(getFormato()));
    HReportes.put("Region",new Integer(getRegion()));
    HReportes.put("Original",new Integer(getOriginal()));
    HReportes.put("Prestados",new Integer(getPrestados()));
    HReportes.put("Estatus",new Integer(getEstatus()));
    if (bModoInsercion) {
      // nuevoId receives the full map and its result becomes the id, replacing 0 and ending
      // insertion mode so a repeat guardar updates.
      setId(dr.nuevoId(HReportes));
      bModoInsercion = false;
    } else {
      dr.guardar(HReportes,getId());
    }
  }
  public static ResultSet getReportesOrden(String s) {
    DReportes dr = new DReportes();
    // The string goes to DReportes unchanged and the result set is returned as is.
    return dr.setComandoRegistrosOrden(s);
  }
}
