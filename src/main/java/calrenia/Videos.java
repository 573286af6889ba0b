/*
 * Shows the video catalogue as a two-part Swing form. On the left is a sortable list of titles,
 * filtered by format, above a cover picture; on the right is an editing grid with action buttons.
 * A row click builds a CVideo from the row's key, and setRegistro copies it into the widgets;
 * Guardar runs cargaVideo to copy the widgets back into that same CVideo, saves it and reloads the
 * list. The current record lives in cv and every action shares it, while filtro and orden drive
 * each reload in cargaTabla. proteger and desproteger switch the form between locked and editable.
 * Right-clicking a catalogue combo adds an entry and rebuilds the whole panel in a new frame, so
 * the combo lists are read again.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * The panel is either locked, as left by the no-argument constructor and by Borrar, or editable
 * with a record in cv, as after Nuevo, a row click or the CVideo constructor. Guardar, Borrar and
 * Copiar are enabled only by desproteger and disabled by proteger, so they follow that state.
 */
@SuppressWarnings("javadoc")
public class Videos extends PanelInterno {
	private JPanel panelIzq = null;
	private JPanel panelCentro = null;
	private JPanel panelTabla = null;
	private Portada panelImagen = null;
	private JPanel panelBotones = null;
	private JPanel panelDatos = null;
	private JScrollPane jScrollPane = null;
	private JTable jTVideos;
	private JLabel jLTitulo = null;
	private JTextField titulo = null;
	private JLabel jLabel = null;
	private JLabel jLOriginal = null;
	private JLabel jLHablado = null;
	private JCheckBox jCIdiomaEsp = null;
	private JCheckBox jCIdiomaIng = null;
	private JCheckBox jCIdiomaOtro = null;
	private JCheckBox jCSubEsp = null;
	private JCheckBox jCSubIng = null;
	private JCheckBox jCSubOtro = null;
	private JCheckBox jC3D = null;
	private JLabel jL3D = null;
	private JLabel jLSubtitulos = null;
	private JTextField original = null;
	private JLabel jLDuracion = null;
	private PNumeroEntero duracion = null;
	private JLabel jLYear = null;
	private PNumeroDecimal year = null;
	private JLabel jLRating = null;
	private PNumeroEntero rating = null;
	private JLabel jLClasif = null;
	private JComboBox jCClasif = null;
	private JLabel jLActores = null;
	private JLabel jLDirector = null;
	private JTextField director = null;
	private JLabel jLProductor = null;
	private JTextField productor = null;
	private JLabel jLEstudio = null;
	private ComboBoxResultSet jCEstudio = null;
	private JLabel jLGenero = null;
	private ComboBoxResultSet jCGenero = null;
	private JLabel jLPais = null;
	private ComboBoxResultSet jCPais = null;
	private JLabel jLImagen = null;
	private JTextField imagen = null;
	private JLabel jLFormato = null;
	private ComboBoxResultSet jCFormato = null;
	private JLabel jLMedios = null;
	private PNumeroEntero medios = null;
	private JLabel jLSinopsis = null;
	private JLabel jLRegion = null;
	private JComboBox jCRegion = null;
	private JCheckBox jCOriginal = null;
	private JCheckBox jCPrestada = null;
	private JLabel jLNombre = null;
	private JTextField nombre = null;
	private JLabel jLFecha = null;
	private PCampoFecha fecha = null;
	private JTextArea actores = null;
	private JScrollPane jScrollPane1 = null;
	private JScrollPane jScrollPaneActores = null;
	private JTextArea sinopsis = null;
	private JLabel jLCopia = null;
	private JButton jBNuevo = null;
	private JButton jBImagen = null;
	private JButton jBGuardar = null;
	private JButton jBBorrar = null;
	private JButton jBCopiar = null;
	private JButton jBBuscar = null;
	private JButton jBSalir = null;
	/**
	 * Same object as this. It is used as the parent of the file chooser and its message dialogs,
	 * and as the target of the CERRAR window events that close the panel.
	 */
	private PanelInterno este;
	private Mensajes msg;
	/**
	 * Record currently shown and edited. Nuevo, a row click, Copiar and Borrar replace it, and
	 * cargaVideo writes into it before each save, so every action works on whichever object was
	 * assigned last.
	 */
	private CVideo cv;
	/**
	 * Sort key handed to CVideo.getRegistrosOrden on every reload; no code in this class assigns
	 * it again.
	 */
	private String orden = "Titulo";
	/**
	 * Rebuilt by every cargaTabla from the query rows and the header vector, so it never outlives
	 * one load.
	 */
	private DefaultTableModel dtm;
	/**
	 * Replaced by every cargaTabla; the table shows only the columns added to it there, not every
	 * column of dtm.
	 */
	private TableColumnModel dtcm = new DefaultTableColumnModel();
	/**
	 * Set to 1 by Nuevo and back to 0 by Guardar and setRegistro.
	 */
	private int nvo = 0;
	/**
	 * Items of the classification combo; setRegistro selects one by its text and cargaVideo reads
	 * the selected text back.
	 */
	private String[] clas = { "A", "B", "C", "XXX" };
	/**
	 * Region combo items: index i holds region i+1. setRegistro therefore selects index region-1,
	 * and cargaVideo parses the selected text back to a number.
	 */
	private String[] reg = { "1", "2", "3", "4", "5", "6" };
	private Altas alta;
	/**
	 * Which catalogue a right-click refers to. Each catalogue combo's listener stores its Altas
	 * constant here just before calling jBAltas_MouseEvent, which reads it instead of taking it as
	 * an argument.
	 */
	private int iTipo = 0;
	private JPanel panelFiltro = null;
	private JLabel jLFfiltro = null;
	private ComboBoxResultSet jCBFormato = null;
	/**
	 * Format key passed to getRegistrosOrden. It comes from the filter combo's selected entry, or
	 * is 0 when nothing is selected or Reinicio is pressed.
	 */
	private int filtro = 0;
	private JLabel jLRecords = null;
	private JButton jBReinicio = null;
	private JButton jBFoto = null;
	private Image foto = null;
	/**
	 * Image path as last loaded or reset. cargaVideo compares the hidden imagen field against it
	 * to decide whether the path goes into cv.
	 */
	private String sImagen = null;
	private boolean bNuevaFoto = false;

