/*
 * Builds the application's main window: a menu bar stacked over a toolbar at the top, a desktop
 * pane for internal frames in the center and an empty status strip at the bottom. barraMenu
 * creates five top menus, registers each under its text, then fills them through crearSubMenus,
 * where every action entry is an anonymous Accion that sets its own flags and size in setValores
 * and builds its panel in getPanel. agregarMenu attaches each action and records it so
 * deshabilitarMenus can disable them together. Toolbar buttons open some of the same panels
 * directly, and a nested listener switches the look and feel or skin.
 */
package calrenia;

import com.l2fprod.gui.plaf.skin.Skin;
import com.l2fprod.gui.plaf.skin.SkinLookAndFeel;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultDesktopManager;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Several methods reach the main frame through Inicio.getPrincipal() rather than this, so they act
 * on whatever frame that accessor returns.
 */
public class Principal extends JFrame {
	/**
	 * Desktop pane that getNuevoFrameInterno fills with internal frames (through
	 * Inicio.getPrincipal().getEscritorio()); it fills the center of the content pane.
	 */
	private JDesktopPane Escritorio;
	/**
	 * Empty strip at the bottom; barraEstado asks for a 640x20 preferred size, but
	 * BorderLayout.SOUTH stretches it to the frame's width, so only the height of 20 takes effect.
	 */
	private JPanel BarraDeEstado = new JPanel();
	/**
	 * Added as an ordinary component inside jPMenus rather than installed with setJMenuBar, which
	 * is why it sits directly above the toolbar in the north panel.
	 */
	private JMenuBar BarraDeMenu;
	private JToolBar toolBar=new JToolBar(); 
	
	/** Almacena los menus que se crearon  */
	private Hashtable Menus = new Hashtable();
	/** Almacena las acciones agregadas a los menus  */
	private Vector Acciones = new Vector();
	
	/**
	 * These fields are used only while barraMenu builds the bar; crearSubMenus reaches the same
	 * menus by name through getMenu instead.
	 */
	private JMenu MenuArchivo;	
	private JMenu MenuEdicion;
	private JMenu MenuImprimir;
	private JMenu MenuVentana;
	private JMenu MenuAyuda;
 
	private Mensajes msg;
	FlowLayout flowLayout1 = new FlowLayout();
	JLabel JLImagen;
	/**
	 * North panel using borderLayout1: the menu bar goes in its north slot and the toolbar in its
	 * south slot.
	 */
	JPanel jPMenus = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	/**
	 * Toolbar buttons; each one's listener forwards to the matching jB..._actionPerformed method
	 * further down.
	 */
	JButton jBVideos;
	JButton jBConsultas;
	JButton jBPrestadas;
	JButton jBSalir;
	JButton jBAyuda;
	   
	/**
	 * Holds the last skin loaded by RadioLFListener; only the five skin branches assign it.
	 */
	private Skin theSkinToUse;

    /**
     * The look and feel is requested before jbInit runs, so the menus and buttons built there use
     * it; the panels and toolbar created by field initializers already exist by then.
     */
    public Principal(String titulo) {
    	super(titulo);		
		setIconImage(Inicio.getImagen());

		//crear cursor para el application
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		setCursor(normalCursor);
		
		// If the class cannot be installed, only the message is printed and the current look and
		// feel stays in place.
		try{
		      UIManager.setLookAndFeel("com.sun.java.swing.plaf."+
                  				"windows.WindowsLookAndFeel");
        } catch(Exception E) { System.out.println(E.getMessage());   }  
		
		// Lets processWindowEvent receive window events, so closing the frame reaches the
		// System.exit call there.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		Escritorio = new JDesktopPane();
	    // DefaultDesktopManager carries out the move, resize, iconify and close operations of the
	    // internal frames on this desktop.
	    Escritorio.setDesktopManager(new DefaultDesktopManager());
        // Errors from jbInit are only printed; the constructor still centers and shows whatever
        // was built.
        try{  jbInit();  }
        catch(Exception ex) { System.out.println(ex.getMessage()); }
	    // Centers on the 915x678 size jbInit set: on a 1024x768 screen the frame lands at
	    // ((1024-915)/2, (768-678)/2) = (54, 45).
	    Dimension screenSize =
	      Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = this.getSize();
	    // The caps change only this local Dimension used for the position, not the frame's real
	    // size; on an 800x600 screen both caps apply and the frame is placed at (0, 0).
	    if (frameSize.height > screenSize.height)
	      frameSize.height = screenSize.height;
	    if (frameSize.width > screenSize.width)
	      frameSize.width = screenSize.width;
	    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	    // Made visible last, once its size and position are both set.
	    this.setVisible(true);
    }
    
