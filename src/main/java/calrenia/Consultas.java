/*
 * Builds a search panel for the video catalogue. A combo picks the field to search, and one value
 * input supplies the value: either a text field or one of four combos, all sharing one grid cell.
 * Pressing Enter or Procesar copies that choice into orden, busqueda and llave, and cargaTabla
 * then queries CVideo and rebuilds the results table. Those three fields are the state shared
 * between the input handlers and cargaTabla, so they must be set before each load. The bottom
 * buttons open Videos or Prestadas panels in new internal frames, or delete the selected video and
 * search again.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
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

/**
 * The layout is built once in initialize, and all later work happens in the listeners registered
 * there.
 */
public class Consultas extends PanelInterno
{
	private JPanel panelConsultas  = new JPanel();
	private JPanel panelBotones = new JPanel();
    private JPanel panelDatos  = new JPanel();
    private JPanel panelPreguntas  = new JPanel();
    private JPanel panelInfo = new JPanel();
    private JLabel jLPor  = new JLabel();
    /**
     * The order of these entries fixes the indices that both switches use. Indices 0 to 3 search
     * by typed text and 4 to 7 by a combo selection, and Busqueda_actionPerformed splits on index
     * 4.
     */
    private String[] buscar = {"Titulo","Titulo Original","Actores","Director","Estudio","Clasificacion","Formato","Genero"};
    private JComboBox jCPor  = new JComboBox(buscar);
    private JLabel jLTotal  = new JLabel();
    private JLabel jLDescripcion  = new JLabel();
    private JTextField  descripcion  = new JTextField();
    private JLabel instrucciones = new JLabel();
    private JButton jBBuscar = new JButton();
    private JLabel inst02 = new JLabel();
    private JLabel jLinfo01 = new JLabel();
    private JLabel jLinfo02 = new JLabel();
    private JLabel jLinfo03 = new JLabel();

    /**
     * Filled in initialize from a CEstudio call, like the formats and genres combos below. For a
     * search, getIdentificador maps the selected index to an Integer id, and that id becomes
     * busqueda.
     */
    private ComboBoxResultSet jCEstudios;
    /**
     * Fixed classification letters; for index 5 the selected letter itself is used as busqueda.
     */
    private String[] clas = {"A","B","C","XXX"};
    private JComboBox jCClasif  = new JComboBox(clas);
    private ComboBoxResultSet jCFormatos;
    private ComboBoxResultSet jCGeneros;
    private JButton jBProseso;
    private JScrollPane jScrollPane1  = new JScrollPane();
    /**
     * Replaced by a new JTable on every search that returns rows, so a selection or sort order
     * from an earlier result does not carry over.
     */
    private JTable JTVideos  = new JTable();
    private DefaultTableModel dtm;
    /**
     * Also replaced on each search that returns rows; this first instance is never given to a
     * table.
     */
    private TableColumnModel dtcm  = new DefaultTableColumnModel();
    private Mensajes msg;
    private JButton jBNuevo;
    private JButton jBEditar;
    private JButton jBPrestadas;
    private JButton jBBorrar;
    private JButton jBSalir;

    private int indice = 0;

    private PanelInterno este;
    private CVideo cv;

    /**
     * orden, busqueda and llave are written together by the switch in descripcion_keyPressed or
     * Proseso_actionPerformed. Only cargaTabla reads them, passing them to
     * CVideo.getRegistrosConsultas in that order; they start as null.
     */
    private String orden;
    private String busqueda;
    private String llave;


    
    /**
     * After initialize the cursor is set back to the default on this panel and on the main window
     * from Inicio.getPrincipal(), which clears a wait cursor set on either.
     */
    public Consultas()
    {
    	super();
    	initialize();
    	Cursor normalCursor = new Cursor(java.awt.Cursor.DEFAULT_CURSOR);
        this.setCursor(normalCursor);
        Inicio.getPrincipal().setCursor(normalCursor);
    }

