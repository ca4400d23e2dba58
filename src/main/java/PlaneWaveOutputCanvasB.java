/*
 * Shows power-flow results for two positions along the wave on a double-buffered canvas. paint
 * makes an off-screen image on its first call, redraws everything into it through drawGraph and
 * copies the image to the screen, while update routes straight to paint. drawGraph reads the field
 * amplitudes, the complex wave impedance, alpha, the wavelength and the two positions from the
 * shared PlaneWave_State. It computes the time-average Poynting value at each position, the power
 * through a window of state.window_area and the power lost between the two. It prints each result
 * through printdata as a mantissa and a power of ten.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class PlaneWaveOutputCanvasB extends Canvas {

	private Font normalfont, subfont;
	PlaneWave_State state;
	/**
	 * The image and its Graphics are made on the first paint at the canvas size of that moment and
	 * are reused for every later frame.
	 */
	private Image im;
	private Graphics buf;

	//class constructor
	public PlaneWaveOutputCanvasB(PlaneWave_State state) { 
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
		// Calling paint directly skips the default update, which would first fill the whole canvas
		// with the background colour.
		paint(g);  
	}

	public void drawGraph(Graphics g) {

		//create font constants
		normalfont = new Font("SansSerif", Font.PLAIN, state.font11);
		subfont = new Font("SansSerif", Font.PLAIN, state.font10);    

		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// The buffer is reused between frames, so it must be cleared first or the old text would
		// remain under the new.
		g.clearRect(0,0,this.getSize().width,this.getSize().height);

		int xL = state.s15;//for the placement of the "Output" title
		int yL = state.s15;
		
		g.setColor(Color.gray);
		// The gray copy sits state.s1 to the right of the red title drawn next and lower by the
		// gap between state.s6 and state.s5, giving the title a shadow.
		MaestroG.subscripterBold("Output","","",g,state.font14,xL+state.s1,yL+state.s6);
		g.setColor(Color.red.darker());
		MaestroG.subscripterBold("Output","","",g,state.font14,xL,yL+state.s5);
		
		int x = state.s10;
		int y = state.s60;
		int ly = state.s15;
		int ly2 = state.s40;
		int symbol2label = state.s5;
		int fsize = state.font11;

		//line spacing taken from the font height
		g.setFont(normalfont);
		// Each row advances by the font height plus state.s2, and xdata is the column where
		// printdata starts every value.
		int dy = g.getFontMetrics().getHeight() + state.s2;
		int dy2 = dy + state.s10;
		int xdata = x + ly + state.s90;

		//time-average Poynting vector at sections A and B
		double PA = (state.Ex*state.Ex + state.Ey*state.Ey)/(2.0*Complex.Magnitude(state.wave_impedance))
				* Math.cos(Complex.Arg1(state.wave_impedance))
				* Math.exp(-2.0*state.alpha*state.zpos[0]*state.wavelength);
		// Both values are (Ex² + Ey²) / (2|η|) · cos(arg η) · exp(−2 · alpha · zpos · wavelength),
		// using state.zpos[0] for PA and state.zpos[1] for PB. For example, Ex = 1, Ey = 0, a real
		// η of 377 and alpha = 0 give 1 / 754 ≈ 1.326e-3.
		double PB = (state.Ex*state.Ex + state.Ey*state.Ey)/(2.0*Complex.Magnitude(state.wave_impedance))
				* Math.cos(Complex.Arg1(state.wave_impedance))
				* Math.exp(-2.0*state.alpha*state.zpos[1]*state.wavelength);
		//time-average power through the windows
		double powerA = PA * state.window_area;
		double powerB = PB * state.window_area;
		double powerDiss;
		// The loss is always the power at the smaller z minus the power at the larger z, so with
		// positive alpha and positive powers it comes out non-negative whichever order the points
		// were picked in. Equal positions take the else branch and give zero.
		if(state.zpos[0]<state.zpos[1]){//clicked points are ascending
			powerDiss = powerA - powerB;
		}
		else{//clicked points are descending
			powerDiss = powerB - powerA;
		}

		g.setColor(Color.red.darker());
		g.drawString("Time-Average Poynting vector at section A",x,y);
		y = y + dy;

		g.setColor(Color.black);
		String md = "[ W / m\u00B2 ]";
		MaestroG.subscripter("< P(A) >","","",g,state.font12,x+ly+ly2,y);
		printdata(PA, g, fsize, xdata, y, md);
		y = y + dy;

		g.setColor(Color.red.darker());
		g.drawString("Time-Average Power flowing through window A",x,y);
		y = y + dy;

		g.setColor(Color.black);
		md = "[ W ]";
		MaestroG.subscripterSansBackItalic("< p", "t", "(A) > = <P(A)> \u00B7", "S", g, state.font12, x-state.s10, y);
		printdata(powerA, g, fsize, xdata, y, md);
		y = y + state.s10;
		// The separator runs across the canvas with a 5-pixel margin on each side, state.s10 below
		// the power row.
		g.drawLine(5, y, getSize().width-5, y);
		y = y + dy;

		g.setColor(Color.red.darker());
		g.drawString("Time-Average Poynting Vector at section B",x,y);
		y = y + dy;

		g.setColor(Color.black);
		md = "[ W / m\u00B2 ]";
		MaestroG.subscripter("< P(B) >","","",g,state.font12,x+ly+ly2,y);
		printdata(PB, g, fsize, xdata, y, md);
		y = y + dy;

		g.setColor(Color.red.darker());
		g.drawString("Time-Average Power flowing through window B",x,y);
		y = y + dy;

		g.setColor(Color.black);
		md = "[ W ]";
		MaestroG.subscripterSansBackItalic("< p", "t", "(B) > = <P(B)> \u00B7", "S", g, state.font12, x-state.s10, y);
		printdata(powerB, g, fsize, xdata, y, md);
		y = y + state.s10;
		g.drawLine(5, y, getSize().width-5, y);
		y = y + dy;

		g.setColor(Color.red.darker());
		g.drawString("Time-Average Power dissipated between A & B",x,y);
		y = y + dy;

		g.setColor(Color.black);
		// The label uses the same ordering test as powerDiss, so the subtraction shown always
		// matches the one computed.
		if(state.zpos[0]<state.zpos[1]){
			MaestroG.subsub("< p", "t", "(A) - p", "t", "(B) >", g, state.font12, x+symbol2label*4, y);
		}
		else{
			MaestroG.subsub("< p", "t", "(B) - p", "t", "(A) >", g, state.font12, x+symbol2label*4, y);
		}
		printdata(powerDiss, g, fsize, xdata, y, "[ W ]");
	
	}//drawGraph(Graphics)

	/**
	 * Picks the branch whose decade holds q and scales q into a mantissa for that exponent. It
	 * passes the mantissa to MaestroA.rounder with argument 5 and draws " = m x 10^e" followed by
	 * the unit. The ranges do not overlap, so for any finite q exactly one branch draws, while NaN
	 * fails every test and draws nothing. Example: 1.326e-3 falls in [0.001, 0.01), so it is
	 * multiplied by 1000 and shown with exponent -3.
	 */
	public static void printdata(double q, Graphics g, int fsize, int posx, int posy, String timedata){
	
 		// Every nonzero value below 1e-15, negatives included, is scaled by 1e16 and shown with
 		// exponent -16.
 		if(q < (0.000000000000001) && q != 0.0){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E16,5) + "  x  10", "-16"," " + timedata, g, fsize,posx,posy);
		}
		if(q == 0.0){
			MaestroG.superscripter("  =  " + "0.0",""," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.000000000000001) && q < (0.00000000000001) ){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E15,5) + "  x  10", "-15"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.00000000000001) && q < (0.0000000000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E14,5) + "  x  10", "-14"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.0000000000001) && q < (0.000000000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E13,5) + "  x  10", "-13"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.000000000001) && q < (0.00000000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E12,5) + "  x  10", "-12"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.00000000001) && q < (0.0000000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E11,5) + "  x  10", "-11"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.0000000001) && q < (0.000000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E10,5) + "  x  10", "-10"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.000000001) && q < (0.00000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E09,5) + "  x  10", "-9"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.00000001) && q < (0.0000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E08,5) + "  x  10", "-8"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.0000001) && q < (0.000001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E07,5) + "  x  10", "-7"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.000001) && q < (0.00001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1E06,5) + "  x  10", "-6"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.00001) && q < (0.0001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*100000.0,5) + "  x  10", "-5"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.0001) && q < (0.001)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*10000.0,5) + "  x  10", "-4"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.001) && q < (0.01)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1000.0,5) + "  x  10", "-3"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.01) && q < (0.1)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*100.0,5) + "  x  10", "-2"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (0.1) && q < (1.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*10.0,5) + "  x  10", "-1"," " + timedata, g, fsize,posx,posy);
		}
		if(q >= (1.0) && q < (10.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q,5) + "  ", "", " " + timedata, g, fsize,posx,posy);
		}
 		// Two-digit values keep no exponent, as the [1, 10) case does, so the first power of ten
 		// shown above 1 is 2.
 		if(q >= (10.0) && q < (100.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q,5) + "  ", ""," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (100.0) && q < (1000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*0.01,5) + "  x  10", "2"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (1000.0) && q < (10000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*0.001,5) + "  x  10", "3"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (10000.0) && q < (100000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*0.0001,5) + "  x  10", "4"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (100000.0) && q < (1000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-05,5) + "  x  10", "5"," " + timedata, g, fsize,posx,posy);

		}
 		if(q >= (1000000.0) && q < (10000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-06,5) + "  x  10", "6"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (10000000.0) && q < (100000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-07,5) + "  x  10", "7"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (100000000.0) && q < (1000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-08,5) + "  x  10", "8"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (1000000000.0) && q < (10000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-09,5) + "  x  10", "9"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (10000000000.0) && q < (100000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-10,5) + "  x  10", "10"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (100000000000.0) && q < (1000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-11,5) + "  x  10", "11"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (1000000000000.0) && q < (10000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-12,5) + "  x  10", "12"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (10000000000000.0) && q < (100000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-13,5) + "  x  10", "13"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (100000000000000.0) && q < (1000000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-14,5) + "  x  10", "14"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (1000000000000000.0) && q < (10000000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-15,5) + "  x  10", "15"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (10000000000000000.0) && q < (100000000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-16,5) + "  x  10", "16"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (100000000000000000.0) && q < (1000000000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-17,5) + "  x  10", "17"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (1000000000000000000.0) && q < (10000000000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-18,5) + "  x  10", "18"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (10000000000000000000.0) && q < (100000000000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-19,5) + "  x  10", "19"," " + timedata, g, fsize,posx,posy);
		}
 		if(q >= (100000000000000000000.0) && q < (1000000000000000000000.0)){
			MaestroG.superscripter("  =  " + MaestroA.rounder(q*1e-20,5) + "  x  10", "20"," " + timedata, g, fsize,posx,posy);
		}
 		// The raw double is concatenated as it is, and Java writes values this large in its own E
 		// notation.
 		if(q >= (1000000000000000000000.0) ){
			MaestroG.superscripter("  =  " + q+ "", "", " " + timedata, g, fsize,posx,posy);
		}
 		
	}
	
}//class PlaneWaveOutputCanvasB
