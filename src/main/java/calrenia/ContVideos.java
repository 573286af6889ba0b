/*
 * Shows a splash window at start-up, allows only one running copy, and hands over to Inicio.main
 * after a pause. main builds the window, whose constructor first binds a ServerSocket on port 1337
 * held in a static field. If binding or building fails, a notice is shown and the process exits.
 * starPausa then starts a 15-second Swing Timer. Its first firing, through actionPerformed, stops
 * the timer, disposes the window and calls Inicio.main with -d2.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.ServerSocket;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.JWindow;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

public class ContVideos extends JWindow implements ActionListener {
   	private BorderLayout borderLayout1  = new BorderLayout();
   	private JPanel PanelNorte  = new JPanel();
   	private JPanel PanelCentro  = new JPanel();
   	private JLabel jLabel1  = new JLabel();
   	private JLabel lLogo;
   	private JLabel jLabel2;
   	private JLabel jLabel3  = new JLabel();
   	private TitledBorder titledBorder1;
   	private JTextPane jTextPane1  = new JTextPane();
    private Timer pasoTimer; 
    private String[] arg = {"-d2"};
    private Mensajes msg;
    /**
     * Held in a static field for the life of the process, so the port stays bound and a second
     * copy fails to bind it.
     */
    private static ServerSocket SERVER_SOCKET; 
                                  
    //Construct the frame
  	public ContVideos(){ 
    	// The catch covers initialize too, so any failure while building the window also ends in
    	// the running-already notice and exit status 0.
    	try
    	{
            SERVER_SOCKET = new ServerSocket(1337);
            System.out.println("Primer Instancia");
               
      	 initialize();
    	}
    	catch (Exception e)
    	{   
            System.out.println("Otra Instancia Corriendo");
            System.out.println(e.getMessage());
            System.out.println(e.getStackTrace());
            e.printStackTrace();
            Mensajes.Mensaje(Mensajes.TIPO_INFORMACION, "EL SISTEMA YA SE ENCUENTRA EN EJECUCIÓN", "PRECAUCIÓN");
            e.printStackTrace();
            System.exit(0); 
    	} 
    }
    

    /**
     * Stopping the repeating Timer first means Inicio.main is called only once.
     */
    public void actionPerformed(ActionEvent e) {
        stopPausa(); 
         this.dispose();
         System.out.println("Llama Inicio");
         Inicio.main(arg);
    }
 
    /**
     * Creates the timer on the first call. Later calls restart it only when it is stopped, so a
     * second call does not add another timer.
     */
    public void starPausa(){  
        if (pasoTimer == null){
            pasoTimer = new Timer(15000, this);
            pasoTimer.start();
        }else if (!pasoTimer.isRunning()){
                pasoTimer.restart();      
        }
    }
 
    /**
     * pasoTimer is created only in starPausa, so this must be called after it.
     */
    public void stopPausa(){
        pasoTimer.stop(); 
    }
 
    public static void main(String[] args) {
        ContVideos contVideos1 = new ContVideos();
        contVideos1.starPausa();
    }
    
    /**
     * PanelCentro has a null layout, so its children are placed by setBounds. The image spans x 6
     * to 213 and the text pane 213 to 361, inside the 365 px window.
     */
    private void initialize() throws Exception{
    	titledBorder1 = new TitledBorder("");
    	Cursor hourglassCursor = new Cursor(java.awt.Cursor.WAIT_CURSOR);
    	this.setCursor(hourglassCursor);
    	this.getContentPane().setLayout( borderLayout1 );
  		jLabel1.setFont(new java.awt.Font( "SansSerif", Font.BOLD, 17) );
    	jLabel1.setForeground( Color.blue);
    	jLabel1.setBorder(BorderFactory.createLoweredBevelBorder());
    	jLabel1.setPreferredSize( new Dimension(150,27 ));
    	jLabel1.setText("Ejemplo Sistemas");
    	Icon logo =  new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Camara.jpg"));
    	lLogo = new JLabel(logo);
    	lLogo.setPreferredSize( new Dimension(40,40 ));
    	PanelCentro.setLayout(null);
    	Icon logos =  new ImageIcon(Inicio.class.getClassLoader().getResource("Imagenes/Videos3.jpg"));
    	jLabel2 = new JLabel(logos);
    	jLabel2.setBounds(new Rectangle(6, 22, 207, 154));
    	jLabel3.setFont(new java.awt.Font("SansSerif", Font.BOLD, 17));
    	jLabel3.setForeground(new Color(178, 0, 0));
    	jLabel3.setBorder(BorderFactory.createRaisedBevelBorder());
    	jLabel3.setPreferredSize( new Dimension(160,27 ));
    	jLabel3.setHorizontalAlignment(JLabel.CENTER);
    	jLabel3.setText("Control de Videos");
    	jTextPane1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    	jTextPane1.setForeground( Color.blue);
    	jTextPane1.setOpaque(false);
    	jTextPane1.setText("Sistema de control de Videoteca personal        Copyright                   Ejemplo Sistemas,               2012 ©         Version 4.5" );	
    	jTextPane1.setBounds(new Rectangle(213, 23, 148, 151));       
    	this.getContentPane().add(PanelNorte,  BorderLayout.NORTH);
    	this.getContentPane().add(PanelCentro,  BorderLayout.CENTER);
    	PanelCentro.add(jLabel2, null);
    	PanelCentro.add(jTextPane1, null);
      
        
        
    	PanelNorte.add(lLogo,null);
    	PanelNorte.add(jLabel1,null);  
    	PanelNorte.add(jLabel3,null);  
    	this.setSize(new Dimension(365,239));
     
        //Center the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        // Example: on a 1366x768 screen the 365x239 window is placed at x (1366-365)/2 = 500 and y
        // (768-239)/2 = 264. Sizes larger than the screen are clamped first, giving 0.
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);       
  		this.setVisible(true);
  	}

   
}
