/*
 * Maintains the list of report definitions. A table at the top lists the records returned by
 * CReporte.getReportesOrden. A form below edits one record's description, location, file name,
 * parameter flags and active status, and a row of buttons at the bottom creates, saves, deletes or
 * closes. Construction builds the layout, loads the table sorted by description and disables the
 * form. A click on a row or Nuevo puts a record in cr and enables the form. Actualiza copies the
 * form back into cr, saves it and reloads the table, Borrar deletes it and replaces this window,
 * and Buscar fills the name and location from a .jrxml file picked on disk.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Reportes extends PanelInterno
{
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel PanelSur = new JPanel();
	private JPanel PanelNorte = new JPanel();
	private JPanel PanelCentro = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTable JTReportes = new JTable();
	private JButton jBCerrar = new JButton();
	private FlowLayout flowLayout1 = new FlowLayout();
	private JButton jBActualiza = new JButton();
	private JButton jBNuevo = new JButton();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JLabel jLabel1 = new JLabel();
	private JTextField Descripcion = new JTextField();
	private JLabel jLabel2 = new JLabel();
	private JTextField Ubicacion = new JTextField();
	private JLabel jLabel3 = new JLabel();
	private JTextField Nombre = new JTextField();
	/**
	 * Table model rebuilt on every successful load in cargaTabla; it holds five columns filled
	 * from each result row.
	 */
	private DefaultTableModel dtm;
	/**
	 * Column model handed to the table. cargaTabla replaces it on each load, and the table is told
	 * not to derive columns from dtm, so these five columns are the ones shown.
	 */
	private TableColumnModel dtcm = new DefaultTableColumnModel();
	/**
	 * Record being edited. It stays null until Nuevo or a row click sets it, and Actualiza and
	 * Borrar do nothing while it is null.
	 */
	private CReporte cr;
	private Mensajes msg;
	private JCheckBox Estatus = new JCheckBox();
	private JButton jBBorrar = new JButton();
	private Vector vTipo = new Vector();
	private int[] iTipo;
	private JButton JBBuscar = new JButton();
	/**
	 * The parameter check boxes start null and are created by their getJC* methods, which jbInit
	 * calls. deshabilita and habilita use the fields directly, so they can only run after jbInit
	 * has added the boxes.
	 */
	private JCheckBox jCEstudio = null;
	private JCheckBox jCClasificacion = null;
	private JCheckBox jCGenero = null;
	private JCheckBox jCPais = null;
	private JCheckBox jCFormato = null;
	private JCheckBox jCRegion = null;
	private JCheckBox jCOriginal = null;
	private JCheckBox jCPrestados = null;
	private JLabel jLParametros = null;
  
	private PanelInterno este;
	
	/**
	 * Layout and first load happen in jbInit. Any exception thrown by it or by deshabilita is
	 * printed, and the panel is still constructed, possibly only partly built.
	 */
	public Reportes()
	{
		try
		{
			jbInit();
			este = this;  
			deshabilita();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Puts the pointer back to the default cursor on both this panel and the main window once
		// loading is done.
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		this.setCursor(normalCursor);
		Inicio.getPrincipal().setCursor(normalCursor);
	}
	//Component initialization
	private void jbInit() throws Exception
	{
		// The form is a GridBagLayout grid. Rows 0 to 2 hold the three text fields with their
		// labels in column 0, and row 3 holds the centred heading spanning four columns. Rows 4
		// and 5 hold four check boxes each in columns 0 to 3, and row 6 holds the Activo box in
		// column 0 and Buscar in column 2.
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints(1, 2, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0);
		gridBagConstraints5.gridwidth = 3;
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.anchor = GridBagConstraints.CENTER;
		gridBagConstraints13.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints13.gridwidth = 4;
		gridBagConstraints13.gridy = 3;
		jLParametros = new JLabel();
		jLParametros.setText("Parametros del Reporte");
		jLParametros.setBackground(new Color(238, 238, 238));
		jLParametros.setForeground(Color.blue);
		jLParametros.setFont(new Font("Dialog", Font.BOLD, 18));
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 3;
		gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints12.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints12.gridy = 5;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 2;
		gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints11.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints11.gridy = 5;
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 1;
		gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints10.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints10.gridy = 5;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints9.gridy = 5;
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 3;
		gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints8.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints8.gridy = 4;
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 2;
		gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints7.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints7.gridy = 4;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints6.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints6.gridy = 4;
		// The position passed to the constructor here is overwritten right after, so Buscar ends
		// up at column 2, row 6.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		gridBagConstraints2.gridy = 6;
		gridBagConstraints2.gridx = 2;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0);
		gridBagConstraints1.gridy = 6;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints.gridy = 4;
		this.setLayout(borderLayout1);
		jBCerrar.setPreferredSize(new Dimension(87, 27));
		jBCerrar.setMnemonic('C');
		jBCerrar.setText("Cerrar");
		jBCerrar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jBCerrar_actionPerformed(e);
			}
		});
		PanelSur.setLayout(flowLayout1);
		flowLayout1.setAlignment(FlowLayout.RIGHT);
		jBActualiza.setMnemonic('A');
		jBActualiza.setText("Actualiza");
		jBActualiza.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jBActualiza_actionPerformed(e);
			}
		});
		jBNuevo.setPreferredSize(new Dimension(87, 27));
		jBNuevo.setMnemonic('N');
		jBNuevo.setText("Nuevo");
		jBNuevo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jBNuevo_actionPerformed(e);
			}
		});
		PanelCentro.setLayout(gridBagLayout1);
		jLabel1.setDisplayedMnemonic('D');
		jLabel1.setLabelFor(Descripcion);
		jLabel1.setText("Descripcion:");
		Descripcion.setPreferredSize(new Dimension(350, 21));
		jLabel2.setDisplayedMnemonic('U');
		jLabel2.setLabelFor(Ubicacion);
		jLabel2.setText("Ubicacion:");
		Ubicacion.setPreferredSize(new Dimension(350, 21));
		jLabel3.setDisplayedMnemonic('N');
		jLabel3.setLabelFor(Nombre);
		jLabel3.setText("Nombre:");
		Nombre.setPreferredSize(new Dimension(250, 21));
		Estatus.setHorizontalTextPosition(SwingConstants.LEFT);
		Estatus.setText("Activo:");
		jBBorrar.setPreferredSize(new Dimension(87, 27));
		jBBorrar.setText("Borrar");
		jBBorrar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jBBorrar_actionPerformed(e);
			}
		});
		jScrollPane1.setMinimumSize(new Dimension(24, 180));
		jScrollPane1.setPreferredSize(new Dimension(450, 200));
		PanelNorte.setPreferredSize(new Dimension(564, 270));
		JBBuscar.setText("Buscar");
		JBBuscar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JBBuscar_actionPerformed(e);
			}
		});
		this.add(PanelSur, BorderLayout.SOUTH);
		this.add(PanelCentro, BorderLayout.CENTER);
		this.add(PanelNorte, BorderLayout.NORTH);
		// A viewport shows a single view, so this first empty table is replaced each time
		// cargaTabla adds a newly built table to the same viewport.
		PanelNorte.add(jScrollPane1, null);
		jScrollPane1.getViewport().add(JTReportes, null);
		PanelSur.add(jBNuevo, null);
		PanelSur.add(jBActualiza, null);
		PanelSur.add(jBBorrar, null);
		PanelSur.add(jBCerrar, null);
		PanelCentro.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		PanelCentro.add(Descripcion, new GridBagConstraints(1, 0, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		PanelCentro.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		PanelCentro.add(Ubicacion, new GridBagConstraints(1, 1, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		PanelCentro.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		PanelCentro.add(Nombre, gridBagConstraints5);
		PanelCentro.add(Estatus, gridBagConstraints1);
		PanelCentro.add(JBBuscar, gridBagConstraints2);
		PanelCentro.add(getJCEstudio(), gridBagConstraints);
		PanelCentro.add(getJCClasificacion(), gridBagConstraints6);
		PanelCentro.add(getJCGenero(), gridBagConstraints7);
		PanelCentro.add(getJCPais(), gridBagConstraints8);
		PanelCentro.add(getJCFormato(), gridBagConstraints9);
		PanelCentro.add(getJCRegion(), gridBagConstraints10);
		PanelCentro.add(getJCOriginal(), gridBagConstraints11);
		PanelCentro.add(getJCPrestados(), gridBagConstraints12);
		PanelCentro.add(jLParametros, gridBagConstraints13);
		// Loads the rows sorted by description before the form is disabled; the form stays
		// disabled until a row is clicked or Nuevo is pressed.
		cargaTabla("Descripcion");
		deshabilita();
	}    
		    
	/**
	 * Disables every editable field and Buscar, so the form cannot be edited while no record is
	 * loaded.
	 */
	private void deshabilita()
	{
		Descripcion.setEnabled(false);
		Ubicacion.setEnabled(false);
		Nombre.setEnabled(false);
		jCEstudio.setEnabled(false);
		jCClasificacion.setEnabled(false);
		jCGenero.setEnabled(false);
		jCPais.setEnabled(false);
		jCFormato.setEnabled(false);
		jCRegion.setEnabled(false);
		jCOriginal.setEnabled(false);
		jCPrestados.setEnabled(false);
		Estatus.setEnabled(false);
		JBBuscar.setEnabled(false);
	}
	
	/**
	 * Enables the same set of controls that deshabilita disables; setRegistro and Nuevo call it.
	 */
	private void habilita()
	{
		Descripcion.setEnabled(true);
		Ubicacion.setEnabled(true);
		Nombre.setEnabled(true);
		jCEstudio.setEnabled(true);
		jCClasificacion.setEnabled(true);
		jCGenero.setEnabled(true);
		jCPais.setEnabled(true);
		jCFormato.setEnabled(true);
		jCRegion.setEnabled(true);
		jCOriginal.setEnabled(true);
		jCPrestados.setEnabled(true);
		Estatus.setEnabled(true);
		JBBuscar.setEnabled(true);
	}
	/**
	 * Queries the records ordered by sort. When at least one row comes back, it builds a new
	 * model, column model and JTable with its own click listener. With no rows it only shows a
	 * notice and returns, leaving the previous table on screen. The first next() both tests for
	 * emptiness and moves onto the first row, which is why the loop below is a do-while.
	 */
	private void cargaTabla(String sort)
		throws SQLException
	{
		ResultSet Rs;
		Rs = CReporte.getReportesOrden(sort);
		boolean moreRecords = Rs.next();
		if ( !moreRecords )
		{
			Mensajes.Mensaje(Mensajes.TIPO_INFORMACION,
							 "No se encotraron Registros",
							 "Advertencia");
			return;
		}
		dtm = new DefaultTableModel();
		dtm.setColumnCount(5);
		try
		{
			ResultSetMetaData rsmd = Rs.getMetaData();
			do
				dtm.addRow(this.getSiguienteRenglon(Rs, rsmd));
			while (Rs.next());
			// a fresh column model keeps reloads from duplicating the columns
			dtcm = new DefaultTableColumnModel();
			dtcm.addColumn(new TablaColumna(1, "Clave", 1, SwingConstants.LEFT, false, TablaColumna.DEFAULT_RENDERER));
			dtcm.addColumn(new TablaColumna(2, "Descripcion", 190, SwingConstants.LEFT, true, TablaColumna.DEFAULT_RENDERER));
			dtcm.addColumn(new TablaColumna(3, "Nombre", 170, SwingConstants.LEFT, true, TablaColumna.DEFAULT_RENDERER));
			dtcm.addColumn(new TablaColumna(4, "Ubicacion", 100, SwingConstants.LEFT, true, TablaColumna.DEFAULT_RENDERER));
			dtcm.addColumn(new TablaColumna(5, "Tipo", 100, SwingConstants.LEFT, true, TablaColumna.DEFAULT_RENDERER));
			// A new JTable is made on each load, so each load attaches its click listener only to
			// the table it creates.
			JTReportes = new JTable(dtm, dtcm);
			// Keeps the table on dtcm instead of rebuilding its columns from dtm.
			JTReportes.setAutoCreateColumnsFromModel(false);
			JTReportes.setSize(100, 100);
			jScrollPane1.getViewport().add(JTReportes, null);
			validate();
			JTReportes.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			JTReportes.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					JTReportes_mouseClicked(e);
				}
			});
		}
		catch (SQLException ex)
		{
			ex.printStackTrace();
		}
	}
    
	/**
	 * Obtener los Siguiente Renglones que se colocarán en el
	 * componente JTable
	 * @param Rs         ResultSet la consulta Generada
	 * @param rsmd       ResultSetMetaData Para determinar el tipo de dato
	 * @exception SQLException Error de SQL
	 * @return Vector la información para el siguiente Renglón
	 *
	 */
	private Vector getSiguienteRenglon(ResultSet Rs, ResultSetMetaData rsmd)
		throws SQLException
	{
		// Maps each column by its JDBC type: TINYINT and SMALLINT become Integer, INTEGER becomes
		// Long, VARCHAR and LONGVARCHAR become String, and DATE becomes a java.sql.Date. A column
		// of any other type adds nothing to the row and only prints its type name, so the values
		// after it move one position left. The key column is read back as a Long in
		// JTReportes_mouseClicked, so it has to arrive as INTEGER.
		Vector renglonActual = new Vector();
		for (int i = 1; i <= rsmd.getColumnCount(); i++)
			switch (rsmd.getColumnType(i))
			{
				case Types.TINYINT:
					{
						renglonActual.addElement(new Integer(Rs.getInt(i)));
						break;
					}
				case Types.LONGVARCHAR:
				case Types.VARCHAR:
					{
						renglonActual.addElement(Rs.getString(i));
						break;
					}
				case Types.INTEGER:
					{
						renglonActual.addElement(new Long(Rs.getLong(i)));
						break;
					}
				case Types.SMALLINT:
					{
						renglonActual.addElement(new Integer(Rs.getInt(i)));
						break;
					}
				case Types.DATE:
					{
						renglonActual.addElement(Rs.getDate(i));
						break;
					}
				default:
					{
						System.out.println("El Tipo fue: "
						+ rsmd.getColumnTypeName(i));
					}
			}
		return renglonActual;
	}
    
	// Coloca los datos del Registro dentro de los componentes
	// GUI
	private void setRegistro(CReporte crep)
	{
		// Stores crep as the current record and copies it into the form. Each flag is checked only
		// when its value is exactly 1; 0 or any other value leaves the box unchecked.
		cr = crep;
		habilita();
		Descripcion.setText(cr.getDescripcion() );
		Ubicacion.setText(cr.getUbicacion() );
		Nombre.setText(cr.getNombre() );
		if(cr.getEstudio()==1){jCEstudio.setSelected(true);}else{jCEstudio.setSelected(false);}
		if(cr.getClasificacion()==1){jCClasificacion.setSelected(true);}else{jCClasificacion.setSelected(false);}
		if(cr.getGenero()==1){jCGenero.setSelected(true);}else{jCGenero.setSelected(false);}
		if(cr.getPais()==1){jCPais.setSelected(true);}else{jCPais.setSelected(false);}
		if(cr.getFormato()==1){jCFormato.setSelected(true);}else{jCFormato.setSelected(false);}
		if(cr.getRegion()==1){jCRegion.setSelected(true);}else{jCRegion.setSelected(false);}
		if(cr.getOriginal()==1){jCOriginal.setSelected(true);}else{jCOriginal.setSelected(false);}
		if(cr.getPrestados()==1){jCPrestados.setSelected(true);}else{jCPrestados.setSelected(false);}
		if(cr.getEstatus()==1){Estatus.setSelected(true);}else{Estatus.setSelected(false);}
	}

	/**
	 * Reads the key from column 0 of the selected row as the Long that getSiguienteRenglon builds
	 * for INTEGER columns. It narrows the key to int, loads that record through the CReporte
	 * constructor and then shows it.
	 */
	void JTReportes_mouseClicked(MouseEvent e)
	{
		int tit = ( (Long) JTReportes.getValueAt(JTReportes.getSelectedRow(), 0)).intValue();
		cr = new CReporte(tit);
		this.setRegistro(cr);
	}

	/**
	 * Starts an unsaved record. The fields are cleared, the location starts at the Reportes/
	 * folder that Buscar also opens, Activo starts checked and every parameter box starts
	 * unchecked. Nothing is stored until Actualiza calls guardar.
	 */
	void jBNuevo_actionPerformed(ActionEvent e)
	{
		habilita();
		Descripcion.setText("");
		Ubicacion.setText("Reportes/");
		Nombre.setText("");
		jCEstudio.setSelected(false);
		jCClasificacion.setSelected(false);
		jCGenero.setSelected(false);
		jCPais.setSelected(false);
		jCFormato.setSelected(false);
		jCRegion.setSelected(false);
		jCOriginal.setSelected(false);
		jCPrestados.setSelected(false);
		Estatus.setSelected(true);
		cr = new CReporte();
		Descripcion.requestFocus();
	}

	void jBActualiza_actionPerformed(ActionEvent e)
	{
		// cr comes from Nuevo or a click on a row; before either there is nothing to save.
		if (cr == null)
			return;
		// Each check box is written back as 1 when checked and 0 otherwise, the same encoding
		// setRegistro reads.
		cr.setDescripcion(Descripcion.getText());
		cr.setUbicacion(Ubicacion.getText());
		cr.setNombre(Nombre.getText());
		if(jCEstudio.isSelected()){cr.setEstudio(1);}else{cr.setEstudio(0);}
		if(jCClasificacion.isSelected()){cr.setClasificacion(1);}else{cr.setClasificacion(0);}
		if(jCGenero.isSelected()){cr.setGenero(1);}else{cr.setGenero(0);}
		if(jCPais.isSelected()){cr.setPais(1);}else{cr.setPais(0);}
		if(jCFormato.isSelected()){cr.setFormato(1);}else{cr.setFormato(0);}
		if(jCRegion.isSelected()){cr.setRegion(1);}else{cr.setRegion(0);}
		if(jCOriginal.isSelected()){cr.setOriginal(1);}else{cr.setOriginal(0);}
		if(jCPrestados.isSelected()){cr.setPrestados(1);}else{cr.setPrestados(0);}
		if(Estatus.isSelected()){cr.setEstatus(1);}else{cr.setEstatus(0);}

		// After saving, the table is reloaded sorted by description so the new or edited row
		// appears; a failure during the reload is only printed.
		cr.guardar();
		try
		{
			cargaTabla("Descripcion");
		}
		catch (Exception ex)
		{
			System.out.println("Error Actualizar: " + ex.getMessage());
		}
	}

	void jBBorrar_actionPerformed(ActionEvent e)
	{
		// After deleting, this window is closed with the same event Cerrar sends. A fresh Reportes
		// then opens in a new internal frame, so the list is loaded again without the deleted row.
		// Before Nuevo or a click on a row there is nothing to delete.
		if (cr == null)
			return;
		cr.eliminar();
		this.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
		// The replacement frame is 560 by 540 and titled Alta de Reportes. Its panel runs the full
		// constructor again, including the first table load.
		FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Alta de Reportes", true, false, true, false);
		fi.setPanel(new Reportes());
		fi.setSize(new Dimension(560, 540));
		fi.show();
	}

	void jBCerrar_actionPerformed(ActionEvent e)
	{
		// Sends the CERRAR event built by EventoVentana.generar through eventoGenerado; Borrar
		// sends the same event before reopening.
		this.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
	}

	void JBBuscar_actionPerformed(ActionEvent e)
	{
		// Opens a file chooser on the Reportes folder, a relative path resolved against the
		// working directory, and shows only folders and .jrxml files.
		JFileChooser fileChooser = new JFileChooser();
		FileFilter filtro = new ExtensionFileFilter("jrxml", new String[]{ "jrxml" });
		File paso = new File("Reportes/");
		fileChooser.setCurrentDirectory( paso );
		// Folders can be browsed but not chosen.
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setFileFilter(filtro);
		int result = fileChooser.showOpenDialog(this);  
		// Only the chooser's cancel result returns here.
		if (result == JFileChooser.CANCEL_OPTION)  
		{  
		  return;  
		}  
		File fileName = fileChooser.getSelectedFile();
		// A null or empty name gets an error dialog and leaves the form unchanged.
		if ( (fileName == null) || (fileName.getName().equals("")))
		{
		  JOptionPane.showMessageDialog(this, "Nombre de Archivo Invalido", "Nombre de Archivo Invalido", JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			try
			{
				// Drops the last six characters, the length of .jrxml, so Ventas.jrxml becomes
				// Ventas. A name shorter than six characters, or a file with no parent, makes
				// these calls throw, which ends in the error dialog below.
				Nombre.setText(fileName.getName().substring(0,fileName.getName().length()-6));
				Ubicacion.setText(armaRuta(fileName.getParent()));
				Descripcion.requestFocus();
			}
			catch (Exception ex)
			{
				JOptionPane.showMessageDialog(this, "Error Abriendo Archivo", "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	// Convierte las diagonales invertidas de la ruta en '/' y agrega una al final
	private String armaRuta(String ruta)
	{
		// Builds the result one character at a time. For a one-character String, hashCode() equals
		// that character's code, so each test compares a single character. For example, dir\sub
		// becomes dir/sub/, and an empty path gives just /.
		String dato="";
		for(int x=0;x<=ruta.length()-1;x++)
		if(ruta.substring(x,x+1).hashCode()==92){dato+="/";}else{dato+=ruta.substring(x,x+1);}
		dato+="/";
		return dato;
	}

		/**
		 * File filter for the chooser. It lets every directory through so the user can navigate,
		 * and it accepts a file only when its path ends in one of the extensions preceded by a
		 * dot, ignoring case.
		 */
		class ExtensionFileFilter extends FileFilter
		{
			String description;
			String[] extensions;
			/**
			 * Wraps the single extension in an array and hands it to the array constructor.
			 */
			public ExtensionFileFilter(String description, String extension)
			{
				this(description, new String[]
			{
				extension }

			);
		}
		/**
		 * A null description falls back to the first extension. The array is cloned before being
		 * lowercased, so the caller's array keeps its original case.
		 */
		public ExtensionFileFilter(String description, String[] extensions)
		{
			if (description == null)
			{
				this.description = extensions[0];
			}
			else
			{
				this.description = description;
			}
			this.extensions = extensions.clone();
			toLower(this.extensions);
		}
		private void toLower(String[] array)
		{
			for (int i = 0, n = array.length; i
								< n; i++)
			{
				array[i] = array[i].toLowerCase();
			}
		}
		public String getDescription()
		{
			return description;
		}
		public boolean accept(File file)
		{
			if (file.isDirectory())
			{
				return true;
			}
			else
			{
				// Both sides are lowercase, so Ventas.JRXML matches jrxml. The dot check rejects a
				// file named xjrxml, because the character before the extension is x, not a dot.
				String path = file.getAbsolutePath().toLowerCase();

				for (int i = 0, n = extensions.length; i
														 < n; i++)
				{
					String extension = extensions[i];
					if ( (path.endsWith(extension))
						 && (path.charAt(path.length() -
										 extension.length() - 1) == '.'))
					{
						return true;
					}
				}
			}
			return false;
		}

	}
    
    /**
     * Creates the check box on the first call, with its label to the left of the box, and returns
     * the same instance afterwards; the other getJC* methods follow this pattern.
     */
    private JCheckBox getJCEstudio()
    {
      if (jCEstudio == null)
      {
        jCEstudio = new JCheckBox();
        jCEstudio.setText("Estudio:");
        jCEstudio.setHorizontalTextPosition(SwingConstants.LEFT);
      }
      return jCEstudio;
    }

    /**
     * jbInit places this box at column 1 of row 4; setRegistro and Actualiza map it to the
     * Clasificacion flag.
     */
    private JCheckBox getJCClasificacion()
    {
      if (jCClasificacion == null)
      {
        jCClasificacion = new JCheckBox();
        jCClasificacion.setHorizontalTextPosition(SwingConstants.LEFT);
        jCClasificacion.setText("Clasificación:");
      }
      return jCClasificacion;
    }


    private JCheckBox getJCGenero()
    {
      if (jCGenero == null)
      {
        jCGenero = new JCheckBox();
        jCGenero.setHorizontalTextPosition(SwingConstants.LEFT);
        jCGenero.setText("Genero:");
      }
      return jCGenero;
    }


    private JCheckBox getJCPais()
    {
      if (jCPais == null)
      {
        jCPais = new JCheckBox();
        jCPais.setHorizontalTextPosition(SwingConstants.LEFT);
        jCPais.setText("Pais:");
      }
      return jCPais;
    }


    private JCheckBox getJCFormato()
    {
      if (jCFormato == null)
      {
        jCFormato = new JCheckBox();
        jCFormato.setHorizontalTextPosition(SwingConstants.LEFT);
        jCFormato.setText("Formato:");
      }
      return jCFormato;
    }

    /**
     * jbInit places this box at column 1 of row 5; setRegistro and Actualiza map it to the Region
     * flag.
     */
    private JCheckBox getJCRegion()
    {
      if (jCRegion == null)
      {
        jCRegion = new JCheckBox();
        jCRegion.setHorizontalTextPosition(SwingConstants.LEFT);
        jCRegion.setText("Region:");
      }
      return jCRegion;
    }


    private JCheckBox getJCOriginal()
    {
      if (jCOriginal == null)
      {
        jCOriginal = new JCheckBox();
        jCOriginal.setHorizontalTextPosition(SwingConstants.LEFT);
        jCOriginal.setText("Original:");
      }
      return jCOriginal;
    }


    /**
     * Last of the lazily built boxes. jbInit places it at column 3 of row 5, and its label reads
     * Prestadas while setRegistro and Actualiza map it to the Prestados flag.
     */
    private JCheckBox getJCPrestados()
    {
      if (jCPrestados == null)
      {
        jCPrestados = new JCheckBox();
        jCPrestados.setHorizontalTextPosition(SwingConstants.LEFT);
        jCPrestados.setText("Prestadas:");
      }
      return jCPrestados;
    }
}
