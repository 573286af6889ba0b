package calrenia;

import java.sql.ResultSet;

import javax.swing.JComboBox;

public class ComboBoxResultSet 
	extends JComboBox  {
  public ComboBoxResultSet(ResultSet r) {
    super(new ComboBoxModelResultSet(r));
  }
  public Object getIdentificador(int i) {
		// Assumes the model is still the ComboBoxModelResultSet set in the constructor; any other
		// model fails the cast.
		return ((ComboBoxModelResultSet)this.getModel()).getIdentificador(i);
	}
	/**
	 * A new combo on the same model, so it shows the same rows and identifiers.
	 */
	public Object clone() {
		ComboBoxResultSet copia = new ComboBoxResultSet(null);
		copia.setModel(getModel());
		return copia;
	}

}
