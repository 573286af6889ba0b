/*
 * Builds a Swing TableColumn from a one-based position, a header title, a minimum width, an
 * alignment, a visibility flag and a renderer code, and picks the cell renderer from the codes
 * declared here. The visibility flag is only stored and returned by getVisible; nothing in this
 * class hides the column.
 */
package calrenia;

import javax.swing.JCheckBox;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TablaColumna extends TableColumn {

    /**
     * Renderer codes accepted by the full constructor. Any other value falls back to a plain
     * DefaultTableCellRenderer.
     */
    public static final int DEFAULT_RENDERER = 0;
    public static final int BOOLEANO_CHECKBOX = 1;
    public static final int BOOLEANO_SIMPLE = 2;
    public static final int ESTATUS_SIMPLE = 3;
    public static final int BOOLEANO_VALOR = 4;
    private boolean bVisible;

    public TablaColumna() {
        super();
    }

    public TablaColumna(int Posicion, String Titulo, int Longitud, int Alineacion, boolean Visible, int RendererType) {
        //Note that the model index is zero-based so we must decrement Posicion.
        super(Posicion - 1);
        setHeaderValue(Titulo);
        // Longitud sets only the minimum width, so the column may grow wider than this but never
        // narrower.
        setMinWidth(Longitud);
        bVisible = Visible;

        TableCellRenderer Renderer;

        switch (RendererType) {
            case DEFAULT_RENDERER:
                Renderer = new DefaultTableCellRenderer();
                break;
            case BOOLEANO_CHECKBOX:
                Renderer = new BooleanoCheckBoxRenderer();
                break;
            case BOOLEANO_SIMPLE:
                Renderer = new BooleanoSimpleRenderer();
                break;
            case ESTATUS_SIMPLE:
                Renderer = new EstatusSimpleRenderer();
                break;
            case BOOLEANO_VALOR:
                Renderer = new BooleanoValorRenderer();
                break;
            default:
                Renderer = new DefaultTableCellRenderer();
                break;
        }
        // Alignment is applied only when the chosen renderer is a DefaultTableCellRenderer or a
        // JCheckBox. A value those setters reject throws IllegalArgumentException, which is
        // swallowed here, so the renderer keeps its default alignment.
        try {
            if (Renderer instanceof DefaultTableCellRenderer) {
                ((DefaultTableCellRenderer) Renderer).setHorizontalAlignment(Alineacion);
            }
            if (Renderer instanceof JCheckBox) {
                ((JCheckBox) Renderer).setHorizontalAlignment(Alineacion);
            }
        } catch (Exception e) {
        }
        setCellRenderer(Renderer);
    }

    public boolean getVisible() {
        return bVisible;
    }
}
