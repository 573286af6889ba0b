/*
 * Places a window in the middle of the default screen.
 */
package calrenia;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

public class UtilSwing {

	/**
	 * Centra la ventana en la pantalla.
	 */
	public static void centrar(Window ventana) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = ventana.getSize();
		// On a 1920 by 1080 screen a 400 by 239 window goes to (760, 420), because integer
		// division drops the half pixel.
		ventana.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}
}
