/*
 * Provides a one-time setup window that collects a MySQL server address, database name, user and
 * password, saves them to a file, and then builds and fills the application's database. The Crea
 * Conexión handler writes one comma-separated line to the file conexion: the server as typed, then
 * the Cripto-encrypted database name, user and password. The Crea Base handler opens a JDBC
 * connection, stores it in cn, and calls creaCalreNia, creaTablas and cargaDatos in that order.
 * Each of those sends its SQL through runQuery on that shared connection. The three buttons are
 * enabled one at a time so the steps run in sequence, and SALIR ends the process.
 */
package calrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Aqui se pone la aplicacion para que sea manejable desde otros lados, al ser JFrame una aplicación corre sola, al ser JPanel
 * se agrega a un frmFrame.
 */
public class CargaInicio extends JFrame{

	/**
	 * Every component field starts null and is built on the first call to its getter, which
	 * returns the same instance afterwards. The action handlers read Servidor, Base, Usuario and
	 * Clave directly, so they depend on getPanelDatos having run during initialize.
	 */
	private JPanel PanelBotones = null;
	private JButton jBConex = null;
	private JButton jBBase = null;
	private JButton jBSalir = null;
	private JPanel PanelDatos = null;
	private JLabel jLServidor = null;
	/**
	 * Its text is used twice without encryption: as the first field of the conexion line and as
	 * the host part of the JDBC URL.
	 */
	private JTextField Servidor = null;
	private JLabel jLBase = null;
	private JTextField Base = null;
	private JLabel jLUser = null;
	private JTextField Usuario = null;
	private JLabel jLClave = null;
	/**
	 * Read through getPassword, which returns a char array; both handlers copy it into a String
	 * before using it.
	 */
	private JPasswordField Clave = null;
	private JLabel jLBlanco = null;
	private JLabel jLMensaje = null;
	private JLabel jLMensaje2 = null;
	private JLabel jLMensaje3 = null;
	private JLabel jLBlanco2 = null;
	private JLabel jLMensaje4 = null;
	private JLabel jLMensaje5 = null;
	/**
	 * Only used inside jBConex_ActionEvent to write the conexion file; it is reassigned on each
	 * click.
	 */
	private FileOutputStream fGraba;
	/**
	 * Shared connection: assigned in jBBase_ActionEvent and read by runQuery for every statement.
	 * The USE sent through it in creaCalreNia sets the default database that the later unqualified
	 * statements rely on.
	 */
	private Connection cn;

	public CargaInicio(){
		super("Carga Datos - Estudio Ejemplo");
		// The window icon comes from Inicio; resizing is turned off because the layout is built
		// for the fixed size set in initialize.
		this.setIconImage(Inicio.getImagen());
		this.setResizable(false);
		// Runs after the title and icon are set, so the panels are built and the window is
		// positioned before the caller shows it.
		initialize();
	}
 
