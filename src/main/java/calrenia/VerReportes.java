package calrenia;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.view.JasperViewer;

public class VerReportes {

    /**
     * The shared session connection, resolved on each call so a failed connection can be retried.
     */
    private static Connection conn;

    public static void cargaReporte(String nombre) {
        System.out.println("Reporte: " + nombre);

        // Any failure, including Errors, is printed and swallowed; the caller gets no signal.
        try {
            conn = Sesion.getSesion().getConexion().getConnection();
            Map parameters = new HashMap();
            parameters.put("Titulo", nombre);

            // The report source Reportes/<nombre>.jrxml is compiled again on every call, from the
            // working directory.
            JasperReport report = JasperCompileManager.compileReport("Reportes/" + nombre + ".jrxml");

            JasperPrint print = JasperFillManager.fillReport(report, parameters, conn);


            // false means closing the viewer window does not exit the application.
            JasperViewer.viewReport(print, false);
        } catch (Throwable te) {
            System.out.println("Err.Reporte: " + te.getMessage());
            te.printStackTrace();
        }
    }
}
