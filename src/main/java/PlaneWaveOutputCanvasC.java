import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Strip along the bottom of the window: the electric field of the wave, first as a formula and
 * then with the current numbers. It draws into an offscreen image that is then copied to the
 * screen in one step.
 */
class PlaneWaveOutputCanvasC extends Canvas {

	PlaneWave_State state;
	private Image im;
	private Graphics buf;

	//class constructor
	public PlaneWaveOutputCanvasC(PlaneWave_State state) {
		this.state = state;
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

	public void drawGraph(Graphics g) {

		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g.clearRect(0,0,this.getSize().width,this.getSize().height);

		int fsize = state.font12;
		int x = state.s15;
		int y = state.s30;

		//the field as a formula
		g.setColor(Color.black);
		x = MaestroG.subscripterBold("E","","",g,fsize,x,y);
		x = MaestroG.subscripter("(z,t)  =  x\u0302 ","","",g,fsize,x,y);
		x = MaestroG.subscripterSansItalic("E","x"," cos(\u03c9t - \u03b2z + \u03c6)  +  y\u0302 ",g,fsize,x,y);
		x = MaestroG.subscripterSansItalic("E","y"," cos(\u03c9t - \u03b2z + \u03c6 + \u03c8)",g,fsize,x,y);
		MaestroG.subscripter("    [ V / m ]","","",g,fsize,x,y);

		//the same with the current numbers, omega = 2 pi f
		double omega = 2.0*Math.PI*state.frequency;
		y = state.s65;
		x = state.s15;
		x = MaestroG.subscripterBold("E","","",g,fsize,x,y);
		x = MaestroG.subscripter("(z,t)  =  x\u0302 ","","",g,fsize,x,y);
		x = number(state.Ex, " cos(", g, fsize, x, y);
		x = number(omega, " t - ", g, fsize, x, y);
		x = number(state.beta, " z" + signed(state.phase) + ")  +  y\u0302 ", g, fsize, x, y);
		x = number(state.Ey, " cos(", g, fsize, x, y);
		x = number(omega, " t - ", g, fsize, x, y);
		x = number(state.beta, " z" + signed(state.phase) + signed(state.psi) + "\u00ba)", g, fsize, x, y);
		MaestroG.subscripter("    [ V / m ]","","",g,fsize,x,y);

	}//drawGraph(Graphics)

	// " + v" or " - |v|", rounded
	private static String signed(double v) {
		return (v < 0.0 ? " - " : " + ") + MaestroA.rounder(Math.abs(v),3);
	}

	/**
	 * Writes q followed by the text after it, as a mantissa times a power of ten outside 0.01 to
	 * 1000, and returns the x where it ends.
	 */
	private static int number(double q, String after, Graphics g, int fsize, int x, int y) {
		int exponent = 0;
		if(q != 0.0 && !Double.isInfinite(q) && !Double.isNaN(q)) {
			exponent = (int)Math.floor(Math.log10(Math.abs(q)));
		}
		if(exponent >= -2 && exponent < 3) {
			return MaestroG.subscripter("" + MaestroA.rounder(q,5), "", after, g, fsize, x, y);
		}
		return MaestroG.superscripter(MaestroA.rounder(q/Math.pow(10.0,exponent),5) + " x 10", "" + exponent, after, g, fsize, x, y);
	}

}//class PlaneWaveOutputCanvasC
