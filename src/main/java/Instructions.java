/*
 * Draws a static help page for the wave display: a title, a purpose line, bulleted lists of the
 * inputs and of what is shown, and a credits block, with a CLOSE button in the lower right. The
 * constructor loads and scales the bullet picture first, because each bullet row in drawCanvas
 * uses its width for the text indent and its height for placement. Painting is double-buffered:
 * paint builds an offscreen image on its first call and redraws the whole page into it each time
 * before copying it to the screen.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

//*************
//
// INSTRUCTION
//
//*************

public  class Instructions extends Panel {

    
	private static final Color bgcolor = new Color(255,255,245);

	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bclose;
	PlaneWave_State state;
	
	/**
	 * Scaled copy of bullet.png, built once in getImages; it stays null if reading the file throws
	 * IOException.
	 */
	private BufferedImage bullet; 

  	public Instructions(PlaneWave_State ist)  {
	
	state=ist;
	setLayout(null); 

	getImages();
	
  	setBackground(bgcolor);
    
    bclose = new Button("CLOSE");
  	bclose.setBackground(new Color(240,240,255));
	bclose.setFont(new Font("SansSerif", Font.PLAIN, state.s12));
  	add(bclose);
	
	int xbase=state.s400+state.s80;
	int ybase=state.s400+state.s30;
	int width=state.s70;
	int height=state.s27;
	bclose.setBounds(xbase,ybase,width,height);
	// AWT draws components added earlier on top, so the button covers both panels and only their
	// edges show: a one-pixel gray ring from p1 inside a one-pixel black ring from p2.
	Panel p1 = new Panel(); p1.setBackground(Color.lightGray); add(p1); 
	p1.setBounds(xbase-1,ybase-1,width+2,height+2);
	Panel p2 = new Panel(); p2.setBackground(Color.black); add(p2); 
	p2.setBounds(xbase-2,ybase-2,width+4,height+4);
	
	}

    // -------------------------------------------
    
    // Loads the bullet image and scales it by the state's size factor
    private void getImages(){
    	
    try {	
	BufferedImage bimg = 
	ImageIO.read(getClass().getResource("bullet.png"));
    
	// Width and height are scaled and then truncated by the int cast, so an sfactor of 1.5 on a 9
	// by 9 source gives 13 by 13.
	int w = (int)(state.sfactor*bimg.getWidth());
	int h = (int)(state.sfactor*bimg.getHeight());
	bullet = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
	Graphics2D g2d = bullet.createGraphics();
	g2d.setRenderingHint(
		RenderingHints.KEY_INTERPOLATION,
		RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	// Maps the full source rectangle onto the w by h target, so the bilinear hint set just above
	// governs the resize.
	g2d.drawImage(bimg, 0, 0, w, h, 0, 0, bimg.getWidth(), bimg.getHeight(), null);
	g2d.dispose();
    } catch (IOException e) {
		e.printStackTrace();
    }
	
    }

    // -------------------------------------------
    
    
    public void paint(Graphics g) {
    if (im == null){
        im = createImage(this.getSize().width, this.getSize().height);
        buf = im.getGraphics();
        drawCanvas(buf);
    } else {
        drawCanvas(buf);}
        g.drawImage(im, 0,0,null);
        }
        
    public void update(Graphics g) {  
        paint(g);
    }

   // -------------------------------------------

    public void clear(){
 	// Blanks the on-screen area at once; repaint then asks AWT for a fresh pass through update and
 	// paint.
 	getGraphics().clearRect(0,0,getSize().width,getSize().height);
 	repaint();
 	}

    // -------------------------------------------

    
    public void drawCanvas(Graphics g) {
 
	((Graphics2D) g).setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
 
	g.clearRect(0,0,getSize().width-1,getSize().height-1);
 	g.setColor(Color.black);
 	g.drawRect(0,0,getSize().width-1,getSize().height-1);
 	
 	
 	// TITLE

	g.setFont(new Font("SansSerif", Font.BOLD, state.font16));
	g.drawString("Instructions",state.s25,state.s30); 
	
	// PURPOSE
	g.setFont(new Font("SansSerif", Font.PLAIN, state.font14));
	g.drawString("This module presents a 3-D view of the electric-field vector for a wave traveling in the z-direction",state.s25,state.s70); 
	g.drawString("  in a lossless medium.",state.s25,state.s90); 
	
	// INPUT PARAMETERS
	g.setColor(Color.red); 
	g.setFont(new Font("SansSerif", Font.BOLD, state.font15));
	int yinput = state.s130;
	g.drawString("Input Parameters",state.s25,yinput); 
	
	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, state.font14));
	
	int ssp2 = state.s20;	
	int deltap=0;
	
	// Drawing the image at the baseline minus its height puts its bottom edge on the text
	// baseline; deltap moves down s20 for each row.
	g.drawImage(bullet, state.s25, state.s150 - bullet.getHeight() + deltap, this);
	// The *subscript* and *end-subscript* markers are part of the string that STR.displayString
	// receives.
	STR.displayString(" Amplitudes and phases of E*subscript*x*end-subscript* and E*subscript*y*end-subscript*",g,
	state.s25+bullet.getWidth(), 
	state.s150+deltap); 
	
	deltap = deltap+ssp2;
	g.drawImage(bullet, state.s25, state.s150 - bullet.getHeight() + deltap, this);
	STR.displayString(" Wave frequency f",g,
	state.s25+bullet.getWidth(), 
	state.s150+deltap); 
	
	deltap = deltap+ssp2;
	g.drawImage(bullet, state.s25, state.s150 - bullet.getHeight() + deltap, this);
	STR.displayString(" \u03b5*subscript*r*end-subscript* and \u03bc*subscript*r*end-subscript* of the medium",g,
	state.s25+bullet.getWidth(), 
	state.s150+deltap); 
	
	// DISPLAYED INFORMATION
	g.setColor(Color.red); 
	g.setFont(new Font("SansSerif", Font.BOLD, state.font15));
	// Leaves a gap after the input list. With s130=130, s20=20 and s40=40, this heading sits at
	// 250, while the last input row is at 150+2*20 = 190.
	int ydisplayed = state.s130 + 4*ssp2 + state.s40;
	g.drawString("Displayed Information",state.s25,ydisplayed); 
	
	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, state.font14));
	
	int ss2 = state.s20;
	
	int deltas=0;
	int base=ydisplayed + ss2;
	g.drawImage(bullet, state.s25, base + deltas - bullet.getHeight(), this);
	STR.displayString(" 3-D view of E*subscript*x*end-subscript*, E*subscript*y*end-subscript*, and *bold*E*end-bold*",g, 
	state.s25+bullet.getWidth(), base + deltas);

	deltas =deltas+ss2;	
	g.drawImage(bullet, state.s25, base + deltas - bullet.getHeight(), this);
	STR.displayString(" Wave properties",g, 
	state.s25+bullet.getWidth(), base + deltas);
	

	drawCopyRight(g);
	
	}
	
	// -----------------------------------

public void drawCopyRight(Graphics g) {
 
	int sss=state.s20;
	int xx=0, yy=getSize().height-state.s70;
	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, state.s14));
	FontMetrics fm = g.getFontMetrics();
	String st = "Interactive JavaTM platform:  www.simlab.example";
	// The width is measured on the plain-text form of the platform line. Together with the s25
	// added below, it sets where the frame's right edge falls.
	int stlen= fm.stringWidth(st)+state.s10;
	g.drawString("Applet Design: Alex Sample",xx+state.s15,yy+sss);
	STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.simlab.example",g,xx+state.font15, yy+2*sss);
	g.drawString("All Rights Reserved",xx+state.s15,yy+3*sss);
	// The two lines frame the credits along the top and the right side, and the vertical one runs
	// 4*sss down from yy.
	g.drawLine(xx,yy,xx+stlen+state.s25,yy);
	g.drawLine(xx+stlen+state.s25,yy,xx+stlen+state.s25,yy+4*sss); 

	
	}
	
	}
