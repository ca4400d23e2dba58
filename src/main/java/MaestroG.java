import java.awt.Font;
import java.awt.Graphics;

/**
 * Static text drawing for labels with subscripts and superscripts. Each method draws its parts in
 * order from (x, y) in g's colour: the base parts at the given size, subscripts smaller and lower,
 * superscripts smaller and higher. The name tells the face: Bold, Sans, Italic (an italic base
 * letter). Each method leaves g's font as it found it and returns the x where its text ends.
 */
public class MaestroG {

	private static final String FACE = "SansSerif";
	private static final int BASE = 0, SUB = 1, SUP = -1;

	// Draws one part and returns the x where the next part starts.
	private static int part(String s, int style, int level, Graphics g, int size, int x, int y) {
		if (s.length() == 0) return x;
		Font old = g.getFont();
		g.setFont(new Font(FACE, style, level == BASE ? size : Math.max(1, size*7/10)));
		int yy = y + (level == SUB ? size/3 : level == SUP ? -size*2/5 : 0);
		g.drawString(s, x, yy);
		int end = x + g.getFontMetrics().stringWidth(s);
		g.setFont(old);
		return end;
	}

	//plain text, a subscript, plain text
	public static int subscripter(String a, String sub, String b, Graphics g, int size, int x, int y) {
		x = part(a, Font.PLAIN, BASE, g, size, x, y);
		x = part(sub, Font.PLAIN, SUB, g, size, x, y);
		return part(b, Font.PLAIN, BASE, g, size, x, y);
	}

	public static int subscripterBold(String a, String sub, String b, Graphics g, int size, int x, int y) {
		x = part(a, Font.BOLD, BASE, g, size, x, y);
		x = part(sub, Font.BOLD, SUB, g, size, x, y);
		return part(b, Font.BOLD, BASE, g, size, x, y);
	}

	public static int subscripterSans(String a, String sub, String b, Graphics g, int size, int x, int y) {
		return subscripter(a, sub, b, g, size, x, y);
	}

	//italic base letter, a subscript, plain text
	public static int subscripterSansItalic(String a, String sub, String b, Graphics g, int size, int x, int y) {
		x = part(a, Font.ITALIC, BASE, g, size, x, y);
		x = part(sub, Font.PLAIN, SUB, g, size, x, y);
		return part(b, Font.PLAIN, BASE, g, size, x, y);
	}

	//as subscripterSansItalic, with a space before the trailing text
	public static int subscripterSansItalic3(String a, String sub, String b, Graphics g, int size, int x, int y) {
		return subscripterSansItalic(a, sub, b.length() == 0 ? b : " " + b, g, size, x, y);
	}

	//as subscripterSansItalic, with the subscript nudged right past a descender such as mu's
	public static int subscripterSansItalicNudge(String a, String sub, String b, Graphics g, int size, int x, int y) {
		x = part(a, Font.ITALIC, BASE, g, size, x, y) + size/8;
		x = part(sub, Font.PLAIN, SUB, g, size, x, y);
		return part(b, Font.PLAIN, BASE, g, size, x, y);
	}

	//plain text, a subscript, plain text, then an italic symbol
	public static int subscripterSansBackItalic(String a, String sub, String b, String back, Graphics g, int size, int x, int y) {
		x = subscripter(a, sub, b, g, size, x, y);
		return part(back, Font.ITALIC, BASE, g, size, x, y);
	}

	//two subscripts in plain text
	public static int subsub(String a, String sub1, String b, String sub2, String c, Graphics g, int size, int x, int y) {
		x = subscripter(a, sub1, b, g, size, x, y);
		return subscripter("", sub2, c, g, size, x, y);
	}

	//two italic base letters, each with its subscript and plain text after it
	public static int subsubItalic(String a, String sub1, String b, String c, String sub2, String d, Graphics g, int size, int x, int y) {
		x = subscripterSansItalic(a, sub1, b, g, size, x, y);
		return subscripterSansItalic(c, sub2, d, g, size, x, y);
	}

	//an italic expression with two subscripts, then plain text and a unit
	public static int subsubItalic2(String a, String sub1, String b, String sub2, String c, String d, String unit, Graphics g, int size, int x, int y) {
		x = subscripterSansItalic(a, sub1, "", g, size, x, y);
		x = subscripterSansItalic(b, sub2, "", g, size, x, y);
		x = part(c, Font.ITALIC, BASE, g, size, x, y);
		return subscripter(d, "", unit, g, size, x, y);
	}

	//italic base letter with its subscript, plain text with a superscript, plain text
	public static int subsupspecial(String a, String sub, String b, String sup, String c, Graphics g, int size, int x, int y) {
		x = subscripterSansItalic(a, sub, "", g, size, x, y);
		return superscripter(b, sup, c, g, size, x, y);
	}

	public static int subsupspecial2(String a, String sub, String b, String sup, String c, Graphics g, int size, int x, int y) {
		return subsupspecial(a, sub, b, sup, c, g, size, x, y);
	}

	//plain text, a superscript, plain text
	public static int superscripter(String a, String sup, String b, Graphics g, int size, int x, int y) {
		x = part(a, Font.PLAIN, BASE, g, size, x, y);
		x = part(sup, Font.PLAIN, SUP, g, size, x, y);
		return part(b, Font.PLAIN, BASE, g, size, x, y);
	}
}
