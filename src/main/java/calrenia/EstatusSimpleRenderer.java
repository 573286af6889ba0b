package calrenia;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Muestra el estatus (1/0) como "Activo" o "Inactivo".
 */
public class EstatusSimpleRenderer extends DefaultTableCellRenderer {

	protected void setValue(Object value) {
		setText(BooleanoSimpleRenderer.esVerdadero(value) ? "Activo" : "Inactivo");
	}
}