    /**
     * Sets the frame size, builds the menu bar (which also fills every menu through crearSubMenus)
     * and the status strip, loads the toolbar icons from the classpath and assembles the layout.
     * Escritorio must already exist, because it is added to the content pane here.
     */
    private void jbInit() throws Exception {
      // Also the size the titled constructor centers on.
      setSize(915,678);
      // Must run before BarraDeMenu is added to jPMenus further down, since this is where the bar
      // is created.
      barraMenu(); 
      barraEstado();
      // getResource on the class loader resolves paths from the classpath root, so the Imagenes
      // folder must sit at the top level; a null URL for a missing file makes the ImageIcon
      // constructor throw, which the callers catch and print.
      ImageIcon ImagenBuscar = new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Buscar.png"));
      ImageIcon ImagenCarrete = new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Carrete.png"));
      ImageIcon ImagenPrestamo = new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Prestamo.png"));
      ImageIcon ImagenSalir = new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Salir.png"));
      ImageIcon ImagenAyuda = new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Ayuda.png"));
      getContentPane().setLayout(new BorderLayout());
      jPMenus.setLayout(borderLayout1);
      JLImagen = new JLabel(ImagenBuscar);
      
      // Boton Videos
      jBVideos = new JButton(ImagenCarrete);
      // The escaped quotes make the tooltip show the word inside literal double quotes.
      jBVideos.setToolTipText("\"Videos\"");
      jBVideos.addActionListener(new java.awt.event.ActionListener(){
        public void actionPerformed(ActionEvent e){
          jBVideos_actionPerformed(e);
        }
      });
      
      //Boton Consultas
      jBConsultas = new JButton(ImagenBuscar);
      jBConsultas.setToolTipText("\"Consultas\"");
      jBConsultas.addActionListener(new java.awt.event.ActionListener(){
        public void actionPerformed(ActionEvent e){
          jBConsultas_actionPerformed(e);
        }
      });
      
      //Boton Prestadas
      jBPrestadas = new JButton(ImagenPrestamo);
      jBPrestadas.setToolTipText("\"Prestadas\"");
      jBPrestadas.addActionListener(new java.awt.event.ActionListener(){
        public void actionPerformed(ActionEvent e){
          jBPrestadas_actionPerformed(e);
        }
      });

      //Boton Salir
      jBSalir = new JButton(ImagenSalir);
      jBSalir.setToolTipText("\"Salir\"");
      jBSalir.addActionListener(new java.awt.event.ActionListener(){
        public void actionPerformed(ActionEvent e){
          jBSalir_actionPerformed(e);
        }
      });      
      
      //Boton Ayuda
      jBAyuda = new JButton(ImagenAyuda);
      jBAyuda.setToolTipText("\"Acerca De\"");
      jBAyuda.addActionListener(new java.awt.event.ActionListener(){
        public void actionPerformed(ActionEvent e){
          jBAyuda_actionPerformed(e);
        }
      });      
      // North holds the menu bar and toolbar panel, the center desktop takes all remaining space,
      // and south holds the status strip.
      getContentPane().add(jPMenus, BorderLayout.NORTH);
      getContentPane().add(Escritorio, BorderLayout.CENTER);
      jPMenus.add(BarraDeMenu,BorderLayout.NORTH);
      jPMenus.add(toolBar,BorderLayout.SOUTH);
      getContentPane().add(BarraDeEstado, BorderLayout.SOUTH);
      // Separators split the buttons into groups: Videos, then Consultas and Prestadas, then
      // Salir, then Ayuda.
      toolBar.add(jBVideos, null);
      toolBar.addSeparator();
      toolBar.add(jBConsultas, null);
      toolBar.add(jBPrestadas, null);
      toolBar.addSeparator();
      toolBar.add(jBSalir, null);
      toolBar.addSeparator();
      toolBar.add(jBAyuda, null);
      toolBar.addSeparator();
    }
    