	private void initialize() {
		this.setLayout(new BorderLayout());
		// Fixed size of 670 by 500 pixels; with resizing disabled, this is the size the window
		// keeps.
		this.setSize(new Dimension(670, 500));
		this.add(getPanelBotones(), BorderLayout.SOUTH);
		this.add(getPanelDatos(), BorderLayout.CENTER);
		// Se centra y ajusta el frmFrame
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// getSize returns a new Dimension, so the clamping below only changes the position that is
		// computed, never the window's real size.
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height) 
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width) 
			frameSize.width = screenSize.width;
		// Centers the window. Example: on a 1920x1080 screen, (1920-670)/2 = 625 and (1080-500)/2
		// = 290. On a 640x480 screen, the clamped size gives (0, 0), so the top-left corner stays
		// visible.
		this.setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 2); 
	}

	private JPanel getPanelBotones() {
		// Built once; later calls return the same panel.
		if (PanelBotones == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 2;
			gridBagConstraints2.gridy = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			PanelBotones = new JPanel();
			PanelBotones.setLayout(new GridBagLayout());
			// A default GridBagConstraints has relative gridx and gridy, so this first button
			// lands in cell (0,0). The other two are placed explicitly at columns 1 and 2 of row
			// 0.
			PanelBotones.add(getJBConex(), new GridBagConstraints());
			PanelBotones.add(getJBBase(), gridBagConstraints1);
			PanelBotones.add(getJBSalir(), gridBagConstraints2);
		}
		return PanelBotones;
	}

	private JButton getJBConex() {
		if (jBConex == null) {
			jBConex = new JButton();
			jBConex.setText("Crea Conexión");
			jBConex.setPreferredSize(new Dimension(120, 26));
			// The anonymous listener only forwards to jBConex_ActionEvent, which keeps the handler
			// logic in a named method.
			jBConex.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jBConex_ActionEvent(e);
				}});
		}
		return jBConex;
	}

	private JButton getJBBase() {
		if (jBBase == null) {
			jBBase = new JButton();
			jBBase.setText("Crea Base");
			// Stays disabled until jBConex_ActionEvent has written the conexion file without
			// error.
			jBBase.setEnabled(false);
			jBBase.setPreferredSize(new Dimension(120, 26));
			jBBase.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jBBase_ActionEvent(e);
				}});
		}
		return jBBase;
	}

	private JButton getJBSalir() {
		if (jBSalir == null) {
			jBSalir = new JButton();
			jBSalir.setText("SALIR");
			// Enabled only after jBBase_ActionEvent has finished creating the database.
			jBSalir.setEnabled(false);
			jBSalir.setPreferredSize(new Dimension(120, 26));
			jBSalir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// An Inicio is constructed first and its constructor runs, but System.exit(0)
					// then ends the JVM right away, closing every window of the process.
					new Inicio();
					System.exit(0);
				}});
		}
		return jBSalir;
	}

	private JPanel getPanelDatos() {
		// Labels sit in column 0 and inputs in column 1 for rows 0 to 3. Row 4 and row 8 hold
		// blank spacer labels, and rows 5 to 10 hold instruction text. The constraints are
		// declared from the bottom row up, but position depends only on gridx and gridy, not on
		// declaration or add order.
		if (PanelDatos == null) {
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 0;
			gridBagConstraints28.anchor = GridBagConstraints.CENTER;
			// The wide gridwidth and CENTER anchor let this last message span the row and sit
			// centered, unlike the other messages, which are anchored NORTHWEST.
			gridBagConstraints28.gridwidth = 15;
			gridBagConstraints28.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints28.gridy = 10;
			jLMensaje5 = new JLabel();
			jLMensaje5.setText("Al finalizar presione el botón  SALIR y vuelva a "
					+ "correr la aplicación  =D");
			jLMensaje5.setForeground(Color.blue);
			jLMensaje5.setFont(new Font("Dialog", Font.BOLD, 12));
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints27.gridwidth = 2;
			gridBagConstraints27.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints27.gridy = 9;
			jLMensaje4 = new JLabel();
			jLMensaje4.setText("Este paso es unico al inicio del sistema y permite"
					+ " obtener acceso al MySQL y crea la Base de Datos para los Videos");
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 0;
			gridBagConstraints26.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints26.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints26.gridy = 8;
			jLBlanco2 = new JLabel();
			jLBlanco2.setText("");
			// An empty label with a preferred height of 16 reserves a blank row between the input
			// fields and the instructions.
			jLBlanco2.setPreferredSize(new Dimension(50, 16));
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.gridwidth = 2;
			gridBagConstraints25.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints25.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints25.gridy = 7;
			jLMensaje3 = new JLabel();
			jLMensaje3.setText("Despues de tener los datos correctos precione el botón "
					+ "\"Crea Conexión\" y despues el de \"Crea Base\"");
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 0;
			gridBagConstraints24.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints24.gridwidth = 21;
			gridBagConstraints24.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints24.gridy = 6;
			jLMensaje2 = new JLabel();
			jLMensaje2.setText("Escriba el Usuario y la Clave para obtener acceso "
					+ "al  MySQL, la Base de Datos debe ser similar a  CALRENIA.");
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.gridwidth = 2;
			gridBagConstraints23.gridheight = 1;
			gridBagConstraints23.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints23.insets = new Insets(5, 5, 0,0);
			gridBagConstraints23.gridy = 5;
			jLMensaje = new JLabel();
			jLMensaje.setText("Coloque la dirección IP en el SERVIDOR si usted tiene instalado"
					+ " el MySQL en su misma maquina deje el localhost.");
			jLMensaje.setToolTipText("");
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints22.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints22.gridy = 4;
			jLBlanco = new JLabel();
			jLBlanco.setText("");
			jLBlanco.setPreferredSize(new Dimension(50, 16));
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			// weightx 1.0 gives column 1 the extra horizontal space, so the labels in column 0
			// stay at their natural width. The same pattern is used for the Usuario and Base
			// fields.
			gridBagConstraints21.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints21.gridy = 3;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints21.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints21.gridx = 1;
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints20.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints20.gridy = 3;
			jLClave = new JLabel();
			jLClave.setText("Clave DB:");
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints19.gridy = 2;
			gridBagConstraints19.weightx = 1.0;
			gridBagConstraints19.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints19.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints19.gridx = 1;
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints18.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints18.gridy = 2;
			jLUser = new JLabel();
			jLUser.setText("Usuario:");
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints17.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints17.gridx = 1;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints16.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints16.gridy = 1;
			jLBase = new JLabel();
			jLBase.setText("Base de Datos:");
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints15.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints15.gridx = 1;
			// The server field alone spans two columns; the other inputs span one.
			gridBagConstraints15.gridwidth = 2;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints14.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints14.gridy = 0;
			jLServidor = new JLabel();
			jLServidor.setText("Servidor:");
			PanelDatos = new JPanel();
			PanelDatos.setLayout(new GridBagLayout());
			// Each label and its field share a gridy, so they line up on the same row.
			PanelDatos.add(jLServidor, gridBagConstraints14);
			PanelDatos.add(getServidor(), gridBagConstraints15);
			PanelDatos.add(jLBase, gridBagConstraints16);
			PanelDatos.add(getBase(), gridBagConstraints17);
			PanelDatos.add(jLUser, gridBagConstraints18);
			PanelDatos.add(getUsuario(), gridBagConstraints19);
			PanelDatos.add(jLClave, gridBagConstraints20);
			PanelDatos.add(getClave(), gridBagConstraints21);
			PanelDatos.add(jLBlanco, gridBagConstraints22);
			PanelDatos.add(jLMensaje, gridBagConstraints23);
			PanelDatos.add(jLMensaje2, gridBagConstraints24);
			PanelDatos.add(jLMensaje3, gridBagConstraints25);
			PanelDatos.add(jLBlanco2, gridBagConstraints26);
			PanelDatos.add(jLMensaje4, gridBagConstraints27);
			PanelDatos.add(jLMensaje5, gridBagConstraints28);
		}
		return PanelDatos;
	}

	private JTextField getServidor() {
		if (Servidor == null) {
			Servidor = new JTextField();
			Servidor.setText("localhost");
			Servidor.setPreferredSize(new Dimension(200, 20));
			// GridBagLayout falls back to minimum sizes when space is short; setting the minimum
			// equal to the preferred size keeps the field 200 pixels wide instead of collapsing
			// it.
			Servidor.setMinimumSize(Servidor.getPreferredSize());
		}
		return Servidor;
	}

	private JTextField getBase() {
		if (Base == null) {
			Base = new JTextField();
			// The default name; creaCalreNia drops and recreates whatever name is here.
			Base.setText("calrenia");
			Base.setPreferredSize(new Dimension(200, 20));
			Base.setMinimumSize(Base.getPreferredSize());
		}
		return Base;
	}

	private JTextField getUsuario() {
		if (Usuario == null) {
			Usuario = new JTextField();
			Usuario.setPreferredSize(new Dimension(200, 20));
			Usuario.setMinimumSize(Usuario.getPreferredSize());
		}
		return Usuario;
	}

	private JPasswordField getClave() {
		if (Clave == null) {
			Clave = new JPasswordField();
			// The password field is half as wide as the other inputs; its minimum is pinned for
			// the same reason.
			Clave.setPreferredSize(new Dimension(100, 20));
			Clave.setMinimumSize(Clave.getPreferredSize());
		}
		return Clave;
	}

	private void jBConex_ActionEvent(ActionEvent e) {
		// Builds the text server,enc(base),enc(user),enc(password), using Cripto.encriptar for the
		// last three. Only the server is stored as typed.
		String sClave="";
		String cve="";
		String linea="";
		linea=Servidor.getText()+",";
		cve=Cripto.encriptar(Base.getText());
		linea=linea+cve+",";
		cve="";
		cve=Cripto.encriptar(Usuario.getText());
		linea=linea+cve+",";
		cve="";
		// getPassword is called twice and the length comes from the first call. The do-while needs
		// the ind>0 guard because its body runs at least once, and c[0] on an empty password would
		// throw. Example: for "ab", ind is 2 and sClave becomes "a" and then "ab".
		int ind=Clave.getPassword().length;
		int x=0;
		char[] c=Clave.getPassword();
		sClave="";
		if(ind>0){
			do{
				sClave=sClave+c[x];
				++x;
	        }while(x<ind);
	    }
		cve=Cripto.encriptar(sClave);
		linea=linea+cve;
		// A relative name, so the file is created in the process's working directory, and any
		// earlier file of that name is overwritten.
		String arch="conexion";
		try{
			fGraba=new FileOutputStream(arch);
			// String.getBytes without a charset encodes with the platform default charset.
			byte[] grabar=linea.getBytes();
			fGraba.write(grabar);
			fGraba.close();
			// The success message appears only after write and close have both returned without
			// throwing.
			JOptionPane.showMessageDialog(this,"Finalizo de Grabar la Conexión",
					"Aviso",JOptionPane.INFORMATION_MESSAGE);		
		}catch(Exception ex){
			System.out.println("Graba File: " + ex.getMessage().toString());
			JOptionPane.showMessageDialog(this,"Error al Grabar la Conexión",
					"Error",JOptionPane.ERROR_MESSAGE);
			// Returning here leaves Crea Conexión enabled and Crea Base disabled, so the user can
			// correct the fields and try again.
			return;
		} 
		// The buttons form a one-way sequence: Crea Conexión, then Crea Base, then SALIR. The next
		// one is enabled only once the file is written.
		jBConex.setEnabled(false);
		jBBase.setEnabled(true);
	}

	private void jBBase_ActionEvent(ActionEvent e) {
		String sClave="";
		String sConexion="jdbc:mysql://";
		// The URL names the test database only to open the session; creaCalreNia switches to the
		// chosen database with USE.
		sConexion=sConexion+Servidor.getText()+"/test?user=";
		sConexion=sConexion+Usuario.getText()+"&password=";
		int ind=Clave.getPassword().length;
		int x=0;
		char[] c=Clave.getPassword();
		sClave="";
		if(ind>0){
			do{
				sClave=sClave+c[x];
				++x;
	        }while(x<ind);
	    }
		try{
			// The password travels in the URL, so characters such as & or % are encoded.
			sConexion=sConexion+URLEncoder.encode(sClave,StandardCharsets.UTF_8);
			// Loading the driver class makes it register itself with DriverManager before
			// getConnection looks for a driver matching jdbc:mysql.
			Class.forName("com.mysql.jdbc.Driver").newInstance();
			// If this throws, cn keeps its earlier value, which is null on the first click, and
			// the failure shows up in creaCalreNia.
			cn = DriverManager.getConnection(sConexion);
		}catch(Exception er){
			// The error is only printed, and the method continues; creaCalreNia's first runQuery
			// fails, it returns false, and the error dialog appears.
			er.printStackTrace();
	    }
		// The order matters: database, then tables, then rows. If the database cannot be made (no
		// connection, or no rights), nothing else runs and Crea Conexión is offered again.
		// Otherwise each step catches and prints its own errors.
		if(!creaCalreNia()){
			JOptionPane.showMessageDialog(this,"No se pudo crear la Base de Datos",
					"Error",JOptionPane.ERROR_MESSAGE);
			jBConex.setEnabled(true);
			return;
		}
		// Runs only after creaCalreNia has returned true, so the USE statement has already
		// selected the new database.
		creaTablas();
		// Must follow creaTablas, because the INSERT statements need the tables to exist.
		cargaDatos();
		JOptionPane.showMessageDialog(this,"Finalizo de Crear la Base de Datos",
				"Aviso",JOptionPane.INFORMATION_MESSAGE);		
		// Crea Base is disabled after one successful run, so SALIR is the only enabled button and
		// Crea Conexión stays off.
		jBBase.setEnabled(false);
		jBSalir.setEnabled(true);
	}

	private boolean creaCalreNia() {
		// Se duplican los acentos graves para que el nombre quede como un solo identificador
		String base=Base.getText().replace("`","``");
		try{
			// Any existing database with this name is removed together with all its tables and
			// rows before it is created again.
			String sCommand="DROP DATABASE IF EXISTS `"+base+"`;";
			runQuery(sCommand);
			// The character set and collation sit inside MySQL's versioned comment form, which the
			// server runs only when its version is new enough.
			sCommand="CREATE DATABASE `"+base+"` /*!40100 DEFAULT CHARACTER SET "+
			"latin1 COLLATE latin1_spanish_ci */;";
			runQuery(sCommand);
			// USE makes this database the connection's default, so the unqualified CREATE TABLE
			// and INSERT statements that follow land in it. That is why creaCalreNia must run
			// before creaTablas and cargaDatos.
			sCommand="USE `"+base+"`;";
			runQuery(sCommand);
			// Returning true tells jBBase_ActionEvent that the database exists and is selected on
			// cn.
			return true;
		}catch (Exception ex){
			System.out.println("Error Creando: " + ex.getMessage().toString());
			// Any failure of the three statements, whether from runQuery or from a null cn, is
			// reported as false instead of being thrown.
			return false;
		}
	}

	private void creaTablas() {
		// The lookup tables estudios, formatos, generos and paises are created before videos,
		// because videos gets foreign keys that point at them.
		String sCommand="CREATE TABLE `estudios` (";
		sCommand=sCommand+"`Id` int(4) NOT NULL auto_increment,";
		sCommand=sCommand+"`Estudio` varchar(250) collate "+
					"latin1_spanish_ci NOT NULL default '',";
		sCommand=sCommand+"`Imagen` varchar(250) collate latin1_spanish_ci default NULL,";
		sCommand=sCommand+"`Foto` longblob,";
		sCommand=sCommand+"PRIMARY KEY  (`Id`)";
		sCommand=sCommand+") ENGINE=InnoDB DEFAULT CHARSET=latin1 COLLATE=latin1_spanish_ci ";
		sCommand=sCommand+"COMMENT='Estudios Cinematograficos';";
		// Every statement shares one try block, so the first failure skips the remaining CREATE
		// and ALTER statements and is only printed.
		try{
			runQuery(sCommand);
			sCommand="CREATE TABLE `formatos` (";
			sCommand=sCommand+"`Id` int(4) NOT NULL auto_increment,";
			sCommand=sCommand+"`Formato` varchar(50) collate latin1_spanish_ci NOT NULL default '',";
			sCommand=sCommand+"PRIMARY KEY  (`Id`)";
			sCommand=sCommand+") ENGINE=InnoDB DEFAULT CHARSET=latin1 ";
			sCommand=sCommand+"COLLATE=latin1_spanish_ci COMMENT='Formatos de los Videos';";
			runQuery(sCommand);
			sCommand="CREATE TABLE `generos` (";
			sCommand=sCommand+"`Id` int(4) NOT NULL auto_increment,";
			sCommand=sCommand+"`Genero` varchar(100) collate latin1_spanish_ci NOT NULL default '',";
			sCommand=sCommand+"PRIMARY KEY  (`Id`)";
			sCommand=sCommand+") ENGINE=InnoDB DEFAULT CHARSET=latin1 ";
			sCommand=sCommand+"COLLATE=latin1_spanish_ci COMMENT='Generos de las Peliculas';";
			runQuery(sCommand);
			sCommand="CREATE TABLE `paises` (";
			sCommand=sCommand+"`Id` int(4) NOT NULL auto_increment,";
			sCommand=sCommand+"`Pais` varchar(100) collate latin1_spanish_ci NOT NULL default '',";
			sCommand=sCommand+"PRIMARY KEY  (`Id`)";
			sCommand=sCommand+") ENGINE=InnoDB DEFAULT CHARSET=latin1 ";
			sCommand=sCommand+"COLLATE=latin1_spanish_ci COMMENT='Paises Productores de Peliculas';";
			runQuery(sCommand);
			// videos.Id is unsigned, but the four reference columns Estudio, Genero, Pais and
			// Formato are plain int(4) like the Id columns they point to. InnoDB requires the same
			// type on both sides of a foreign key.
			sCommand="CREATE TABLE `videos` (";
			sCommand=sCommand+"`Id` int(4) unsigned NOT NULL auto_increment,";
			sCommand=sCommand+"`Titulo` varchar(250) collate latin1_spanish_ci NOT NULL default '',";
			sCommand=sCommand+"`TituloOriginal` varchar(250) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`IdiomaEsp` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`IdiomaIng` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`IdiomaOtr` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`SubEsp` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`SubIng` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`SubOtr` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`Duracion` int(4) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`Year` int(4) NOT NULL default '2005',";
			sCommand=sCommand+"`Rating` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`Actores` varchar(250) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`Director` varchar(100) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`Productor` varchar(100) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`Estudio` int(4) NOT NULL default '0',";
			sCommand=sCommand+"`Clasificacion` varchar(10) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`Genero` int(4) NOT NULL default '0',";
			sCommand=sCommand+"`Pais` int(4) NOT NULL default '0',";
			sCommand=sCommand+"`Formato` int(4) NOT NULL default '0',";
			sCommand=sCommand+"`NumMedios` smallint(6) unsigned NOT NULL default '1',";
			sCommand=sCommand+"`Region` tinyint(3) unsigned NOT NULL default '4',";
			sCommand=sCommand+"`Original` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`Sinopsis` varchar(250) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`Imagen` varchar(250) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`Prestada` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`Nombre` varchar(250) collate latin1_spanish_ci default NULL,";
			sCommand=sCommand+"`Fecha` date default NULL,";
			sCommand=sCommand+"`Estatus` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"`Foto` longblob,";
			sCommand=sCommand+"`Pel3D` tinyint(3) unsigned NOT NULL default '0',";
			sCommand=sCommand+"PRIMARY KEY  (`Id`),";
			// These indexes on the four reference columns can serve as the indexes that InnoDB
			// needs for the foreign keys added next.
			sCommand=sCommand+"KEY `Genero` (`Genero`),";
			sCommand=sCommand+"KEY `Estudio` (`Estudio`),";
			sCommand=sCommand+"KEY `Pais` (`Pais`),";
			sCommand=sCommand+"KEY `Formato` (`Formato`)";
			sCommand=sCommand+") ENGINE=InnoDB DEFAULT CHARSET=latin1 ";
			sCommand=sCommand+"COLLATE=latin1_spanish_ci COMMENT='Control de Videos';";
			runQuery(sCommand);
			// The keys are added in a separate ALTER after all four lookup tables exist;
			// ENGINE=InnoDB on both sides is what makes MySQL enforce them.
			sCommand="ALTER TABLE `videos`";
			sCommand=sCommand+"ADD FOREIGN KEY (`Formato`) REFERENCES `formatos` (`Id`),";
			sCommand=sCommand+"ADD FOREIGN KEY (`Genero`) REFERENCES `generos` (`Id`),";
			sCommand=sCommand+"ADD FOREIGN KEY (`Estudio`) REFERENCES `estudios` (`Id`),";
			sCommand=sCommand+"ADD FOREIGN KEY (`Pais`) REFERENCES `paises` (`Id`);";
			runQuery(sCommand);
			// reportes has no foreign keys, so it can be created last without depending on the
			// other tables.
			sCommand="CREATE TABLE `reportes` (";
			sCommand=sCommand+"`Id` int(4) unsigned NOT NULL auto_increment,";
			sCommand=sCommand+"`Descripcion` varchar(250) collate latin1_spanish_ci NOT NULL default '',";
			sCommand=sCommand+"`Nombre` varchar(100) collate latin1_spanish_ci NOT NULL default '',";
			sCommand=sCommand+"`Ubicacion` varchar(250) collate latin1_spanish_ci NOT NULL default '',";
			sCommand=sCommand+"`Estudio` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Clasificacion` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Genero` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Pais` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Formato` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Region` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Original` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Prestados` smallint(6) NOT NULL default '0',";
			sCommand=sCommand+"`Estatus` smallint(6) NOT NULL default '1',";
			sCommand=sCommand+"PRIMARY KEY  (`Id`)";
			sCommand=sCommand+") ENGINE=InnoDB DEFAULT CHARSET=latin1 ";
			sCommand=sCommand+"COLLATE=latin1_spanish_ci COMMENT='Reportes del Sistema';";
			runQuery(sCommand);
		}catch(Exception ex){
			// Only the message is printed; jBBase_ActionEvent goes on to cargaDatos and still
			// shows its success dialog.
			System.out.println("Error Tablas: " + ex.getMessage().toString());
		}
	}

	private void cargaDatos() {
		String sCommand="";
		try{	
			// Ids are given explicitly so each lookup row keeps a fixed number; after these rows
			// the table's auto_increment continues above the largest Id, 31 for estudios. Image
			// paths are stored as literal text, with an empty string where there is no image.
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (1,'20th Century Fox',"+
					"'C:/CalreNia/Estudios/foxlogo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (2,'Amblin Entertainment'"+
					",'C:/CalreNia/Estudios/amblin_entertainment_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (3,'Artisan','');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (4,'Columbia Pictures',"+
					"'C:/CalreNia/Estudios/columbia_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (5,'DreamWorks',"+
					"'C:/CalreNia/Estudios/dreamworks_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (6,'Hollywood Pictures',"+
					"'C:/CalreNia/Estudios/hollywood_pictures_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (7,'Leopard Entertainmen',"+
					"'');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (8,'Lucas Film LTD',"+
					"'C:/CalreNia/Estudios/lucasfilm.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (9,'Lumiere','');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (10,'MDP','');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (11,'Metro Goldwyn Mayer',"+
					"'C:/CalreNia/Estudios/mgm.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (12,'New Line Cinema',"+
					"'C:/CalreNia/Estudios/new_line_cinema.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (13,'Otros','');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (14,'Paramount Pictures',"+
					"'C:/CalreNia/Estudios/paramount_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (15,'Touchtone Pictures',"+
					"'C:/CalreNia/Estudios/touchstone_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (16,'Trimark Pictures','');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (17,'Tristar Pictures','');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (18,'Turner home entertai',"+
					"'');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (19,'United Artist',"+
					"'C:/CalreNia/Estudios/united_artists.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (20,'Universal Pictures',"+
					"'C:/CalreNia/Estudios/universal_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (21,'Walt Disney',"+
					"'C:/CalreNia/Estudios/walt_disney_pictures.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (22,'Warner Bros',"+
					"'C:/CalreNia/Estudios/warner_bros_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (23,'Dimension Film',"+
					"'');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (24,'Orion Pictures',"+
					"'C:/CalreNia/Estudios/orion-pictures-release-cropped.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (25,'Discovery Channel',"+
					"'C:/CalreNia/Estudios/discovery_channel_logo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (26,'BBC',"+
					"'C:/CalreNia/Estudios/bbc_logo_1997-present.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (27,'Miramax',"+
					"'C:/CalreNia/Estudios/miramaxlogo.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (28,'VideoMax',"+
					"'');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (29,'Mattel Entertainment',"+
					"'C:/CalreNia/Estudios/mattel_logo2.jpg');";
			runQuery(sCommand);
			sCommand="INSERT INTO `estudios` (`Id`,`Estudio`,`Imagen`) VALUES (30,'Hallmark Entertainment',"+
					"'C:/CalreNia/Estudios/hallmark_channel.jpg');";
			runQuery(sCommand);
			// Without a column list the values follow table order, Id and then the name column, so
			// these inserts depend on the column order set in creaTablas.
			sCommand="INSERT INTO `formatos` VALUES (1,'DVD')";
			runQuery(sCommand);
			sCommand="INSERT INTO `formatos` VALUES (2,'VCD')";
			runQuery(sCommand);
			sCommand="INSERT INTO `formatos` VALUES (3,'VHS')";
			runQuery(sCommand);
			sCommand="INSERT INTO `formatos` VALUES (4,'Blu-Ray')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (1,'Accion')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (2,'Aventura')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (3,'Caricaturas')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (4,'Cien.Ficc.')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (5,'Comedia')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (6,'Documental')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (7,'Drama')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (8,'Musical')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (9,'Suspenso')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (10,'Terror')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (11,'Concierto')";
			runQuery(sCommand);
			sCommand="INSERT INTO `generos` VALUES (12,'Romance')";
			runQuery(sCommand);
			// paises only gets two rows, Ids 1 and 2.
			sCommand="INSERT INTO `paises` VALUES (1,'MEXICO')";
			runQuery(sCommand);
			sCommand="INSERT INTO `paises` VALUES (2,'Estados Unidos de America')";
			runQuery(sCommand);
		}catch(Exception ex){
			// As in creaTablas, one shared try means the first failed INSERT skips all later rows,
			// and the error is only printed.
			System.out.println("Error Cargas: " + ex.getMessage().toString());
		}
	}
	
	/**
	 * Runs one DDL or DML statement on cn and returns the affected-row count. Each SQL error code
	 * is mapped to a DBExcepcion kind (GENERAL for any other code). A non-SQL failure, such as cn
	 * still being null, becomes CONNECTION_BROKEN with error code 0.
	 */
	private int runQuery(String sqlQuery) throws DBExcepcion {
	    // try-with-resources closes the Statement on every path, including when executeUpdate
	    // throws.
	    try (Statement st=cn.createStatement()) {
	      int numFilasAfectadas=0;
	      // For DDL statements such as CREATE, DROP, USE and ALTER, executeUpdate returns 0. The
	      // callers in this class ignore the count.
	      numFilasAfectadas=st.executeUpdate(sqlQuery);
	      return numFilasAfectadas;
	    } catch (SQLException E){
	      //Capturo la excepcion tipada de Data
	      switch (E.getErrorCode()){
	      	case 2627://Violación de clave primaria o candidata
	      		throw new DBExcepcion(DBExcepcion.PRIMARY_KEY,E.getErrorCode(), E.getMessage());
	      	case 547://Violacion de una restriccion (foranea) 
	      		throw new DBExcepcion(DBExcepcion.FOREIGN_KEY,E.getErrorCode(), E.getMessage());
	      	case 515: //Error de nulidad
	      		throw new DBExcepcion(DBExcepcion.NULLS,E.getErrorCode(), E.getMessage());
	      	default:
	      		throw new DBExcepcion(DBExcepcion.GENERAL,E.getErrorCode(), E.getMessage());
	      }
	    } catch (Exception E) {
	      // The error code is fixed at 0 because a non-SQL exception has no vendor code.
	      throw new DBExcepcion(DBExcepcion.CONNECTION_BROKEN,0, E.getMessage());
	    }
	}
}