    /**
     * Rows of panelPreguntas: row 0 holds the field combo, row 1 the total label, and row 2 the
     * description label, the value input and Procesar. panelInfo shows a three-line hint to the
     * right. Besides layout and listener wiring, this also makes the CEstudio, CFormato and
     * CGenero calls that fill the three catalogue combos.
     */
    private void initialize()
    {
        this.setLayout(new BorderLayout());
        this.setSize(795,507);

        panelConsultas.setLayout(new BorderLayout());

		panelPreguntas.setLayout(new GridBagLayout());
        jLPor.setText("Busqueda Por:");
        GridBagConstraints gbPor = new GridBagConstraints();
		gbPor.gridx = 0;
        gbPor.gridy = 0;
        gbPor.anchor = GridBagConstraints.NORTHWEST;
        gbPor.insets = new Insets(5,5,0,0);
        panelPreguntas.add(jLPor,gbPor);

        jCPor.setPreferredSize(new Dimension(100,24));
		// Changing the search field only swaps which value input is visible; it does not search.
		jCPor.addActionListener(
        	new ActionListener()
        	{
                public void actionPerformed(ActionEvent e)
                {
                    Busqueda_actionPerformed(e);
                }
        	}
        );
        GridBagConstraints gbPor2 = new GridBagConstraints();
		gbPor2.gridx = 1;
        gbPor2.gridy = 0;
        gbPor2.anchor = GridBagConstraints.NORTHWEST;
        gbPor2.insets = new Insets(5,5,0,0);
        panelPreguntas.add(jCPor,gbPor2);

        jLTotal.setText("Total de Peliculas:");
        jLTotal.setForeground(Color.blue);
        GridBagConstraints gbTotal = new GridBagConstraints();
		gbTotal.gridx = 0;
        gbTotal.gridy = 1;
        gbTotal.gridwidth = 2;
        gbTotal.anchor = GridBagConstraints.NORTHWEST;
        gbTotal.insets = new Insets(5,5,0,0);
        panelPreguntas.add(jLTotal,gbTotal);

        jLDescripcion.setText("Descripción:");
        GridBagConstraints gbDesc = new GridBagConstraints();
		gbDesc.gridx = 0;
        gbDesc.gridy = 2;
        gbDesc.anchor = GridBagConstraints.NORTHWEST;
        gbDesc.insets = new Insets(5,5,0,0);
        panelPreguntas.add(jLDescripcion,gbDesc);

        

        GridBagConstraints gbDatos = new GridBagConstraints();
		gbDatos.gridx = 1;
        gbDatos.gridy = 2;
        gbDatos.anchor = GridBagConstraints.NORTHWEST;
        gbDatos.insets = new Insets(5,5,0,0);
        descripcion.setPreferredSize(new Dimension(220,21));
        // Enter in the text field starts the same search as Procesar.
        descripcion.addKeyListener(
        	new KeyAdapter()
        	{
       			public void keyPressed(KeyEvent e)
				{
		    		descripcion_keyPressed(e);
				}
        	}
        );

        jCEstudios = new ComboBoxResultSet(CEstudio.getEstudios());
        jCFormatos = new ComboBoxResultSet(CFormato.getFormatos());
        jCGeneros = new ComboBoxResultSet(CGenero.getGeneros());
        jCEstudios.setPreferredSize(new Dimension(150,24));
        jCFormatos.setPreferredSize(new Dimension(70,24));
        jCGeneros.setPreferredSize(new Dimension(100,24));
        jCClasif.setPreferredSize(new Dimension(50,24));

        // All five value inputs are added with the same constraints, so they share one cell at
        // column 1, row 2. GridBagLayout copies the constraints on each add, so reusing gbDatos
        // gives every input that same cell. The visibility calls below and in
        // Busqueda_actionPerformed keep only one input showing at a time.
        panelPreguntas.add(descripcion,gbDatos);
        panelPreguntas.add(jCEstudios,gbDatos);
        panelPreguntas.add(jCClasif,gbDatos);
        panelPreguntas.add(jCFormatos,gbDatos);
        panelPreguntas.add(jCGeneros,gbDatos);

		GridBagConstraints gbBoton = new GridBagConstraints();
		gbBoton.gridx = 2;
        gbBoton.gridy = 2;
        gbBoton.anchor = GridBagConstraints.NORTHWEST;
        gbBoton.insets = new Insets(5,5,0,0);
        jBProseso = new JButton("Procesar");
        jBProseso.setMnemonic(KeyEvent.VK_P);
        jBProseso.setPreferredSize(new Dimension(80,24));
  		jBProseso.addActionListener(
        	new ActionListener()
        	{
                public void actionPerformed(ActionEvent e)
                {
                    Proseso_actionPerformed(e);
                }
        	}
        );
        panelPreguntas.add(jBProseso,gbBoton);
        
        // The starting state matches index 0 (Titulo), so only the text field shows.
        descripcion.setVisible(true);
        jCEstudios.setVisible(false);
        jCClasif.setVisible(false);
        jCFormatos.setVisible(false);
        jCGeneros.setVisible(false);

        panelInfo.setLayout(new GridBagLayout());
        jLinfo01.setText("La busqueda se hara por la palabra o frase");
        jLinfo01.setFont(new java.awt.Font("Serif", java.awt.Font.BOLD, 16));
        jLinfo01.setForeground(Color.red);
        jLinfo02.setText("en todos los datos del rango seleccionado");
        jLinfo02.setFont(new java.awt.Font("Serif", java.awt.Font.BOLD, 16));
        jLinfo02.setForeground(Color.red);
        jLinfo03.setFont(new java.awt.Font("Serif", java.awt.Font.BOLD, 16));
        jLinfo03.setForeground(Color.red);
        jLinfo03.setText("sino conoce la descripción completa.");
        
        GridBagConstraints gbInf01 = new GridBagConstraints();
		gbInf01.gridx = 0; gbInf01.gridy = 0;
        gbInf01.anchor = GridBagConstraints.NORTHWEST;
        gbInf01.insets = new Insets(5,5,0,0);
		panelInfo.add(jLinfo01,gbInf01);
		GridBagConstraints gbInf02 = new GridBagConstraints();
		gbInf02.gridx = 0; gbInf02.gridy = 1;
        gbInf02.anchor = GridBagConstraints.NORTHWEST;
        gbInf02.insets = new Insets(5,5,0,0);
		panelInfo.add(jLinfo02,gbInf02);
        GridBagConstraints gbInf03 = new GridBagConstraints();
		gbInf03.gridx = 0; gbInf03.gridy = 2;
        gbInf03.anchor = GridBagConstraints.NORTHWEST;
        gbInf03.insets = new Insets(5,5,0,0);
		panelInfo.add(jLinfo03,gbInf03);

        panelConsultas.add(panelPreguntas,"West");
        panelConsultas.add(panelInfo,"East");

        // Fixed view size of 680 by 300 px. The column widths set in cargaTabla total 661 px or
        // 686 px against this width.
        jScrollPane1.setPreferredSize(new Dimension(680,300));
        panelDatos.add(jScrollPane1,null);

        jBNuevo = new JButton("Nuevo");
        jBNuevo.setMnemonic(KeyEvent.VK_N);
        jBNuevo.setPreferredSize(new Dimension(95,25));
    	jBNuevo.addActionListener(
        	new ActionListener()
        	{
                public void actionPerformed(ActionEvent e)
                {
                    jBNuevo_actionPerformed(e);
                }
        	}
        );
        
        jBEditar = new JButton("Editar");
        jBEditar.setMnemonic(KeyEvent.VK_E);
        jBEditar.setPreferredSize(new Dimension(95,25));
        jBEditar.addActionListener(
                new ActionListener()
                {
            public void actionPerformed(ActionEvent e)
            {
                jBEditar_actionPerformed(e);
            }
                }
        );
        
        jBPrestadas = new JButton("Prestadas");
        jBPrestadas.setMnemonic(KeyEvent.VK_P);
        jBPrestadas.setPreferredSize(new Dimension(95,25));
    	jBPrestadas.addActionListener(
        	new ActionListener()
        	{
                public void actionPerformed(ActionEvent e)
                {
                    jBPrestadas_actionPerformed(e);
                }
        	}
        );

        jBBorrar = new JButton("Borrar");
        jBBorrar.setMnemonic(KeyEvent.VK_B);
        jBBorrar.setPreferredSize(new Dimension(95,25));
        jBBorrar.addActionListener(
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        jBBorrar_actionPerformed(e);
                    }
                }
        );
        
        jBSalir = new JButton("Salir");
        jBSalir.setMnemonic(KeyEvent.VK_S);
        jBSalir.setPreferredSize(new Dimension(95,25));
        jBSalir.addActionListener(
        	new ActionListener()
        	{
                public void actionPerformed(ActionEvent e)
                {
                    jBSalir_actionPerformed(e);
                }
        	}
        );

        panelBotones.add(jBNuevo);
        panelBotones.add(jBEditar);
        panelBotones.add(jBPrestadas);
        panelBotones.add(jBBorrar);
        panelBotones.add(jBSalir);

        // Search controls go at the top, results in the centre and action buttons at the bottom.
        this.add(panelConsultas, BorderLayout.NORTH);
        this.add(panelDatos, BorderLayout.CENTER);
        this.add(panelBotones, BorderLayout.SOUTH);
    }

    /**
     * Opens a blank Videos panel in a new 907x547 internal frame, then passes the same event to
     * jBSalir_actionPerformed to raise CERRAR.
     */
    private void jBNuevo_actionPerformed(ActionEvent e)
    {
        FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Videos",true,false,true,false);
        fi.setPanel(new Videos());
        fi.setSize(new Dimension(907,547));
        fi.show();
        this.jBSalir_actionPerformed(e);
    }
    
    /**
     * Returns at once when no row is selected. Otherwise it builds a CVideo from the selected
     * row's id, opens it in a Videos panel in a new frame, and raises CERRAR.
     */
    private void jBEditar_actionPerformed(ActionEvent e)
    {
        if (this.JTVideos.getSelectedRow() < 0)
            return;

    	Cursor hourglassCursor = new Cursor(java.awt.Cursor.WAIT_CURSOR);
        this.setCursor(hourglassCursor);
        
        // A row is selected, as checked above. Both calls use view
        // coordinates, so the row sorter does not mix up rows. View column 0 is the 1 px wide
        // "Clave" column and must hold an Integer.
        int tit = ((Integer) this.JTVideos.getValueAt(this.JTVideos.getSelectedRow(),0)).intValue();
        // cv is kept in a field but is read only inside this method and jBBorrar_actionPerformed.
        cv = new CVideo(tit);
    	FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Videos",true,false,true,false);
        fi.setPanel(new Videos(cv));
        fi.setSize(new Dimension(907,547));
        fi.show();
        this.jBSalir_actionPerformed(e);
    }
    
    /**
     * Needs no selection: it opens a Prestadas panel in a 705x460 frame and then raises CERRAR.
     */
    private void jBPrestadas_actionPerformed(ActionEvent e)
    {
    	Cursor hourglassCursor = new Cursor(java.awt.Cursor.WAIT_CURSOR);
        this.setCursor(hourglassCursor);
        
    	FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Prestadas",true,false,true,false);
        fi.setPanel(new Prestadas());
        fi.setSize(new Dimension(705,460));
        fi.show();
        this.jBSalir_actionPerformed(e);
    }
    
    /**
     * Returns when no row is selected. It asks for confirmation using the video's title, and only
     * on BOTON_SI calls eliminar and refreshes the list. No wait cursor is set here.
     */
    private void jBBorrar_actionPerformed(ActionEvent e)
    {
        if (this.JTVideos.getSelectedRow() < 0)
            return;

    	int tit = ((Integer) this.JTVideos.getValueAt(this.JTVideos.getSelectedRow(),0)).intValue();
        cv = new CVideo(tit);
    	String ms = "¿Estas Seguro que deseas Eliminar ";
        	   ms = ms + cv.getTitulo()+"?";	
        if (Mensajes.Mensaje(Mensajes.TIPO_SI_NO, ms, "Advertencia") == Mensajes.BOTON_SI)
        {
            cv.eliminar();
            // The refresh goes through Proseso_actionPerformed, which reads the current field
            // combo and value input again. If the text was edited after the last search, the
            // refreshed list therefore shows the new query.
            this.Proseso_actionPerformed(e);
        }
    }
    
    /**
     * Hands an EventoVentana of type CERRAR to eventoGenerado. Nuevo, Editar and Prestadas call
     * this after opening their frame.
     */
    private void jBSalir_actionPerformed(ActionEvent e)
    {
        eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
    }

    /**
     * Acts only on Enter; other keys just edit the text. The switch is the same as the one in
     * Proseso_actionPerformed, so any change to the field mapping must be made in both. Exceptions
     * from cargaTabla are only printed to standard output.
     */
    private void descripcion_keyPressed(KeyEvent e)
	{
		if(e.getKeyCode() == KeyEvent.VK_ENTER)
        {
        	int ind = jCPor.getSelectedIndex();
        	// Example: with index 1 and the text Alien, busqueda is Alien and both orden and llave
        	// are TituloOriginal. For index 2 the key becomes Actores while the order stays
        	// Titulo.
        	switch (ind)
        	{
        		case 0:
					busqueda = descripcion.getText();
        			orden = "Titulo";
        			llave = "Titulo";
        			break;
                case 1:
        			busqueda = descripcion.getText();
        			orden = "TituloOriginal";
        			llave = "TituloOriginal";
        			break;
                case 2:
                	busqueda = this.descripcion.getText();
        			orden = "Titulo";
        			llave = "Actores";
        			break;
        		case 3:
                	busqueda = this.descripcion.getText();
        			orden = "Titulo";
        			llave = "Director";
        			break;
        		case 4:
        			// For the three catalogue combos busqueda is the id as a string (an Integer 3
        			// becomes "3"), not the name shown in the combo.
        			busqueda = ((Integer) jCEstudios.getIdentificador(jCEstudios.getSelectedIndex())).toString();
        			orden = "Titulo";
        			llave = "Estudio";
        			break;
        		case 5:
        			busqueda = (String) jCClasif.getSelectedItem();
        			orden = "Titulo";
        			llave = "Clasificacion";
        			break;
        		case 6:
        			busqueda = ((Integer) jCFormatos.getIdentificador(jCFormatos.getSelectedIndex())).toString();
        			orden = "Titulo";
        			llave = "Formato";
        			break;
        		case 7:
        			busqueda = ((Integer) jCGeneros.getIdentificador(jCGeneros.getSelectedIndex())).toString();
        			orden = "Titulo";
        			llave = "Genero";
        			break;
        	}
        	try
        	   	{
        	   		cargaTabla();
        	   	}
        	   	catch (Exception ex)
        	   	{
        	   		System.out.println("Error cargaTabla: "+ex.getMessage());
        	   	}
		}
	}


	/**
	 * Procesar handler, with the same mapping as descripcion_keyPressed. It is also called by
	 * jBBorrar_actionPerformed to reload the list after a delete.
	 */
	private void Proseso_actionPerformed(ActionEvent e)
	{
        int ind = jCPor.getSelectedIndex();
        switch (ind){
        	case 0:
                busqueda = descripcion.getText();
                orden = "Titulo";
                llave = "Titulo";
                break;
        	case 1:
        		busqueda = descripcion.getText();
                orden = "TituloOriginal";
                llave = "TituloOriginal";
                break;
        	case 2:
        		busqueda = this.descripcion.getText();
                orden = "Titulo";
                llave = "Actores";
        		break;
            case 3:
            	busqueda = this.descripcion.getText();
                orden = "Titulo";
                llave = "Director";
        		break;
            // Cases 4, 6 and 7 turn the selected combo entry into its id string through
            // getIdentificador; case 5 uses the letter as is.
            case 4:
            	busqueda = ((Integer) jCEstudios.getIdentificador(jCEstudios.getSelectedIndex())).toString();
                orden = "Titulo";
                llave = "Estudio";
                break;
            case 5:
            	busqueda = (String) jCClasif.getSelectedItem();
                orden = "Titulo";
                llave = "Clasificacion";
                break;
            case 6:
            	busqueda = ((Integer) jCFormatos.getIdentificador(jCFormatos.getSelectedIndex())).toString();
                orden = "Titulo";
                llave = "Formato";
        		break;
        	case 7:
        		busqueda = ((Integer) jCGeneros.getIdentificador(jCGeneros.getSelectedIndex())).toString();
                orden = "Titulo";
                llave = "Genero";
        		break;
        }
       	// A failure while loading is printed to standard output and not shown to the user.
       	try
    	{
    		cargaTabla();
    	}
    	catch (Exception ex)
    	{
    		System.out.println("Error cargaTabla: "+ex.getMessage());
    	}
	}

	/**
	 * Hides all five inputs, then shows one. Indices 0 to 3 show the text field; 4 to 7 show the
	 * combo matching the selected label, so Formato (index 6) shows only jCFormatos. The table
	 * keeps the previous results until the next search.
	 */
	private void Busqueda_actionPerformed(ActionEvent e)
    {
		jCEstudios.setVisible(false);
		jCClasif.setVisible(false);
    	jCFormatos.setVisible(false);
    	jCGeneros.setVisible(false);
    	descripcion.setVisible(false);
        if (jCPor.getSelectedIndex() >= 4)
        {
              String buscador = (String) jCPor.getSelectedItem();
              if (buscador == "Estudio")
              {
              	jCEstudios.setVisible(true);
              }
              if (buscador == "Clasificacion")
              {
              	jCClasif.setVisible(true);
              }
              if (buscador == "Formato")
              {
              	jCFormatos.setVisible(true);
              }
              if (buscador == "Genero")
              {
              	jCGeneros.setVisible(true);
              }  
        }
        else
        {
        	descripcion.setVisible(true);
        }          	
    }
    
    /**
     * Runs the query with the current orden, busqueda and llave and rebuilds the table on each
     * call. The column model holds eight TablaColumna entries in both branches, with first
     * arguments 1 to 8. When no rows come back, a notice is shown instead.
     */
    private void cargaTabla() throws SQLException
    {
    	Vector encabezados = new Vector();
    	Vector renglones = new Vector();
    	renglones.removeAllElements();
    	encabezados.removeAllElements();
    	// Results replace the empty vector created above; the headers on the next line do the
    	// same.
    	renglones = CVideo.getRegistrosConsultas(orden,busqueda,llave);
        //crea encabezados
        encabezados = CVideo.getTitulos();
        // crea modelo de tablas
        if (!renglones.isEmpty())
        {
        	dtm  = new DefaultTableModel(renglones,encabezados);
        	// Drops model columns past the eighth, or adds empty ones if fewer came back.
        	dtm.setColumnCount(8);
        	// modelo de columnas nuevo para no repetir columnas en cada busqueda
        	dtcm = new DefaultTableColumnModel();
	        // With more than 17 rows, Titulo Original, Actores and Clas are narrower. The widths
	        // sum to 661 px here and to 686 px for 17 rows or fewer. The first header also reads
	        // Titulo Original here and TituloOriginal in the other branch.
	        if (renglones.size() > 17)
	        {
	        	dtcm.addColumn(new TablaColumna(1,"Clave",1,SwingConstants.LEFT,false,TablaColumna.DEFAULT_RENDERER));
	        	dtcm.addColumn(new TablaColumna(2,"Titulo",150,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(3,"Titulo Original",140,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(4,"Actores",100,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(5,"Director",100,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(6,"Estudio",90,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(7,"Clas",30,SwingConstants.CENTER,true,TablaColumna.DEFAULT_RENDERER));
		 	   	dtcm.addColumn(new TablaColumna(8,"Formato",50,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
	        }
	        else
	        {
	        	dtcm.addColumn(new TablaColumna(1,"Clave",1,SwingConstants.LEFT,false,TablaColumna.DEFAULT_RENDERER));
	        	dtcm.addColumn(new TablaColumna(2,"Titulo",150,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(3,"TituloOriginal",150,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(4,"Actores",105,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(5,"Director",100,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(6,"Estudio",90,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
		   		dtcm.addColumn(new TablaColumna(7,"Clas",40,SwingConstants.CENTER,true,TablaColumna.DEFAULT_RENDERER));
		 	   	dtcm.addColumn(new TablaColumna(8,"Formato",50,SwingConstants.LEFT,true,TablaColumna.DEFAULT_RENDERER));
	        }
	        
	        // The count shown is the number of rows returned, e.g. Total de Peliculas: 23.
	        jLTotal.setText("Total de Peliculas: "+renglones.size());
	        // Passing dtcm explicitly makes the table use these eight columns. The setting on the
	        // next line keeps later model changes from rebuilding them.
	        this.JTVideos  = new JTable(dtm, dtcm);

	    	//Se establecen las propiedades de la tabla
	        JTVideos.setAutoCreateColumnsFromModel(false);
	    	JTVideos.setSize(100,100);
	    	// Clicking a header sorts the rows. The next line makes the new table the viewport's
	    	// view in place of the earlier one.
	    	JTVideos.setAutoCreateRowSorter(true);
	        //se agrega la tabla al panel
	        jScrollPane1.getViewport().add(JTVideos,null);
	        // Redoes the layout so the new table appears.
	        validate();
	        JTVideos.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        }
        else
        {
                // With no rows the count is cleared and the table emptied.
                jLTotal.setText("Total de Peliculas:");
                JTVideos.setModel(new DefaultTableModel());
                // After this notice, Editar and Borrar return early because there are no rows to
                // select.
                Mensajes.Mensaje(Mensajes.TIPO_INFORMACION, "No Se Encontraron Registros", "Advertencia");
        }
    }
}
