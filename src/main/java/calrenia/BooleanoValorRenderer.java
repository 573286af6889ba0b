package calrenia;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Muestra un valor booleano como su valor numerico, 1 o 0.
 */
public class BooleanoValorRenderer extends DefaultTableCellRenderer {

	protected void setValue(Object value) {
		setText(BooleanoSimpleRenderer.esVerdadero(value) ? "1" : "0");
	}
}
