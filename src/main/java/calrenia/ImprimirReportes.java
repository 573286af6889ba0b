/*
 * Swing panel that lists the stored reports in a table. Picking a row turns on only the filter
 * controls that report uses, and Imprimir compiles the report's .jrxml file, fills it with the
 * chosen filter values over the session connection and shows it in a JasperViewer window. The
 * constructor builds the layout, loads the table through cargaTabla, then disables every filter. A
 * click on a row builds a CReporte from the row's key and setRegistro enables the matching
 * filters. The chosen report is kept in cr, which the print handler reads, so printing does
 * nothing until a row has been clicked.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.view.JasperViewer;

public class ImprimirReportes extends PanelInterno {

  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel PanelSur = new JPanel();
  private JPanel PanelNorte = new JPanel();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JTable JTReportes = new JTable();
  private JButton jBCerrar = new JButton();
  private FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Row data for the report table; it is built in cargaTabla only when the query returns at least
   * one row, and otherwise stays null.
   */
  private DefaultTableModel dtm;
  /**
   * Holds the three fixed columns added in cargaTabla; the table is created with this model, so
   * its columns are not derived from dtm.
   */
  private TableColumnModel dtcm = new DefaultTableColumnModel();
  /**
   * Report currently chosen; it is null until a row is clicked, and the print handler reads its
   * flags, location and name from it.
   */
  private CReporte cr;
  private Mensajes msg;
  private JButton jBImprimir = new JButton();
  private JPanel PanelCentro = new JPanel();
  private BorderLayout borderLayout2 = new BorderLayout();
  private JCheckBox Ventana = new JCheckBox();
  private JTextField Descripcion = new JTextField();
  private JPanel PanelCentroI = new JPanel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel jLabel1 = new JLabel();
  private JPanel PanelNorteI = new JPanel();
  private Vector vTipo = new Vector();
  private int[] iTipo;
  private PanelInterno este;
  /**
   * Taken once from the session when the panel is built, and used to fill every report printed
   * from this panel.
   */
  private Connection conn = Sesion.getSesion().getConexion().getConnection();
  private JLabel jLEstudio = null;
  private JLabel jLGenero = new JLabel();
  private JLabel jLFormato = new JLabel();
  private ComboBoxResultSet jCEstudios = null;
  private ComboBoxResultSet jCGenero = null;
  private JLabel jLClasificacion = null;
  /**
   * Fixed items of the classification combo; the selected string itself is passed as the
   * Clasificacion report parameter.
   */
  private String clas[] = {"A","B","C","XXX"};
  /**
   * Fixed items of the region combo; the selected string itself is passed as the Region report
   * parameter.
   */
  private String reg[] = {"1","2","3","4","5","6"};
  private JComboBox jCClas = null;
  private ComboBoxResultSet jCFormato = null;
  private JLabel jLRegion = null;
  private JComboBox jCRegion = null;
  private JLabel jLPais = null;
  private ComboBoxResultSet jCPais = null;
  private JCheckBox jCOriginal = null;
  private JCheckBox jCPrestada = null;

  /**
   * Constructor
   */
  public ImprimirReportes() {
    // initialize must run first: it creates every filter control through the getters, and
    // deshabilita calls setEnabled on those fields directly, so with the order reversed those
    // fields would still be null.
    initialize();
    deshabilita();
    este = this;
    // Restores the normal cursor both on this panel and on the main window.
    Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    setCursor(normalCursor);
    Inicio.getPrincipal().setCursor(normalCursor);
  }

  /**
   * Builds three regions: the report table in the north, the filter grid in the center and the
   * Imprimir and Cerrar buttons in the south. The filter grid spans columns 0 to 5 and rows 0 to
   * 3, with each label in one column and its control in the next, and the two check boxes on row
   * 3.
   */
  private void initialize() {
    GridBagConstraints restriccionPrestada = new GridBagConstraints();
    restriccionPrestada.gridx = 4;
    restriccionPrestada.anchor = GridBagConstraints.NORTHWEST;
    restriccionPrestada.insets = new Insets(5, 5, 0, 0);
    restriccionPrestada.gridwidth = 2;
    restriccionPrestada.gridy = 3;
    GridBagConstraints restriccionOriginal = new GridBagConstraints();
    restriccionOriginal.gridx = 2;
    restriccionOriginal.anchor = GridBagConstraints.NORTHWEST;
    restriccionOriginal.insets = new Insets(5, 5, 0, 0);
    restriccionOriginal.gridwidth = 2;
    restriccionOriginal.gridy = 3;
    GridBagConstraints restriccionPais = new GridBagConstraints();
    restriccionPais.fill = GridBagConstraints.VERTICAL;
    restriccionPais.gridy = 2;
    restriccionPais.anchor = GridBagConstraints.NORTHWEST;
    restriccionPais.insets = new Insets(5, 5, 0, 0);
    restriccionPais.gridx = 5;
    GridBagConstraints etiquetaPais = new GridBagConstraints();
    etiquetaPais.gridx = 4;
    etiquetaPais.anchor = GridBagConstraints.NORTHWEST;
    etiquetaPais.insets = new Insets(5, 5, 0, 0);
    etiquetaPais.gridy = 2;
    jLPais = new JLabel();
    jLPais.setText("Pais:");
    GridBagConstraints restriccionRegion = new GridBagConstraints();
    restriccionRegion.fill = GridBagConstraints.VERTICAL;
    restriccionRegion.gridy = 2;
    restriccionRegion.anchor = GridBagConstraints.NORTHWEST;
    restriccionRegion.insets = new Insets(5, 5, 0, 0);
    restriccionRegion.gridx = 3;
    GridBagConstraints etiquetaRegion = new GridBagConstraints();
    etiquetaRegion.gridx = 2;
    etiquetaRegion.anchor = GridBagConstraints.NORTHWEST;
    etiquetaRegion.insets = new Insets(5, 5, 0, 0);
    etiquetaRegion.gridy = 2;
    jLRegion = new JLabel();
    jLRegion.setText("Región:");
    GridBagConstraints restriccionFormato = new GridBagConstraints();
    restriccionFormato.fill = GridBagConstraints.VERTICAL;
    restriccionFormato.gridy = 2;
    restriccionFormato.anchor = GridBagConstraints.NORTHWEST;
    restriccionFormato.insets = new Insets(5, 5, 0, 0);
    restriccionFormato.gridx = 1;
    GridBagConstraints restriccionClas = new GridBagConstraints();
    restriccionClas.fill = GridBagConstraints.VERTICAL;
    restriccionClas.gridy = 1;
    restriccionClas.anchor = GridBagConstraints.NORTHWEST;
    restriccionClas.insets = new Insets(5, 5, 0, 0);
    restriccionClas.gridx = 5;
    GridBagConstraints etiquetaClasificacion = new GridBagConstraints();
    etiquetaClasificacion.gridx = 4;
    etiquetaClasificacion.anchor = GridBagConstraints.NORTHWEST;
    etiquetaClasificacion.insets = new Insets(5, 5, 0, 0);
    etiquetaClasificacion.gridy = 1;
    jLClasificacion = new JLabel();
    jLClasificacion.setText("Clasif.:");
    GridBagConstraints restriccionGenero = new GridBagConstraints();
    restriccionGenero.fill = GridBagConstraints.VERTICAL;
    restriccionGenero.gridy = 1;
    restriccionGenero.anchor = GridBagConstraints.NORTHWEST;
    restriccionGenero.insets = new Insets(5, 5, 0, 0);
    restriccionGenero.gridx = 3;
    GridBagConstraints restriccionEstudios = new GridBagConstraints();
    restriccionEstudios.fill = GridBagConstraints.VERTICAL;
    restriccionEstudios.gridy = 1;
    restriccionEstudios.anchor = GridBagConstraints.NORTHWEST;
    restriccionEstudios.insets = new Insets(5, 5, 0, 0);
    restriccionEstudios.gridx = 1;
    GridBagConstraints restriccionCelda = new GridBagConstraints();
    restriccionCelda.fill = GridBagConstraints.NONE;
    restriccionCelda.gridy = 2;
    restriccionCelda.anchor = GridBagConstraints.NORTHWEST;
    restriccionCelda.gridx = 1;
    GridBagConstraints restriccionEtiqueta = new GridBagConstraints();
    restriccionEtiqueta.gridx = 0;
    restriccionEtiqueta.anchor = GridBagConstraints.NORTHWEST;
    restriccionEtiqueta.insets = new Insets(5, 5, 0, 0);
    restriccionEtiqueta.gridy = 2;
    jLEstudio = new JLabel();
    jLEstudio.setText("Estudio:");
    this.setLayout(borderLayout1);
    jBCerrar.setPreferredSize(new Dimension(87, 27));
    jBCerrar.setMnemonic('C');
    jBCerrar.setText("Cerrar");
    jBCerrar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBCerrar_actionPerformed(e);
      }
    });
    PanelSur.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.RIGHT);
    jBImprimir.setPreferredSize(new Dimension(87, 27));
    jBImprimir.setMnemonic('I');
    jBImprimir.setText("Imprimir");
    jBImprimir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBImprimir_actionPerformed(e);
      }
    });
    jScrollPane1.setMinimumSize(new Dimension(24, 180));
    jScrollPane1.setPreferredSize(new Dimension(500, 200));
    PanelNorte.setPreferredSize(new Dimension(564, 270));
    PanelCentroI.setLayout(gridBagLayout1);
    PanelCentro.setLayout(borderLayout2);
    Ventana.setHorizontalTextPosition(SwingConstants.LEFT);
    Ventana.setMnemonic('P');
    Ventana.setText("Pantalla:");
    Descripcion.setPreferredSize(new Dimension(250, 21));
    Descripcion.setEnabled(false);
    jLabel1.setDisplayedMnemonic('D');
    jLabel1.setLabelFor(Descripcion);
    jLabel1.setText("Descripcion:");
    jLGenero.setText("Genero:");
    // Calling the getter here creates the format combo early; the later call when it is added to
    // the grid returns the same instance.
    jLFormato.setLabelFor(getJCFormato());
    jLFormato.setText("Formato:");
    jLFormato.setDisplayedMnemonic('N');
    this.add(PanelSur, BorderLayout.SOUTH);
    this.add(PanelNorte, BorderLayout.NORTH);
    PanelNorte.add(jScrollPane1, null);
    this.add(PanelCentro, BorderLayout.CENTER);
    // This empty table stays only if cargaTabla finds no rows or fails; otherwise it is replaced.
    jScrollPane1.getViewport().add(JTReportes, null);
    PanelSur.add(jBImprimir, null);
    PanelSur.add(jBCerrar, null);
    // A failed query is only printed, and the panel is still built with an empty table.
    try {
      cargaTabla("Descripcion");
    }
    catch (SQLException se) {
      System.out.println("initialize: " + se.getMessage());
    }
    PanelCentroI.add(jLabel1,
                     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 5, 0, 0), 0, 0));
    // The description field spans three grid columns; it is disabled, so it only shows the chosen
    // report's text.
    PanelCentroI.add(Descripcion,
                     new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 5, 0, 0), 0, 0));
    PanelCentroI.add(jLEstudio,
                     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 5, 0, 0), 0, 0));
    PanelCentroI.add(jLGenero,
                     new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 5, 0, 0), 0, 0));
    PanelCentroI.add(jLFormato,
                     new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE,
                                            new Insets(5, 5, 0, 0), 0, 0));
    PanelCentroI.add(Ventana,
                     new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                            GridBagConstraints.CENTER,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 0, 0));
    // Each getter creates its control on its first call, so these lines are where the combos are
    // filled from the database.
    PanelCentroI.add(getJCEstudios(), restriccionEstudios);
    PanelCentroI.add(getJCGenero(), restriccionGenero);
    PanelCentroI.add(jLClasificacion, etiquetaClasificacion);
    PanelCentroI.add(getJCClas(), restriccionClas);
    PanelCentroI.add(getJCFormato(), restriccionFormato);
    PanelCentroI.add(jLRegion, etiquetaRegion);
    PanelCentroI.add(getJCRegion(), restriccionRegion);
    PanelCentroI.add(jLPais, etiquetaPais);
    PanelCentroI.add(getJCPais(), restriccionPais);
    PanelCentroI.add(getJCOriginal(), restriccionOriginal);
    PanelCentroI.add(getJCPrestada(), restriccionPrestada);
    PanelCentro.add(PanelCentroI, BorderLayout.CENTER);
    PanelCentro.add(PanelNorteI, BorderLayout.NORTH);
  }

  /**
   * Carga tabla
   * @param sort String
   * @throws SQLException
   */
  private void cargaTabla(String sort) throws SQLException {
    // The sort value is passed straight to CReporte; initialize passes "Descripcion".
    ResultSet Rs = CReporte.getReportesOrden(sort);
    // This first next() both tests for an empty result and moves to row one, which the do-while
    // below reads before advancing.
    boolean moreRecords = Rs.next();
    if (!moreRecords) {
      Mensajes.Mensaje(Mensajes.TIPO_INFORMACION,
                       "No se encotraron Registros", "Advertencia");
      // With no rows, the model and table stay as they were and no click listener is added.
      return;
    }
    this.dtm = new DefaultTableModel();
    // Three model columns, for key, description and name, matching the three column objects added
    // below.
    this.dtm.setColumnCount(3);
    // Only errors raised while reading rows are caught and printed here; a failure of the query
    // itself goes to the caller.
    try {
      ResultSetMetaData rsmd = Rs.getMetaData();
      do {
        dtm.addRow(this.getSiguienteRenglon(Rs, rsmd));
      }
      while (Rs.next());
      // The key column is given a width of 1 so it is practically hidden, while the click handler
      // still reads it from model column 0.
      dtcm.addColumn(new TablaColumna(1, "Clave", 1, SwingConstants.LEFT, false, TablaColumna.DEFAULT_RENDERER));
      dtcm.addColumn(new TablaColumna(2, "Descripcion", 290, SwingConstants.LEFT, true, TablaColumna.DEFAULT_RENDERER));
      dtcm.addColumn(new TablaColumna(3, "Nombre", 210, SwingConstants.LEFT, true, TablaColumna.DEFAULT_RENDERER));
      // A new JTable replaces the field, so the listener below is attached to this instance and
      // not to the one from initialize.
      this.JTReportes = new JTable(dtm, dtcm);
      // Stops JTable from rebuilding the explicit column model from dtm.
      JTReportes.setAutoCreateColumnsFromModel(false);
      JTReportes.setSize(100, 100);
      // Adding the new table to the viewport replaces the previous view.
      jScrollPane1.getViewport().add(JTReportes, null);
      this.validate();
      JTReportes.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      JTReportes.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
          JTReportes_mouseClicked(e);
        }
      });
    }
    catch (SQLException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * GetSiguienteRenglon
   * @param Rs ResultSet
   * @param rsmd ResultSetMetaData
   * @throws SQLException
   * @return Vector
   */
  private Vector getSiguienteRenglon(ResultSet Rs, ResultSetMetaData rsmd) throws
      SQLException {
    // Converts the current row column by column, using the SQL type from the metadata: TINYINT and
    // SMALLINT become Integer, VARCHAR and LONGVARCHAR become String, and DATE becomes
    // java.sql.Date. Any other type is printed and adds nothing, so the values after it move one
    // position left in the row.
    Vector renglonActual = new Vector();
    for (int i = 1; i <= rsmd.getColumnCount(); i++) {
      switch (rsmd.getColumnType(i)) {
        case Types.TINYINT:
          renglonActual.addElement(new Integer(Rs.getInt(i)));
          break;
        case Types.LONGVARCHAR:
        case Types.VARCHAR:
          renglonActual.addElement(Rs.getString(i));
          break;
        case Types.INTEGER:
          // INTEGER columns are stored as Long; JTReportes_mouseClicked depends on this when it
          // casts the key column.
          renglonActual.addElement(new Long(Rs.getLong(i)));
          break;
        case Types.DATE:
          renglonActual.addElement(Rs.getDate(i));
          break;
        case Types.SMALLINT:
          renglonActual.addElement(new Integer(Rs.getInt(i)));
          break;
        default:
          System.out.println("El Tipo fue: " + rsmd.getColumnTypeName(i));
      }
    }
    return renglonActual;
  }

  /**
   * Set Registro
   * @param crep CReporte
   */
  private void setRegistro(CReporte crep) {
    // Keeps the clicked report in cr and shows its description. Each flag drives one control: a
    // value of exactly 1 enables it, and any other value disables it, so switching reports also
    // turns off filters the new report does not use. The values already selected in the controls
    // are not reset.
    cr = crep;
    Descripcion.setText(cr.getDescripcion());
    if (cr.getEstudio() == 1)
      jCEstudios.setEnabled(true);
    else
      jCEstudios.setEnabled(false);
    if (cr.getGenero() == 1)
      jCGenero.setEnabled(true);
    else
      jCGenero.setEnabled(false);
    if (cr.getClasificacion() == 1)
      jCClas.setEnabled(true);
    else
      jCClas.setEnabled(false);
    if (cr.getFormato() == 1)
      jCFormato.setEnabled(true);
    else
      jCFormato.setEnabled(false);
    if (cr.getRegion() == 1)
      jCRegion.setEnabled(true);
    else
      jCRegion.setEnabled(false);
    if (cr.getPais() == 1)
      jCPais.setEnabled(true);
    else
      jCPais.setEnabled(false);
    if (cr.getOriginal() == 1)
      jCOriginal.setEnabled(true);
    else
      jCOriginal.setEnabled(false);
    if (cr.getPrestados() == 1)
      jCPrestada.setEnabled(true);
    else
      jCPrestada.setEnabled(false);
  }

  /**
   * JTReportes_mouseClicked
   * @param e MouseEvent
   */
  void JTReportes_mouseClicked(MouseEvent e) {
    // Reads the key from model column 0 of the selected row; the cast needs it to have been loaded
    // as a Long, which getSiguienteRenglon does for INTEGER columns, and it is narrowed to int for
    // CReporte.
    int tit = ( (Long) JTReportes.getValueAt(JTReportes.getSelectedRow(), 0)).
        intValue();
    // The report is loaded again on every click, replacing any earlier choice.
    cr = new CReporte(tit);
    setRegistro(cr);
  }

  /**
   * jBImprimir
   * @param e ActionEvent
   */
  void jBImprimir_actionPerformed(ActionEvent e) {
    int ind = 0;
    // cr is set only by a click on the table; with no row chosen yet there is nothing to print.
    if (cr == null)
      return;
    // For example, location "rep/" and name "Titulos" give "rep/Titulos.jrxml".
    String rNombre = cr.getUbicacion() + cr.getNombre() + ".jrxml";
    try {
      // Only filters whose flag in cr equals 1 add an entry, so the map holds just the values the
      // chosen report uses; the keys are looked up by name as parameters of the report.
      Map parameters = new HashMap();
      if (cr.getEstudio() == 1) {
        // For combo filters, the identifier of the selected entry builds an entity, and its id is
        // what the report receives, not the text shown.
        ind = ( (Integer) jCEstudios.getIdentificador(jCEstudios.
            getSelectedIndex())).intValue();
        CEstudio ce = new CEstudio(ind);
        parameters.put("Estudio", ce.getId());
      }
      if (cr.getGenero() == 1) {
        ind = ( (Integer) jCGenero.getIdentificador(jCGenero.getSelectedIndex())).
            intValue();
        CGenero cg = new CGenero(ind);
        parameters.put("Genero", cg.getId());
      }
      if (cr.getClasificacion() == 1) {
        // Classification and region send the selected string itself, for example "B" or "3".
        parameters.put("Clasificacion", jCClas.getSelectedItem().toString());
      }
      if (cr.getFormato() == 1) {
        ind = ( (Integer) jCFormato.getIdentificador(jCFormato.getSelectedIndex())).
            intValue();
        CFormato cf = new CFormato(ind);
        parameters.put("Formato", cf.getId());
      }
      if (cr.getRegion() == 1) {
        parameters.put("Region", jCRegion.getSelectedItem().toString());
      }
      if (cr.getPais() == 1) {
        ind = ( (Integer) jCPais.getIdentificador(jCPais.getSelectedIndex())).
            intValue();
        CPais cp = new CPais(ind);
        parameters.put("Pais", cp.getId());
      }
      if (cr.getOriginal() == 1) {
        // A check box gives 1 when ticked and 0 otherwise, so the report gets a value whenever the
        // flag is on.
        if (jCOriginal.isSelected())
          parameters.put("Original", 1);
        else
          parameters.put("Original", 0);
      }
      if (cr.getPrestados() == 1) {
        if (jCPrestada.isSelected())
          parameters.put("Prestada", 1);
        else
          parameters.put("Prestada", 0);
      }
      System.out.println("Reporte: " + rNombre);
      System.out.println("Param.:  " + parameters.toString());
      // The .jrxml is compiled on every print, so changes to the file take effect without
      // restarting; compile errors end up in the catch below.
      JasperReport report = JasperCompileManager.compileReport(rNombre);
      // Filling runs the report's query over the panel's shared connection, using the collected
      // parameters.
      JasperPrint print = JasperFillManager.fillReport(report, parameters, conn);
      // Passing false keeps the application running when the viewer window is closed.
      JasperViewer.viewReport(print, false);
    }
    catch (Throwable te) {
      // Throwable is caught, so any failure, such as a missing file or a failed cast, is only
      // printed and the panel stays open.
      System.out.println("Err.Reporte: " + te.getMessage());
      te.printStackTrace();
    }
  }

  /**
   * jBCerrar
   * @param e ActionEvent
   */
  void jBCerrar_actionPerformed(ActionEvent e) {
    // Asks the host, through the inherited eventoGenerado, to close this panel.
    eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
  }

  /**
   * getJCEstudios
   * @return ComboBoxResultSet
   */
  private ComboBoxResultSet getJCEstudios() {
    if (jCEstudios == null) {
      // Filled from CEstudio.getEstudios() on the first call, which happens in initialize.
      jCEstudios = new ComboBoxResultSet(CEstudio.getEstudios());
      jCEstudios.setPreferredSize(new Dimension(100, 24));
    }
    return jCEstudios;
  }

  /**
   * getJCGenero
   * @return ComboBoxResultSet
   */
  private ComboBoxResultSet getJCGenero() {
    if (jCGenero == null) {
      // Filled from CGenero.getGeneros() on the first call.
      jCGenero = new ComboBoxResultSet(CGenero.getGeneros());
      jCGenero.setPreferredSize(new Dimension(100, 24));
    }
    return jCGenero;
  }

  /**
   * getJCClas
   * @return JComboBox
   */
  private JComboBox getJCClas() {
    if (jCClas == null) {
      // The items are the fixed strings in clas.
      jCClas = new JComboBox(clas);
      jCClas.setPreferredSize(new Dimension(50, 24));
    }
    return jCClas;
  }

  /**
   * getJCFormato
   * @return ComboBoxResultSet
   */
  private ComboBoxResultSet getJCFormato() {
    if (jCFormato == null) {
      // Filled from CFormato.getFormatos() on the first call, made from initialize when the label
      // is bound.
      jCFormato = new ComboBoxResultSet(CFormato.getFormatos());
      jCFormato.setPreferredSize(new Dimension(100, 24));
    }
    return jCFormato;
  }

  /**
   * getJCRegion
   * @return JComboBox
   */
  private JComboBox getJCRegion() {
    if (jCRegion == null) {
      // The items are the fixed strings in reg.
      jCRegion = new JComboBox(reg);
      jCRegion.setPreferredSize(new Dimension(50, 24));
    }
    return jCRegion;
  }

  /**
   * getJCPais
   * @return ComboBoxResultSet
   */
  private ComboBoxResultSet getJCPais() {
    if (jCPais == null) {
      // Filled from CPais.getPaises() on the first call.
      jCPais = new ComboBoxResultSet(CPais.getPaises());
      jCPais.setPreferredSize(new Dimension(100, 24));
    }
    return jCPais;
  }

  /**
   * getJCOriginal
   * @return JCheckBox
   */
  private JCheckBox getJCOriginal() {
    if (jCOriginal == null) {
      // Starts unticked, so Original is sent as 0 unless the user ticks it.
      jCOriginal = new JCheckBox();
      jCOriginal.setText("Originales");
    }
    return jCOriginal;
  }

  /**
   * getJCPrestada
   * @return JCheckBox
   */
  private JCheckBox getJCPrestada() {
    if (jCPrestada == null) {
      jCPrestada = new JCheckBox();
      jCPrestada.setText("Prestadas");
    }
    return jCPrestada;
  }

  /**
   * deshabilita
   */
  private void deshabilita() {
    // Disables all eight filter controls; setRegistro later enables the ones the chosen report
    // uses.
    jCEstudios.setEnabled(false);
    jCGenero.setEnabled(false);
    jCClas.setEnabled(false);
    jCFormato.setEnabled(false);
    jCRegion.setEnabled(false);
    jCPais.setEnabled(false);
    jCOriginal.setEnabled(false);
    jCPrestada.setEnabled(false);
  }
}
