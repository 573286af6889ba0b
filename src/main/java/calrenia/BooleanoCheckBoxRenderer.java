/*
 * Shows a table cell as this one reused check box, ticked when BooleanoSimpleRenderer.esVerdadero
 * accepts the value.
 */
package calrenia;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Muestra un valor booleano como una casilla marcada o vacia.
 */
public class BooleanoCheckBoxRenderer extends JCheckBox implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		setSelected(BooleanoSimpleRenderer.esVerdadero(value));
		// The background is set on every call because the same component paints every cell, and it
		// would otherwise keep the previous cell's colour.
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		return this;
	}
}
