import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;

/**
 * 3-D view of the wave at the current time: E_x(z,t) in the x-z plane, E_y(z,t) in the y-z plane
 * and the total E(z,t) as arrows from the z axis, in an oblique drawing with x up, z to the right
 * and y out of the page. Lengths are relative to E_o, and z runs over the length displayed.
 */
class PlaneWave3DCanvas extends Canvas {

	PlaneWave_State state;
	FieldOn fieldon;
	private Image im;
	private Graphics buf;

	// arrows of E per wavelength, and the shares of a y length drawn to the left and down
	private static final int ARROWS = 8;
	private static final double OBLIQUE_X = 0.25, OBLIQUE_Y = 0.45;
	private int ox, oy;

	//class constructor
	public PlaneWave3DCanvas(PlaneWave_State state, FieldOn fieldon) {
		this.state = state;
		this.fieldon = fieldon;
	}

	//paint routine used to get graphics environment
	public void paint(Graphics g) {
		if(im == null) {
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		}
		else
			drawGraph(buf);
		g.drawImage(im,0,0,null);
	}//paint(Graphics)

	//update routine
	public void update(Graphics g) {
		paint(g);
	}

	// screen x and y of the point (x, y) pixels off the z axis at zpix pixels along it
	private int px(double y, double zpix) {return (int)Math.round(ox + zpix - y*OBLIQUE_X);}
	private int py(double x, double y) {return (int)Math.round(oy - x + y*OBLIQUE_Y);}

	public void drawGraph(Graphics g) {

		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getSize().width;
		int h = getSize().height;

		g.setColor(Color.white);
		g.fillRect(0,0,w-1,h-1);
		g.setColor(Color.black);
		g.drawRect(0,0,w-1,h-1);

		// The largest slider value, 1.001 E_o, reaches amp pixels, the combined E included.
		ox = state.s90;
		oy = h/2;
		int zlen = w - ox - state.s60;
		double amp = (h/2 - state.s40)/(1.0 + OBLIQUE_Y);
		double k = state.scale(amp);

		//axes
		g.drawLine(ox, py(-amp,0), ox, py(amp+state.s15,0));
		g.drawLine(px(-amp,0), py(0,-amp), px(amp+state.s15,0), py(0,amp+state.s15));
		arrow(g, ox, oy, ox+zlen+state.s30, oy, state.s6);
		g.setFont(new Font("SansSerif", Font.ITALIC, state.font14));
		g.drawString("x", ox+state.s5, py(amp+state.s15,0)+state.s5);
		g.drawString("y", px(amp+state.s15,0)-state.s12, py(0,amp+state.s15));
		g.drawString("z", ox+zlen+state.s30, oy-state.s7);

		// a mark at each wavelength, labelled where there is room
		g.setFont(new Font("SansSerif", Font.PLAIN, state.font11));
		int step = (int)Math.ceil(state.s30*state.length/zlen);
		for (int i = 1; i <= state.length; i++) {
			int x = ox + (int)Math.round(zlen*i/state.length);
			g.drawLine(x, oy-state.s3, x, oy+state.s3);
			if (i % step == 0) g.drawString(i + "\u03bb", x-state.s7, oy+state.s19);
		}

		// one sample per pixel along z; the phase at z is wt - 2 pi z/lambda + phi
		double psi = Math.toRadians(state.psi);
		int[] xs = new int[zlen+1], xy = new int[zlen+1], ys = new int[zlen+1], yy = new int[zlen+1];
		for (int i = 0; i <= zlen; i++) {
			double phase = state.wt - 2.0*Math.PI*state.length*i/zlen + state.phase;
			xs[i] = ox + i;
			xy[i] = py(k*state.Ex*Math.cos(phase), 0);
			yy[i] = py(0, k*state.Ey*Math.cos(phase + psi));
			ys[i] = px(k*state.Ey*Math.cos(phase + psi), i);
		}
		if (fieldon.Exbox.getState()) {
			g.setColor(Color.red);
			g.drawPolyline(xs, xy, zlen+1);
		}
		if (fieldon.Eybox.getState()) {
			g.setColor(Color.blue);
			g.drawPolyline(ys, yy, zlen+1);
		}

		// E as arrows at evenly spaced z, their tips joined
		if (fieldon.ETbox.getState()) {
			g.setColor(Color.black);
			int m = Math.min((int)Math.round(state.length*ARROWS), zlen/state.s5);
			Polygon tips = new Polygon();
			for (int j = 0; j <= m && m > 0; j++) {
				int i = zlen*j/m;
				tips.addPoint(ys[i], yy[i] + xy[i] - oy);
				arrow(g, ox+i, oy, ys[i], yy[i] + xy[i] - oy, state.s6);
			}
			g.drawPolyline(tips.xpoints, tips.ypoints, tips.npoints);
		}
	}//drawGraph(Graphics)

	/**
	 * Draws a line from (x1, y1) to (x2, y2) with a filled head of the given length at (x2, y2);
	 * a line shorter than its head gets no head.
	 */
	public static void arrow(Graphics g, int x1, int y1, int x2, int y2, int head) {
		g.drawLine(x1, y1, x2, y2);
		double len = Math.hypot(x2-x1, y2-y1);
		if (len < head) return;
		double ux = (x2-x1)/len, uy = (y2-y1)/len;
		Polygon p = new Polygon();
		p.addPoint(x2, y2);
		p.addPoint((int)Math.round(x2 - head*ux + head*uy/2), (int)Math.round(y2 - head*uy - head*ux/2));
		p.addPoint((int)Math.round(x2 - head*ux - head*uy/2), (int)Math.round(y2 - head*uy + head*ux/2));
		g.fillPolygon(p);
	}

}//class PlaneWave3DCanvas
