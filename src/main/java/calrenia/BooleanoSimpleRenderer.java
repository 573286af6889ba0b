/*
 * Turns a cell value into "Si" or "No", and its static esVerdadero test is shared by the
 * check-box, numeric and status renderers.
 */
package calrenia;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Muestra un valor booleano (Boolean o numero 1/0) como "Si" o "No".
 */
public class BooleanoSimpleRenderer extends DefaultTableCellRenderer {

	protected void setValue(Object value) {
		setText(esVerdadero(value) ? "Si" : "No");
	}

	public static boolean esVerdadero(Object value) {
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue();
		// A number counts as true when its int value is not 0, so 2 is true while 0.5 truncates to
		// 0 and is false.
		if (value instanceof Number)
			return ((Number) value).intValue() != 0;
		// Any other object is true only when its text is exactly "1" or "true" in any case, and
		// null is false.
		return value != null && (value.toString().equals("1") || value.toString().equalsIgnoreCase("true"));
	}
}
