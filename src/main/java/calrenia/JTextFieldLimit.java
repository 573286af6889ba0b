package calrenia;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento que no acepta texto mas alla de la longitud dada. Con mayusculas en true el texto se
 * guarda en mayusculas.
 */
public class JTextFieldLimit extends PlainDocument {
	private int limite;
	private boolean mayusculas;

	public JTextFieldLimit(int limite, boolean mayusculas) {
		this.limite = limite;
		this.mayusculas = mayusculas;
	}

	public void insertString(int offset, String str, AttributeSet atributos) throws BadLocationException {
		if (str == null || getLength() + str.length() > limite)
			return;
		super.insertString(offset, mayusculas ? str.toUpperCase() : str, atributos);
	}
}
