/*
 * Plain text document that accepts an insertion only when the resulting text parses as an Integer,
 * and a deletion only when the result parses or is empty; rejected edits are dropped silently.
 * While ignoreEvents is set, insertions go through unchecked and removals do nothing.
 */
package calrenia;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class PNumeroEnteroDocumento extends PlainDocument {


   private String sAntes = "";
   private String sDespues = "";
     /**
      * Public so PNumeroEntero can raise it around its own reformatting.
      */
     public boolean ignoreEvents = false;

     public PNumeroEnteroDocumento() {

   }

   public void insertString(int offset, String str, AttributeSet atributos)
                throws BadLocationException {
 if (ignoreEvents) {
                 super.insertString(offset, str, atributos);
                return;
       }


             StringBuffer sPaso = new StringBuffer();

                /* Construye el nuevo string en un buffer */
           sPaso.insert(0,getText(0,this.getLength()));
           // Example: inserting "a" into "12" at offset 1 gives "1a2", which fails to parse and is
           // dropped; "2147483648" is dropped too, being beyond int range.
           sPaso.insert(offset,str);


           try {
                Integer numero = new Integer(sPaso.toString());
                super.insertString(offset, str, atributos);
            }
            catch (Exception ex) {
    return;
    }

    }

    public void remove(int offs, int len) throws BadLocationException {


               if (ignoreEvents)
                return;

                StringBuffer sPaso = new StringBuffer();

                /* Construye el nuevo string en un buffer */
                sPaso.insert(0,getText(0,this.getLength()));
                sPaso.delete(offs,len+offs);

                // Emptying the field is allowed even though "" does not parse as an Integer.
                if(sPaso.length()>0)
                {
                   try {
                          Integer numero = new Integer(sPaso.toString());
                          super.remove(offs,len);
                      }
                     catch (Exception ex) {
                          return;
                    }
                }
             else
             {
                 super.remove(offs,len);
             }
   }
}
