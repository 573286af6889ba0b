/*
 * Document for PNumeroDecimal that lets an insert through only when the resulting text parses with
 * the default NumberFormat. A removal passes when the text still parses or when it becomes empty.
 * ignoreEvents lets formatted text in unchecked.
 */
package calrenia;

import java.text.NumberFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class PNumeroDecimalDocumento extends PlainDocument 
{
	private String sAntes = "";
	private String sDespues = "";
	public boolean ignoreEvents = false;

	public void insertString(int offset, String str, AttributeSet a) throws BadLocationException 
	{
		if (ignoreEvents)
		{
			super.insertString(offset, str, a);
			return;
		}
		StringBuffer sPaso = new StringBuffer();
		sPaso.insert(0, getText(0,getLength()));
		sPaso.insert(offset, str);		
		try 
		{
			// NumberFormat.parse reads a leading number and ignores the rest, so text like 12a
			// passes. Text starting with a letter, or a lone minus sign, is dropped silently.
			new Float(NumberFormat.getInstance().parse(sPaso.toString()).floatValue());			
			super.insertString(offset, str, a);
		} 
		catch (Exception e) 
		{
			
		}
	}

	public void remove(int offs, int len) throws BadLocationException
	{
		if (ignoreEvents)
			return;
		StringBuffer sPaso = new StringBuffer();
		sPaso.insert(0, getText(0,getLength()));
		sPaso.delete(offs, len+offs);
		if(sPaso.length()>0)
		{
			try 
			{
				new Float(NumberFormat.getInstance().parse(sPaso.toString()).floatValue());
				super.remove(offs, len);
			} 
			catch (Exception e) 
			{
				
			}
		}
		else
			super.remove(offs, len);
	}
	

}