    /** Crea la barra de menus.  */
    private void barraMenu()
      {
        BarraDeMenu = new JMenuBar();
        MenuArchivo = new JMenu("Archivo");
        MenuEdicion = new JMenu("Edicion");        
        MenuImprimir = new JMenu("Imprimir");                
        MenuVentana = new JMenu("Ventana");
        MenuAyuda = new JMenu("Ayuda");
        // Menus appear on the bar left to right in the order they are added here.
        BarraDeMenu.add(MenuArchivo);
        BarraDeMenu.add(MenuEdicion);
        BarraDeMenu.add(MenuImprimir);        
        BarraDeMenu.add(MenuVentana);
        BarraDeMenu.add(MenuAyuda);
        // Each menu is registered under its own text; crearSubMenus looks them up by these same
        // strings, so changing a label here means changing those lookups too.
        Menus.put(MenuArchivo.getText(),MenuArchivo);
        Menus.put(MenuEdicion.getText(),MenuEdicion);
        Menus.put(MenuImprimir.getText(),MenuImprimir);
        Menus.put(MenuVentana.getText(),MenuVentana);
        Menus.put(MenuAyuda.getText(),MenuAyuda);
        // Must come after the registrations above, because crearSubMenus finds every menu through
        // getMenu.
        crearSubMenus();
      }
    
    /** Crea la barra de estatus.   */
    private void barraEstado()
      {
      BarraDeEstado.setPreferredSize(new Dimension(640,20));
      }
    
    /**
     * super is called first so registered window listeners still get the event; on WINDOW_CLOSING
     * the process exits without asking, unlike the Salir menu action and button, which confirm
     * first.
     */
    protected void processWindowEvent(WindowEvent e) {
      super.processWindowEvent(e);
      if(e.getID() == WindowEvent.WINDOW_CLOSING) {
          System.exit(0);
      }
    }
    
    public JDesktopPane getEscritorio() { return Escritorio; }
    
    /**
     * Looks up a top menu by its exact text; an unknown name returns null, and a null name makes
     * Hashtable throw NullPointerException.
     */
    public JMenu getMenu(String Menu) {
       return (JMenu)Menus.get(Menu);
      }
    
    /**
     * Creates an internal frame with the given flags, gives it a default 300x300 box at the
     * desktop's top-left corner and adds it to the desktop; it is not shown here, so callers set
     * its panel, resize it and call show.
     */
    public FrameInterno getNuevoFrameInterno(String Titulo,boolean Modificable,boolean Cerrable,boolean Maximizable,boolean Iconificable)
      {
        FrameInterno F = new FrameInterno(Titulo,Modificable,Cerrable,Maximizable,Iconificable);
        F.setBounds(0,0,300,300);
        // Passing an Integer as the constraint puts the frame in layer 2, above the desktop's
        // default layer 0 and below the palette layer 100.
        Inicio.getPrincipal().getEscritorio().add(F,new Integer(2));
        return F;
      }
    
    /**
     * Only constructs the modal frame; unlike getNuevoFrameInterno, nothing is sized or added to
     * the desktop here.
     */
    public FrameModal getNuevoFrameModal(String Titulo)
      {
       return new FrameModal(Titulo);
      }
    
    /**
     * The menu gets a new item on every call, but the action is recorded in Acciones only once, so
     * deshabilitarMenus reaches it once.
     */
    public void agregarMenu(JMenu MenuOrigen,Accion A)
      {
        MenuOrigen.add(A);
        if (!Acciones.contains(A)) Acciones.add(A);
      }
    
