/*
 * Country maintenance panel: a table of country records on top, a name field in the middle and
 * Nuevo, Guardar, Borrar and Salir buttons below. cp holds the record being edited; it is set by
 * Nuevo, by clicking a table row or by the constructor that takes a CPais, and each of these
 * enables editing. Guardar and Borrar act through cp, then cargaNuevo sends CERRAR to this panel's
 * listeners and opens a fresh Paises in a new internal frame, which rebuilds the table. nvo
 * decides whether that panel opens empty and locked or on the saved record.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Cursor;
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

public class Paises extends PanelInterno {

  private JPanel panelTabla = null;
  private JScrollPane jScrollPane = null;
  private JPanel panelBotones = null;
  private JPanel panelDatos = null;
  private JTable jTPaises = null;
  private JLabel jLPais = null;
  private JTextField pais = null;
  private JButton jBNuevo = null;
  private JButton jBGuardar = null;
  private JButton jBBorrar = null;
  private JButton jBSalir = null;



  private CPais cp; // cp siempre va a contener la clave activa en el formulario
    /**
     * Lets the anonymous Salir listener reach this panel, since this inside it names the listener;
     * it is read only on a click, after the constructor has set it.
     */
    private PanelInterno este;

  // control de ordenacion
    private String orden = "Nombre";

   private DefaultTableModel dtm;
    private TableColumnModel dtcm = new DefaultTableColumnModel();
    // 1 si al recargar se debe mostrar el registro guardado
    private int nvo = 0;

    public Paises() {
    super();

        // initialize must run first: proteger, desproteger and setRegistro use the field and
        // buttons that it creates through the lazy getters.
        initialize();

        este = this;

        // With no active record the name field, Guardar and Borrar start disabled, so neither
        // button can run while cp is still null.
        proteger();

        jBNuevo.requestFocus();
       Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
 //restablece el cursor normal
      setCursor(normalCursor);
      // Resets the cursor on both this panel and the main window returned by
      // Inicio.getPrincipal().
      Inicio.getPrincipal().setCursor(normalCursor); //establece el cursor
    }

    /**
     * Opens directly on the given record with editing enabled; cargaNuevo uses this after a save.
     */
    public Paises(CPais cpa) {
    super();
    cp=cpa;

    initialize();

    este=this;

    desproteger();

    setRegistro(cpa);
    pais.requestFocus();

    Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
 //restablece el cursor normal
      setCursor(normalCursor);
      Inicio.getPrincipal().setCursor(normalCursor); //establece el cursor
    }
 /**
   * This method initializes this
   *
   * @return void
   */
  private void initialize() {
       // Table goes north, buttons south and the name field in the centre of a BorderLayout.
       this.setLayout(new BorderLayout());
     this.setSize(370, 350);
     this.add(getPanelTabla(), BorderLayout.NORTH);
     this.add(getPanelBotones(), BorderLayout.SOUTH);
     this.add(getPanelDatos(), BorderLayout.CENTER);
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
       jScrollPane.setPreferredSize(new Dimension(300, 200));
       jScrollPane.setViewportView(getJTPaises());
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
       jLPais = new JLabel();
       GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
       GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
       panelDatos = new JPanel();
       panelDatos.setLayout(new GridBagLayout());
       gridBagConstraints3.gridx = 0;
       gridBagConstraints3.gridy = 0;
       jLPais.setText("Pais:");
       gridBagConstraints4.gridx = 1;
       gridBagConstraints4.gridy = 0;
       gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
       gridBagConstraints4.insets = new Insets(5, 5, 0, 0);
       gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
       gridBagConstraints3.insets = new Insets(5, 5, 0, 0);
        panelDatos.add(jLPais, gridBagConstraints3);
       panelDatos.add(getPais(), gridBagConstraints4);
     }
     return panelDatos;
   }

 /**
  * This method initializes jTPaises
  *
  * @return javax.swing.JTable
  */

  private JTable getJTPaises() {
         if (jTPaises == null) {
            try {
                // If loading throws, the message is printed and jTPaises stays null, so the scroll
                // pane gets no table and no click listener is attached.
                cargaTabla();
            }
            catch (SQLException sqex) {
               System.out.println(sqex.getMessage());
           }
    }

    return jTPaises;
  }

 /**
    * This method initializes pais
    *
    * @return javax.swing.JTextField
    */
   private JTextField getPais() {
     if (pais == null) {
       pais = new JTextField();
      pais.setPreferredSize(new Dimension(200, 21));
     }
     return pais;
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
       jBNuevo.setMnemonic(KeyEvent.VK_N);
        jBNuevo.setPreferredSize(new Dimension(80, 25));
        jBNuevo.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // Replaces the active record with an empty CPais before enabling editing, so Guardar
            // and Borrar act on it rather than on a record picked earlier.
            cp = new CPais();

              desproteger();
              pais.setText("");

              pais.requestFocus();
          }
        });

     }
     return jBNuevo;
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
       jBGuardar.setMnemonic(KeyEvent.VK_G);
        jBGuardar.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
             JBGuardar_actionPerformed(e);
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
       jBBorrar.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
           	JBBorrar_actionPerformed(e);
         }
       });
     }
     return jBBorrar;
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
       jBSalir.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
           // Sends CERRAR to this panel's listeners; cargaNuevo sends the same event before
           // opening a new frame.
           este.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
         }
       });
     }
     return jBSalir;
   }

   private void cargaTabla() throws SQLException {
        Vector encabezados = new Vector();
        Vector renglones = new Vector();
        renglones.removeAllElements();
       encabezados.removeAllElements();
     // Rows and column titles come from static CPais calls, replacing the empty vectors built
     // above.
     renglones=CPais.getRegistrosOrden();
     encabezados=CPais.getTitulos();
     dtm = new DefaultTableModel(renglones, encabezados);
     // The model is set to eight columns, padding or cutting each row, while the view shows only
     // the two columns added to dtcm below.
     dtm.setColumnCount(8);
     dtcm.addColumn(new TablaColumna(1,"Clave",1,JLabel.LEFT, false, TablaColumna.DEFAULT_RENDERER));
     dtcm.addColumn(new TablaColumna(2, "Pais", 300, JLabel.LEFT, true, TablaColumna.DEFAULT_RENDERER));
        jTPaises = new JTable(dtm,dtcm);
        // Keeps the two hand-built columns from being replaced by columns generated from the
        // model.
        jTPaises.setAutoCreateColumnsFromModel(false);
        jTPaises.setSize(100,100);
        this.validate();
        jTPaises.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);

       jTPaises.addMouseListener(new MouseAdapter() {
             public void mouseClicked(MouseEvent e) {

                jTPaises_mouseClicked(e);
            }
        });
    }
    /**
     * Makes registro the active record, shows its name in the field and enables editing.
     */
    private void setRegistro(CPais registro) {
                // Establece el registro en el formulario, se le manda el objeto del pais
        cp=registro;
        nvo=0;
        pais.setText(registro.getPais());
        desproteger();
    pais.requestFocus();
  }

   void jTPaises_mouseClicked(MouseEvent e) {

    		// Solo fijamos el registro del pais que hemos sacado de la
    		// tabla de paises, obteniendo la clave
            int tit = (Integer)jTPaises.getValueAt(jTPaises.getSelectedRow(),0);
            // The key read from the first view column of the selected row is used to build the
            // CPais that becomes active.
            cp = new CPais(tit);
        		setRegistro(cp);

  	}
 /**
  * Only the name field and the two record buttons are toggled; Nuevo and Salir are never disabled
  * here.
  */
 private void proteger() {
  		// bloquea los controles de edicion
    		pais.setEnabled(false);
  		jBGuardar.setEnabled(false);
  		jBBorrar.setEnabled(false);
    	}

  private void desproteger() {

        pais.setEnabled(true);
  		jBGuardar.setEnabled(true);
  		jBBorrar.setEnabled(true);

  		}
  		/**
  		 * Acts on cp, which is set whenever Borrar is enabled; nvo 0 makes the reopened panel
  		 * start empty and locked.
  		 */
  		void JBBorrar_actionPerformed(ActionEvent e) {
         	  		// Para borrar el pais, se accede a la clase del pais
    		// y se borra
     		cp.eliminar();
     		nvo=0;
    		cargaNuevo();
  	}


        /**
         * The typed name is copied into cp before saving; nvo 1 then makes the reopened panel show
         * the saved record.
         */
        void JBGuardar_actionPerformed(ActionEvent e) {
              cp.setPais(pais.getText());

            cp.guardar();
    	    jBSalir.requestFocus();

            nvo=1;
           	cargaNuevo();

  		}
        private void cargaNuevo()
         {
            // CERRAR goes out first, through PanelInterno.notificar to each registered listener,
            // and only then is the replacement frame built.
            eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));

            FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Paises", true, false, true, false);
            if (nvo == 1)
                {
                 // A new panel reloads the table through cargaTabla, so the list reflects the save
                 // or delete.
                 fi.setPanel(new Paises(cp));
                }
           else {

             fi.setPanel(new Paises());
           }
             // Same 370x350 size that initialize sets.
             fi.setSize(new Dimension(370, 350));
             fi.show();

       }

}
