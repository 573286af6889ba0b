/*
 * Integer entry field: its document rejects any edit that would not leave text parsable as an int,
 * and focus changes switch the shown text between plain digits while editing and locale-grouped
 * digits otherwise. The document's ignoreEvents flag is raised only around the field's own setText
 * calls so reformatted text gets past the check. The field is emptied first, while checks are on,
 * because removals are skipped while the flag is up.
 */
package calrenia;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;

import javax.swing.JTextField;

public class PNumeroEntero extends JTextField {

    /* Controlar un campo de texto para un numero entero
       el manejo del numero es a traves de un Integer
    */

    public PNumeroEntero() {
        // The initial text "0" passes the document's check, and 10 is the width in columns.
        super(new PNumeroEnteroDocumento(),"0",10);
        init();
    }

    private void init() {
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                focusObtenido();
            }
            public void focusLost(FocusEvent e) {
                focusPerdido();
            }
        });
        selectAll();
    }

    protected void focusObtenido() {
        NumberFormat formato = NumberFormat.getInstance();
        String Valor = getText();
         Integer Numero = null;
         setText("");
         ((PNumeroEnteroDocumento)this.getDocument()).ignoreEvents = true;
        try {
            // The locale parse undoes grouping, e.g. "1,234" becomes 1234 where the comma groups
            // digits; on failure the message is printed and the field stays empty from the
            // setText("") above.
            Numero= new Integer(((Long)formato.parse(Valor)).intValue());
            setText(Numero.toString());
        }
         catch(Exception e) {System.out.println(e.getMessage());}
         ((PNumeroEnteroDocumento)this.getDocument()).ignoreEvents = false;
        selectAll();
    }
    protected void focusPerdido() {
        NumberFormat formato = NumberFormat.getInstance();
        formato.setGroupingUsed(true);
       Long numero;
       // Plain parsing works here because the document keeps only Integer-parsable text while the
       // field is focused.
       if(getText().length()>0)
        numero = new Long(getText());
       else
       numero = new Long(0);
         setText("");
    ((PNumeroEnteroDocumento)this.getDocument()).ignoreEvents = true;
         // Example: 1234 is shown as "1,234" in a comma-grouping locale.
         setText(formato.format(numero));
    ((PNumeroEnteroDocumento)this.getDocument()).ignoreEvents = false;
    }

    public void setValor(Integer valor) {
       // Plain digits, which the document accepts; grouped text such as 1,000 would be dropped.
       setText(valor.toString());
       // valor must not be null; re-running the focus logic reparses the text and selects it.
       focusObtenido();
    }

    public Integer getValor() {
        Integer valor;
        try {
        // Uses the locale parser so both grouped and plain text are read; empty or unparsable text
        // yields 0.
        valor = new Integer(NumberFormat.getInstance().parse(getText()).intValue());
        }
        catch(Exception ex) {valor = new Integer(0);}
        return valor;
    }
}
