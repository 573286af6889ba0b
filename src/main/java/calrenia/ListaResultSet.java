/*
 * A JList whose rows come from a ListModelResultSet built on a ResultSet; it maps a row index or
 * the current selection to that row's identifier through the model.
 */
package calrenia;

import java.sql.ResultSet;

import javax.swing.JList;

public class ListaResultSet extends JList {
	public ListaResultSet() {
		super();
	}

	public ListaResultSet(ResultSet R) {
	  super(new ListModelResultSet(R));
	}
	
	public void setResultSet(ResultSet R)  {
	  setModel(new ListModelResultSet(R));
	}
  
	  /**
	   * Like the other accessors, this casts the model to ListModelResultSet, so after the no-arg
	   * constructor setResultSet must run first.
	   */
	  public Object getIdentificador() {
			if (getSelectedIndex()==-1)
			  return null;
			else
			  return ((ListModelResultSet)getModel()).getIdentificador(getSelectedIndex());
		}
		
		public Object getIdentificador(int RowIndex){
			return ((ListModelResultSet)getModel()).getIdentificador(RowIndex);
		}
		
		public Object getElementAt(int RowIndex){
			return ((ListModelResultSet)getModel()).getElementAt(RowIndex);
		}
	  
}
