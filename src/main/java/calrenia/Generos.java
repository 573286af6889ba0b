/*
 * Swing panel that shows every CGenero record in a table above a single "Genero" text field and
 * four buttons. Records are read once, when the table is first built. A row click loads the chosen
 * record into the field, and Nuevo starts an empty one. Guardar and Borrar act on the record in cg
 * and then hand off to cargaNuevo, which closes this window and opens a fresh one, reloading the
 * list. Until a record is chosen, editing is disabled.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Generos extends PanelInterno {

	private JPanel panelTabla = null;
	private JScrollPane jScrollPane = null;
	private JPanel panelBotones = null;
	private JPanel panelDatos = null;
	private JTable jTGeneros = null;
	private JLabel jLGenero = null;
	private JTextField genero = null;
	private JButton jBNuevo = null;
	private JButton jBGuardar = null;
	private JButton jBBorrar = null;
	private JButton jBSalir = null;
	/**
	 * Current record, which Guardar and Borrar work on. The no-arg constructor leaves it null, and
	 * those buttons stay disabled until Nuevo or a row click fills it.
	 */
	private CGenero cg;
	/**
	 * The panel itself, kept so the Salir listener raises the close event on the panel and not on
	 * the anonymous listener.
	 */
	private PanelInterno este;
	private String orden="Nombre";
	private DefaultTableModel dtm;
	/**
	 * Created with the panel and given its two columns by cargaTabla.
	 */
	private TableColumnModel dtcm = new DefaultTableColumnModel();
	/**
	 * Chooses what cargaNuevo reopens: 1 after Guardar gives the saved record, and 0 gives an
	 * empty, locked panel.
	 */
	private int nvo=0;

	/**
	 * This is the default constructor
	 */
	public Generos() {
		super();

		// Must come before proteger and requestFocus, which use the components that initialize
		// creates.
		initialize();
		este = this;
		proteger();
		// Nuevo takes focus because it is the first button that works while the panel is locked.
		jBNuevo.requestFocus();
		//establecer el cursor default
		java.awt.Cursor normalCursor=new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);
		Inicio.getPrincipal().setCursor(normalCursor);	
	}
	
	/**
	 * Used after a save, so the new panel opens unlocked with cgen shown.
	 */
	public Generos(CGenero cgen) {
		super();
		cg = cgen;

		initialize();
		este = this;
		desproteger();
		setRegistro(cgen);
		// Focus goes to the field because this panel opens ready for editing.
		genero.requestFocus();
		//establecer el cursor default
		java.awt.Cursor normalCursor=new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);
		Inicio.getPrincipal().setCursor(normalCursor);				
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Creating the table panel also loads the table from CGenero.
		setLayout(new BorderLayout());
		setSize(370, 350);
		add(getPanelTabla(), BorderLayout.NORTH);
		add(getPanelBotones(), BorderLayout.SOUTH);
		add(getPanelDatos(), BorderLayout.CENTER);		
	}

	/**
	 * This method initializes panelTabla	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPanelTabla() {
		if (panelTabla == null) {
			panelTabla = new JPanel();

			panelTabla.add(getJScrollPane(), null);
		}
		return panelTabla;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setPreferredSize(new Dimension(300,200));
			// This is null if cargaTabla threw, which leaves the scroll pane without a table.
			jScrollPane.setViewportView(getJTGeneros());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes panelBotones	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPanelBotones() {
		if (panelBotones == null) {
			panelBotones = new JPanel();

			panelBotones.add(getJBNuevo(), null);
			panelBotones.add(getJBGuardar(), null);
			panelBotones.add(getJBBorrar(), null);
			panelBotones.add(getJBSalir(), null);
		}
		return panelBotones;
	}

	/**
	 * This method initializes panelDatos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPanelDatos() {
		if (panelDatos == null) {
			jLGenero = new JLabel();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			panelDatos = new JPanel();

			panelDatos.setLayout(new GridBagLayout());

			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			jLGenero.setText("Genero:");
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(5,5,0,0);
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(5,5,0,0);

			panelDatos.add(jLGenero, gridBagConstraints2);
			panelDatos.add(getGenero(), gridBagConstraints3);
		}
		return panelDatos;
	}
	
	private JTable getJTGeneros() 
	{
		if(jTGeneros == null) 
		{
			try 
			{
				// Runs once, because after the first load jTGeneros is no longer null.
				cargaTabla();
			}
			catch(SQLException sqex) 
			{
				// Errors are only printed, and jTGeneros may stay null, giving no table and no
				// click handler.
				System.out.println(sqex.getMessage());
			}		
		}
	
		return jTGeneros;
	}

	/**
	 * This method initializes genero	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getGenero() {
		if (genero == null) {
			genero = new JTextField();
			genero.setPreferredSize(new Dimension(200,21));
		}
		return genero;
	}
	
	private JButton getJBNuevo() {
		if (jBNuevo == null) {
			jBNuevo = new JButton();
			jBNuevo.setText("Nuevo");
			jBNuevo.setMnemonic(KeyEvent.VK_N);
			jBNuevo.setPreferredSize(new Dimension(80, 25));
			jBNuevo.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// A fresh object for a new entry. Whatever was loaded before is dropped, so
					// Guardar acts on this one.
					cg = new CGenero();
					desproteger();
					genero.setText("");
					genero.requestFocus();
				}
			});
		}
		return jBNuevo;
	}

	private JButton getJBGuardar() {
		if (jBGuardar == null) {
			jBGuardar = new JButton();
			jBGuardar.setText("Guardar");
			jBGuardar.setMnemonic(KeyEvent.VK_G);
			jBGuardar.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					JBGuardar_actionPerformed(e);
				}
			});
		}
		return jBGuardar;
	}

	private JButton getJBBorrar() {
		if (jBBorrar == null) {
			jBBorrar = new JButton();
			jBBorrar.setText("Borrar");
			jBBorrar.setMnemonic(KeyEvent.VK_B);
			jBBorrar.setPreferredSize(new Dimension(80, 25));
			jBBorrar.addActionListener(new ActionListener() 
			{

				public void actionPerformed(ActionEvent e) 
				{
					JBBorrar_actionPerformed(e);
				}
			});
		}
		return jBBorrar;
	}

	private JButton getJBSalir() {
		if (jBSalir == null) {
			jBSalir = new JButton();
			jBSalir.setText("Salir");
			jBSalir.setMnemonic(KeyEvent.VK_S);
			jBSalir.setPreferredSize(new Dimension(80, 25));
			jBSalir.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					// CERRAR is the close request; FrameInterno and FrameModal dispose
					// themselves on it.
					este.eventoGenerado(EventoVentana.generar
			                (EventoVentana.CERRAR));
				}
			});
		}
		return jBSalir;
	}
	
	
	private void cargaTabla() throws SQLException
	{
		Vector encabezados = new Vector();
		Vector renglones = new Vector();
		
		renglones.removeAllElements();
		encabezados.removeAllElements();
		// The rows come from getRegistrosOrden and the headers from getTitulos, and the empty
		// Vectors created above are replaced.
		renglones = CGenero.getRegistrosOrden();
		encabezados = CGenero.getTitulos();
		dtm = new DefaultTableModel(renglones,encabezados);
		// Every row is resized to 8 values: short rows are padded with null, and longer ones are
		// cut.
		dtm.setColumnCount(8);
		// Only two view columns are shown. Clave, added first, is view column 0, the column the
		// click handler reads.
		dtcm.addColumn(new TablaColumna(1,"Clave",1, JLabel.LEFT,false,TablaColumna.DEFAULT_RENDERER));
		dtcm.addColumn(new TablaColumna(2,"Genero",300, JLabel.LEFT,true,TablaColumna.DEFAULT_RENDERER));

		jTGeneros = new JTable(dtm,dtcm);
		// The table keeps dtcm, so the 8 model columns do not come back as visible columns.
		jTGeneros.setAutoCreateColumnsFromModel(false);
		jTGeneros.setSize(100,100);
		validate();		
		jTGeneros.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		jTGeneros.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) 
			{
				jTGeneros_mouseClicked(e);
			}
		});				
	
	}
	
	/**
	 * Shows registro's getGenero text, makes it the current record and unlocks editing. nvo is
	 * reset.
	 */
	private void setRegistro(CGenero registro)
	{
		cg = registro;
		nvo = 0;
				
		desproteger();
		genero.setText(registro.getGenero());
		genero.requestFocus();
	}
	
	void jTGeneros_mouseClicked(MouseEvent e) 
	{
		int tit;
		
		// Needs a selected row and an Integer in view column 0. With no selection, getSelectedRow
		// returns -1.
		tit = ((Integer)jTGeneros.getValueAt(jTGeneros.getSelectedRow(),0)).intValue();
		cg = new CGenero(tit);
		setRegistro(cg);
	}	
		
	/**
	 * Locks the field, Guardar and Borrar, and leaves Nuevo and Salir active.
	 */
	private void proteger()
	{
		//proteger los campos
		genero.setEnabled(false);
		jBGuardar.setEnabled(false);
		jBBorrar.setEnabled(false);
	}
	
	private void desproteger()
	{
		//desprotegemos los campos
		genero.setEnabled(true);
		jBGuardar.setEnabled(true);
		jBBorrar.setEnabled(true);
	}
	
	/**
	 * Writes the field into cg and saves it. It then sets nvo to 1 and reopens the window on the
	 * saved record.
	 */
	void JBGuardar_actionPerformed(ActionEvent e) 
	{
		cg.setGenero(genero.getText());
		cg.guardar();
		jBSalir.requestFocus();
		nvo=1;
		cargaNuevo();
	}
	
	void JBBorrar_actionPerformed(ActionEvent e) 
	{
		// After the delete, nvo is 0, so the reopened window starts empty and locked.
		cg.eliminar();
		nvo=0;
		cargaNuevo();
	}
	
	
	/**
	 * Refreshes by replacing the window. It closes this panel with the close event, then opens a
	 * new internal frame titled "Generos" with a new panel, whose table reads the records again.
	 * With nvo at 1 the panel is Generos(cg); otherwise it is the empty Generos().
	 */
	private void cargaNuevo()
	{
		this.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
		FrameInterno fi = Inicio.getPrincipal()
          .getNuevoFrameInterno("Generos",true,false,true,false);
		if (nvo==1)
			fi.setPanel(new Generos(cg));
		else
			fi.setPanel(new Generos());
		// Same 370 by 350 size that initialize gives the panel.
		fi.setSize(new Dimension(370,350));
		fi.show();
	}	
	
}