    /** Crea los submenus de mantenimiento.  */
    private void crearSubMenus()
      {
        // Agrega las acciones al menu principal de archivo 
        agregarMenu(getMenu("Archivo"),new Accion("Consultas")
        // Sobrecarga del metodo setValores para colocar sus propios valores
        {public void setValores() {
                   // Each entry below is an anonymous Accion: setValores fills the inherited flags
                   // and the Ancho by Alto size, and getPanel builds the panel. Entries and
                   // separators are added in source order, which sets the order of the menu. This
                   // one is 795x507 with all four flags false.
                   Cerrable = false;
                   Maximizable = false;
                   Iconificable = false;
                   Modificable = false;
                   Ancho = 795;
                   Alto = 507;
              }         	
           public PanelInterno getPanel() 
              { 
                // Para que cambie el cursor a reloj,  "esperar..."
                Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                // Only the wait cursor is set here, on the main frame, just before the panel is
                // built; this method does not restore the normal cursor.
                Inicio.getPrincipal().setCursor(hourglassCursor);
                return new Consultas(); 
              }
          });
        agregarMenu(getMenu("Archivo"),new Accion("Prestadas")
        // Sobrecarga del metodo setValores para colocar sus propios valores
        {public void setValores() {
                   // Same pattern as Consultas, with a 705x460 size.
                   Cerrable = false;
                   Maximizable = false;
                   Iconificable = false;
                   Modificable = false;
                   Ancho = 705;
                   Alto = 460;
              }         	
           public PanelInterno getPanel() 
              { 
                // Para que cambie el cursor a reloj,  "esperar..."
                Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                Inicio.getPrincipal().setCursor(hourglassCursor);
                return new Prestadas(); 
              }
          });
        
        // Separates the two panel entries from Salir in the Archivo menu.
        getMenu("Archivo").addSeparator();
        agregarMenu(getMenu("Archivo"),new Accion("Salir")
            // Sobrecarga del metodo setValores para colocar sus propios valores
            {public void setValores() 
               {            
        	        // Only Cerrable and the size are set; the other flags keep whatever values
        	        // Accion gives them.
        	        Cerrable = false;
                    Ancho = 386;
                    Alto = 79;
               }         	
             public PanelInterno getPanel() 
               { 
                // Asks for confirmation; on BOTON_SI the process exits, otherwise null is
                // returned, so this action never produces a panel.
                if ( Mensajes.Mensaje(Mensajes.TIPO_SI_NO,"¿Estas Seguro que deseas salir?","Advertencia")==Mensajes.BOTON_SI)
                 {
                   System.exit(0);
                 };
                 return null;
               }
           });
        // Agrega las acciones al menu principal de edicion
        getMenu("Edicion").addSeparator();
        agregarMenu(getMenu("Edicion"),new Accion("Estudios")
            // Sobrecarga del metodo setValores para colocar sus propios valores
            {public void setValores() {
            	       // Estudios, Formatos, Generos and Paises all set the four flags to false;
            	       // only the sizes differ, 570x350 here and 370x350 for the next three.
            	       Cerrable = false;
                       Maximizable = false;
                       Iconificable = false;
                       Modificable = false;
                       Ancho = 570;
                       Alto = 350;
                  }         	
             public PanelInterno getPanel() 
                { 
                  // Para que cambio el cursor a reloj,  "esperar..."
                  Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                  Inicio.getPrincipal().setCursor(hourglassCursor);
                  return new Estudios();
                }
           });
        agregarMenu(getMenu("Edicion"),new Accion("Formatos")
                // Sobrecarga del metodo setValores para colocar sus propios valores
                {public void setValores() {
                	          Cerrable = false;
                              Maximizable = false;
                              Iconificable = false;
                              Modificable = false;
                              Ancho = 370;
                              Alto = 350;
                         }         	
                 public PanelInterno getPanel() 
                    { // Para que cambio el cursor a reloj,  "esperar..."
                      Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                      Inicio.getPrincipal().setCursor(hourglassCursor);
                      return new Formatos();
                    }
                });
        agregarMenu(getMenu("Edicion"),new Accion("Generos")
                // Sobrecarga del metodo setValores para colocar sus propios valores
                {public void setValores() {
                	          Cerrable = false;
                              Maximizable = false;
                              Iconificable = false;
                              Modificable = false;
                              Ancho = 370;
                              Alto = 350;
                         }         	
                 public PanelInterno getPanel() 
                    { // Para que cambio el cursor a reloj,  "esperar..."
                      Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                      Inicio.getPrincipal().setCursor(hourglassCursor);
                      return new Generos();
                    }
                });
        agregarMenu(getMenu("Edicion"),new Accion("Paises")
                // Sobrecarga del metodo setValores para colocar sus propios valores
                {public void setValores() {
                	          Cerrable = false;
                              Maximizable = false;
                              Iconificable = false;
                              Modificable = false;
                              Ancho = 370;
                              Alto = 350;
                         }         	
                 public PanelInterno getPanel() 
                    { // Para que cambio el cursor a reloj,  "esperar..."
                      Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                      Inicio.getPrincipal().setCursor(hourglassCursor);
                      return new Paises();
                    }
                });
        // Separators isolate Videos from the catalog entries above and from anything added after
        // it.
        getMenu("Edicion").addSeparator();
        agregarMenu(getMenu("Edicion"),new Accion("Videos")
                // Sobrecarga del metodo setValores para colocar sus propios valores
                {public void setValores() {
                	          Cerrable = false;
                              Maximizable = false;
                              Iconificable = false;
                              Modificable = false;
                              // 907x547, the same size the Videos toolbar button applies.
                              Ancho = 907;
                              Alto = 547;
                         }         	
                 public PanelInterno getPanel() 
                    { // Para que cambio el cursor a reloj,  "esperar..."
                      Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                      Inicio.getPrincipal().setCursor(hourglassCursor);
                      return new Videos();
                    }
                });
        getMenu("Edicion").addSeparator();
        
        agregarMenu(getMenu("Imprimir"),new Accion("Alta de Reportes")
                // Sobrecarga del metodo setValores para colocar sus propios valores
                {public void setValores() {
                	        Cerrable = false;
                            Maximizable = false;
                            Iconificable = false;
                            Modificable = false;
                            // The two Imprimir entries differ only in size and panel: 560x540
                            // here, 572x470 for Imprimir Reportes.
                            Ancho = 560;
                            Alto = 540;
                       }         	
               public PanelInterno getPanel() 
                  { 
                    // Para que cambie el cursor a reloj,  "esperar..."
                    Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                    Inicio.getPrincipal().setCursor(hourglassCursor);
                    return new Reportes();
                  }
            });
        
         getMenu("Imprimir").addSeparator();
          agregarMenu(getMenu("Imprimir"),new Accion("Imprimir Reportes")
                //Sobrecarga del metodo setValores para colocar sus propios valores
                {public void setValores() {
                        Cerrable = false;
                        Maximizable = false;
                        Iconificable = false;
                        Modificable = false;
                        Ancho = 572;
                        Alto = 470;
                   }
               public PanelInterno getPanel() 
                  { // Para que cambie el cursor a reloj,  "esperar..."
                    Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                    Inicio.getPrincipal().setCursor(hourglassCursor);
                    return new ImprimirReportes();
                  }
            });
         
       getMenu("Imprimir").addSeparator();
         
        // Crear un submenu Apariencia
        JMenu Apariencia = new JMenu("Apariencia");
        // Apariencia is a submenu inside Ventana holding radio buttons rather than Accion entries,
        // so they are not recorded in Acciones and stay enabled after deshabilitarMenus.
        getMenu("Ventana").add(Apariencia);
        // Crea los radio buttons para Apariencia
        JRadioButton RBMetal = new JRadioButton("Metal");
        RBMetal.setActionCommand("Metal");
        JRadioButton RBWindows = new JRadioButton("Windows");
        RBWindows.setActionCommand("Windows");
        // Windows starts selected to match the look and feel the titled constructor requests.
        RBWindows.setSelected(true);
        JRadioButton RBMotif = new JRadioButton("Motif");
        RBMotif.setActionCommand("Motif");
        // For the skin entries the label and action command differ: Blue Metal sends MacOS, Mid
        // Night sends Netscape and Cougar sends Beos. RadioLFListener dispatches on the command,
        // so a label can change freely but a command must keep matching the listener's string.
        JRadioButton RBWin2000 = new JRadioButton("Crystal");
        RBWin2000.setActionCommand("Crystal");        
        JRadioButton RBWinXP = new JRadioButton("WinXP");
        RBWinXP.setActionCommand("WinXP");       
        JRadioButton RBMacOS = new JRadioButton("Blue Metal");
        RBMacOS .setActionCommand("MacOS");        
        JRadioButton RBNetscape = new JRadioButton("Mid Night");
        RBNetscape.setActionCommand("Netscape");        
        JRadioButton RBBeos = new JRadioButton("Cougar");
        RBBeos.setActionCommand("Beos"); 
        
        // Crear un Grupo de Botones para que solo uno quede seleccionado
        ButtonGroup LFGroup = new ButtonGroup();
        LFGroup.add(RBMetal);
        LFGroup.add(RBWindows);
        LFGroup.add(RBMotif);
        LFGroup.add(RBWin2000);
        LFGroup.add(RBWinXP);
        LFGroup.add(RBMacOS);
        LFGroup.add(RBNetscape);
        LFGroup.add(RBBeos);
        // preparar un listener para el conjunto de botones
        RadioLFListener RBListener = new RadioLFListener();
        // One shared listener serves all eight buttons and tells them apart only by action
        // command.
        RBMetal.addActionListener(RBListener);
        RBWindows.addActionListener(RBListener);
        RBMotif.addActionListener(RBListener);
        RBWin2000.addActionListener(RBListener);
        RBWinXP.addActionListener(RBListener);
        RBMacOS.addActionListener(RBListener);
        RBNetscape.addActionListener(RBListener);
        RBBeos.addActionListener(RBListener);
        
        //agregar botones al submenu Apariencia
        Apariencia.add(RBMetal);
        Apariencia.add(RBWindows);
        Apariencia.add(RBMotif);        
        // The separator splits the three built-in looks from the five skin themes below it.
        Apariencia.addSeparator();        
        Apariencia.add(RBWin2000);
        Apariencia.add(RBWinXP);
        Apariencia.add(RBMacOS);
        Apariencia.add(RBNetscape);
        Apariencia.add(RBBeos);
       
        getMenu("Ayuda").addSeparator();
        agregarMenu(getMenu("Ayuda"),new Accion("Acerca de")
            // Sobrecarga del metodo setValores para colocar sus propios valores
            {public void setValores() {
            	   // Iconificable is not set, so it keeps the value Accion gives it; the 400x239
            	   // size matches the Ayuda toolbar button.
            	   Cerrable = false;
                   Maximizable = false;
                   Modificable = false;
                   Ancho = 400;
                   Alto = 239;
               }         	
             public PanelInterno getPanel() 
                { // Para que cambie el cursor a reloj,  "esperar..."
                  Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
                  Inicio.getPrincipal().setCursor(hourglassCursor);
                  return new AcercaDe();
                }
            	
          });
        
        agregarMenu(getMenu("Ayuda"),new Accion("Carga Imagen")
            // Sobrecarga del metodo setValores para colocar sus propios valores
            {public void setValores() {
            	       Cerrable = false;
                       Maximizable = false;
                       Iconificable = false;
                       Modificable = false;
                       Ancho = 570;
                       Alto = 350;
                  }         	
             public PanelInterno getPanel() 
                { 
                   // Unlike the other panel entries, this getPanel does not switch to the wait
                   // cursor.
                   return new CargaImagenes();
                }
           });
      }
    
