package calrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Ventana de Interfaz de Usuario que muestra los videos que
 * estan prestados a los Usuarios.
 */
public class Prestadas extends PanelInterno {

    private JPanel panelOrden = null;
    private JPanel panelBotones = null;
    private JPanel panelDatos = null;
    private JLabel jLOrden = null;
    private JRadioButton jRBTitulo = null;
    private JRadioButton jRBActores = null;
    private JRadioButton jRBDirector = null;
    private JRadioButton jRBNombre = null;
    private JRadioButton jRBFecha = null;
    private JRadioButton jRBFormato = null;
    private ButtonGroup radioGroup;
    private JScrollPane jScrollPane = null;
    private JTable jTVideos = null;
    private DefaultTableModel dtm;    
    /**
     * Replaced by a fresh model on every call to cargaTabla.
     */
    private TableColumnModel dtcm = new DefaultTableColumnModel();
    private Mensajes msg;
    /**
     * Matches jRBTitulo, which getPanelOrden selects at start.
     */
    private String orden = "Titulo";
    private CVideo cv;
    private PanelInterno este;
    private JButton jBNuevo = null;
    private JButton jBEditar = null;
    private JButton jBBuscar = null;
    private JButton jBBorrar = null;
    private JButton jBSalir = null;

    /**
     * Constructor de la clase.
     */
    public Prestadas(){
        initialize();
        // Set before any button can be clicked, because jBSalir_actionPerformed raises its event
        // through este.
        este = this;

        try{
            // A failed load is only printed, and the panel still opens.
            cargaTabla();
        }catch(Exception ex){
            System.out.println(ex.getMessage());
        }

        // Both this panel and the main frame are reset, so a wait cursor set on either before
        // construction is cleared once loading ends.
        Cursor normalCursor =
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
        this.setCursor(normalCursor);
        Inicio.getPrincipal().setCursor(normalCursor);
    }

    /**
     * Este método inicializa la ventana.
     */
    private void initialize() {
        this.setLayout(new BorderLayout());
        this.setSize(705, 460);
        this.add(getPanelOrden(), BorderLayout.NORTH);
        this.add(getPanelDatos(), BorderLayout.CENTER);
        this.add(getPanelBotones(), BorderLayout.SOUTH);
    }

    /**
     * Este metodo inicializa el JPanel para ordenar la consulta
     *
     * @return javax.swing.JPanel
    */
    private JPanel getPanelOrden() {
        if (panelOrden == null) {
            jLOrden = new JLabel();
            panelOrden = new JPanel();
            jLOrden.setText("Ordenadas Por:");
            jLOrden.setFont(new Font("Dialog", Font.BOLD, 14));
            panelOrden.add(jLOrden, null);
            panelOrden.add(getJRBTitulo(), null);
            panelOrden.add(getJRBActores(), null);
            panelOrden.add(getJRBDirector(), null);
            panelOrden.add(getJRBNombre(), null);
            panelOrden.add(getJRBFecha(), null);
            panelOrden.add(getJRBFormato(), null);

            RadioButtonHandler handler = new RadioButtonHandler();
            jRBTitulo.addItemListener( handler );
            jRBActores.addItemListener( handler );
            jRBDirector.addItemListener( handler );
            jRBNombre.addItemListener( handler );
            jRBFecha.addItemListener( handler );
            jRBFormato.addItemListener( handler );
            
            radioGroup = new ButtonGroup();
            radioGroup.add(jRBTitulo);
            radioGroup.add(jRBActores);
            radioGroup.add(jRBDirector);
            radioGroup.add(jRBNombre);
            radioGroup.add(jRBFecha);
            radioGroup.add(jRBFormato);

            // This selection goes through the handler registered above and triggers a load while
            // initialize is still running. The constructor then loads again.
            jRBTitulo.setSelected(true);
        }
        return panelOrden;
    }

    /**
     * Este método initializa el JPanel de Botones
     *
     * @return javax.swing.JPanel
    */
    private JPanel getPanelBotones() {
        if (panelBotones == null) {
            panelBotones = new JPanel();
            panelBotones.add(getJBNuevo(), null);
            panelBotones.add(getJBEditar(), null);
            panelBotones.add(getJBBuscar(), null);
            panelBotones.add(getJBBorrar(), null);
            panelBotones.add(getJBSalir(), null);
        }
        return panelBotones;
    }