	/**
	 * Opens the panel locked. initialize builds every widget, proteger disables the editing
	 * controls and cargaTabla fills the list. An exception from either call is printed, and
	 * construction goes on to reset the cursors.
	 */
	public Videos() {
		super();

		initialize();

		try {
			este = this;
			proteger();
			cargaTabla();

		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}

		// Resets both this panel's cursor and the main window's cursor, so a wait cursor set
		// before the panel was opened is cleared.
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);
		Inicio.getPrincipal().setCursor(normalCursor);
		bNuevaFoto = false;
		jBNuevo.requestFocus();

	}

	/**
	 * Opens the panel editable with the given record already loaded. setRegistro dereferences v
	 * and its estudio, genero, pais and formato objects; an exception there is printed, and the
	 * fields filled up to that point keep their values.
	 */
	public Videos(CVideo v) {
		super();

		initialize();

		este = this;
		try {
			desproteger();
			cargaTabla();
			setRegistro(v);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}

		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);

	}

	/**
	 * initialize adds getPanelIzq before getPanelCentro, and the guard in getPanelImagen depends
	 * on that order. Both panels must exist before proteger or cargaTabla touch their widgets,
	 * which is why the constructors call this first.
	 */
	private void initialize() {

		setLayout(new BorderLayout());
		// 907 x 547 is also the size reiniciar gives the frame of the replacement panel.
		this.setSize(907, 547);
		this.add(getPanelIzq(), BorderLayout.WEST);
		this.add(getPanelCentro(), BorderLayout.CENTER);
		// titulo already exists at this point, because getPanelCentro created it through
		// getPanelDatos and getTitulo.
		titulo.requestFocus();

	}

	/**
	 * This method initializes panelIzq
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelIzq() {
		// The list and filter bar go to the top of the left column; the cover picture in CENTER
		// takes the height left below them.
		if (panelIzq == null) {
			panelIzq = new JPanel();
			panelIzq.setLayout(new BorderLayout());
			panelIzq.add(getPanelTabla(), BorderLayout.NORTH);
			panelIzq.add(getPanelImagen(), BorderLayout.CENTER);
		}
		return panelIzq;
	}

	/**
	 * This method initializes panelCentro
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelCentro() {
		if (panelCentro == null) {
			panelCentro = new JPanel();
			panelCentro.setLayout(new BorderLayout());
			panelCentro.add(getPanelDatos(), BorderLayout.CENTER);
			panelCentro.add(getPanelBotones(), BorderLayout.SOUTH);
		}
		return panelCentro;
	}

	/**
	 * This method initializes panelTabla
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelTabla() {
		// The list is on top and the filter bar under it. getPanelFiltro creates jLRecords, which
		// cargaTabla writes to, so this panel must be built before any table load.
		if (panelTabla == null) {
			panelTabla = new JPanel();
			panelTabla.setLayout(new BorderLayout());
			panelTabla.setEnabled(false);
			panelTabla.add(getJScrollPane(), BorderLayout.NORTH);
			panelTabla.add(getPanelFiltro(), BorderLayout.SOUTH);
		}
		return panelTabla;
	}

	/**
	 * This method initializes panelImagen
	 * 
	 * @return Portada
	 */
	private JPanel getPanelImagen() {
		// The guard tests panelDatos rather than panelImagen, so the Portada is created only while
		// panelDatos is still null. initialize meets this by building the left column before the
		// data panel.
		if (panelDatos == null) {
			panelImagen = new Portada();
			panelImagen.setPreferredSize(new Dimension(250, 250));
		}
		return panelImagen;
	}

	/**
	 * This method initializes panelBotones
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelBotones() {
		// JPanel's default FlowLayout places the buttons left to right in the order they are
		// added.
		if (panelBotones == null) {
			panelBotones = new JPanel();
			panelBotones.add(getJBNuevo(), null);
			panelBotones.add(getJBGuardar(), null);
			panelBotones.add(getJBBorrar(), null);
			panelBotones.add(getJBCopiar(), null);
			panelBotones.add(getJBBuscar(), null);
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
		// Two column groups share one GridBagLayout. Columns 0 to 3 hold the title, spoken
		// languages, duration, year, actors and synopsis; columns 5 to 8 hold the rest, over rows
		// 0 to 13. Spare width goes to the columns whose components carry a weightx: original,
		// clasif, and the actors and synopsis areas.
		if (panelDatos == null) {
			panelDatos = new JPanel();
			panelDatos.setLayout(new GridBagLayout());
			GridBagConstraints gbcImagen = new GridBagConstraints();
			GridBagConstraints gbcSinopsis = new GridBagConstraints();
			jLRating = new JLabel();
			jLClasif = new JLabel();
			jLActores = new JLabel();
			jLDirector = new JLabel();
			jLProductor = new JLabel();
			jLEstudio = new JLabel();
			jLGenero = new JLabel();
			jLPais = new JLabel();
			jLImagen = new JLabel();
			jLFormato = new JLabel();
			jLMedios = new JLabel();
			jLSinopsis = new JLabel();
			jLRegion = new JLabel();
			jLNombre = new JLabel();
			jLFecha = new JLabel();
			jLTitulo = new JLabel();
			jLOriginal = new JLabel();
			jLHablado = new JLabel();
			jLSubtitulos = new JLabel();
			jLDuracion = new JLabel();
			jLYear = new JLabel();
			GridBagConstraints gbcLTitulo = new GridBagConstraints();
			GridBagConstraints gbcTitulo = new GridBagConstraints();
			GridBagConstraints gbcLOriginal = new GridBagConstraints();
			GridBagConstraints gbcLHablado = new GridBagConstraints();
			GridBagConstraints gbcIdiomaEsp = new GridBagConstraints();
			GridBagConstraints gbcIdiomaIng = new GridBagConstraints();
			GridBagConstraints gbcIdiomaOtro = new GridBagConstraints();
			GridBagConstraints gbcIdiomaSpacer = new GridBagConstraints();
			GridBagConstraints gbcLSubtitulos = new GridBagConstraints();
			GridBagConstraints gbcLDuracion = new GridBagConstraints();
			GridBagConstraints gbcLRating = new GridBagConstraints();
			GridBagConstraints gbcLClasif = new GridBagConstraints();
			GridBagConstraints gbcLActores = new GridBagConstraints();
			GridBagConstraints gbcLDirector = new GridBagConstraints();
			GridBagConstraints gbcLProductor = new GridBagConstraints();
			GridBagConstraints gbcLEstudio = new GridBagConstraints();
			GridBagConstraints gbcLGenero = new GridBagConstraints();
			GridBagConstraints gbcLPais = new GridBagConstraints();
			GridBagConstraints gbcLImagen = new GridBagConstraints();
			GridBagConstraints gbcLFormato = new GridBagConstraints();
			GridBagConstraints gbcLMedios = new GridBagConstraints();
			GridBagConstraints gbcLSinopsis = new GridBagConstraints();
			GridBagConstraints gbcLRegion = new GridBagConstraints();
			GridBagConstraints gbcLNombre = new GridBagConstraints();
			GridBagConstraints gbcLFecha = new GridBagConstraints();
			GridBagConstraints gbcActores = new GridBagConstraints();
			GridBagConstraints gbcSubEsp = new GridBagConstraints();
			GridBagConstraints gbcSubIng = new GridBagConstraints();
			GridBagConstraints gbcSubOtro = new GridBagConstraints();
			GridBagConstraints gbcOriginal = new GridBagConstraints();
			GridBagConstraints gbcDuracion = new GridBagConstraints();
			GridBagConstraints gbcYear = new GridBagConstraints();
			GridBagConstraints gbcRating = new GridBagConstraints();
			GridBagConstraints gbcClasif = new GridBagConstraints();
			GridBagConstraints gbcDirector = new GridBagConstraints();
			GridBagConstraints gbcProductor = new GridBagConstraints();
			GridBagConstraints gbcEstudio = new GridBagConstraints();
			GridBagConstraints gbcGenero = new GridBagConstraints();
			GridBagConstraints gbcPais = new GridBagConstraints();
			GridBagConstraints gbcBotonImagen = new GridBagConstraints();
			GridBagConstraints gbcFormato = new GridBagConstraints();
			GridBagConstraints gbcMedios = new GridBagConstraints();
			GridBagConstraints gbcLYear = new GridBagConstraints();
			GridBagConstraints gbcRegion = new GridBagConstraints();
			GridBagConstraints gbcOriginalCheck = new GridBagConstraints();
			GridBagConstraints gbcPrestada = new GridBagConstraints();
			GridBagConstraints gbcNombre = new GridBagConstraints();
			GridBagConstraints gbcFecha = new GridBagConstraints();

			// Labels

			gbcLTitulo.gridx = 0;
			// Row 0 has the title label and field on the left, the field spanning columns 1 to 3,
			// and the original-title label and field on the right spanning columns 6 to 8.
			gbcLTitulo.gridy = 0;
			gbcLTitulo.insets = new Insets(5, 5, 0, 0);
			gbcLTitulo.anchor = GridBagConstraints.NORTHWEST;
			jLTitulo.setText("Titulo:");
			panelDatos.add(jLTitulo, gbcLTitulo);

			gbcTitulo.gridx = 1;
			gbcTitulo.gridy = 0;
			gbcTitulo.insets = new Insets(5, 5, 0, 0);
			gbcTitulo.gridwidth = 3;
			gbcTitulo.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getTitulo(), gbcTitulo);

			gbcLOriginal.gridx = 5;
			gbcLOriginal.gridy = 0;
			gbcLOriginal.insets = new Insets(5, 5, 0, 0);
			gbcLOriginal.anchor = GridBagConstraints.NORTHWEST;
			jLOriginal.setText("Original:");
			panelDatos.add(jLOriginal, gbcLOriginal);

			gbcOriginal.gridx = 6;
			gbcOriginal.gridy = 0;
			gbcOriginal.insets = new Insets(5, 5, 0, 0);
			gbcOriginal.anchor = GridBagConstraints.NORTHWEST;
			gbcOriginal.weightx = 2;
			gbcOriginal.gridwidth = 3;
			panelDatos.add(getOriginal(), gbcOriginal);

			// Idiomas

			gbcLHablado.gridx = 1;
			// Row 1 holds only the two group headings, Hablado over column 1 and Subtitulos over
			// column 6; the checkboxes they caption sit in row 2.
			gbcLHablado.gridy = 1;
			gbcLHablado.insets = new Insets(5, 5, 0, 0);
			gbcLHablado.anchor = GridBagConstraints.NORTHWEST;
			jLHablado.setText("Hablado:");
			panelDatos.add(jLHablado, gbcLHablado);

			gbcIdiomaEsp.gridx = 0;
			gbcIdiomaEsp.gridy = 2;
			gbcIdiomaEsp.insets = new Insets(5, 5, 0, 0);
			gbcIdiomaEsp.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCIdiomaEsp(), gbcIdiomaEsp);

			gbcIdiomaIng.gridx = 1;
			gbcIdiomaIng.gridy = 2;
			gbcIdiomaIng.insets = new Insets(5, 5, 0, 0);
			gbcIdiomaIng.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCIdiomaIng(), gbcIdiomaIng);

			gbcIdiomaOtro.gridx = 2;
			gbcIdiomaOtro.gridy = 2;
			gbcIdiomaOtro.insets = new Insets(5, 5, 0, 0);
			gbcIdiomaOtro.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCIdiomaOtro(), gbcIdiomaOtro);

			gbcIdiomaSpacer.gridx = 3;
			gbcIdiomaSpacer.gridy = 2;
			gbcIdiomaSpacer.anchor = GridBagConstraints.NORTHWEST;

			// Subtitulos

			gbcSubEsp.gridx = 5;
			// The subtitle boxes fill columns 5 to 7 of row 2. Unlike most cells they have no
			// insets.
			gbcSubEsp.gridy = 2;
			gbcSubEsp.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCSubEsp(), gbcSubEsp);

			gbcSubIng.gridx = 6;
			gbcSubIng.gridy = 2;
			gbcSubIng.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCSubIng(), gbcSubIng);

			gbcSubOtro.gridx = 7;
			gbcSubOtro.gridy = 2;
			gbcSubOtro.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCSubOtro(), gbcSubOtro);

			gbcLSubtitulos.gridx = 6;
			gbcLSubtitulos.gridy = 1;
			gbcLSubtitulos.insets = new Insets(5, 5, 0, 0);
			gbcLSubtitulos.anchor = GridBagConstraints.NORTHWEST;
			jLSubtitulos.setText("Subtitulos:");

			panelDatos.add(jLSubtitulos, gbcLSubtitulos);

			// Duracion
			gbcLDuracion.gridx = 0;
			// Row 3 mixes both halves: duration and year in columns 0 to 3, rating and
			// classification in columns 5 to 8.
			gbcLDuracion.gridy = 3;
			gbcLDuracion.insets = new Insets(5, 5, 0, 0);
			gbcLDuracion.anchor = GridBagConstraints.NORTHWEST;
			jLDuracion.setText("Duración:");
			panelDatos.add(jLDuracion, gbcLDuracion);

			gbcDuracion.gridx = 1;
			gbcDuracion.gridy = 3;
			gbcDuracion.insets = new Insets(5, 5, 0, 0);
			gbcDuracion.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getDuracion(), gbcDuracion);

			gbcLYear.gridx = 2;
			gbcLYear.gridy = 3;
			gbcLYear.anchor = GridBagConstraints.NORTHWEST;
			gbcLYear.insets = new Insets(5, 5, 0, 0);
			jLYear.setText("Año:");
			panelDatos.add(jLYear, gbcLYear);

			gbcYear.gridx = 3;
			gbcYear.gridy = 3;
			gbcYear.anchor = GridBagConstraints.NORTHWEST;
			gbcYear.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getYear(), gbcYear);

			gbcLRating.gridx = 5;
			gbcLRating.gridy = 3;
			gbcLRating.anchor = GridBagConstraints.NORTHWEST;
			gbcLRating.insets = new Insets(5, 5, 0, 0);
			jLRating.setText("Rating:");
			panelDatos.add(jLRating, gbcLRating);

			gbcRating.gridx = 6;
			gbcRating.gridy = 3;
			gbcRating.anchor = GridBagConstraints.NORTHWEST;
			gbcRating.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getRating(), gbcRating);

			gbcLClasif.gridx = 7;
			gbcLClasif.gridy = 3;
			jLClasif.setText("Clasif:");
			gbcLClasif.anchor = GridBagConstraints.NORTHWEST;
			gbcLClasif.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(jLClasif, gbcLClasif);

			gbcClasif.gridx = 8;
			gbcClasif.gridy = 3;
			gbcClasif.weightx = 1.0;
			gbcClasif.insets = new Insets(5, 5, 0, 0);
			gbcClasif.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCClasif(), gbcClasif);

			// Actores Director y demas
			gbcLActores.gridx = 0;
			// The Actores label sits in row 4, while its text area starts in row 5 and spans rows
			// 5 to 7.
			gbcLActores.gridy = 4;
			gbcLActores.anchor = GridBagConstraints.NORTHWEST;
			gbcLActores.insets = new Insets(5, 5, 0, 0);
			jLActores.setText("Actores:");
			panelDatos.add(jLActores, gbcLActores);

			gbcLDirector.gridx = 5;
			gbcLDirector.gridy = 4;
			jLDirector.setText("Director:");
			gbcLDirector.anchor = GridBagConstraints.NORTHWEST;
			gbcLDirector.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(jLDirector, gbcLDirector);

			gbcDirector.gridx = 6;
			gbcDirector.gridy = 4;
			gbcDirector.anchor = GridBagConstraints.NORTHWEST;
			gbcDirector.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getDirector(), gbcDirector);

			gbcLProductor.gridx = 7;
			gbcLProductor.gridy = 4;
			gbcLProductor.anchor = GridBagConstraints.NORTHWEST;
			gbcLProductor.insets = new Insets(5, 5, 0, 0);
			jLProductor.setText("Productor:");
			panelDatos.add(jLProductor, gbcLProductor);

			gbcProductor.gridx = 8;
			gbcProductor.gridy = 4;
			gbcProductor.anchor = GridBagConstraints.NORTHWEST;
			gbcProductor.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getProductor(), gbcProductor);

			// Estudio Genero y Pais
			gbcLEstudio.gridx = 5;
			// Rows 5 to 7 on the right hold the four catalogue combos and the media count, beside
			// the actors area on the left.
			gbcLEstudio.gridy = 5;
			gbcLEstudio.anchor = GridBagConstraints.NORTHWEST;
			gbcLEstudio.insets = new Insets(5, 5, 0, 0);
			jLEstudio.setText("Estudio:");
			panelDatos.add(jLEstudio, gbcLEstudio);

			gbcEstudio.gridx = 6;
			gbcEstudio.gridy = 5;
			gbcEstudio.anchor = GridBagConstraints.NORTHWEST;
			gbcEstudio.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJCEstudio(), gbcEstudio);

			gbcLGenero.gridx = 7;
			gbcLGenero.gridy = 5;
			gbcLGenero.anchor = GridBagConstraints.NORTHWEST;
			gbcLGenero.insets = new Insets(5, 5, 0, 0);
			jLGenero.setText("Genero:");
			panelDatos.add(jLGenero, gbcLGenero);

			gbcGenero.gridx = 8;
			gbcGenero.gridy = 5;
			gbcGenero.anchor = GridBagConstraints.NORTHWEST;
			gbcGenero.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJCGenero(), gbcGenero);

			gbcLPais.gridx = 5;
			gbcLPais.gridy = 6;
			gbcLPais.anchor = GridBagConstraints.NORTHWEST;
			gbcLPais.insets = new Insets(5, 5, 0, 0);
			jLPais.setText("Pais:");
			panelDatos.add(jLPais, gbcLPais);

			gbcPais.gridx = 6;
			gbcPais.gridy = 6;
			gbcPais.insets = new Insets(5, 5, 0, 0);
			gbcPais.anchor = GridBagConstraints.NORTHWEST;
			panelDatos.add(getJCPais(), gbcPais);

			// Imagen
			gbcLImagen.gridx = 5;
			// The Imagen label and its button share row 12. The button's constraints are used only
			// further down, after the copy banner has been added.
			gbcLImagen.gridy = 12;
			gbcLImagen.anchor = GridBagConstraints.NORTHWEST;
			gbcLImagen.insets = new Insets(5, 5, 0, 0);
			jLImagen.setText("Imagen:");
			panelDatos.add(jLImagen, gbcLImagen);

			gbcBotonImagen.gridx = 6;
			gbcBotonImagen.gridy = 12;
			gbcBotonImagen.insets = new Insets(5, 5, 0, 0);
			gbcBotonImagen.anchor = GridBagConstraints.NORTHWEST;
			gbcBotonImagen.gridwidth = 2;

			// Formato y Medios
			gbcLFormato.gridx = 5;
			// Formato and No. Medios share row 7, the last row beside the actors area.
			gbcLFormato.gridy = 7;
			gbcLFormato.anchor = GridBagConstraints.NORTHWEST;
			gbcLFormato.insets = new Insets(5, 5, 0, 0);
			jLFormato.setText("Formato:");
			panelDatos.add(jLFormato, gbcLFormato);

			gbcFormato.gridx = 6;
			gbcFormato.gridy = 7;
			gbcFormato.anchor = GridBagConstraints.NORTHWEST;
			gbcFormato.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJCFormato(), gbcFormato);

			gbcLMedios.gridx = 7;
			gbcLMedios.gridy = 7;
			gbcLMedios.anchor = GridBagConstraints.NORTHWEST;
			gbcLMedios.insets = new Insets(5, 5, 0, 0);
			jLMedios.setText("No. Medios:");
			panelDatos.add(jLMedios, gbcLMedios);

			gbcMedios.gridx = 8;
			gbcMedios.gridy = 7;
			gbcMedios.anchor = GridBagConstraints.NORTHWEST;
			gbcMedios.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getMedios(), gbcMedios);

			// Sinopsis

			gbcLSinopsis.gridx = 0;
			// The Sinopsis label is in row 8, and its text area spans rows 9 to 12 below it.
			gbcLSinopsis.gridy = 8;
			gbcLSinopsis.anchor = GridBagConstraints.NORTHWEST;
			gbcLSinopsis.insets = new Insets(5, 5, 0, 0);
			jLSinopsis.setText("Sinopsis:");
			panelDatos.add(jLSinopsis, gbcLSinopsis);

			// Region y Original

			gbcLRegion.gridx = 5;
			// Rows 8 to 11 on the right carry region and Original, then Prestada, then the
			// borrower name and date, then the 3-D box.
			gbcLRegion.gridy = 8;
			gbcLRegion.anchor = GridBagConstraints.NORTHWEST;
			gbcLRegion.insets = new Insets(5, 5, 0, 0);
			jLRegion.setText("Region:");
			panelDatos.add(jLRegion, gbcLRegion);

			gbcRegion.gridx = 6;
			gbcRegion.gridy = 8;
			gbcRegion.anchor = GridBagConstraints.NORTHWEST;
			gbcRegion.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJCRegion(), gbcRegion);

			gbcOriginalCheck.gridx = 8;
			gbcOriginalCheck.gridy = 8;
			gbcOriginalCheck.anchor = GridBagConstraints.NORTHWEST;
			gbcOriginalCheck.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJCOriginal(), gbcOriginalCheck);

			// Prestada

			gbcPrestada.gridx = 6;
			gbcPrestada.gridy = 9;
			gbcPrestada.anchor = GridBagConstraints.NORTHWEST;
			gbcPrestada.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJCPrestada(), gbcPrestada);

			// Nombre y Fecha

			gbcLNombre.gridx = 5;
			gbcLNombre.gridy = 10;
			gbcLNombre.anchor = GridBagConstraints.NORTHWEST;
			gbcLNombre.insets = new Insets(5, 5, 0, 0);
			jLNombre.setText("Nombre:");
			panelDatos.add(jLNombre, gbcLNombre);

			gbcNombre.gridx = 6;
			gbcNombre.gridy = 10;
			gbcNombre.anchor = GridBagConstraints.NORTHWEST;
			gbcNombre.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getNombre(), gbcNombre);

			gbcLFecha.gridx = 7;
			gbcLFecha.gridy = 10;
			gbcLFecha.anchor = GridBagConstraints.NORTHWEST;
			gbcLFecha.insets = new Insets(5, 5, 0, 0);
			jLFecha.setText("Fecha:");
			panelDatos.add(jLFecha, gbcLFecha);

			gbcFecha.gridx = 8;
			gbcFecha.gridy = 10;
			gbcFecha.anchor = GridBagConstraints.NORTHWEST;
			gbcFecha.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getFecha(), gbcFecha);

			// Campos multi linea

			// Actores
			gbcActores.gridx = 0;
			// The actors area is a block four columns wide and three rows tall, starting at cell
			// (0,5).
			gbcActores.gridy = 5;
			gbcActores.weightx = 1;
			gbcActores.gridheight = 3;
			gbcActores.gridwidth = 4;
			gbcActores.anchor = GridBagConstraints.NORTHWEST;
			gbcActores.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJScrollPaneActores(), gbcActores);

			// Sinopsis

			gbcSinopsis.gridx = 0;
			// The synopsis area is a block four columns wide and four rows tall, starting at cell
			// (0,9), right under the Sinopsis label.
			gbcSinopsis.gridy = 9;
			gbcSinopsis.weightx = 1;
			gbcSinopsis.gridheight = 4;
			gbcSinopsis.gridwidth = 4;
			gbcSinopsis.anchor = GridBagConstraints.NORTHWEST;
			gbcSinopsis.insets = new Insets(5, 5, 0, 0);
			panelDatos.add(getJScrollPane1(), gbcSinopsis);

			// Imagen Field
			gbcImagen.gridx = 8;
			// The hidden path field goes at column 8 of row 12, next to the Imagen button, with a
			// top inset of 10 instead of the usual 5.
			gbcImagen.gridy = 12;
			gbcImagen.anchor = GridBagConstraints.NORTHWEST;
			gbcImagen.insets = new Insets(10, 0, 0, 0);

			// The 3-D checkbox and its caption are created inline instead of through getters, so
			// proteger, desproteger and the record methods reach them only through the fields set
			// here.
			jC3D = new JCheckBox();
			jC3D.setText("3-D");

			GridBagConstraints gbc_jC3D = new GridBagConstraints();
			gbc_jC3D.insets = new Insets(5, 5, 0, 0);
			gbc_jC3D.anchor = GridBagConstraints.NORTHEAST;
			gbc_jC3D.gridx = 5;
			gbc_jC3D.gridy = 11;
			panelDatos.add(jC3D, gbc_jC3D);

			jL3D = new JLabel();
			jL3D.setText("Pelicula en 3-D");
			jL3D.setFont(new Font("Times", Font.BOLD, 12));

			GridBagConstraints gbc_jL3D = new GridBagConstraints();
			gbc_jL3D.insets = new Insets(5, 5, 0, 0);
			gbc_jL3D.anchor = GridBagConstraints.NORTHWEST;
			gbc_jL3D.gridx = 6;
			gbc_jL3D.gridy = 11;
			gbc_jL3D.gridwidth = 2;
			panelDatos.add(jL3D, gbc_jL3D);

			// Copia
			jLCopia = new JLabel();
			// The copy banner sits at row 13 across columns 6 to 8. It is hidden until copiar
			// succeeds, and Nuevo, Guardar and proteger hide it again.
			jLCopia.setText("C O P I A");

			GridBagConstraints gbcCopiaLabel = new GridBagConstraints();
			gbcCopiaLabel.gridx = 6;
			gbcCopiaLabel.gridy = 13;
			gbcCopiaLabel.gridwidth = 3;
			gbcCopiaLabel.anchor = GridBagConstraints.NORTHWEST;
			gbcCopiaLabel.insets = new Insets(15, 5, 0, 0);
			jLCopia.setFont(new Font("Dialog", Font.BOLD, 18));
			jLCopia.setForeground(Color.red);
			panelDatos.add(jLCopia, gbcCopiaLabel);

			// These two are added last, but each carries an explicit gridx and gridy, so their
			// position does not depend on when they are added.
			panelDatos.add(getJBImagen(), gbcBotonImagen);
			panelDatos.add(getImagen(), gbcImagen);

			jLCopia.setVisible(false);
			// Cuando el panel no cabe a su tamaño preferido GridBagLayout usa los minimos: cada
			// campo conserva como minimo el ancho que se le dio.
			for (Component c : panelDatos.getComponents()) {
				if (c instanceof JTextField && c.isPreferredSizeSet())
					((JTextField) c).setColumns(0);
				c.setMinimumSize(c.getPreferredSize());
			}

		}
		titulo.requestFocus();
		return panelDatos;
	}

	/**
	 * This method initializes jBNuevo
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBNuevo() {
		if (jBNuevo == null) {
			jBNuevo = new JButton();
			jBNuevo.setText("Nuevo");
			jBNuevo.setMnemonic(KeyEvent.VK_N); // Assign "N" for New
			jBNuevo.setPreferredSize(new Dimension(80, 25));
			jBNuevo.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Enables and clears the fields, hides the copy banner and puts an empty
					// CVideo in cv, so the next Guardar writes into a fresh object. limpiar does
					// not reset Prestada, so desproteger's borrower-field visibility follows its
					// current state.
					desproteger();
					limpiar();
					jLCopia.setVisible(false);
					nvo = 1;
					cv = new CVideo();
					titulo.requestFocus();
				}
			});

		}

		return jBNuevo;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTVideos
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTVideos() {
		if (jTVideos == null) {

			try {
				cargaTabla();

			} catch (Exception ex) {
				System.out.println(ex.getMessage());
			}

		}
		return jTVideos;
	}

	/**
	 * This method initializes titulo
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTitulo() {
		if (titulo == null) {
			titulo = new JTextField();
			titulo.setPreferredSize(new Dimension(150, 21));
			titulo.setDocument(new JTextFieldLimit(250, false));
		}
		return titulo;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
		}
		return jLabel;
	}

	/**
	 * This method initializes jCIdiomaEsp
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCIdiomaEsp() {
		if (jCIdiomaEsp == null) {
			jCIdiomaEsp = new JCheckBox();
			jCIdiomaEsp.setText("Español");
		}
		return jCIdiomaEsp;
	}

	/**
	 * This method initializes jCIdiomaIng
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCIdiomaIng() {
		if (jCIdiomaIng == null) {
			jCIdiomaIng = new JCheckBox();
			jCIdiomaIng.setText("Ingles");
		}
		return jCIdiomaIng;
	}

	/**
	 * This method initializes jCIdiomaOtro
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCIdiomaOtro() {
		if (jCIdiomaOtro == null) {
			jCIdiomaOtro = new JCheckBox();
			jCIdiomaOtro.setText("Otro");
		}
		return jCIdiomaOtro;
	}

	/**
	 * This method initializes jCSubEsp
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCSubEsp() {
		if (jCSubEsp == null) {
			jCSubEsp = new JCheckBox();
			jCSubEsp.setText("Español");

		}
		return jCSubEsp;
	}

	/**
	 * This method initializes jCSubIng
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCSubIng() {
		if (jCSubIng == null) {
			jCSubIng = new JCheckBox();
			jCSubIng.setText("Ingles");
		}
		return jCSubIng;
	}

	/**
	 * This method initializes jCSubOtro
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCSubOtro() {
		if (jCSubOtro == null) {
			jCSubOtro = new JCheckBox();
			jCSubOtro.setText("Otro");
		}
		return jCSubOtro;
	}

	/**
	 * This method initializes original
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getOriginal() {
		if (original == null) {
			original = new JTextField();
			original.setPreferredSize(new Dimension(190, 21));
			original.setDocument(new JTextFieldLimit(250, false));
		}
		return original;
	}

	/**
	 * This method initializes duracion
	 * 
	 * @return PNumeroEntero
	 */
	private PNumeroEntero getDuracion() {
		if (duracion == null) {
			duracion = new PNumeroEntero();
			duracion.setPreferredSize(new Dimension(40, 21));

		}
		return duracion;
	}

	/**
	 * This method initializes year
	 * 
	 * @return PNumeroDecimal
	 */
	private PNumeroDecimal getYear() {
		if (year == null) {
			year = new PNumeroDecimal(0);
			year.setPreferredSize(new Dimension(40, 21));
		}
		return year;
	}

	/**
	 * This method initializes rating
	 * 
	 * @return PNumeroEntero
	 */
	private PNumeroEntero getRating() {
		if (rating == null) {
			rating = new PNumeroEntero();
			rating.setPreferredSize(new Dimension(40, 21));
		}
		return rating;
	}

	/**
	 * This method initializes jCClasif
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJCClasif() {
		if (jCClasif == null) {
			jCClasif = new JComboBox(clas);
			jCClasif.setPreferredSize(new Dimension(50, 24));
		}
		return jCClasif;
	}

	/**
	 * This method initializes director
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getDirector() {
		if (director == null) {
			director = new JTextField();
			director.setPreferredSize(new Dimension(100, 21));
			director.setDocument(new JTextFieldLimit(100, false));
		}
		return director;
	}

	/**
	 * This method initializes productor
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getProductor() {
		if (productor == null) {
			productor = new JTextField();
			productor.setPreferredSize(new Dimension(100, 21));
			productor.setDocument(new JTextFieldLimit(100, false));
		}
		return productor;
	}

	/**
	 * This method initializes jCEstudio
	 * 
	 * @return ComboBoxResultSet
	 */
	private ComboBoxResultSet getJCEstudio() {
		if (jCEstudio == null) {
			// The items are read once from CEstudio.getEstudios. A right-click opens the studio
			// entry dialog through jBAltas_MouseEvent; the genero, pais and formato combos below
			// follow the same pattern.
			jCEstudio = new ComboBoxResultSet(CEstudio.getEstudios());
			jCEstudio.setPreferredSize(new Dimension(100, 24));
			jCEstudio.setToolTipText("Botón Derecho Para ALTAS");
			jCEstudio.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// iTipo must be set before the call, because jBAltas_MouseEvent passes this
					// field on to JCAltas.
					iTipo = Altas.Estudios;
					jBAltas_MouseEvent(e);
				}
			});
		}
		return jCEstudio;
	}

	/**
	 * This method initializes jCGenero
	 * 
	 * @return ComboBoxResultSet
	 */
	private ComboBoxResultSet getJCGenero() {
		if (jCGenero == null) {
			jCGenero = new ComboBoxResultSet(CGenero.getGeneros());
			jCGenero.setPreferredSize(new Dimension(100, 24));
			jCGenero.setToolTipText("Botón Derecho Para ALTAS");
			jCGenero.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					iTipo = Altas.Generos;
					jBAltas_MouseEvent(e);
				}
			});

		}
		return jCGenero;
	}

	/**
	 * This method initializes jCPais
	 * 
	 * @return ComboBoxResultSet
	 */
	private ComboBoxResultSet getJCPais() {
		if (jCPais == null) {
			jCPais = new ComboBoxResultSet(CPais.getPaises());
			jCPais.setPreferredSize(new Dimension(100, 24));
			jCPais.setToolTipText("Botón Derecho Para ALTAS");
			jCPais.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					iTipo = Altas.Paises;
					jBAltas_MouseEvent(e);
				}
			});
		}
		return jCPais;
	}

	/**
	 * This method initializes imagen
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getImagen() {
		if (imagen == null) {
			imagen = new JTextField();
			imagen.setPreferredSize(new Dimension(150, 21));
			imagen.setDocument(new JTextFieldLimit(250, false));
			// Never shown. It holds the chosen cover path, written by the Imagen button and by
			// setRegistro and cleared by limpiar.
			imagen.setVisible(false);
		}
		return imagen;
	}

	/**
	 * This method initializes jCFormato
	 * 
	 * @return ComboBoxResultSet
	 */
	private ComboBoxResultSet getJCFormato() {
		if (jCFormato == null) {
			jCFormato = new ComboBoxResultSet(CFormato.getFormatos());
			jCFormato.setPreferredSize(new Dimension(100, 24));
			jCFormato.setToolTipText("Botón Derecho Para ALTAS");
			jCFormato.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					iTipo = Altas.Formatos;
					jBAltas_MouseEvent(e);
				}
			});
		}
		return jCFormato;
	}

	/**
	 * This method initializes medios
	 * 
	 * @return PNumeroEntero
	 */
	private PNumeroEntero getMedios() {
		if (medios == null) {
			medios = new PNumeroEntero();
			medios.setPreferredSize(new Dimension(40, 21));
		}
		return medios;
	}

	/**
	 * This method initializes jCRegion
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJCRegion() {
		if (jCRegion == null) {
			jCRegion = new JComboBox(reg);
			jCRegion.setPreferredSize(new Dimension(50, 24));
		}
		return jCRegion;
	}

	/**
	 * This method initializes jCOriginal
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCOriginal() {
		if (jCOriginal == null) {
			jCOriginal = new JCheckBox();
			jCOriginal.setText("Original");
		}
		return jCOriginal;
	}

	/**
	 * This method initializes jCPrestada
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCPrestada() {
		if (jCPrestada == null) {
			jCPrestada = new JCheckBox();
			jCPrestada.setText("Prestada");
			// setSelected does not fire ActionEvents, so this listener reacts only to user clicks.
			// That is why setRegistro and desproteger set the borrower fields' visibility
			// themselves.
			jCPrestada.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Prestada_actionPerformed(e);
				}
			});
		}
		return jCPrestada;
	}

	/**
	 * This method initializes nombre
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNombre() {
		if (nombre == null) {
			nombre = new JTextField();
			nombre.setPreferredSize(new Dimension(100, 21));
			nombre.setDocument(new JTextFieldLimit(250, false));
		}
		return nombre;
	}

	/**
	 * This method initializes fecha
	 * 
	 * @return PCampoFecha
	 */
	private PCampoFecha getFecha() {
		if (fecha == null) {
			// The date field starts at the moment the panel is built.
			fecha = new PCampoFecha(new Date());
		}
		return fecha;
	}

	/**
	 * This method initializes jScrollPaneActores
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneActores() {
		if (jScrollPaneActores == null) {
			jScrollPaneActores = new JScrollPane();
			jScrollPaneActores.setPreferredSize(new Dimension(210, 100));

			jScrollPaneActores.setViewportView(getActores());
		}
		return jScrollPaneActores;
	}

	/**
	 * This method initializes actores
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getActores() {
		if (actores == null) {
			actores = new JTextArea();
			actores.setLineWrap(true);
			actores.setWrapStyleWord(true);
			actores.setDocument(new JTextFieldLimit(500, false));

		}
		return actores;
	}

	/**
	 * This method initializes jScrollPane1
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setPreferredSize(new Dimension(210, 100));
			jScrollPane1.setViewportView(getSinopsis());
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes sinopsis
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getSinopsis() {
		if (sinopsis == null) {
			sinopsis = new JTextArea();
			sinopsis.setLineWrap(true);
			sinopsis.setWrapStyleWord(true);
			sinopsis.setDocument(new JTextFieldLimit(500, false));
		}
		return sinopsis;
	}

	/**
	 * This method initializes jBImagen
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBImagen() {
		if (jBImagen == null) {
			jBImagen = new JButton();
			jBImagen.setText("Imagen");
			jBImagen.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Muestra el dialogo para abrir archivos.
					JFileChooser fileChooser = new JFileChooser();
					// The chooser starts in Portadas, relative to the working directory, the same
					// folder limpiar and cargaImagen take the default cover videos.jpg from.
					File paso = new File("Portadas/");
					fileChooser.setCurrentDirectory(paso);
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

					// Filtra todos los archivos a excepcion de los que tengan
					// extensions .jpg, .png, .gif
					FileNameExtensionFilter filtroImagen = new FileNameExtensionFilter(
							"JPG, PNG & GIF", "jpg", "png", "gif");
					fileChooser.setFileFilter(filtroImagen);

					// Abre el dialogo para seleccionar la imagen
					int result = fileChooser.showOpenDialog(este);

					// Only cancellation returns early; any other dialog result goes on to read the
					// selected file.
					if (result == JFileChooser.CANCEL_OPTION) {
						return;
					}

					// Cuando se elige un archivo obtenemos el nombre
					File fileName = fileChooser.getSelectedFile();

					// Checa si el nombre del archivo es válido.
					if ((fileName == null)
							|| (fileName.getName().equals(""))) {
						JOptionPane.showMessageDialog(este,
								"Nombre de Archivo Invalido",
								"Nombre de Archivo Invalido",
								JOptionPane.ERROR_MESSAGE);

						// Si es correcto mostramos la imagen en el panel
					} else {
						try {
							String Nombre;
							String Ubicacion;

							Nombre = fileName.getName();
							// The stored text is the parent path with each backslash turned into
							// '/', plus a trailing '/', then the file name. For example,
							// C:\Fotos\a.jpg becomes C:/Fotos/a.jpg.
							Ubicacion = armaRuta(fileName.getParent());
							imagen.setText(Ubicacion + Nombre);
							// The cover is shown at once, but the path reaches the record only on
							// Guardar, when cargaVideo sees it differs from sImagen.
							panelImagen.setImagen(imagen.getText());
							bNuevaFoto = true;
							jBImagen.requestFocus();

						} catch (Exception ex) {
							// Any exception raised while building the path or loading the picture
							// ends here in an error dialog instead of propagating out of the
							// listener.
							JOptionPane.showMessageDialog(este,
									"Error Abriendo Archivo", "Error",
									JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			});
		}
		return jBImagen;
	}

	/**
	 * Rebuilds the path one character at a time. A one-character String's hashCode equals its char
	 * code, so the test below matches only that character; armaRuta("C:\Fotos") returns
	 * "C:/Fotos/". A null argument throws at length().
	 */
	private String armaRuta(String ruta) {
		String dato = "";

		// Cambia cada diagonal invertida (92) por '/'
		for (int x = 0; x <= ruta.length() - 1; x++) {
			if (ruta.substring(x, x + 1).hashCode() == 92) {
				dato = dato + '/';
			} else {
				dato = dato + ruta.substring(x, x + 1);
			}
		}
		dato = dato + '/';
		return dato;
	}

	/**
	 * This method initializes jBGuardar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBGuardar() {
		if (jBGuardar == null) {
			jBGuardar = new JButton();
			jBGuardar.setText("Guardar");
			jBGuardar.setMnemonic(KeyEvent.VK_G); // Assign "G" for Guardar
			jBGuardar.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// guardar copies the form into cv, saves it and reloads the list. The banner
					// is then hidden, so it shows only between a copy and the next save.
					guardar();
					jLCopia.setVisible(false);
					nvo = 0;
					titulo.requestFocus();

				}
			});
		}
		return jBGuardar;
	}

	/**
	 * This method initializes jBBorrar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBBorrar() {
		if (jBBorrar == null) {
			jBBorrar = new JButton();
			jBBorrar.setText("Borrar");
			jBBorrar.setMnemonic(KeyEvent.VK_B);
			jBBorrar.setPreferredSize(new Dimension(80, 25));
			jBBorrar.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// borrar asks for confirmation itself; this listener only delegates.
					borrar();
				}
			});
		}
		return jBBorrar;
	}

	/**
	 * This method initializes jBCopiar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCopiar() {
		if (jBCopiar == null) {
			jBCopiar = new JButton();
			jBCopiar.setText("Copiar");
			jBCopiar.setMnemonic(KeyEvent.VK_C);
			jBCopiar.setToolTipText("Esto copia todo el registro en uno nuevo");
			jBCopiar.setPreferredSize(new Dimension(80, 25));
			jBCopiar.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// copiar asks for confirmation and saves the copy itself.
					copiar();
				}
			});
		}
		return jBCopiar;
	}

	/**
	 * This method initializes jBBuscar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBBuscar() {
		if (jBBuscar == null) {
			jBBuscar = new JButton();
			jBBuscar.setText("Buscar");
			// B is already Borrar's mnemonic, so Buscar takes U.
			jBBuscar.setMnemonic(KeyEvent.VK_U);
			jBBuscar.setPreferredSize(new Dimension(80, 25));
			jBBuscar.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jBBuscar_actionPerformed(e);
				}
			});
		}
		return jBBuscar;
	}

	/**
	 * This method initializes jBSalir
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBSalir() {
		if (jBSalir == null) {
			jBSalir = new JButton();
			jBSalir.setText("Salir");
			jBSalir.setMnemonic(KeyEvent.VK_S);
			jBSalir.setPreferredSize(new Dimension(80, 25));
			jBSalir.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jBSalir_actionPerformed(e);
				}
			});
		}
		return jBSalir;
	}

	/**
	 * This method initializes jBFoto
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBFoto() {
		if (jBFoto == null) {
			jBFoto = new JButton();
			jBFoto.setText("Foto");
			jBFoto.setMnemonic(KeyEvent.VK_S);
			jBFoto.setPreferredSize(new Dimension(80, 25));
			jBFoto.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jBFoto_actionPerformed(e);
				}
			});
		}
		return jBFoto;
	}

	// codigo del Videos

	private void cargaTabla() throws SQLException {
		// Rebuilds the whole list from CVideo.getRegistrosOrden(orden, filtro). An SQLException
		// from the query leaves this method, and every caller in this class catches and prints it.
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);

		Vector encabezados = new Vector(); // Encabezados de la tabla
		Vector renglones = new Vector(); // Datos de la tabla

		// Limpia el vector (por si ya contiene algun dato o tabla)
		renglones.removeAllElements();
		// Both vectors are replaced by fresh ones on the following lines, so the lists they held
		// are not the ones the model receives.
		encabezados.removeAllElements();

		// Obtiene los registros de videos con el orden y filtro actuales
		renglones = CVideo.getRegistrosOrden(orden, filtro);

		// Define el nombre de los campos para los encabezados
		encabezados = CEstudio.getTitulos();

		// Crea DefaultTableModel con los datos y los encabezados
		dtm = new DefaultTableModel(renglones, encabezados);
		// setColumnCount(8) fixes the model at eight columns, dropping extra ones or padding
		// missing ones with nulls, whatever the header vector held. jLRecords then shows dtm's row
		// count, which is the number of rows the filter let through.
		dtm.setColumnCount(8);

		// Crea las columnas de clave y titulo, en un modelo de columnas nuevo en cada carga
		dtcm = new DefaultTableColumnModel();
		// The column model gets two columns, Clave and Titulo, and the table shows only these.
		// jTVideos_mouseClicked reads view column 0, which is Clave, and casts it to Integer.
		dtcm.addColumn(new TablaColumna(1, "Clave", 1, SwingConstants.LEFT, false, TablaColumna.DEFAULT_RENDERER));
		dtcm.addColumn(new TablaColumna(2, "Titulo", 280, SwingConstants.LEFT, true, TablaColumna.DEFAULT_RENDERER));

		// Muestra el numero de registros en el control
		jLRecords.setText(new Integer(dtm.getRowCount()).toString());

		// Crea tabla con modelos de tabla y columna
		jTVideos = new JTable(dtm, dtcm);
		// A new JTable is built on every load and added to the scroll pane's viewport, where it
		// takes the place of the previous view, so each table gets its own click listener. Row
		// sorting is on; JTable.getValueAt takes view row indices, so a click reads the row as
		// displayed after sorting.
		jTVideos.setAutoCreateColumnsFromModel(false);
		
		jTVideos.setSize(100, 100);
		
		// Permite ordenar por columna
		jTVideos.setAutoCreateRowSorter(true);
		

		// Agrega tabla mediante su JScrollPane
		jScrollPane.getViewport().add(jTVideos, null);
		// Define evento del mouse sobre los datos de la tabla

		jTVideos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				jTVideos_mouseClicked(e);
			}
		});
		// Lays out the replaced viewport contents before the cursor is reset.
		validate();
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);
	}

	private void setRegistro(CVideo registro) {
		// desproteger runs before jCPrestada is set from the record, so the visibility it chooses
		// reflects the previous record. The block below recomputes it from the new value.
		cv = registro;
		nvo = 0;
		desproteger();
		titulo.setText(cv.getTitulo());
		original.setText(cv.getTituloOriginal());
		jCIdiomaEsp.setSelected(cv.getIdiomaEsp());
		jCIdiomaIng.setSelected(cv.getIdiomaIng());
		jCIdiomaOtro.setSelected(cv.getIdiomaOtr());
		jCSubEsp.setSelected(cv.getSubEsp());
		jCSubIng.setSelected(cv.getSubIng());
		jCSubOtro.setSelected(cv.getSubOtr());
		duracion.setValor(new Integer(cv.getDuracion()));
		year.setValor(new Float(cv.getAño()));
		rating.setValor(new Integer(cv.getRating()));
		// jCClasif is a plain JComboBox. A classification not in A, B, C or XXX leaves the
		// previous selection in place, and that value is what the next save writes.
		jCClasif.setSelectedItem(cv.getClasificacion());
		actores.setText(cv.getActores());
		director.setText(cv.getDirector());
		productor.setText(cv.getProductor());
		// The catalogue combos are selected by each related object's display text, not by its key;
		// cargaVideo later turns the selection back into a key.
		jCEstudio.setSelectedItem(cv.getEstudio().getEstudio());
		jCGenero.setSelectedItem(cv.getGenero().getGenero());
		jCPais.setSelectedItem(cv.getPais().getPais());
		jCFormato.setSelectedItem(cv.getFormato().getFormato());
		medios.setValor(new Integer(cv.getNumMedios()));
		// Region 4 selects index 3, item "4". Region 0 gives index -1, which clears the selection,
		// and cargaVideo then saves it back as 0.
		jCRegion.setSelectedIndex(cv.getRegion() - 1);
		jCOriginal.setSelected(cv.getOriginal());
		sinopsis.setText(cv.getSinopsis());
		jCPrestada.setSelected(cv.getPrestada());
		nombre.setText(cv.getNombre());
		fecha.setFecha(cv.getFecha());
		jC3D.setSelected(cv.getPelicula3D());
		imagen.setText(cv.getImagen());
		sImagen = cv.getImagen();

		jLNombre.setVisible(false);
		nombre.setVisible(false);
		jLFecha.setVisible(false);
		fecha.setVisible(false);
		if (jCPrestada.isSelected()) {
			jLNombre.setVisible(true);
			nombre.setVisible(true);
			jLFecha.setVisible(true);
			fecha.setVisible(true);
		}
		bNuevaFoto = false;
		// cargaImagen reads cv, which was assigned at the top of this method, so it shows the new
		// record's picture.
		cargaImagen();
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);
		titulo.requestFocus();

	}

	// EVENTOS

	void jTVideos_mouseClicked(MouseEvent e) {
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);
		// Takes the key from column 0 (Clave) of the selected view row and rebuilds the full
		// record by that key, instead of using the row's data. setRegistro resets the wait cursor
		// set above.
		int tit = ((Integer) (jTVideos.getValueAt(jTVideos.getSelectedRow(), 0)))
				.intValue();
		cv = new CVideo(tit);
		setRegistro(cv);

	}

	/**
	 * Disables every input plus Guardar, Borrar and Copiar. Nuevo, Buscar, Salir, the filter bar
	 * and the list stay active, so a locked panel can still open a record or start a new one.
	 */
	private void proteger() {
		titulo.setEnabled(false);
		original.setEnabled(false);
		jCIdiomaEsp.setEnabled(false);
		jCIdiomaIng.setEnabled(false);
		jCIdiomaOtro.setEnabled(false);
		jCSubEsp.setEnabled(false);
		jCSubIng.setEnabled(false);
		jCSubOtro.setEnabled(false);
		duracion.setEnabled(false);
		year.setEnabled(false);
		rating.setEnabled(false);
		jCClasif.setEnabled(false);
		actores.setEnabled(false);
		director.setEnabled(false);
		productor.setEnabled(false);
		jCEstudio.setEnabled(false);
		jCGenero.setEnabled(false);
		jCPais.setEnabled(false);
		jCFormato.setEnabled(false);
		medios.setEnabled(false);
		jCRegion.setEnabled(false);
		jCOriginal.setEnabled(false);
		jCPrestada.setEnabled(false);
		nombre.setEnabled(false);
		fecha.setEnabled(false);
		imagen.setEnabled(false);
		jBImagen.setEnabled(false);
		jC3D.setEnabled(false);
		jLCopia.setVisible(false);

		jBGuardar.setEnabled(false);
		jBBorrar.setEnabled(false);
		jBCopiar.setEnabled(false);
	}

	/**
	 * Enables everything proteger disables, but it does not touch the copy banner. It also shows
	 * the borrower name and date only while Prestada is checked.
	 */
	private void desproteger() {
		titulo.setEnabled(true);
		original.setEnabled(true);
		jCIdiomaEsp.setEnabled(true);
		jCIdiomaIng.setEnabled(true);
		jCIdiomaOtro.setEnabled(true);
		jCSubEsp.setEnabled(true);
		jCSubIng.setEnabled(true);
		jCSubOtro.setEnabled(true);
		duracion.setEnabled(true);
		year.setEnabled(true);
		rating.setEnabled(true);
		jCClasif.setEnabled(true);
		actores.setEnabled(true);
		director.setEnabled(true);
		productor.setEnabled(true);
		jCEstudio.setEnabled(true);
		jCGenero.setEnabled(true);
		jCPais.setEnabled(true);
		jCFormato.setEnabled(true);
		medios.setEnabled(true);
		jCRegion.setEnabled(true);
		jCOriginal.setEnabled(true);
		jCPrestada.setEnabled(true);
		nombre.setEnabled(true);
		fecha.setEnabled(true);
		imagen.setEnabled(true);
		jBImagen.setEnabled(true);
		jC3D.setEnabled(true);

		jBGuardar.setEnabled(true);
		jBBorrar.setEnabled(true);
		jBCopiar.setEnabled(true);

		if (jCPrestada.isSelected()) {
			jLNombre.setVisible(true);
			nombre.setVisible(true);
			jLFecha.setVisible(true);
			fecha.setVisible(true);

		} else {
			jLNombre.setVisible(false);
			nombre.setVisible(false);
			jLFecha.setVisible(false);
			fecha.setVisible(false);
		}

	}

	/**
	 * Resets the text and numeric fields to these defaults: duration 90, year 2010, rating 2, one
	 * medium, region index 3 (item "4"), the current date and the default cover. Classification,
	 * the four catalogue combos, Original and Prestada keep their selections.
	 */
	private void limpiar() {

		titulo.setText("");
		original.setText("");
		jCIdiomaEsp.setSelected(false);
		jCIdiomaEsp.setSelected(false);
		jCIdiomaIng.setSelected(false);
		jCIdiomaOtro.setSelected(false);
		jCSubEsp.setSelected(false);
		jCSubIng.setSelected(false);
		jCSubOtro.setSelected(false);
		duracion.setValor(new Integer(90));
		year.setValor(new Float(2010));
		rating.setValor(new Integer(2));
		actores.setText("");
		director.setText("");
		productor.setText("");
		medios.setValor(new Integer(1));
		jCRegion.setSelectedIndex(3);
		sinopsis.setText("");
		nombre.setText("");
		fecha.setFecha(new Date());
		imagen.setText("");
		sImagen = "";
		// Only the displayed picture becomes the default cover. imagen and sImagen are both "", so
		// a later save with no new choice sets no path.
		panelImagen.setImagen("Portadas/videos.jpg");
		jC3D.setSelected(false);
	}

	/**
	 * Shows a wait cursor while the form is copied into cv, saved and the list reloaded.
	 */
	private void guardar() {
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);
		// cargaVideo must run first, because cv.guardar persists whatever cv holds. Before this
		// call cv still has the values from setRegistro or a blank CVideo.
		cargaVideo();

		cv.guardar();

			
		try {
			// The list is reloaded so a new or retitled record appears. If the query fails, the
			// error is printed, the previous table stays in the viewport and the cursor is still
			// reset below.
			cargaTabla();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);
	}

	private void guardaImagen() {
		String sComando = "UPDATE videos SET FOTO = ?";
		ManejoImagen.convertirBytes(imagen.getText());
		sComando = sComando + " WHERE id = " + cv.getId();
		Connection con = Sesion.getSesion().getConexion()
				.getConnection();

		try (FileInputStream streamEntrada = new FileInputStream(imagen.getText());
				PreparedStatement pstmt = con.prepareStatement(sComando)) {
			File fichero = new File(imagen.getText());
			streamEntrada.available();
			pstmt.setBinaryStream(1, streamEntrada, (int) fichero.length());

			pstmt.executeUpdate();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies every widget into cv. checaCombos runs first so each catalogue combo has a selected
	 * index, because getIdentificador is called with that index below.
	 */
	private void cargaVideo() {
		checaCombos();
		int ind = 0;
		cv.setTitulo(titulo.getText());
		cv.setTituloOriginal(original.getText());
		cv.setIdiomaEsp(jCIdiomaEsp.isSelected());
		cv.setIdiomaIng(jCIdiomaIng.isSelected());
		cv.setIdiomaOtr(jCIdiomaOtro.isSelected());
		cv.setSubEsp(jCSubEsp.isSelected());
		cv.setSubIng(jCSubIng.isSelected());
		cv.setSubOtr(jCSubOtro.isSelected());
		// Empty numeric fields save 0 for duration, year and rating, while an empty media count
		// falls back to 1.
		if (duracion.getText().length() == 0) {
			cv.setDuracion(0);
		} else {
			cv.setDuracion(duracion.getValor());
		}
		if (year.getText().length() == 0) {
			cv.setAño(0);
		} else {
			// The year widget is decimal, and intValue truncates, so 2010.7 is saved as 2010.
			cv.setAño(year.getValor().intValue());
		}
		if (rating.getText().length() == 0) {
			cv.setRating(0);
		} else {
			cv.setRating(rating.getValor());
		}
		cv.setClasificacion((String) jCClasif.getSelectedItem());
		cv.setActores(actores.getText());
		cv.setDirector(director.getText());
		cv.setProductor(productor.getText());
		// getIdentificador maps the selected index to that entry's key, cast to Integer. Each key
		// is wrapped in a new catalogue object, so the record refers to the catalogue entry by
		// key.
		ind = ((Integer) jCEstudio.getIdentificador(jCEstudio
				.getSelectedIndex())).intValue();
		cv.setEstudio(new CEstudio(ind));
		ind = ((Integer) jCGenero.getIdentificador(jCGenero.getSelectedIndex()))
				.intValue();
		cv.setGenero(new CGenero(ind));
		ind = ((Integer) jCPais.getIdentificador(jCPais.getSelectedIndex()))
				.intValue();
		cv.setPais(new CPais(ind));
		ind = ((Integer) jCFormato.getIdentificador(jCFormato
				.getSelectedIndex())).intValue();
		cv.setFormato(new CFormato(ind));
		if (medios.getText().length() == 0) {
			cv.setNumMedios(1);
		} else {
			cv.setNumMedios(medios.getValor());
		}
		// This local reg hides the field array of the same name. Item "4" is saved as 4, and no
		// selection becomes "0" and is saved as 0.
		String reg = (String) jCRegion.getSelectedItem();
		if (reg == null) {
			reg = "0";
		}
		cv.setRegion(new Integer(reg));
		cv.setOriginal(jCOriginal.isSelected());
		cv.setSinopsis(sinopsis.getText());
		cv.setPelicula3D(jC3D.isSelected());
		cv.setPrestada(jCPrestada.isSelected());
		// When Prestada is off, the borrower name and date are not written, so cv keeps whatever
		// borrower values it already had.
		if (jCPrestada.isSelected()) {
			cv.setNombre(nombre.getText());
			cv.setFecha(fecha.getFecha());
		}
		// The image path is written only when it differs from the value loaded by setRegistro,
		// reset by limpiar or cleared by copiar. sImagen must be non-null here, and only those
		// three methods assign it.
		if (!sImagen.equals(imagen.getText())) {
			cv.setImagen(imagen.getText());
		}

	}

	/**
	 * Runs only on user clicks. Checking the box also resets the date field's text to the current
	 * date through Fecha.mostrarFecha, replacing any loaded loan date.
	 */
	private void Prestada_actionPerformed(ActionEvent e) {
		if (jCPrestada.isSelected()) {
			jLNombre.setVisible(true);
			nombre.setVisible(true);
			jLFecha.setVisible(true);
			fecha.setVisible(true);
			// Sets the field's text rather than calling setFecha, so the widget shows the current
			// date formatted by Fecha.
			fecha.setText(Fecha.mostrarFecha(new Date()));
		} else {
			jLNombre.setVisible(false);
			nombre.setVisible(false);
			jLFecha.setVisible(false);
			fecha.setVisible(false);
		}
	}

	/**
	 * Asks for confirmation naming the current title. On Yes, cv becomes a fresh CVideo and
	 * guardar writes the form into it, so the copy holds the form as displayed, unsaved edits
	 * included, and later saves go to the copy.
	 */
	private void copiar() {
		String msgs = "¿Estas Seguro que deseas copiar la Pelicula ";
		msgs = msgs + "\n" + cv.getTitulo() + "?";
		if (Mensajes.Mensaje(Mensajes.TIPO_SI_NO, msgs, "Advertencia") == Mensajes.BOTON_SI) {
			cv = new CVideo();
			// La copia aun no tiene imagen, asi cargaVideo le pasa la ruta (y la foto) del original
			sImagen = "";
			guardar();

			// The red banner marks that the form now shows the copy; the next Guardar hides it.
			jLCopia.setVisible(true);
			titulo.requestFocus();
		}
	}

	/**
	 * After the deletion, cv is a blank CVideo, the form is cleared and locked, and the list is
	 * reloaded. Declining the dialog changes nothing.
	 */
	private void borrar() {
		String msgs = "¿Estas Seguro que deseas borrar la Pelicula ";
		msgs = msgs + "\n" + cv.getTitulo() + "?";
		if (Mensajes.Mensaje(Mensajes.TIPO_SI_NO, msgs, "Advertencia") == Mensajes.BOTON_SI) {
			cv.eliminar();
			cv = new CVideo();
			limpiar();
			proteger();
			try {
				cargaTabla();
			} catch (Exception ex) {
				System.out.println(ex.getMessage());
			}
		}

	}

	/**
	 * A stored picture from getFoto takes precedence over the path. With no picture, a non-empty
	 * path is shown; with neither, the default cover Portadas/videos.jpg is shown.
	 */
	private void cargaImagen() {
		este.repaint();
		if (cv.getFoto() == null) {
			if (cv.getImagen() != null && cv.getImagen().length() != 0) {
				panelImagen.setImagen(cv.getImagen());
			} else {
				panelImagen.setImagen("Portadas/videos.jpg");
			}
		} else {
			panelImagen.colocaImagen(cv.getFoto());
		}

	}

	/**
	 * Opens the Consultas frame at 705 x 460, then closes this panel through the same CERRAR event
	 * that Salir sends.
	 */
	private void jBBuscar_actionPerformed(ActionEvent e) {
		FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno(
				"Consultas", true, false, true, false);
		fi.setPanel(new Consultas());
		fi.setSize(new Dimension(705, 460));
		fi.show();
		jBSalir_actionPerformed(e);
	}

	/**
	 * Sends window event CERRAR through eventoGenerado. Buscar and reiniciar send it too.
	 */
	private void jBSalir_actionPerformed(ActionEvent e) {
		este.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
	}

	private void jBFoto_actionPerformed(ActionEvent e) {

		foto = cv.getFoto();

		panelImagen.colocaImagen(foto);
		repaint();

	}

	/**
	 * Opens a new Videos frame and then sends CERRAR on this one. The combo lists are loaded only
	 * once, in their getters, so a fresh panel is what shows newly added entries. The current
	 * record is carried over unless cv is null or has an empty title.
	 */
	private void reiniciar() {
		boolean vacio = false;
		FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Videos", true,
				false, true, false);
		if (cv == null) {
			vacio = true;
		} else {
			if ("".equals(cv.getTitulo())) {
				vacio = true;
			}
		}
		if (vacio) {
			fi.setPanel(new Videos());
		} else {
			fi.setPanel(new Videos(cv));
		}
		// Same size as initialize sets, so the replacement frame matches the original layout.
		fi.setSize(new Dimension(907,547));
		fi.show();
		// The old panel is closed only after the replacement frame has been shown.
		este.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
	}

	/**
	 * Only the right button (BUTTON3) opens the entry dialog; other clicks on the combo are
	 * handled by the combo itself.
	 */
	private void jBAltas_MouseEvent(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) // botón derecho
		{
			JCAltas(iTipo);
		}
	}

	/**
	 * A result of 1 or more from Altas.Mensaje triggers the rebuild. cargaVideo first copies the
	 * current fields into cv so the new panel shows them, but no cv.guardar call is made; with an
	 * empty title the new panel starts blank and locked.
	 */
	private void JCAltas(int tipo) {
		if (Altas.Mensaje(tipo) >= 1) {
			checaCombos();
			cargaVideo();
			reiniciar(); // cargar valor recien agregado
		}
	}

	/**
	 * Any catalogue combo with no selection gets index 1, its second entry, so cargaVideo always
	 * reads a valid index.
	 */
	private void checaCombos() {
		if (jCEstudio.getSelectedIndex() < 0) {
			jCEstudio.setSelectedIndex(1);
		}
		if (jCGenero.getSelectedIndex() < 0) {
			jCGenero.setSelectedIndex(1);
		}
		if (jCPais.getSelectedIndex() < 0) {
			jCPais.setSelectedIndex(1);
		}
		if (jCFormato.getSelectedIndex() < 0) {
			jCFormato.setSelectedIndex(1);
		}
	}

	/**
	 * This method initializes panelFiltro
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelFiltro() {
		// The filter bar holds one GridBagLayout row: label, format combo, record count and
		// Reinicio, in columns 0 to 3.
		if (panelFiltro == null) {

			GridBagConstraints gbcReinicio = new GridBagConstraints();
			gbcReinicio.gridx = 3;
			gbcReinicio.anchor = GridBagConstraints.NORTHWEST;
			gbcReinicio.insets = new Insets(5, 5, 0, 0);
			gbcReinicio.gridy = 0;

			GridBagConstraints gbcRecords = new GridBagConstraints();
			gbcRecords.gridx = 2;
			gbcRecords.anchor = GridBagConstraints.NORTHWEST;
			gbcRecords.insets = new Insets(7, 5, 0, 0);
			gbcRecords.gridy = 0;

			jLRecords = new JLabel();
			// "9999" is only the initial text; every cargaTabla replaces it with the row count.
			jLRecords.setText("9999");
			jLRecords.setForeground(Color.blue);
			jLRecords.setPreferredSize(new Dimension(30, 15));
			jLRecords.setHorizontalTextPosition(SwingConstants.TRAILING);
			jLRecords.setHorizontalAlignment(SwingConstants.RIGHT);
			jLRecords.setFont(new Font("Tahoma", Font.PLAIN, 12));

			GridBagConstraints gbcFiltroFormato = new GridBagConstraints();
			gbcFiltroFormato.gridy = 0;
			gbcFiltroFormato.anchor = GridBagConstraints.NORTHWEST;
			gbcFiltroFormato.insets = new Insets(5, 5, 0, 0);
			gbcFiltroFormato.gridx = 1;
			panelFiltro = new JPanel();
			panelFiltro.setLayout(new GridBagLayout());

			GridBagConstraints gbcLFiltro = new GridBagConstraints();
			gbcLFiltro.gridx = 0;
			gbcLFiltro.gridy = 0;
			gbcLFiltro.insets = new Insets(5, 5, 0, 0);
			gbcLFiltro.anchor = GridBagConstraints.NORTHWEST;

			jLFfiltro = new JLabel();
			jLFfiltro.setText("Filtro");
			jLFfiltro.setForeground(Color.blue);
			jLFfiltro.setFont(new Font("Tahoma", Font.BOLD, 12));
			panelFiltro.add(jLFfiltro, gbcLFiltro);

			panelFiltro.add(getJCBFormato(), gbcFiltroFormato);
			panelFiltro.add(jLRecords, gbcRecords);
			panelFiltro.add(getJBReinicio(), gbcReinicio);

		}
		return panelFiltro;
	}

	/**
	 * This method initializes jCBFormato
	 * 
	 * @return ComboBoxResultSet
	 */
	private ComboBoxResultSet getJCBFormato() {
		if (jCBFormato == null) {
			// Reads the same format list as jCFormato but is a separate instance; changing its
			// selection reloads the list at once.
			jCBFormato = new ComboBoxResultSet(CFormato.getFormatos());
			jCBFormato.setPreferredSize(new Dimension(100, 20));
			jCBFormato.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JCBFormato_actionPerformed(e);
				}
			});
		}
		return jCBFormato;
	}

	/**
	 * Choosing a format whose key is 3 sets filtro to 3 and reloads the list with
	 * getRegistrosOrden(orden, 3).
	 */
	private void JCBFormato_actionPerformed(ActionEvent e) {
		if (jCBFormato.getSelectedIndex() < 0) {
			filtro = 0;
		} else {
			filtro = ((Integer) jCBFormato.getIdentificador(jCBFormato
					.getSelectedIndex())).intValue();
		}
		try {

			cargaTabla();

		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * This method initializes jBReinicio
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBReinicio() {
		if (jBReinicio == null) {
			jBReinicio = new JButton();
			jBReinicio.setText("Reinicio");
			jBReinicio.setPreferredSize(new Dimension(70, 23));

			jBReinicio.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jBReinicio_actionPerformed(e);
				}
			});
		}
		return jBReinicio;
	}

	/**
	 * Sets filtro to 0 and reloads, but the filter combo keeps showing its last choice until the
	 * user picks again.
	 */
	private void jBReinicio_actionPerformed(ActionEvent e) {
		filtro = 0;
		try {
			cargaTabla();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

}
