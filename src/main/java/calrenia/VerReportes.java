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
     * Resolved once when the class loads, so every report uses the same shared session connection.
     */
    private static Connection conn = Sesion.getSesion().getConexion().getConnection();

    public static void cargaReporte(String nombre) {
        System.out.println("Reporte: " + nombre);

        // Any failure, including Errors, is printed and swallowed; the caller gets no signal.
        try {
            Map parameters = new HashMap();
            parameters.put("Titulo", "Actores");

            // The report source is compiled again on every call, from the working directory.
            JasperReport report = JasperCompileManager.compileReport("Reportes/DVDs.jrxml");

            JasperPrint print = JasperFillManager.fillReport(report, parameters, conn);


            JasperViewer.viewReport(print);
        } catch (Throwable te) {
            System.out.println("Err.Reporte: " + te.getMessage());
            te.printStackTrace();
        }
    }
}
