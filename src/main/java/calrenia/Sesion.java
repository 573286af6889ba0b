/*
 * Keeps one process-wide session object, reached through getSesion. It holds the active login
 * string, the login timestamp and a Conexion that is created lazily from the driverManager number.
 */
package calrenia;

import java.util.Date;

public class Sesion {

    private Conexion Cn;
    private static Sesion s = new Sesion();
    private String ActiveLogin;
    private Date LoginTime;
    private int driverManager = 2;    

    private Sesion() {
    }

    /**
     * Builds the Conexion on the first call and reuses it afterwards. If construction throws, the
     * message is printed, null is returned and the next call tries again. Changing driverManager
     * after a successful call leaves the cached Conexion untouched.
     */
    public Conexion getConexion() {
        if (Cn == null) {
            try {
                Cn = new Conexion(driverManager);
            } catch (Exception ex) {
                System.out.println("Error Conexion: " + ex.getMessage());
                Cn = null;
            }
        }
        return Cn;
    }

    public static Sesion getSesion() {
        return s;
    }

    public void setActiveLogin(String Login) {
        ActiveLogin = Login;
    }

    public void setLoginTime() {
        LoginTime = new Date();
    }

    public String getActiveLogin() {
        return ActiveLogin;
    }

    public Date getLoginTime() {
        return LoginTime;
    }

    public int getDriverManager() {
        return driverManager;
    }

    public void setDriverManager(int driver) {
        driverManager = driver;
    }
}
