/*
 * Shows modal option dialogs with Spanish labels and keeps the index of the pressed button. The
 * three-argument form opens an internal dialog inside the main window's desktop pane; the
 * four-argument form opens a normal dialog over the given component. The static Mensaje methods
 * wrap construction and return the stored choice, which is ready because the dialog blocks inside
 * the constructor.
 */
package calrenia;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Mensajes extends JDialog{

  public static int TIPO_CONFIRMACION=1;
  public static int TIPO_SI_NO=2;
  public static int TIPO_INFORMACION=3;

  /**
   * These equal the option indices JOptionPane returns: the first option (Aceptar or Si) is 0 and
   * the second is 1. Closing the dialog yields JOptionPane.CLOSED_OPTION, -1.
   */
  public static int BOTON_ACEPTAR=0;
  public static int BOTON_CANCELAR=1;
  public static int BOTON_SI=0;
  public static int BOTON_NO=1;
   
  JOptionPane p=new JOptionPane();
  private int retorno;
  private Component Padre;
  private Component Hijo;
  private JPanel Panel=new JPanel();

  private static int padresMenos=0;
	
  public Mensajes(int Tipo,Object Mensaje,String Titulo){
    Padre=Inicio.getPrincipal().getEscritorio();
    
	// A Tipo other than the three constants shows nothing and leaves retorno at 0, which reads as
	// BOTON_ACEPTAR.
	if(Tipo==TIPO_CONFIRMACION)
	  retorno=JOptionPane.showInternalOptionDialog(Padre, Mensaje, Titulo, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Aceptar", "Cancelar" }, "Aceptar");
	else if(Tipo==TIPO_SI_NO)
	  retorno=JOptionPane.showInternalOptionDialog(Padre, Mensaje, Titulo, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Si", "No" }, "Si");			 
	else if(Tipo==TIPO_INFORMACION)
	  retorno=JOptionPane.showInternalOptionDialog(Padre, Mensaje, Titulo, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] { "Aceptar" }, "Aceptar");			  
    p.setVisible(true);
  }
  
  public Mensajes(int Tipo,Object Mensaje,String Titulo, JComponent Manda){
    Padre=Manda;
		if(Tipo==TIPO_CONFIRMACION)
			retorno=JOptionPane.showOptionDialog(Padre, Mensaje, Titulo, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Aceptar", "Cancelar" }, "Aceptar");
		else if(Tipo==TIPO_SI_NO)
			retorno=JOptionPane.showOptionDialog(Padre, Mensaje, Titulo, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Si", "No" }, "Si");			 
		else if(Tipo==TIPO_INFORMACION)
			retorno=JOptionPane.showOptionDialog(Padre, Mensaje, Titulo, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] { "Aceptar" }, "Aceptar");			  
		p.setVisible(true);
	}
	
  private int getValorRetorno(){
    return retorno;
  }
	
  
  public static int Mensaje(int Tipo,Object Mensaje,String Titulo){
    Mensajes m=new Mensajes(Tipo,Mensaje,Titulo);
   
    return m.getValorRetorno();
  }
  
  public static int Mensaje(int Tipo,Object Mensaje,String Titulo, JComponent Manda){
    Mensajes m=new Mensajes(Tipo,Mensaje,Titulo, Manda);
   
    return m.getValorRetorno();
  }
  
}