     /**
      * Returns the list itself, so changes made by a caller also change what deshabilitarMenus
      * disables.
      */
     public Vector getAcciones() { return Acciones; }
     
     /** Deshabilita los menus.   */
     public void deshabilitarMenus()
       {
        // Disables every action registered through agregarMenu; the toolbar buttons and the
        // Apariencia radio buttons are not in this list and stay enabled.
        Iterator I = Acciones.iterator();
        while (I.hasNext())
          ((Accion) I.next()).setEnabled(false);
       }    
     
     /**
      * Opens Videos directly rather than through an Accion: wait cursor on this frame, a new
      * internal frame with all four flags false, its panel, then a 907x547 size that replaces the
      * 300x300 default, and show. The frame stays at the desktop's top-left corner.
      */
     void jBVideos_actionPerformed(ActionEvent e) {
    	    Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
    	    setCursor(hourglassCursor);
		    // Each click builds a new internal frame; frames opened earlier are not reused.
		    FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Videos",false,false,false,false);
		    fi.setPanel(new Videos());
			fi.setSize(new Dimension(907, 547));
			fi.show();
    	 }


     void jBConsultas_actionPerformed(ActionEvent e) {
    	 
    	    Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
    	    setCursor(hourglassCursor);
		    // Same steps for Consultas at 795x507, the size the Consultas menu action also sets.
		    FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Consultas",false,false,false,false);
		    fi.setPanel(new Consultas());
			fi.setSize(new Dimension(795, 507));
			fi.show();
    	
     	 }


