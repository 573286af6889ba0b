/*
 * Document behind PCampoFecha that applies each insert or removal and then checks the text as
 * day/month/year, moving the field's selection to the part at fault or to the next part to fill.
 * Among inserts, only one that leaves more than 10 characters is undone; the other checks only
 * move the selection and print. ignoreEvents lets the field write text with no checks. Continua
 * records that day and month passed, and it gates the jump from month to year.
 */
package calrenia;

import java.text.DateFormat;
import java.util.Locale;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class PCampoFechaDocumento extends PlainDocument
{
	public boolean ignoreEvents = false;
	public boolean Continua;
	private PCampoFecha Fuente;
	
	public void setFuente(PCampoFecha Texto)
	{
		Fuente = Texto;
	}
	
	public void insertString(int offset, String str, AttributeSet a)
	throws BadLocationException
	{
		if (ignoreEvents)
		{
			super.insertString(offset, str, a);
			return;
		}
		try 
		{
			
				super.insertString(offset, str, a);
				// An edit in the day part disarms the month-to-year jump and re-enables the
				// field's caret reselection.
				if(offset<=1)
				{
					Continua = false;
					Fuente.bandera = true;
				}
				
				// With a complete text, a caret after the day (2) moves to the month. A caret
				// after the month (5) moves to the year only once day and month have passed.
				if(this.getLength()==10)
				{
					if(Fuente.getCaretPosition()==2)
						Fuente.selecciona(3, 5);
					if(Fuente.getCaretPosition()==5&&Continua)
						Fuente.selecciona(6, 10);
				}
								
				if (this.getLength()<=10)
				{
					// new Integer throws on a non-numeric day, and reading positions past the end
					// of shorter text throws BadLocationException. Both end the checks silently in
					// the outer catch, with the insert kept.
					Integer Di = new Integer(getText(0,2));				
					if ((getText(2,1).equals("/")||this.getLength()<=2) && (Di >= 1  && Di <= 31)&&getText(0,2).trim()!=null)
					{	
						if(getText(3,2).trim().length()==0)
							Fuente.selecciona(3, 5);
						Integer Me = new Integer(getText(3,2));
						if ((getText(5,1).equals("/")||this.getLength()<=5) && (Me >= 1 && Me <= 12)&&getText(3,2).trim()!=null)
						{
							Continua=true;
							// Months 4, 6, 9 and 11 reject day 31; other impossible days are left
							// to the full parse below.
							if((Me==4||Me==6||Me==9||Me==11)&&Di==31)
							{
								System.out.println("Dia invalido, el mes no tiene 31 dias");
								Fuente.selecciona(0, 2);
							}
							if(getText(6,4).trim().length()==0)
							{
								Fuente.selecciona(6, 10);
							}
							if(getText(6,4).trim().length()==4)
							{
								try{
									StringBuffer sPaso = new StringBuffer();
									sPaso.insert(0, getText(0,getLength()));									
									// Day first (es-MX), as getFecha reads it.
									DateFormat DF = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("es", "MX"));
									// Strict parsing rejects dates the range checks let through;
									// for example, day 30 with month 02 fails here and the day is
									// reselected.
									DF.setLenient( false );
									if((DF.parse(sPaso.toString()))!=null)
									{
										System.out.println("valid date");
									}
									
								}
								catch(Exception e)
								{
									System.out.println("invalid date");
									Fuente.selecciona(0, 2);
								}
							}
						}
						else
						{
							System.out.println("Mes invalido, el mes debe de estar ente 1 y 12");
							Fuente.selecciona(3, 5);
						}
					}
					else
					{
						System.out.println("Dia invalido, el dia debe de estar ente 1 y 31");
						Fuente.selecciona(0, 2);
					}
				}
				else
				{
					System.out.println("Fecha invalida, la fecha excede el numero de caracteres permitidos");
					// Removes the text just typed or pasted.
					super.remove(offset,str.length());	
				}
		} 
		catch (Exception e) 
		{
			
		}
	}

	/**
	 * Mirrors insertString's checks after a deletion, but needs the slashes at 2 and 5 present,
	 * and it clears Continua once it has jumped to the year.
	 */
	public void remove(int offs, int len)
	throws BadLocationException
	{
		if (ignoreEvents)
		{
			super.remove(offs, len);
			return;
		}				
		try 
		{			
				super.remove(offs, len);
				if(this.getLength()==10)
				{
					if(Fuente.getCaretPosition()==2)
					{
						Fuente.selecciona(3, 5);
					}
					if(Fuente.getCaretPosition()==5&&Continua)
					{
						Fuente.selecciona(6, 10);
						Continua=false;
					}	
				}				
				if (this.getLength()<=10)
				{
					Integer Di = new Integer(getText(0,2));				
					if ((getText(2,1).equals("/")) && (Di >= 1  && Di <= 31)&&getText(0,2).trim()!=null)
					{	
						if(getText(3,2).trim().length()==0)
							Fuente.selecciona(3, 5);
						Integer Me = new Integer(getText(3,2));
						if ((getText(5,1).equals("/")) && (Me >= 1 && Me <= 12)&&getText(3,2).trim()!=null)
						{
							Continua=true;
							if((Me==4||Me==6||Me==9||Me==11)&&Di==31)
							{
								System.out.println("Dia invalido, el mes no tiene 31 dias");
								Fuente.selecciona(0, 2);
							}
							if(getText(6,4).trim().length()==0)
							{
								Fuente.selecciona(6, 10);
							}
							if(getText(6,4).trim().length()==4)
							{
								try{
									StringBuffer sPaso = new StringBuffer();
									sPaso.insert(0, getText(0,getLength()));									
									DateFormat DF = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("es", "MX"));
									DF.setLenient( false );
									if((DF.parse(sPaso.toString()))!=null)
									{
										System.out.println("valid date");
									}
									
								}
								catch(Exception e)
								{
									System.out.println("invalid date");
									Fuente.selecciona(0, 2);
								}
							}							
						}
						else
						{
							System.out.println("Mes invalido, el mes debe de estar ente 1 y 12");
							Fuente.selecciona(3, 5);
						}
					}
					else
					{
						System.out.println("Dia invalido, el dia debe de estar ente 1 y 31");
						Fuente.selecciona(0, 2);
					}
				}
				else
				{
					System.out.println("Fecha invalida, la fecha excede el numero de caracteres permitidos");
					super.remove(offs, len);	
				}
			
		} 
		catch (Exception e) 
		{
			
		}
		
	}
}
