/*
 * Builds a fixed-position control strip of three white buttons, two checkboxes and an
 * animation-speed slider, with every position and font size taken from the state.s* values of the
 * shared PlaneWave_State. Each button sits over a black panel two pixels larger, which shows as a
 * thin frame. paint fills the background, writes a caption under the slider and draws small
 * triangles near its two ends through drawArrowNew. paint reads no control's value.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.JSlider;

public class PlaneWaveMenuPanel extends Panel{

	private static final Color bgcolor = new Color(236,236,236);
	PlaneWave_State state;

	//menu elements
	public Button b1,b2,b3;
	public Checkbox EHbox;
	
	public JSlider slider1;
	
	public Checkbox SDbox;
	
	public int SCROLLMIN=750;
	public int SCROLLMAX=1001;
	private int SleepTime=50;
	
	public PlaneWaveMenuPanel(PlaneWave_State state){
		
		setLayout(null);
		this.state = state;
		
		//set the background color
		setBackground(bgcolor);
		
		//create the menu buttons
		b1 = new Button("Input/Output");
		b1.setBackground(Color.white);
		
		b2 = new Button("Phase Planes");
		b2.setBackground(Color.white);
		
		b3 = new Button("Instructions");	
		b3.setBackground(Color.white);

		b1.setFont(new Font("SansSerif", Font.PLAIN, state.s10));
		b2.setFont(new Font("SansSerif", Font.PLAIN, state.s10));
		b3.setFont(new Font("SansSerif", Font.PLAIN, state.s10));

		// Buttons are added before the black frame panels, and AWT paints earlier-added children
		// on top, so each frame stays behind its button and only its rim shows.
		add(b1);
		add(b2);
		add(b3);
		
		//create the Checkbox boxes to toggle the display of E & H amplitude vectors
		EHbox = new Checkbox("|Phasors|", null, true);
		SDbox = new Checkbox("Show \u03B4 z", null, true);
		// It is positioned below but stays hidden until other code shows it.
		SDbox.setVisible(false);
		
		EHbox.setBackground(bgcolor);
		add(SDbox);
		SDbox.setBackground(bgcolor);
		
		//place the buttons in the panel
		b1.setBounds(state.s5,state.s3,state.s95,state.s20);
		b2.setBounds(state.s105,state.s3,state.s95,state.s20);
		b3.setBounds(state.s200+state.s5,state.s3,state.s95,state.s20);
				
		//black frames behind the buttons
		Panel black4 = new Panel();
		black4.setBackground(Color.black);
		add(black4);
		// Each frame starts one pixel up and left of its button and is two pixels wider and
		// taller, leaving a one-pixel black border: black4 frames b2, black3 frames b1 and black5
		// frames b3.
		black4.setBounds(state.s105-1,state.s3-1,state.s95+2,state.s20+2);

		Panel black3 = new Panel();
		black3.setBackground(Color.black);
		add(black3);
		black3.setBounds(state.s5-1,state.s3-1,state.s95+2,state.s20+2);

		Panel black5 = new Panel();
		black5.setBackground(Color.black);
		add(black5);
		black5.setBounds(state.s200+state.s5-1,state.s3-1,state.s95+2,state.s20+2);
		//place the Checkbox boxes in the panel
		EHbox.setBounds(state.s200+state.s20,state.s3,state.s100,state.s20);
		SDbox.setBounds(state.s200+state.s20,state.s29,state.s100,state.s20);

		//create and define slider that controls speed of animation
		slider1 = new JSlider(SCROLLMIN, SCROLLMAX);
		// Starts the slider at 1001 - 1 - 50 = 950, inside its range of 750 to 1001.
		slider1.setValue(SCROLLMAX-1-SleepTime);
		slider1.setBounds(state.s25,state.s27,state.s200+state.s55,state.s15);
		slider1.setBackground(Color.white);
		add(slider1);
	}//MenuPanel constructor

	public void paint(final Graphics g) {

		g.setColor(bgcolor);
		g.fillRect(0, 0, getSize().width-1, getSize().height-1);

		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g.setColor(Color.black);
		MaestroG.subscripter("Animation speed","","",g,state.s10,state.s120,state.s53);
	
		g.setColor(Color.blue.darker());
		drawArrowNew(state.s35,state.s49,2,g);
		drawArrowNew(state.s42,state.s49,2,g);

		g.setColor(Color.red.darker());
		drawArrowNew(state.s200+state.s64,state.s49,1,g);
		drawArrowNew(state.s200+state.s71,state.s49,1,g);

		// Focus goes back to the slider on every repaint, not only the first one.
		slider1.requestFocusInWindow();
		
	}//paint(Graphics)  

	/**
	 * Fills a small triangle whose base lies state.s2 from x and whose tip lies state.s7 from x on
	 * the same side, spanning y ± state.s2. A c of 1 points right, a c of 2 points left, and any
	 * other c draws nothing. Antialiasing is turned off after the shape, so the Graphics is left
	 * with it off whatever it had before.
	 */
	public void drawArrowNew(int x, int y, int c, Graphics g){
		
		Graphics2D g2 = (Graphics2D)g;
		
		if(c == 1){//right pointing

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			Polygon triangle = new Polygon();

			triangle.addPoint(x+state.s2,y-state.s2);
			triangle.addPoint(x+state.s2,y+state.s2);
			triangle.addPoint(x+state.s7,y);

			g.drawPolygon(triangle);
			g.fillPolygon(triangle);
			
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}

		if(c == 2){//left pointing

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			Polygon triangle = new Polygon();

			triangle.addPoint(x-state.s2,y-state.s2);
			triangle.addPoint(x-state.s2,y+state.s2);
			triangle.addPoint(x-state.s7,y);			

			g.drawPolygon(triangle);
			g.fillPolygon(triangle);
		
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
	}

}
