/*
 * Swing panel for viewing and editing CEstudio records. A table at the top lists all records, a
 * form below edits the name and an image path, and a Portada panel on the left previews the image.
 * Clicking a row loads that record through setRegistro, which unlocks the form, and Nuevo starts a
 * blank CEstudio. Saving or deleting goes through CEstudio, then cargaNuevo closes this panel and
 * opens a fresh Estudios in a new internal frame, which reloads the table. The fields ce, sImagen
 * and nvo carry the current record, its loaded image path and which kind of panel to reopen.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Estudios extends PanelInterno {

	private Portada panelImagen = null;
	private JPanel panelCentro = null;
	private JPanel panelBotones = null;
	private JPanel panelDatos = null;
	private JPanel panelTabla = null;

    private JButton jBNuevo = null;
   	private JScrollPane jScrollPane = null;
  	private JTable jTEstudios = null;
   	private JLabel jLEstudio = null;
	private JTextField estudio = null;

	private JLabel jLImagenl = null;
	private JTextField imagen = null;
 
   	private Mensajes msg;
   	/**
   	 * Record currently shown. It is null in a panel built with the no-argument constructor until
   	 * Nuevo or a row click sets it.
   	 */
   	private CEstudio ce;
   	private String orden = "Nombre";
   	private DefaultTableModel dtm;
   	/**
   	 * Hand-built column model given to the table. cargaTabla appends its two columns to it, so it
   	 * relies on cargaTabla running once per panel.
   	 */
   	private TableColumnModel dtcm = new DefaultTableColumnModel();
   	/**
   	 * Set to 1 after a save and 0 after a delete or a record load. cargaNuevo reads it to choose
   	 * whether the replacement panel reopens ce or starts empty.
   	 */
   	private int nvo = 0;
	/**
	 * Self reference for the anonymous listeners, where this names the listener. It must be set
	 * before setRegistro, because cargaImagen repaints through it.
	 */
	private PanelInterno este;
	private JButton jBGuardar = null;
	private JButton jBBorrar = null;
	private JButton jBSalir = null;
	private JButton jBBuscar = null;
	/**
	 * Image path as loaded into the form. Guardar calls setImagen only when the image field
	 * differs from it.
	 */
	private String sImagen = null;

	public Estudios() {
		super();
		
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.setCursor(hourglassCursor);
		// initialize must run before proteger, because proteger touches fields and buttons that
		// the lazy getters create.
		initialize();
		este = this;
		proteger();
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		this.setCursor(normalCursor);
		Inicio.getPrincipal().setCursor(normalCursor);

	}

	public Estudios(CEstudio ces) {
		super();
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.setCursor(hourglassCursor);
		ce = ces;
		initialize();
		// este is assigned before setRegistro because cargaImagen calls este.repaint().
		este = this;
		setRegistro(ces);
  		estudio.requestFocus();
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		this.setCursor(normalCursor);
		Inicio.getPrincipal().setCursor(normalCursor);
	}


	/**
	 * Builds the whole component tree. Each getter creates its component on the first call, so
	 * later calls return the same instance.
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(570 , 350);
		this.add(getPanelImagen(), BorderLayout.WEST);
		this.add(getPanelCentro(), BorderLayout.CENTER);
	}

	private JPanel getPanelImagen() {
		if (panelImagen == null) {
			panelImagen = new Portada();
			panelImagen.setPreferredSize(new Dimension(200, 350) );
		}
		return panelImagen;
	}

	private JPanel getPanelCentro() {
		if (panelCentro == null) {
			panelCentro = new JPanel();
			panelCentro.setLayout(new BorderLayout());
			panelCentro.add(getPanelBotones(), BorderLayout.SOUTH);
			panelCentro.add(getPanelDatos(), BorderLayout.CENTER);
			panelCentro.add(getPanelTabla(), BorderLayout.NORTH);
		}
		return panelCentro;
	}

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

	private JPanel getPanelDatos() {
		if (panelDatos == null) {
			panelDatos = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			jLEstudio = new JLabel();
			jLImagenl = new JLabel();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			panelDatos.setLayout(new GridBagLayout());
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(5, 5, 0, 0);
			jLEstudio.setText("Estudio:");
			panelDatos.add(jLEstudio, gridBagConstraints2);
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getEstudio(), gridBagConstraints3);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(5, 5, 0, 0);
			jLImagenl.setText("Imagen:");
			panelDatos.add(jLImagenl, gridBagConstraints4);
			// gridBagConstraints5 puts the Buscar button at column 1, row 1, beside the Imagen
			// label. The hidden path field takes column 2 of the same row with a larger top inset.
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(5, 5, 0, 0);

			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new java.awt.Insets(10,5,0,0);
			panelDatos.add(getImagen(), gridBagConstraints1);
			panelDatos.add(getJBBuscar(), gridBagConstraints5);
		}
		return panelDatos;
	}

	private JPanel getPanelTabla() {
		if (panelTabla == null) {
			panelTabla = new JPanel();
		    panelTabla.add(getJScrollPane() , null);
		}
		return panelTabla;
	}

	private JButton getJBNuevo() {
		if (jBNuevo == null) {
			jBNuevo = new JButton();
			jBNuevo.setText("Nuevo");
			jBNuevo.setMnemonic(KeyEvent.VK_N);
			jBNuevo.setPreferredSize(new Dimension(80, 25));
			jBNuevo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					desproteger();
					// A fresh CEstudio plus an empty sImagen means any path chosen before saving
					// differs from sImagen, so Guardar passes it to setImagen.
					ce = new CEstudio();
					estudio.setText("");
					imagen.setText("");
					sImagen = "";
					estudio.requestFocus();
				}
			});
		}
		return jBNuevo;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTEstudios());
			jScrollPane.setPreferredSize(new Dimension(300, 200));
		}
		return jScrollPane;
	}

	/**
	 * Building the table also creates jTEstudios. If cargaTabla throws, the message is printed and
	 * null is returned, so the scroll pane shows no table.
	 */
	private JTable getJTEstudios() {
		if (jTEstudios == null) {
			try {
				cargaTabla();
	   		}  catch(Exception ex) {
	   			System.out.println(ex.getMessage());
			}
		}
		return jTEstudios;
	}

	private JTextField getEstudio() {
		if (estudio == null) {
			estudio = new JTextField();
			estudio.setPreferredSize(new java.awt.Dimension(250,21));
		}
		return estudio;
	}

	private JTextField getImagen() {
		if (imagen == null) {
			imagen = new JTextField();
			imagen.setPreferredSize(new java.awt.Dimension(250,21));
			// The field stays hidden and only carries the chosen path from Buscar Imagen to
			// Guardar.
			imagen.setVisible(false);  // Normalmente oculto
		}
		return imagen;
	}

  /**
   * Loads rows and headers from CEstudio into a new DefaultTableModel, then builds a JTable whose
   * view shows only the two columns added to dtcm. A wait cursor is shown during the load.
   */
  private void cargaTabla()throws SQLException {

	Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
	this.setCursor(hourglassCursor);

	Vector encabezados = new Vector();
    Vector renglones = new Vector();

    renglones.removeAllElements();
    encabezados.removeAllElements();

	renglones = CEstudio.getRegistrosOrden();
	encabezados = CEstudio.getTitulos();

    dtm = new DefaultTableModel(renglones, encabezados);
    // Sets the model to exactly eight columns, adding empty ones or dropping extra ones from the
    // loaded data.
    dtm.setColumnCount(8);

	dtcm.addColumn(new TablaColumna(1, "Clave", 1, SwingConstants.LEFT, false,  TablaColumna.DEFAULT_RENDERER));
	dtcm.addColumn(new TablaColumna(2, "Titulo",300, SwingConstants.LEFT, true,  TablaColumna.DEFAULT_RENDERER));
    jTEstudios = new JTable(dtm, dtcm);
    // Keeps the two hand-built view columns. With auto-creation on, a change to the model's
    // structure would replace them with one column per model column.
    jTEstudios.setAutoCreateColumnsFromModel(false);
	jTEstudios.setSize(100 , 100);
	this.validate();
	jTEstudios.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseClicked(java.awt.event.MouseEvent e) {
			jTEstudios_mouseClicked(e);
		} } );

		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		this.setCursor(normalCursor);	
}

  /**
   * Shows a record in the form and unlocks editing. sImagen keeps the stored path so that Guardar
   * can tell whether the user picked another image, and cargaImagen then previews the record's
   * photo.
   */
  private void setRegistro(CEstudio registro) {
	Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
	this.setCursor(hourglassCursor);
	ce = registro;
	nvo = 0;
	desproteger();
	estudio.setText(registro.getEstudio());
	imagen.setText(registro.getImagen());  
	sImagen = registro.getImagen();
	cargaImagen();
	estudio.requestFocus();
	Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	this.setCursor(normalCursor);
  }

