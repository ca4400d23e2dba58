/*
 * Shows a white panel with three checkboxes, each with a colored caption beside it naming the x, y
 * and total field components as functions of time. The constructor places the boxes at offsets
 * taken from the shared PlaneWave_State. On its first call, paint creates an offscreen image sized
 * to the panel, and later calls reuse it. Each call draws the background, border and captions into
 * that image and then copies it to the screen in one step.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;

public class FieldOn extends Panel  {

                
                /**
                 * Used for the panel, for the checkboxes and for the fill in drawGraph, so the
                 * boxes sit on the same color as the drawn area around them.
                 */
                private static final Color bgcolor = Color.white;
                

                public Checkbox Exbox, Eybox, ETbox;
                public Button b1;
                public int CurrentTime, TotalTime;
                /**
                 * Offscreen image and its Graphics stay null until the first paint sizes them to
                 * the panel; every later paint draws into the same pair.
                 */
                private Image im;
                private Graphics buf;
                
                PlaneWave_State state;


                public FieldOn(PlaneWave_State ist) {

                // With no layout manager, the setBounds calls below alone decide where the
                // checkboxes go.
                setLayout(null);
                
                state=ist;
                setBackground(bgcolor);  
                
                b1 = new Button("Reset");
                b1.setBackground(Color.white);

                Exbox = new Checkbox("",null, true);
                Eybox = new Checkbox("",null, true);
                ETbox = new Checkbox("",null, true);
                
                add(Exbox); Exbox.setBackground(bgcolor); Exbox.setForeground(Color.red);
                add(Eybox); Eybox.setBackground(bgcolor); Eybox.setForeground(Color.blue);
                add(ETbox); ETbox.setBackground(bgcolor); ETbox.setForeground(Color.red);
                
                // Each box is s20 wide, and its caption in drawGraph starts right where the box
                // ends: Exbox sits at s15, so its caption is at s15+s20 = s35.
                Exbox.setBounds(state.s15, state.s2, state.s20, state.s20);
                Eybox.setBounds(state.s95, state.s2, state.s20, state.s20);
                ETbox.setBounds(state.s175, state.s2, state.s20, state.s20);
                
                CurrentTime=0;
                TotalTime=0;
                
                }

                public void paint(Graphics g) {
                if (im == null){
                im = createImage(this.getSize().width, this.getSize().height);
                buf = im.getGraphics();
                drawGraph(buf);   
                } else {
				drawGraph(buf);}
				g.drawImage(im, 0,0,null);
                }
                /**
                 * Component.update would clear to the background before painting; calling paint
                 * directly lets the buffered image cover the whole area in one copy.
                 */
                public void update(Graphics g) {  
				paint(g);
				}

                public void drawGraph(Graphics g){
                
                g.setColor(bgcolor);
                g.fillRect(0,0,getSize().width-1,getSize().height-1);
                g.setColor(Color.black);
                g.drawRect(0,0,getSize().width-1,getSize().height-1);
                
				((Graphics2D) g).setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                
                g.setColor(Color.red);
                MaestroG.subscripterSansItalic3("E","x","( t )",g, state.font12,state.s35,state.s15); 
                g.setColor(Color.blue);
                MaestroG.subscripterSansItalic3("E","y","( t )",g, state.font12,state.s115,state.s15);
                g.setColor(Color.black);
                MaestroG.subscripterSansItalic3("E","tot","( t )",g, state.font12,state.s195,state.s15);
                               
                }
}
