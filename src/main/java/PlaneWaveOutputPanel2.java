import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Holds the single canvas C on a light gray background.
 */
public class PlaneWaveOutputPanel2 extends Panel implements ItemListener{

	PlaneWave_State state;
	private static final Color bgcolor = new Color(236,236,236);

	//object references
	public PlaneWaveOutputCanvasC pwocC;

	public PlaneWaveOutputPanel2(PlaneWave_State state){
		super();
		setLayout(null);
		this.state = state; 
		
		//set the background color
		setBackground(bgcolor);

		//create the output canvas
		pwocC = new PlaneWaveOutputCanvasC(state);
		add(pwocC);
		pwocC.setBounds(0,0,state.s800+state.s26,state.s90);
		pwocC.setVisible(true);
		
	}


	//item listener routine
	public void itemStateChanged(ItemEvent e){
		// The event is read but otherwise ignored.
		e.getItemSelectable();
	}

}//class PlaneWaveOutputPanel2
