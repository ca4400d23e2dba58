/**
 * Number helpers shared by the panels and canvases.
 */
public class MaestroA {

	/**
	 * Rounds value to the given number of decimal places. Infinity and NaN pass through, so a
	 * zero-frequency wave still prints.
	 */
	public static double rounder(double value, int places) {
		double scale = Math.pow(10.0, places);
		return Math.rint(value*scale)/scale;
	}
}
