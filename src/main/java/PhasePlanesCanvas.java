import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Phase Planes page: the x-y plane at z = 0 with z out of the page, the path of the tip of E over
 * one period, and at the current time the arrows E_x(0,t), E_y(0,t) and E(0,t). Lengths are
 * relative to E_o, as in the 3-D view.
 */
class PhasePlanesCanvas extends Canvas {

	PlaneWave_State state;
	FieldOn fieldon;
	private Image im;
	private Graphics buf;

	// points on the path of the tip over one period
	private static final int SAMPLES = 120;

	//class constructor
	public PhasePlanesCanvas(PlaneWave_State state, FieldOn fieldon) {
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

	public void drawGraph(Graphics g) {

		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getSize().width;
		int h = getSize().height;

		g.setColor(Color.white);
		g.fillRect(0,0,w-1,h-1);
		g.setColor(Color.black);
		g.drawRect(0,0,w-1,h-1);

		g.setColor(Color.red.darker());
		MaestroG.subscripterBold("Phase Plane at z = 0","","",g,state.font14,state.s15,state.s25);

		// the largest slider value, 1.001 E_o, reaches amp pixels from the origin
		int cx = w/2;
		int cy = h/2;
		int amp = w/2 - state.s40;
		double k = state.scale(amp);

		//axes, with z out of the page
		g.setColor(Color.black);
		PlaneWave3DCanvas.arrow(g, cx-amp-state.s10, cy, cx+amp+state.s20, cy, state.s6);
		PlaneWave3DCanvas.arrow(g, cx, cy+amp+state.s10, cx, cy-amp-state.s20, state.s6);
		g.drawOval(cx-state.s5, cy-state.s5, 2*state.s5, 2*state.s5);
		g.fillOval(cx-state.s2, cy-state.s2, 2*state.s2, 2*state.s2);
		g.setFont(new Font("SansSerif", Font.ITALIC, state.font14));
		g.drawString("x", cx+amp+state.s15, cy+state.s20);
		g.drawString("y", cx+state.s10, cy-amp-state.s10);
		g.drawString("z", cx-state.s15, cy+state.s20);

		// the tip of E(0,t) over one period
		double psi = Math.toRadians(state.psi);
		int[] xs = new int[SAMPLES+1], ys = new int[SAMPLES+1];
		for (int i = 0; i <= SAMPLES; i++) {
			double phase = 2.0*Math.PI*i/SAMPLES;
			xs[i] = cx + (int)Math.round(k*state.Ex*Math.cos(phase));
			ys[i] = cy - (int)Math.round(k*state.Ey*Math.cos(phase + psi));
		}
		g.setColor(Color.green.darker());
		g.drawPolyline(xs, ys, SAMPLES+1);

		// E_x(0,t), E_y(0,t) and E(0,t) at the current time
		double phase = state.wt + state.phase;
		int ex = (int)Math.round(k*state.Ex*Math.cos(phase));
		int ey = (int)Math.round(k*state.Ey*Math.cos(phase + psi));
		if (fieldon.Exbox.getState()) {
			g.setColor(Color.red);
			PlaneWave3DCanvas.arrow(g, cx, cy, cx+ex, cy, state.s10);
		}
		if (fieldon.Eybox.getState()) {
			g.setColor(Color.blue);
			PlaneWave3DCanvas.arrow(g, cx, cy, cx, cy-ey, state.s10);
		}
		if (fieldon.ETbox.getState()) {
			g.setColor(Color.black);
			PlaneWave3DCanvas.arrow(g, cx, cy, cx+ex, cy-ey, state.s10);
		}
	}//drawGraph(Graphics)

}//class PhasePlanesCanvas
