import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws a line of text with markup in g's font and colour: *subscript*...*end-subscript* and
 * *superscript*...*end-superscript* come out smaller, lower or higher, *bold*...*end-bold* in bold.
 */
public class STR {

	public static void displayString(String s, Graphics g, int x, int y) {
		Font font = g.getFont();
		int size = font.getSize();
		int style = font.getStyle();
		int shift = 0;
		boolean small = false;
		// The tags split the text: even pieces are text, odd pieces the tag names.
		String[] pieces = s.split("\\*", -1);
		for (int i = 0; i < pieces.length; i++) {
			String p = pieces[i];
			if (i % 2 == 1) {
				if (p.equals("subscript")) {shift = size/3; small = true;}
				else if (p.equals("superscript")) {shift = -size*2/5; small = true;}
				else if (p.equals("end-subscript") || p.equals("end-superscript")) {shift = 0; small = false;}
				else if (p.equals("bold")) style = font.getStyle() | Font.BOLD;
				else if (p.equals("end-bold")) style = font.getStyle();
				continue;
			}
			g.setFont(font.deriveFont(style, small ? Math.max(1, size*7/10) : size));
			g.drawString(p, x, y + shift);
			x += g.getFontMetrics().stringWidth(p);
		}
		g.setFont(font);
	}
}
