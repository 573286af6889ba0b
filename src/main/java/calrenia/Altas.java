/*
 * Asks the user for the name of a new catalog entry and saves it: Mensaje shows an input prompt
 * titled by the catalog type, then doyAlta creates and stores the matching record.
 */
package calrenia;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Altas extends JDialog {
  public static int Estudios = 1;
  public static int Formatos = 2;
  public static int Generos = 3;
  public static int Paises = 4;
  private String[] tit = {"","Estudio","Formato","Genero","Pais"};
  JOptionPane p = new JOptionPane();
  private String retorno;
  private Component Padre,Hijo;
  private JPanel Panel = new JPanel();
  private static int padresMenos;
  
  public Altas(int Tipo) {
    // Blocks until the prompt closes; Cancel yields null, an empty OK yields an empty string. Tipo
    // must be 0 to 4 or the title lookup throws.
    retorno = JOptionPane.showInputDialog(tit[Tipo]);
    p.setVisible(true);
  }
  private String getValorRetorno() {
    return retorno;
  }
  /**
   * Returns the type code of the catalog that got the new entry, or 0 when cancelled or when Tipo
   * matches none of the four codes.
   */
  public static int Mensaje(int Tipo) {
    Altas a = new Altas(Tipo);
    String dato = a.getValorRetorno();
    if (dato != null)
      return doyAlta(Tipo,dato);
    else
      return 0;
  }
  private static int doyAlta(int Tipo, String Dato) {
    int reg = 0;
    if (Tipo == Estudios) {
      CEstudio ce = new CEstudio();
      ce.setEstudio(Dato);
      ce.setImagen("");
      ce.guardar();
      reg = Estudios;
    }
    if (Tipo == Formatos) {
      CFormato cf = new CFormato();
      cf.setFormato(Dato);
      cf.guardar();
      reg = Formatos;
    }
    if (Tipo == Generos) {
      CGenero cg = new CGenero();
      cg.setGenero(Dato);
      cg.guardar();
      reg = Generos;
    }
    if (Tipo == Paises) {
      CPais cp = new CPais();
      cp.setPais(Dato);
      cp.guardar();
      reg = Paises;
    }
    return reg;
  }
}
