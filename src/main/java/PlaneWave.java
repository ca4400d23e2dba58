import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Starts the module: one window with the menu and the input/output or Phase Planes page on the
 * left, the animated 3-D view on the right, the field strip along the bottom and the Instructions
 * over everything, all sharing one PlaneWave_State.
 */
public class PlaneWave extends Frame implements ActionListener, ChangeListener, ItemListener, Runnable {

	PlaneWave_State state;
	PlaneWaveMenuPanel menu;
	PR pr;
	PlaneWaveOutputPanel output;
	PlaneWaveOutputPanel2 output2;
	Instructions instructions;
	FieldOn fieldon;
	PlaneWave3DCanvas view;
	PhasePlanesCanvas phases;

	private static final int INPUT_OUTPUT = 0, PHASE_PLANES = 1, INSTRUCTIONS = 2;
	// the step of omega t in one frame
	private static final double STEP = Math.PI/30.0;
	// the page that the Instructions cover, shown again on CLOSE
	private int page = INPUT_OUTPUT;

	public PlaneWave() {
		super("Polarization of a Plane Wave");
		state = new PlaneWave_State();

		Panel main = new Panel();
		main.setLayout(null);
		int width = state.s800+state.s26;
		int left = state.s300;
		int ypr = state.s60;
		int yout = ypr+state.s200+state.s70+state.s5;
		int ybottom = yout+state.s200+state.s70;

		// Added first, so it lies over the rest while it is shown.
		instructions = new Instructions(state);
		main.add(instructions);
		instructions.setBounds(0,0,width,ybottom+state.s90);

		menu = new PlaneWaveMenuPanel(state);
		main.add(menu);
		menu.setBounds(0,0,left,ypr);

		String[] nome = {"f", "", "\u03b5r", "\u03bcr", "Eo", "\u03c6", "l"};
		String[] unidade = {"Hz", "", "", "", "V/m", "rad", "\u03bb"};
		pr = new PR("Input", nome, unidade, state);
		main.add(pr);
		pr.setBounds(0,ypr,left,yout-ypr);

		output = new PlaneWaveOutputPanel(state);
		main.add(output);
		output.setBounds(0,yout,left,ybottom-yout);

		fieldon = new FieldOn(state);
		main.add(fieldon);
		fieldon.setBounds(left,0,width-left,state.s25);

		view = new PlaneWave3DCanvas(state, fieldon);
		main.add(view);
		view.setBounds(left,state.s25,width-left,ybottom-state.s25);

		phases = new PhasePlanesCanvas(state, fieldon);
		main.add(phases);
		phases.setBounds(0,ypr,left,ybottom-ypr);

		output2 = new PlaneWaveOutputPanel2(state);
		main.add(output2);
		output2.setBounds(0,ybottom,width,state.s90);

		// Registered after PR's own listener, so Update reads the fields PR has just stored.
		pr.b1.addActionListener(this);
		pr.slider1.addChangeListener(this);
		pr.slider2.addChangeListener(this);
		pr.slider3.addChangeListener(this);
		menu.b1.addActionListener(this);
		menu.b2.addActionListener(this);
		menu.b3.addActionListener(this);
		instructions.bclose.addActionListener(this);
		fieldon.Exbox.addItemListener(this);
		fieldon.Eybox.addItemListener(this);
		fieldon.ETbox.addItemListener(this);

		pr.setValue(1.0e9,0);
		pr.setValue(1.0,2);
		pr.setValue(1.0,3);
		pr.setValue(1.0,4);
		pr.setValue(0.0,5);
		pr.setValue(2.0,6);
		pr.b1.dispatchEvent(new ActionEvent(pr.b1, ActionEvent.ACTION_PERFORMED, pr.b1.getLabel()));
		showPage(INPUT_OUTPUT);

		main.setPreferredSize(new Dimension(width,ybottom+state.s90));
		add(main);
		pack();
		setResizable(false);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {dispose();}
		});
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == pr.b1) {
			// PR's listener throws on a field that is not a number, and this one is not reached.
			state.frequency = pr.getValue(0);
			state.epsilon_r = pr.getValue(2);
			state.mu_r = pr.getValue(3);
			state.Eo = pr.getValue(4);
			state.phase = pr.getValue(5);
			state.length = pr.getValue(6);
			state.compute();
			stateChanged(null);
		}
		else if (e.getSource() == menu.b1) showPage(INPUT_OUTPUT);
		else if (e.getSource() == menu.b2) showPage(PHASE_PLANES);
		else if (e.getSource() == menu.b3) showPage(INSTRUCTIONS);
		else if (e.getSource() == instructions.bclose) showPage(page);
	}

	// slider moves, and Update with the new E_o
	public void stateChanged(ChangeEvent e) {
		state.polarization(pr.slider1.getValue(), pr.slider2.getValue(), pr.slider3.getValue());
		pr.repaint();
		output.pwocA.repaint();
		output.pwocB.repaint();
		output2.pwocC.repaint();
		itemStateChanged(null);
	}

	// FieldOn's checkboxes, and every change of the wave
	public void itemStateChanged(ItemEvent e) {
		view.repaint();
		phases.repaint();
	}

	// pause between frames [ms] from the menu's speed slider: 50 at its start value 950, and none
	// at its right end
	int sleepTime() {
		return Math.max(0, menu.SCROLLMAX-1-menu.slider1.getValue());
	}

	// the animation: the wave moves toward +z and E turns in the Phase Planes view
	public void run() {
		try {
			while (true) {
				state.wt = (state.wt + STEP) % (2.0*Math.PI);
				// Each frame is drawn before the next one starts, so even with no pause no frame is skipped.
				EventQueue.invokeAndWait(this::drawFrame);
				Thread.sleep(sleepTime());
			}
		} catch (InterruptedException | InvocationTargetException e) {}
	}

	private void drawFrame() {
		for (Canvas c : new Canvas[] {view, phases}) {
			if (c.isShowing()) {
				Graphics g = c.getGraphics();
				c.update(g);
				g.dispose();
			}
		}
	}

	void showPage(int p) {
		if (p != INSTRUCTIONS) page = p;
		instructions.setVisible(p == INSTRUCTIONS);
		menu.setVisible(p != INSTRUCTIONS);
		pr.setVisible(p == INPUT_OUTPUT);
		output.setVisible(p == INPUT_OUTPUT);
		phases.setVisible(p == PHASE_PLANES);
		fieldon.setVisible(p != INSTRUCTIONS);
		view.setVisible(p != INSTRUCTIONS);
		output2.setVisible(p != INSTRUCTIONS);
	}

	public static void main(String[] args) {
		PlaneWave pw = new PlaneWave();
		pw.setVisible(true);
		Thread animation = new Thread(pw);
		animation.setDaemon(true);
		animation.start();
	}
}