/**
 * Reads view column 0 of the selected row, which is the first column added to dtcm, as the record
 * key. It then loads that CEstudio by key and shows it.
 */
void jTEstudios_mouseClicked(MouseEvent e) {
	int tit = (Integer)jTEstudios.getValueAt(jTEstudios.getSelectedRow(), 0);
	ce = new CEstudio(tit);
	setRegistro(ce);

}

	private JButton getJBGuardar() {
		if (jBGuardar == null) {
			jBGuardar = new JButton();
			jBGuardar.setText("Guardar");
			jBGuardar.setMnemonic(KeyEvent.VK_G);
			jBGuardar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JBGuardar_actionPerformed(e);
				}
			});
		}
		return jBGuardar;
	}

	/**
	 * Copies the form into ce and saves it, skipping setImagen when the path is unchanged from
	 * sImagen. The form is then locked, nvo is set to 1, and cargaNuevo reopens the panel showing
	 * the saved record.
	 */
	void JBGuardar_actionPerformed(ActionEvent e) {
		ce.setEstudio(estudio.getText());
		if (!imagen.getText().equals(sImagen)) {
			ce.setImagen(imagen.getText());
		}
		ce.guardar();
		proteger();
		nvo = 1;
		cargaNuevo();
	}

	private JButton getJBBorrar() {
		if (jBBorrar == null) {
			jBBorrar = new JButton();
			jBBorrar.setText("Borrar");
			jBBorrar.setPreferredSize(new Dimension(80, 25));
			jBBorrar.setMnemonic(KeyEvent.VK_B);
			jBBorrar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JBBorrar_actionPerformed(e);
				}
			});
		}
		return jBBorrar;
	}

	/**
	 * Deletes ce and reopens an empty panel (nvo 0), which reloads the table without that record.
	 */
	void JBBorrar_actionPerformed(ActionEvent e) {
		ce.eliminar();
		nvo = 0;
		cargaNuevo();
	}


	private JButton getJBSalir() {
		if (jBSalir == null) {
			jBSalir = new JButton();
			jBSalir.setText("Salir");
			jBSalir.setMnemonic(KeyEvent.VK_S);
			jBSalir.setPreferredSize(new Dimension(80, 25));
			jBSalir.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Raises a CERRAR window event through eventoGenerado, which is inherited from
					// PanelInterno.
					este.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
				}
			});
		}
		return jBSalir;
	}


	/**
	 * Raises CERRAR on this panel, then opens a new 570x350 internal frame titled Estudios holding
	 * a fresh panel, whose constructor reloads the table from CEstudio. With nvo 1 the new panel
	 * shows ce; otherwise it starts locked and empty.
	 */
	private void cargaNuevo() {
		eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));

		FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Estudios", true, false, true, false);
		if (nvo == 1) {
			fi.setPanel(new Estudios(ce));
		}else {
			fi.setPanel(new Estudios());
		}
		fi.setSize(new Dimension(570, 350 ));
		fi.show();

		
	}

	private JButton getJBBuscar() {
		if (jBBuscar == null) {
			jBBuscar = new JButton();
			jBBuscar.setText("Buscar Imagen");
			jBBuscar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

		        	// The chooser opens in the Estudios folder, relative to the working directory,
		        	// and accepts plain files only.
		        	JFileChooser fileChooser = new JFileChooser();
		        	File paso = new File("Estudios/");
		            fileChooser.setCurrentDirectory(paso);
		            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		            int result = fileChooser.showOpenDialog(este);

		            // Only cancel returns early. Any other non-approve result falls through to the
		            // null check below.
		            if (result == JFileChooser.CANCEL_OPTION)
		                return;

		            File fileName = fileChooser.getSelectedFile();
		            if (fileName == null || fileName.getName().equals("")) {
		                JOptionPane.showMessageDialog(este, "Nombre de Archivo Invalido",
		                                       "Nombre de Archivo Invalido",
		                                       JOptionPane.ERROR_MESSAGE);
		            } else {
		                try {
		            		// The path is stored as the parent folder from armaRuta plus the file
		            		// name. For example, parent dir/sub and file x.jpg give dir/sub/x.jpg,
		            		// which is also previewed at once.
		            		String Nombre = fileName.getName();
		            		String Ubicacion = armaRuta(fileName.getParent());
		            		imagen.setText(Ubicacion + Nombre);
		                	panelImagen.setImagen(imagen.getText());
		                	imagen.requestFocus();
		                } catch(Exception ex) {
		          		  JOptionPane.showMessageDialog(este, "Error Abriendo Archivo",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE);
		                }
		            }
					
				}
			});
		}
		return jBBuscar;
	}

	/**
	 * Copies the path one character at a time. Each character whose one-character String hashCode
	 * is 92 becomes '/'; for a one-character String that hashCode is the char code. A trailing '/'
	 * is then appended. A null ruta throws NullPointerException, which Buscar's catch reports as
	 * an error opening the file.
	 */
	private String armaRuta(String ruta) {
		
		String dato = "";
		for(int x = 0; x <= ruta.length() - 1; x++) {
			if (ruta.substring(x, x+1).hashCode() == 92) {
				dato += "/";
			} else {
				dato += ruta.substring(x, x+1);
			}
		}
		dato +=  "/";

		return dato;

	}

	/**
	 * Locks the form: the name becomes read-only, and the image field, Buscar, Borrar and Guardar
	 * are disabled. Nuevo and Salir stay active, so Nuevo or a row click is the way back to
	 * editing.
	 */
	private void proteger() {
		estudio.setEditable(false);
		imagen.setEnabled(false);
		jBBuscar.setEnabled(false);
		jBBorrar.setEnabled(false);
		jBGuardar.setEnabled(false);
	}
	
	private void desproteger() {
		estudio.setEditable(true);
		imagen.setEnabled(true);
		jBBuscar.setEnabled(true);
		jBBorrar.setEnabled(true);
		jBGuardar.setEnabled(true);
	}
	
	/**
	 * Shows ce's photo when getFoto is non-null; otherwise it loads Portadas/Estudio.jpg, relative
	 * to the working directory.
	 */
	private void cargaImagen() {

		System.out.println("cargaImagen");
		este.repaint();
		if (ce.getFoto() == null) {
			System.out.println("NO Imagen");
  			panelImagen.setImagen("Portadas/Estudio.jpg");
  		}else{
     			panelImagen.colocaImagen(ce.getFoto());
    	}
		
	}
	
	private void montarImagen() {
		este.repaint();
	}

  
  }
