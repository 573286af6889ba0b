/*
 * Carries a database failure as a checked exception with two kinds of detail: a category code from
 * the constants below, and the database's own error number and text. The category picks a fixed
 * Spanish text, which the constructor passes up as the Exception message. The database number and
 * text are stored untouched for callers that need the raw detail. One static switch does the
 * category-to-text mapping, so the constructor message and getMensajeError give the same string.
 */
package calrenia;

public class DBExcepcion extends Exception {
    
    /**
     * Holds the category passed as TipoError; getTipoError and getNumero both return it.
     */
    private int iNumero;
    private String  Mensaje;
    private int iNumErrorBD;
    private String MensajeErrorBD;
    // Constantes de errores comunes
    public static final int PRIMARY_KEY = 1;
    public static final int FOREIGN_KEY = 2;
    public static final int CONSTRAINT = 3;
    public static final int NULLS = 4;
    public static final int CONNECTION_BROKEN = 5;
    public static final int TABLE = 6;
    public static final int GENERAL = 7;

    /** Crea una nueva instancia de DBExcepcion */
    public DBExcepcion(int TipoError, int NumErrorBD,String MensajeBD) {
        super(generaMensajeError(TipoError));
        this.iNumero = TipoError;
        this.iNumErrorBD = NumErrorBD;
        this.MensajeErrorBD = MensajeBD;
    }
    
    
    public int getTipoError() {
        return this.iNumero;
    }
    
    /**
     * Static so it can run inside the super call, before any field is assigned. For example, 5
     * yields the lost-connection text, while 0 or 8 fall to the unspecified-error text.
     */
    private static String generaMensajeError(int TipoError) {
        switch (TipoError) {
            case PRIMARY_KEY: return "Violación de alguna llave definida";
            case FOREIGN_KEY: return "Violación de alguna llave foranea";
            case CONSTRAINT: return "Violación de alguna regla relacionada a un campo específico";
            case NULLS: return "Existen valores nulos en campos que no los aceptan";
            case CONNECTION_BROKEN: return "Conexion perdida o error de comunicación";
            case TABLE: return "No existe la tabla.";
            case GENERAL: return "Error de sintaxis o parametros del query o procedimiento";
            default:return "Error no especificado";
        }
    }
    
    public int getNumero() {
        return iNumero;
    }
    
    public int getNumErrorBD() {
        return iNumErrorBD;
    }
    
    public String getMensajeErrorBD() {
        return MensajeErrorBD;
    }

    /**
     * Rebuilds the text from the stored category, so it matches the message given to the
     * superclass.
     */
    public String getMensajeError() {
        return generaMensajeError(this.getNumero());
    }
    
}