    /**
     * Este método inicializa el JPanel que muestra la
     * Tabla con los datos obtenidos en la consulta.
     *
     * @return javax.swing.JPanel
    */
    private JPanel getPanelDatos() {
        if (panelDatos == null) {
            panelDatos = new JPanel();
            panelDatos.setPreferredSize(new Dimension(650, 300));
            panelDatos.setLayout(new BorderLayout());
            panelDatos.add(getJScrollPane(), BorderLayout.CENTER);
        }
        return panelDatos;
    }

    /**
     * Este método inicializa el JRadioButton de ordenar por Titulo
     *
     * @return javax.swing.JRadioButton
    */
    private JRadioButton getJRBTitulo() {
        if (jRBTitulo == null) {
            jRBTitulo = new JRadioButton();
            jRBTitulo.setText("Titulo");
            jRBTitulo.setForeground(Color.blue);
        }
        return jRBTitulo;
    }

    /**
     * Este método inicializa el JRadioButton de ordenar por Actores
     *
     * @return javax.swing.JRadioButton
    */
    private JRadioButton getJRBActores() {
        if (jRBActores == null) {
            jRBActores = new JRadioButton();
            jRBActores.setText("Actores");
            jRBActores.setForeground(Color.blue);
        }
        return jRBActores;
    }

    /**
     * Este método inicializa el JRadioButton de ordernar por director
     *
     * @return javax.swing.JRadioButton
    */
    private JRadioButton getJRBDirector() {
        if (jRBDirector == null) {
            jRBDirector = new JRadioButton();
            jRBDirector.setText("Director");
            jRBDirector.setForeground(Color.blue);
        }
        return jRBDirector;
    }

    /**
     * Este metodo inicializa el JRadioButton de ordenar por Nombre
     *
     * @return javax.swing.JRadioButton
    */
    private JRadioButton getJRBNombre() {
        if (jRBNombre == null) {
            jRBNombre = new JRadioButton();
            jRBNombre.setText("Nombre");
            jRBNombre.setForeground(Color.blue);
        }
        return jRBNombre;
    }

    /**
     * Este método inicializa el JRadioButton de ordenar por la fecha
     * en que se prestó la pelicula.
     *
     * @return javax.swing.JRadioButton
    */
    private JRadioButton getJRBFecha() {
        if (jRBFecha == null) {
            jRBFecha = new JRadioButton();
            jRBFecha.setText("Fecha");
            jRBFecha.setForeground(Color.blue);
        }
        return jRBFecha;
    }

    /**
     * Este método inicializa el JRadioButton de ordenar por el formato
     * de los videos.
     *
     * @return javax.swing.JRadioButton
    */
    private JRadioButton getJRBFormato() {
        if (jRBFormato == null) {
            jRBFormato = new JRadioButton();
            jRBFormato.setText("Formato");
            jRBFormato.setForeground(Color.blue);
        }
        return jRBFormato;
    }

