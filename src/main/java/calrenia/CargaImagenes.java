package calrenia;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Copies each image named by path in the Imagen column into the Foto column, for the estudios and
 * videos tables.
 */
public class CargaImagenes extends PanelInterno {

	private JPanel panelBotones;
	private JButton JBEstudios;
	private JButton JBVideoteca;
	private JButton JBSalir;
	
	private TitulosCargaImagen tci;
	private PanelInterno este;
	
	public CargaImagenes() {
		
		super();
		initialize();

		este = this;
	}
	
	private void initialize() {
		setLayout(new BorderLayout(0, 0));
		
		panelBotones = new JPanel();
		add(panelBotones, BorderLayout.SOUTH);
		
		JBEstudios = new JButton("Estudios");
		JBEstudios.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jBEstudios_actionPerformed(e);
			}
		});
		
		JBVideoteca = new JButton("Videoteca");
		JBVideoteca.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jBVideoteca_actionPerformed(e);
			}
		});

		JBSalir = new JButton("Salir");
		JBSalir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jBSalir_actionPerformed(e);
			}
		});
		
		panelBotones.add(JBEstudios);
		panelBotones.add(JBVideoteca);
		panelBotones.add(JBSalir);
		
		tci = new TitulosCargaImagen();
		add(tci, BorderLayout.CENTER);
	}
	
	/**
	 * Runs once per panel: the button is disabled once the load is done. The wait cursor covers the
	 * whole load, and because the catch only logs, the cursor is always reset.
	 */
	private void jBEstudios_actionPerformed(ActionEvent e) {
		
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);

		// Obtenemos la conexion con la base de datos:
		Connection con = Sesion.getSesion().getConexion().getConnection();	
		String sql =  "SELECT * FROM estudios";
		
		try (Statement stmt = con.createStatement()) {
			ResultSet Rs = stmt.executeQuery(sql);
			
			// The first row is read from the result of this call, and the loop advances at its
			// end.
			Rs.next();
			do {
				int id = Rs.getInt("Id");
				String tit = Rs.getString("Estudio");
				String sImagen = Rs.getString("Imagen");
				System.out.println(id + " / " + tit);
				// Each row is written on its own, so a failing image only skips that row and the
				// loop goes on.
				this.guardaImagenEnEstudio(con, sImagen, id);
				
			} while (Rs.next());
			// Marked done only when the rows were read, so a failed load can be tried again.
			tci.setEstudio(true);
			JBEstudios.setEnabled(false);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		this.setCursor(normalCursor);
	}
	/**
	 * Same flow as jBEstudios_actionPerformed, but for the videos table. The Titulo column is used
	 * only for the log line.
	 */
	private void jBVideoteca_actionPerformed(ActionEvent e) {
		
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);

		// Obtenemos la conexion con la base de datos:
		Connection con = Sesion.getSesion().getConexion().getConnection();	
		String sql =  "SELECT * FROM videos";
		
		try (Statement stmt = con.createStatement()) {
			ResultSet Rs = stmt.executeQuery(sql);
			
			Rs.next();
			do {
				int id = Rs.getInt("Id");
				String tit = Rs.getString("Titulo");
				String sImagen = Rs.getString("Imagen");
				System.out.println(id + " / " + tit);
				this.guardaImagenEnVideoteca(con, sImagen, id);
				
			} while (Rs.next());
			tci.setVideos(true);
			JBVideoteca.setEnabled(false);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		
		Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		this.setCursor(normalCursor);
	}

	private void jBSalir_actionPerformed(ActionEvent e) {
		
		este.eventoGenerado(EventoVentana.generar(EventoVentana.CERRAR));
	}
	/**
	* Lee una imagen y la escribe en la base de datos.
	* @param foto String, ruta donde se encuentra la imagen en el disco duro
	* @param id int, codigo del estudio
	*/
	private void guardaImagenEnEstudio (Connection con, String foto, int id) {
	
		System.out.println("Escribe en DB: "+foto);
		  // Leer del disco duro la imagen y guardarla:
		  try (FileInputStream streamEntrada = new FileInputStream(foto);   // Abre un stream (flujo) de lectura desde donde lee el fichero
			 PreparedStatement pstmt = con.prepareStatement (
                 	"UPDATE estudios SET Foto = ? WHERE Id = ?")) {  // Construye una operacion de actualizacion
		     File fichero = new File(foto);
			 // The declared length is the file size cast to int, and the driver reads that many
			 // bytes from the stream.
			 pstmt.setBinaryStream (1, streamEntrada, (int)fichero.length());    // Obliga a leer el stream
			 pstmt.setInt(2, id);
			 pstmt.executeUpdate();   // ejecuta la actualizacion (en DB)
			 // The stream is closed only after executeUpdate (on leaving the try), because the
			 // driver reads it while the update runs.
	   	  } catch (Exception e) {System.out.println("Error al escribir el Estudio "+e.getMessage());}
		}
	/**
	* Lee una imagen y la escribe en la base de datos.
	* @param foto String, ruta donde se encuentra la imagen en el disco duro
	* @param id int, codigo de la pelicula
	*/
	private void guardaImagenEnVideoteca (Connection con, String foto, int id) {
		
		System.out.println("Escribe en DB: "+foto);
		  // Leer del disco duro la imagen y guardarla:
		  try (FileInputStream streamEntrada = new FileInputStream(foto);   // Abre un stream (flujo) de lectura desde donde lee el fichero
			 PreparedStatement pstmt = con.prepareStatement (
                 	"UPDATE videos SET Foto = ? WHERE Id = ?")) {  // Construye una operacion de actualizacion
		     File fichero = new File(foto);
			 pstmt.setBinaryStream (1, streamEntrada, (int)fichero.length());    // Obliga a leer el stream
			 pstmt.setInt(2, id);
			 pstmt.executeUpdate();   // ejecuta la actualizacion (en DB)
	   	  } catch (Exception e) {System.out.println("Error al escribir el Estudio "+e.getMessage());}
		}

}
