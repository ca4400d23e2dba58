/*
 * Builds an input panel: a column of numeric text fields with drawn labels and units, an Update
 * button, and three sliders for the two amplitude ratios and the phase difference. Typed values
 * reach DValue only when Update is pressed, through actionPerformed. getValue reads from that
 * array, so callers see the last committed numbers rather than what is currently typed. Slider
 * positions are not stored here; drawCanvas reads them on each paint to print their scaled values.
 * Painting goes through an offscreen image made on the first paint.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSlider;

public class PR  extends Panel implements ActionListener{

	
	protected static final Color bgcolor= new Color(236,236,236);
	protected TextField[] text1;
	protected Label[] lab1;
	protected Label[] lab2;
	public Label titlelabel;
	public Button b1;
	
	/**
	 * Slider ranges are in raw ticks. The amplitude sliders are shown as tick*0.001, so 0 to 1001
	 * covers 0 to 1.001.
	 */
	private int SCROLLMIN=0;
	private int SCROLLMAX=1001;
	
	private int SCROLLMIN2=0;
	/**
	 * Phase ticks are shown as tick*0.1-180 degrees, so 0 to 3601 covers -180 to 180.1.
	 */
	private int SCROLLMAX2=3601;
	
	public JSlider slider1;
	public JSlider slider2;
	public JSlider slider3;
	public JSlider slider4;
	
	protected String titulo="Unknown Title";
	protected String[] nome;
	protected String[] unidade;
	protected Font labfont;
	protected Font titlefont;
	protected double[] DValue;
	protected int indexsize;
	
	private Image im;
	private Graphics buf;
	
	PlaneWave_State state; 

 
   public PR(String titulo, String[] nome, String[] unidade, PlaneWave_State ist) {
	setLayout(null);
	state=ist;
	
	// Each array below has one slot per entry in nome. The layout further down indexes up to 6, so
	// at least seven names are needed or the constructor throws ArrayIndexOutOfBoundsException.
	indexsize= nome.length;
	this.titulo=titulo;
	this.nome= new String[indexsize];
	this.unidade= new String[indexsize];
	DValue=new double[indexsize];
	text1 = new TextField[indexsize];
	lab1 = new Label[indexsize];
	lab2 = new Label[indexsize];
	int i;
	labfont= new Font("SansSerif", Font.PLAIN, state.font12);
	titlefont= new Font("SansSerif", Font.BOLD, state.font16);	
	for (i=0; i<indexsize; i++){
	DValue[i]=0.0;
	// Each field starts as "0.0", matching the 0.0 held in DValue, so pressing Update before any
	// edit leaves all values at zero.
	text1[i]=new TextField("0.0",8);
	}
    setBackground(bgcolor);



	int s1=state.s170;
	int s2=state.s35;
	int dx=state.s60;
	int dy=state.s20;
	int dyy=state.s25;

	// Fields go in rows s25 apart starting at s35, in the order 0, 2, 3, 4, 5, 6. text1[1] is
	// created but not added to the panel, so its text changes only through setValue.
	text1[0].setBounds(s1,s2,dx,dy); text1[0].setFont(labfont); add(text1[0]);
	// The black panel is added after the field, so it sits beneath it; being one pixel larger on
	// each side, it shows as a border.
	Panel p1 = new Panel(); p1.setBackground(Color.black); add(p1); p1.setBounds(s1-1,s2-1,dx+2,dy+2);
	
	s2=s2+dyy; text1[2].setBounds(s1,s2,dx,dy); text1[2].setFont(labfont); add(text1[2]);
	Panel p2 = new Panel(); p2.setBackground(Color.black); add(p2); p2.setBounds(s1-1,s2-1,dx+2,dy+2);
	
	s2=s2+dyy; text1[3].setBounds(s1,s2,dx,dy); text1[3].setFont(labfont); add(text1[3]);
	Panel p3 = new Panel(); p3.setBackground(Color.black); add(p3); p3.setBounds(s1-1,s2-1,dx+2,dy+2);
	
	s2=s2+dyy; text1[4].setBounds(s1,s2,dx,dy); text1[4].setFont(labfont); add(text1[4]);
	Panel p4 = new Panel(); p4.setBackground(Color.black); add(p4); p4.setBounds(s1-1,s2-1,dx+2,dy+2);
	
	s2=s2+dyy; text1[5].setBounds(s1,s2,dx,dy); text1[5].setFont(labfont); add(text1[5]);
	Panel p5 = new Panel(); p5.setBackground(Color.black); add(p5); p5.setBounds(s1-1,s2-1,dx+2,dy+2);
	
	s2=s2+dyy; text1[6].setBounds(s1,s2,dx,dy); text1[6].setFont(labfont); add(text1[6]);
	Panel p6 = new Panel(); p6.setBackground(Color.black); add(p6); p6.setBounds(s1-1,s2-1,dx+2,dy+2);
    
	b1 = new Button("Update"); 
	b1.setBackground(Color.white);  
	b1.setFont(new Font("SansSerif", Font.PLAIN, state.s10));
	b1.setBounds(s1,state.s7, dx,dy); add(b1);
	Panel p7 = new Panel(); p7.setBackground(Color.black); add(p7); p7.setBounds(s1-1,state.s7-1,dx+2,dy+2);
    
	// Skips past the last field row plus a gap of s23 to reach the first slider row.
	s2=s2+dyy+state.s23;
	b1.addActionListener(this);

	slider1 = new JSlider(SCROLLMIN, SCROLLMAX); 
	// Both amplitude sliders start at the top of their range, which drawCanvas shows as 1.001.
	slider1.setValue(SCROLLMAX); slider1.setBackground(bgcolor);	
	slider2 = new JSlider(SCROLLMIN, SCROLLMAX); 
	slider2.setValue(SCROLLMAX); slider2.setBackground(bgcolor);	
	slider3 = new JSlider(SCROLLMIN2, SCROLLMAX2); 
	// 1800 is the midpoint, shown as 1800*0.1-180 = 0 degrees.
	slider3.setValue(1800); slider3.setBackground(bgcolor);	
	
	add(slider1);
	add(slider2);
	add(slider3);
	
    
    slider1.setBounds(state.s20,s2,state.s110,state.s15);
    slider2.setBounds(state.s150,s2,state.s110,state.s15);
    
    s2=s2+dyy+state.s19;
    slider3.setBounds(state.s20,s2,state.s200+state.s40,state.s15);
       
}

