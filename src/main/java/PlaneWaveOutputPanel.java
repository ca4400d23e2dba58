import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Output data page. The choice menu switches between the wave-properties canvas and the power-flow
 * canvas, which share the same origin.
 */
public class PlaneWaveOutputPanel extends Panel implements ItemListener{

	private static final Color bgcolor = new Color(236,236,236);
	private Font labfont, symbolfont, titlefont;

	//object references
	Label titlelabel;
	public Choice c1;
	public PlaneWaveOutputCanvasA pwocA;
	public PlaneWaveOutputCanvasB pwocB;
	PlaneWave_State state;

	public PlaneWaveOutputPanel(PlaneWave_State state){
		
		setLayout(null);
		this.state = state; 
		
		//set the background color
		setBackground(bgcolor);

		//create font constants
		labfont = new Font("SansSerif", Font.PLAIN, state.s11);
		symbolfont = new Font("Serif", Font.PLAIN, state.s12);
		// The heading size is fixed at 16 and does not follow the state scale fields.
		titlefont = new Font("SansSerif", Font.BOLD, 16);//for the heading

		//create the title
		titlelabel = new Label("Output Data");
		titlelabel.setFont(titlefont);

		//create the Choice menu pop-up box
		c1 = new Choice();
		c1.addItem("   Wave Properties   ");
		c1.addItem("   Power Flow   ");

		//set the Choice menu bounds
		c1.setBounds(state.s120,state.s5,state.s150,state.s30);	
		// Added before the canvases, so it stays above them.
		add(c1);

		//create the output canvases
		pwocA = new PlaneWaveOutputCanvasA(state);
		add(pwocA);
		// Both canvases sit at the same position. Only one may be visible at a time, or they would
		// overlap.
		pwocA.setBounds(state.s5,0,state.s200+state.s80,state.s200+state.s65);
		
		pwocB = new PlaneWaveOutputCanvasB(state);
		add(pwocB);
		pwocB.setBounds(state.s5,0,state.s200+state.s80,state.s200+state.s55);
		
		pwocA.setVisible(true);
		pwocB.setVisible(false);
		
		//add a listener for the Choice menu events
		c1.addItemListener(this);
	}


	//item listener routine for choice menu
	public void itemStateChanged(ItemEvent e){
		ItemSelectable ie = e.getItemSelectable();
		if (e.getSource() == c1) {
			//show the wave properties canvas
			if(ie.getSelectedObjects()[0]=="   Wave Properties   "){
				pwocA.setVisible(true);
				pwocB.setVisible(false);
			}
			//show the power flow canvas
			else if (ie.getSelectedObjects()[0]=="   Power Flow   "){
				pwocA.setVisible(false);
				pwocB.setVisible(true);
			}
		}

	}

}//class PlaneWaveOutputPanel
