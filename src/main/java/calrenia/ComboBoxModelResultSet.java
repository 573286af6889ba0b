package calrenia;

import java.sql.ResultSet;

import javax.swing.ComboBoxModel;

//Clase que setea el modelo de un JComboBox desde un ResultSet
public class ComboBoxModelResultSet 
	extends ListModelResultSet 
	implements ComboBoxModel {
  /**
   * Holds the selection only here. It is not checked against the list items; setting it tells
   * the listeners, as the combo box expects.
   */
  protected Object Selected;
  public ComboBoxModelResultSet(ResultSet r) {
    super(r);
  }
  public Object getSelectedItem() {
    return Selected;
  }
  public void setSelectedItem(Object o){
    Selected=o;
    fireContentsChanged(this,-1,-1);
  }
  public Object getIdentificador(int i) {
    return super.getIdentificador(i);
  }
}