/**
 * The offscreen image is created once at the panel's size and redrawn on each call; after the
 * copy, focus is requested for each slider in turn.
 */
public void paint(Graphics g) {
	if (im == null){
	im = createImage(this.getSize().width, this.getSize().height);
	buf = im.getGraphics();
	drawCanvas(buf);
	} else {
	drawCanvas(buf);}
	g.drawImage(im, 0,0,null);
	slider1.requestFocusInWindow();
    slider2.requestFocusInWindow();
    slider3.requestFocusInWindow();
    }
    
public void update(Graphics g) {
	paint(g);
	}

  // -------------------------------------------

  public void clear(){
  getGraphics().clearRect(0,0,getSize().width,getSize().height);
  repaint();
  }

   // -------------------------------------------

  
public void  drawCanvas(Graphics g) {
	((Graphics2D) g).setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
	// Label rows start at baseline s48, s13 below the first field's top at s35, and step by s25
	// like the fields, so each label lines up with its field.
	g.clearRect(0,0,getSize().width-2,getSize().height);
	int s1=state.s15;
	int yn=state.s48;
    int dy=state.s25;
    int labnorm=state.s140;
	int labcapital= state.s145;
	int labcapital1= state.s159;
	int labmicro= state.s200+state.s35;
	int[] size=new int[6];
	size[0]=state.font11;
	size[1]=state.font12;
	size[2]=state.font14;
	
   	g.setColor(Color.red.darker());
   	MaestroG.subscripterBold("Input","","",g, state.font14,s1,s1+state.s5); 
  
  	g.setColor(Color.red.darker());
   	MaestroG.subscripter("Frequency","","",g, size[0],s1,yn); 
   	g.setColor(Color.black);
   	MaestroG.subscripterSansItalic("f","","",g, size[2],labcapital,yn); 
   	MaestroG.subscripter("=","","",g, size[1],labcapital1,yn); 
	MaestroG.subscripter("[ Hz ]","","",g, size[1],labmicro,yn); 
     
	yn=yn+dy;
	g.setColor(Color.red.darker());
	MaestroG.subscripter("Relative Permittivity","","",g, size[0],s1,yn); 
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("\u03b5","r","",g, size[2],labnorm,yn); 
	MaestroG.subscripter("=","","",g, size[1],labcapital1,yn); 

    yn=yn+dy;
	g.setColor(Color.blue.darker());
	MaestroG.subscripter("Relative Permeability","","",g, size[0],s1,yn); 
	g.setColor(Color.black);
	MaestroG.subscripterSansItalicNudge("\u03bc","r","",g, size[2],labnorm,yn); 
	MaestroG.subscripter("=","","",g, size[1],labcapital1,yn); 
    
    yn=yn+dy;
    g.setColor(Color.red.darker());
	MaestroG.subscripter("Reference Amplitude","","",g, size[0],s1,yn);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("E","o","",g, size[2],labnorm,yn); 
	MaestroG.subscripter("=","","",g, size[1],labcapital1,yn); 
	MaestroG.subscripter("[ V / m ]","","",g, size[1],labmicro,yn);
	
	yn=yn+dy;
	g.setColor(Color.blue.darker());
	MaestroG.subscripter("Reference Phase (z=0)","","",g, size[0],s1,yn);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("\u03c6","","",g, size[2],labcapital,yn); 
	MaestroG.subscripter("=","","",g, size[1],labcapital1,yn); 
	MaestroG.subscripter("[ rad ]","","",g, size[1],labmicro,yn);

    yn=yn+dy;
    g.setColor(Color.red.darker());
	MaestroG.subscripter("Length Displayed","","",g, size[0],s1,yn);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("l","","",g, size[2]+2,labcapital,yn); 
	MaestroG.subscripter("=","","",g, size[1],labcapital1,yn); 
	MaestroG.subscripterSans("[ \u03bb ]","","",g, size[2],labmicro,yn); 
	
	// SLIDERS
	
	yn=yn+dy;
	int sldlab= state.s30;
    g.setColor(Color.red.darker()); 
    // Raw tick times 0.001, rounded to three decimals for the text, so tick 500 reads 0.5.
    double r1= slider1.getValue()*0.001;
    
    MaestroG.subsubItalic("E","x"," = "+(MaestroA.rounder(r1,3)),
    " E","o","",g, state.font13,sldlab,yn);
    r1= slider2.getValue()*0.001;
    MaestroG.subsubItalic("E","y"," = "+(MaestroA.rounder(r1,3)),
    " E","o","",g, state.font13,sldlab+state.s130,yn);

	// With unit scale, the first slider label's baseline is 48+6*25 = 198, while the sliders' top
	// is 35+5*25+25+23 = 208. Both then move down by s25+s19 for the phase slider, so each label
	// sits just above its slider.
	yn=yn+dy+state.s19;
	int sldphys=state.s70;
    g.setColor(Color.blue.darker()); 
    // Tick 0 reads -180, tick 1800 reads 0 and tick 3600 reads 180 degrees.
    r1= slider3.getValue()*0.1-180.0;
    MaestroG.subsubItalic2("\u03c6 ( E","y"," ) - \u03c6 ( E","x"," )",
    " = "+(MaestroA.rounder(r1,3)),"\u00ba",g, state.font13,sldphys,yn); 
	
 }

// //////////////////////////////////////////////////    

public void actionPerformed(ActionEvent e){
    if(e.getSource() == b1){
	// A non-numeric field makes Double.parseDouble throw NumberFormatException before any field
	// is stored, so DValue keeps all its old values.
	double[] v=new double[indexsize];
	// All indexsize fields are parsed, including any not placed on the panel, and the new array
	// replaces DValue in one assignment.
	for (int i=0; i<indexsize; i++) {v[i]=Double.parseDouble(text1[i].getText());}
	DValue=v;}
    }



// /////////////////////////////////////////////////////

public double getValue(int i){return DValue[i];}

/**
 * Only the text changes; getValue keeps returning the old number until Update is pressed and
 * actionPerformed parses the fields.
 */
public synchronized void setValue(double value, int i){text1[i].setText(String.valueOf(value));}

} // END - PR
