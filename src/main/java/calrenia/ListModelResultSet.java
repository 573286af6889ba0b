/*
 * List model that copies the first two columns of a result set into memory, giving column 2 as the
 * shown element and column 1 as each row's identifier.
 */
package calrenia;

import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.DefaultListModel;

public class ListModelResultSet extends DefaultListModel {

  /**
   * Each entry is an Object[2], holding the identifier at index 0 and the shown value at index 1.
   */
  private Vector Cache = new Vector();

  public ListModelResultSet(ResultSet R) {
    init(R);
  }

  public void setResultSet(ResultSet R){
     // Clearing first makes the new rows replace the old ones instead of being appended.
     Cache.clear();
     init(R);
  }

  /**
   * Init
   * @param R ResultSet
   */
  private void init(ResultSet R){
    try {
      // Reads to the end of the result set; any exception stops the load silently and keeps the
      // rows read so far.
      while(R.next()){
        Object[] Registro = new Object[2];
        Registro[0] = R.getObject(1);
        Registro[1] = R.getObject(2);
        Cache.add(Registro);
      }
    }
    catch (Exception e) {
    }
    fireContentsChanged(this,1,Cache.size());
  }

  public int getSize(){
    return Cache.size();
  }

  public Object getElementAt(int numFila){
    return ((Object[])(Cache.elementAt(numFila)))[1];
  }

  public Object getIdentificador(int numFila){
    return ((Object[])(Cache.elementAt(numFila)))[0];
  }

  public void setIdentificador(int numFila,int Identificador){
    ((Object[])(Cache.elementAt(numFila)))[0]=new Integer(Identificador);
  }

  public void removeElementAt(int Id){
    Cache.removeElementAt(Id);
    fireIntervalRemoved(this,Id,Id);
  }

  /**
   * addElement
   * @param O Object
   */
  public void addElement(Object O){
    Cache.add(O);
    fireContentsChanged(this,1,Cache.size());
  }
}
