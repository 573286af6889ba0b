/*
 * A numeric text field that shows its value with iNumDecimales fixed decimals, plain while focused
 * and with grouping separators after focus leaves. Its PNumeroDecimalDocumento rejects typing that
 * would not parse as a number. formatear rewrites the text in either form, and getValor and
 * setValor both pass through it.
 */
package calrenia;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;

import javax.swing.JTextField;

public class PNumeroDecimal extends JTextField {
  private int iNumDecimales = 2;
  
  public PNumeroDecimal() {
    super(new PNumeroDecimalDocumento(),"0",10);
    init();
  }
  
  public PNumeroDecimal(int NumeroDecimales) {
    this();
    iNumDecimales = NumeroDecimales;
  }
  
  private void init() {
    addFocusListener(
      new FocusAdapter() {
        public void focusGained(FocusEvent e) {
          focusObtenido();
        }
        public void focusLost(FocusEvent e) {
          focusPerdido();
        }
      }
    );
    selectAll();
  }
  
  protected void focusObtenido() {
    formatear(false);
    selectAll();
  }
  
  protected void focusPerdido() {
    formatear(true);
  }
  
  public int getNumDecimales() {
    return iNumDecimales;
  }
  
  public void setNumDecimales(int NumDecimales) {
    iNumDecimales = NumDecimales;
    formatear(!hasFocus());
  }
  
  private void formatear(boolean grupos) {
    NumberFormat F = NumberFormat.getInstance();
    F.setMaximumFractionDigits(iNumDecimales);
    F.setMinimumFractionDigits(iNumDecimales);
    F.setGroupingUsed(grupos);
    
    // Parsing always allows grouping, so text like 1,234.5 is read either way. With 2 decimals and
    // grouping on, it is rewritten as 1,234.50 in a locale using those separators. If parsing
    // fails, S keeps the raw text.
    Double Fl = new Double(0);
    String S = getText();
    try {
      F.setGroupingUsed(true);
      S = (F.parse(getText())).toString();
      F.setGroupingUsed(grupos);
    } catch (Exception E) {
    }
    if (S.length() > 0)
      Fl = new Double(S);
    else
      Fl = new Double(0);
    // The text is cleared before ignoreEvents is set, because the document's remove does nothing
    // while the flag is on; emptying the text is always allowed.
    setText("");
    ((PNumeroDecimalDocumento) getDocument()).ignoreEvents = true;
    setText(F.format(Fl));
    ((PNumeroDecimalDocumento) getDocument()).ignoreEvents = false;
  }
  
  public void setValor(Float Valor) {
    NumberFormat F = NumberFormat.getInstance();
    F.setMaximumFractionDigits(iNumDecimales);
    setText(F.format(Valor));
    formatear(!hasFocus());
  }
  
  public Float getValor() {
    formatear(false);
    Float V;
    try {
      V = new Float(NumberFormat.getInstance().parse(getText()).floatValue());
    } catch (Exception E) {
      V = new Float(0);
    }
    // The text is regrouped after reading, whatever the focus.
    formatear(true);
    return V;
  }
}