    /**
     * Este método inicializa el JScrollPane que lleva
     * la tabla con la información de las peliculas prestadas.
     *
     * @return javax.swing.JScrollPane
    */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTVideos());
        }
        return jScrollPane;
    }

    /**
     * Este método initializa la tabla con los datos obtenidos.
     * 
     * @return javax.swing.JTable
    */
    private JTable getJTVideos() {
        if (jTVideos == null) {
            // Placeholder only; cargaTabla builds a new table on dtm and dtcm and puts it in the
            // scroll pane.
            jTVideos = new JTable();
        }
        return jTVideos;
    }

    /**
     * Este método initializa el JButton Nuevo.
     *
     * @return javax.swing.JButton
    */
    private JButton getJBNuevo() {
        if (jBNuevo == null) {
            jBNuevo = new JButton();
            jBNuevo.setText("Nuevo");
            jBNuevo.setMnemonic(java.awt.event.KeyEvent.VK_N);
            jBNuevo.setPreferredSize(new Dimension(80, 25));
            jBNuevo.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    jBNuevo_actionPerformed(e);
                }
            });
        }
        return jBNuevo;
    }

    /**
     * Este método inicializa el JButton de Editar
     * 
     * @return javax.swing.JButton
    */
    private JButton getJBEditar() {
        if (jBEditar == null) {
            jBEditar = new JButton();
            jBEditar.setText("Editar");
            jBEditar.setMnemonic(java.awt.event.KeyEvent.VK_E);
            jBEditar.setPreferredSize(new Dimension(80, 25));
            jBEditar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    jBEditar_actionPerformed(e);
                }
            });
        }
        return jBEditar;
    }

    /**
     * Este método inicializa el JButton de Buscar
     *
     * @return javax.swing.JButton
    */
    private JButton getJBBuscar() {
        if (jBBuscar == null) {
            jBBuscar = new JButton();
            jBBuscar.setText("Buscar");
            jBBuscar.setMnemonic(java.awt.event.KeyEvent.VK_B);
            jBBuscar.setPreferredSize(new Dimension(80, 25));
            jBBuscar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    jBBuscar_actionPerformed(e);
                }
            });
        }
        return jBBuscar;
    }

    /**
     * Este método inicializa el JButton de Borrar
     *
     * @return javax.swing.JButton
    */
    private JButton getJBBorrar() {
        if (jBBorrar == null) {
            jBBorrar = new JButton();
            jBBorrar.setText("Borrar");
            // B is already used by Buscar, so Borrar takes R.
            jBBorrar.setMnemonic(java.awt.event.KeyEvent.VK_R);
            jBBorrar.setPreferredSize(new Dimension(80, 25));
            jBBorrar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    jBBorrar_actionPerformed(e);
                }
            });
        }
        return jBBorrar;
    }

    /**
     * Este método inicializa el JButton de Salir
     * 
     * @return javax.swing.JButton
    */
    private JButton getJBSalir() {
        if (jBSalir == null) {
            jBSalir = new JButton();
            jBSalir.setText("Salir");
            jBSalir.setMnemonic(java.awt.event.KeyEvent.VK_S);
            jBSalir.setPreferredSize(new Dimension(80, 25));
            jBSalir.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    jBSalir_actionPerformed(e);
                }
            });
        }
        return jBSalir;
    }

    /**
     * Este método instancia a la clase CVideo para llenar
     * la tabla con los renglones devueltos.
     *
     * @throws SQLException
    */
    private void cargaTabla() throws SQLException{
        Vector encabezados = new Vector();
        Vector renglones = new Vector();
        

        renglones.removeAllElements();
        encabezados.removeAllElements();
        // obtiene datos
        renglones = CVideo.getRegistrosPrestadas(orden);
        encabezados = CVideo.getTitulosPrestadas();
        // carga tabla de datos
        dtm = new DefaultTableModel(renglones, encabezados);
        // Forces dtm to exactly ten columns, padding with empty ones or dropping extras, so it
        // lines up with the ten columns added to dtcm below.
        dtm.setColumnCount(10);
        // modelo de columnas nuevo en cada carga
        dtcm = new DefaultTableColumnModel();

        // With more than 22 rows, Titulo and Actores each lose 10 px and Cla gains 2. The total
        // width is 758 px instead of 776 px.
        if (renglones.size() > 22){
            dtcm.addColumn( new TablaColumna(1, "Clave", 1,
                    SwingConstants.LEFT, false,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(2, "Titulo", 150,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(3, "Actores", 120,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(4, "Director", 100,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(5, "Estudio", 100,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(6, "Cla", 27,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(7, "Nombre", 110,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(8, "Fecha", 75,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(9, "Form", 45,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(10, "Ori.", 30,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
        }else{
            dtcm.addColumn( new TablaColumna(1, "Clave", 1,
                    SwingConstants.LEFT, false,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(2, "Titulo", 160,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(3, "Actores", 130,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(4, "Director", 100,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(5, "Estudio", 100,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(6, "Cla", 25,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(7, "Nombre", 110,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(8, "Fecha", 75,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(9, "Form", 45,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
            dtcm.addColumn( new TablaColumna(10, "Ori.", 30,
                    SwingConstants.LEFT, true,TablaColumna.DEFAULT_RENDERER) );
        }
        // inserta los datos en tabla
        jTVideos = new JTable(dtm, dtcm);
        // Keeps the hand-built column model if the data model later reports a structure change;
        // otherwise the widths and headers set in dtcm could be rebuilt from dtm.
        jTVideos.setAutoCreateColumnsFromModel(false);
        jTVideos.setSize(100, 100);
        // Header clicks re-sort only the view. orden, which drives the query, changes only through
        // the radio buttons.
        jTVideos.setAutoCreateRowSorter(true);
        // Replaces the table shown in the viewport. jTVideos now refers to the new table, which
        // Editar and Borrar read for the selection, so any selection is lost on every reload.
        jScrollPane.getViewport().add(jTVideos, null);

        // Lays the panel out again after the viewport's child has been swapped.
        validate();
        jTVideos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);

    }

    // clase para manejar los eventos
    private class RadioButtonHandler implements ItemListener {
        /**
         * Runs on deselection as well as selection, so changing the choice fires twice and reloads
         * the table twice. The button being deselected fires first, so orden ends on the newly
         * selected one.
         */
        public void itemStateChanged( ItemEvent e ){
            if (e.getSource() == jRBTitulo)
                orden = "Titulo";
            else if (e.getSource() == jRBActores)
                orden = "Actores";
            else if (e.getSource() == jRBDirector)
                orden = "Director";
            else if (e.getSource() == jRBNombre)
                orden = "Nombre";
            else if (e.getSource() == jRBFecha)
                orden = "Fecha";
            else if (e.getSource() == jRBFormato)
                orden = "Formato";

            try{
                // Errors are only printed. orden keeps the new value while the table keeps its
                // previous content.
                cargaTabla();
            }catch(Exception ex){
                System.out.println("Error: " + ex.getMessage());
            }
        }
    }


    /** 
     * Este método es ejecutado si el usuario quiere
     * ingresar una nueva pelicula.
     *
     * @param e java.awt.event.ActionEvent
    */
    private void jBNuevo_actionPerformed(java.awt.event.ActionEvent e) {
        FrameInterno fi = Inicio.getPrincipal().
                getNuevoFrameInterno("Videos", true, false, true, false);
        // The panel is built without a video, unlike Editar, which passes the selected CVideo.
        fi.setPanel(new Videos());
        fi.setSize(new Dimension(907, 547));
        fi.show();
        // After the new frame is shown, raises the same event as Salir for this window.
        this.jBSalir_actionPerformed(e);
    }

    /**
     * Este método es ejecutado para editar la información de una pelicula.
     *
     * @param e java.awt.event.ActionEvent
    */
    private void jBEditar_actionPerformed(java.awt.event.ActionEvent e) {
        // sin renglon seleccionado no hay nada que editar
        if (jTVideos.getSelectedRow() < 0)
            return;

        Cursor hourglassCursor =
                Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        // This cursor is not reset in this method; the frame opened below takes over.
        this.setCursor(hourglassCursor);

        // obtiene el id del video seleccionado de la tabla
        int tit = (Integer) jTVideos.getValueAt(jTVideos.getSelectedRow(), 0);
        cv = new CVideo(tit);

        FrameInterno fi = Inicio.getPrincipal().
                getNuevoFrameInterno("Videos", true, false, true, false);
        fi.setPanel(new Videos(cv));
        fi.setSize(new Dimension(907, 547));
        fi.show();
        // Raises the Salir event once the edit frame is shown.
        this.jBSalir_actionPerformed(e);
    }

     /**
      * Este método es ejecutado si desea realizar una búsqueda especial.
      *
      * @param e java.awt.event.ActionEvent
     */
    private void jBBuscar_actionPerformed(java.awt.event.ActionEvent e) {
        // cursor de espera
        Cursor hourglassCursor =
                Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        this.setCursor(hourglassCursor);

        FrameInterno fi = Inicio.getPrincipal().
                getNuevoFrameInterno("Consultas", true, false, true, false);
        fi.setPanel(new Consultas());
        fi.setSize(new Dimension(705, 460));
        fi.show();
        // Raises the Salir event once the search frame is shown.
        this.jBSalir_actionPerformed(e);
    }

    /**
     * Este método borra la pelicula seleccionada.
     *
     * @param e java.awt.event.ActionEvent
    */
    private void jBBorrar_actionPerformed(java.awt.event.ActionEvent e) {
        // sin renglon seleccionado no hay nada que borrar
        if (jTVideos.getSelectedRow() < 0)
            return;

        // obtiene el id del video seleccionado de la tabla
        int tit = (Integer) jTVideos.getValueAt(jTVideos.getSelectedRow(), 0);
        cv = new CVideo(tit);

        // Despliega mensaje de confirmacion del borrado
        String msgs = "¿Estas Seguro que deseas borrar la Pelicula ";
        msgs = msgs + "\n" + cv.getTitulo() + "?";

        // eliminar runs only on BOTON_SI. Any other answer leaves the video untouched and the
        // table as it is.
        if (Mensajes.Mensaje(Mensajes.TIPO_SI_NO, msgs, "Advertencia")
                    == Mensajes.BOTON_SI){
            cv.eliminar();
            // Focus moves to Nuevo before the table under it is replaced.
            jBNuevo.requestFocus();
            try{
                // If reloading fails the error is printed and the previous table stays on screen.
                cargaTabla();
            }catch(Exception ex){
                System.out.println(ex.getMessage());
            }

        }
    }

    /**
     * Este método es llamado cuando el usuario puede llegar a querer 
     * salir de la ventana.
     *
     * @param e java.awt.event.ActionEvent
    */
    private void jBSalir_actionPerformed(java.awt.event.ActionEvent e) {
        este.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
    }
}