     void jBPrestadas_actionPerformed(ActionEvent e) {
    	    Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
    	    setCursor(hourglassCursor);
		    // Same steps for Prestadas, sized 795x507.
		    FrameInterno fi = Inicio.getPrincipal().getNuevoFrameInterno("Prestadas",false,false,false,false);
		    fi.setPanel(new Prestadas());
			fi.setSize(new Dimension(795, 507));
			fi.show();
    	 }
     
     
     void jBAyuda_actionPerformed(ActionEvent e) {
    	    Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
    	    setCursor(hourglassCursor);
		    // Same steps for the about panel, sized 400x239.
		    FrameInterno fi=Inicio.getPrincipal().getNuevoFrameInterno("Acerca De",false,false,false,false);
		    fi.setPanel(new AcercaDe());
			fi.setSize(new Dimension(400, 239));
			fi.show();
    	 }

     void jBSalir_actionPerformed(ActionEvent e) {
         // Same confirmation as the Salir menu action; any answer other than BOTON_SI leaves the
         // application running.
         if ( Mensajes.Mensaje(Mensajes.TIPO_SI_NO,"¿Estas Seguro que deseas salir?","Advertencia")==Mensajes.BOTON_SI)
         {
           System.exit(0);
         };
    	 }
     
     
     /**
      * Builds the same layout but skips the title, icon, look and feel, desktop manager, centering
      * and setVisible, so the caller must size, place and show the frame.
      */
     public Principal() {
       // jbInit adds Escritorio to the content pane, so it must exist first.
       Escritorio = new JDesktopPane();
       try {
         jbInit();
       }
       catch(Exception e) {
         // Errors are printed with their stack trace and the partly built frame is kept.
         e.printStackTrace();
       }
     }
     
   /**
    * Switches the look and feel from the Apariencia radio buttons. The first three commands
    * install a built-in look and feel class; the other five load a theme pack zip, make it the
    * current skin and install a new SkinLookAndFeel. An unknown command matches no branch and
    * changes nothing.
    */
   class RadioLFListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e) {
            try
            {   
                // Commands are compared ignoring case.
                if(e.getActionCommand().equalsIgnoreCase("Metal"))
                    {     
                	  UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
                	  // Refreshes the whole component tree under the main frame, including
                	  // internal frames on its desktop; windows that are not inside this frame are
                	  // not touched.
                	  SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
                    }
                else if(e.getActionCommand().equalsIgnoreCase("Windows"))
                    {   
                       UIManager.setLookAndFeel("com.sun.java.swing.plaf." +"windows.WindowsLookAndFeel");
                       SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
                    }
                else if(e.getActionCommand().equalsIgnoreCase("Motif"))
                    {  	
                	  UIManager.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel"); 
                	  SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
                    }
                else if(e.getActionCommand().equalsIgnoreCase("Crystal"))
                	{       		
                		// The relative Temas path is passed to loadThemePack unchanged; if loading
                		// throws, the later steps are skipped, the catch prints the message and
                		// the current look stays even though the new radio button is already
                		// selected.
                		theSkinToUse = SkinLookAndFeel.loadThemePack("Temas/crystal2themepack.zip");
                		SkinLookAndFeel.setSkin(theSkinToUse);
                		UIManager.setLookAndFeel(new SkinLookAndFeel());
        				SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
                	}
                else if(e.getActionCommand().equalsIgnoreCase("WinXP"))
                	{
                		theSkinToUse = SkinLookAndFeel.loadThemePack("Temas/silverLunaXPthemepack.zip");
                		SkinLookAndFeel.setSkin(theSkinToUse);
                		UIManager.setLookAndFeel(new SkinLookAndFeel());  				
                		SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
                	}
                else if(e.getActionCommand().equalsIgnoreCase("MacOS"))
                	{
                		// Same three steps as the other skin branches, with the blue metal theme
                		// pack.
                		theSkinToUse = SkinLookAndFeel.loadThemePack("Temas/blueMetalthemepack.zip");
                		SkinLookAndFeel.setSkin(theSkinToUse);
                		UIManager.setLookAndFeel(new SkinLookAndFeel());
                		SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
                	}
                else if(e.getActionCommand().equalsIgnoreCase("Netscape"))
	                {
	            		theSkinToUse = SkinLookAndFeel.loadThemePack("Temas/midnightthemepack.zip");
	            		SkinLookAndFeel.setSkin(theSkinToUse);
	            		UIManager.setLookAndFeel(new SkinLookAndFeel());
	            		SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
	                }
                else if(e.getActionCommand().equalsIgnoreCase("Beos")){
                	// Last branch; the Cougar label sends the Beos command handled here.
                	theSkinToUse = SkinLookAndFeel.loadThemePack("Temas/cougarthemepack.zip");
                	SkinLookAndFeel.setSkin(theSkinToUse);
                	UIManager.setLookAndFeel(new SkinLookAndFeel());
    				SwingUtilities.updateComponentTreeUI(Inicio.getPrincipal());
                }
               
            }
            catch(Exception E) { System.out.println("Exepcion: "+E.getMessage()); }
        }
    }
}
