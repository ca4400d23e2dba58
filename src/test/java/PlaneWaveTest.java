/*
 * Each test builds a fresh PlaneWave window without showing it, drives it through PR's text
 * fields, its Update button, its three sliders, the menu buttons and FieldOn's checkboxes, then
 * checks the shared PlaneWave_State or the pixels a canvas draws. The update, sliders and press
 * helpers change inputs the way the listeners expect, and pixels renders a canvas offscreen so the
 * tests can compare or count colours. The animation thread is started only by the speed test, and
 * it stops that thread itself.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the joined program as a user would: typing into PR's fields, pressing its buttons,
 * moving its sliders and reading what the canvases draw.
 */
class PlaneWaveTest {

	PlaneWave pw;
	PlaneWave_State state;

	@BeforeEach
	void start() {
		// The constructor already presses Update with 1e9 Hz, so every test starts from the
		// default wave.
		pw = new PlaneWave();
		state = pw.state;
	}

	@AfterEach
	void close() {
		pw.dispose();
	}

	static void press(java.awt.Button b) {
		// dispatchEvent runs the listeners on this thread before returning, so an exception thrown
		// by PR's listener reaches the caller.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	void update(String... fields) {
		// Fields map in order to PR's indices 0, 2, 3, 4, 5 and 6, skipping the unnamed index 1;
		// passing fewer leaves the rest unchanged, so update("0") changes only the frequency.
		int[] index = {0, 2, 3, 4, 5, 6};
		for (int i = 0; i < fields.length; i++) pw.pr.text1[index[i]].setText(fields[i]);
		press(pw.pr.b1);
	}

	void sliders(int ex, int ey, int psi) {
		// Each setValue that changes a value fires stateChanged, so the polarization is
		// reclassified after every slider and the last call gives the final flags.
		pw.pr.slider1.setValue(ex);
		pw.pr.slider2.setValue(ey);
		pw.pr.slider3.setValue(psi);
	}

	static int[] pixels(Component c, java.util.function.Consumer<java.awt.Graphics> draw) {
		// getRGB returns rows in order, so pixel i sits at x = i % width and y = i / width.
		BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = im.createGraphics();
		g.setBackground(c.getBackground());
		draw.accept(g);
		return im.getRGB(0, 0, im.getWidth(), im.getHeight(), null, 0, im.getWidth());
	}

	@Test
	void updateGivesTheWaveProperties() {
		// For 2e9 Hz and epsilon_r 4: v = c/2 ≈ 1.49898e8 m/s, lambda = v/f ≈ 0.07495 m, beta = 2
		// pi/lambda ≈ 83.83, and the impedance is 376.73/2 ≈ 188.37 ohms.
		update("2e9", "4", "1", "2", "0.5", "3");
		assertEquals(1.49898e8, state.phase_velocity, 1e3);
		assertEquals(0.0749489, state.wavelength, 1e-6);
		assertEquals(5e-10, state.period, 1e-20);
		assertEquals(83.8329, state.beta, 1e-3);
		assertEquals(188.3671, state.wave_impedance.Real(), 1e-3);
		assertEquals(0.0, state.alpha);
		assertArrayEquals(new double[] {0.0, 3.0}, state.zpos);
		// the sliders start at their maximum, 1.001 E_o
		assertEquals(2.002, state.Ex, 1e-12);
	}

	@Test
	void theWindowOpensWithTheDefaultWaveComputed() {
		assertEquals("1.0E9", pw.pr.text1[0].getText());
		assertEquals(0.299796, state.wavelength, 1e-6);
		assertEquals(376.73, Complex.Magnitude(state.wave_impedance), 0.01);
		assertTrue(state.IsLinear);
	}

	@Test
	void zeroFrequencyStillDrawsTheWaveProperties() {
		// With f = 0, lambda = v/0 is infinite and beta = 2 pi/infinity is 0; output A must still
		// draw.
		update("0");
		assertEquals(Double.POSITIVE_INFINITY, state.wavelength);
		assertEquals(0.0, state.beta);
		PlaneWaveOutputCanvasA a = pw.output.pwocA;
		assertDoesNotThrow(() -> pixels(a, a::drawGraph));
	}

	@Test
	void aFieldThatIsNotANumberLeavesTheOutputsAsTheyWere() {
		double wavelength = state.wavelength;
		int[] before = pixels(pw.output.pwocA, pw.output.pwocA::drawGraph);
		// PR's listener throws before PlaneWave's listener runs, so the state keeps its old wave
		// and getValue(0) still gives 1e9 although the field now reads 3e9.
		assertThrows(NumberFormatException.class, () -> update("3e9", "4", "1", "x"));
		assertEquals(wavelength, state.wavelength);
		assertEquals(1.0e9, pw.pr.getValue(0));
		assertArrayEquals(before, pixels(pw.output.pwocA, pw.output.pwocA::drawGraph));
		// a later valid Update takes every field
		update("3e9", "4", "1", "1");
		assertEquals(0.0499654, state.wavelength, 1e-6);
	}

	@Test
	void slidersGivePolarizationAndHandedness() {
		// With E_o = 1, slider 500 gives 0.5 V/m and slider 2700 gives psi = 270 - 180 = 90, which
		// is circular and left-handed; 900 gives -90, right-handed.
		sliders(500, 500, 2700);
		assertEquals(0.5, state.Ex, 1e-12);
		assertEquals(90.0, state.psi);
		assertTrue(state.IsCircular && state.IsLeft);
		assertFalse(state.IsLinear || state.IsElliptical || state.IsRight);
		sliders(500, 300, 900);
		assertTrue(state.IsElliptical && state.IsRight);
	}

	// flags as {linear, elliptical, circular, left, right}
	static String flags(PlaneWave_State s) {
		return Arrays.toString(new boolean[] {s.IsLinear, s.IsElliptical, s.IsCircular, s.IsLeft, s.IsRight});
	}

	@Test
	void polarizationRulesAtTheirBoundaries() {
		PlaneWave_State s = new PlaneWave_State();
		s.Eo = 1.0;
		String linear = Arrays.toString(new boolean[] {true, false, false, false, false});
		// a zero amplitude, and psi of 0, -180 and +180
		for (int[] v : new int[][] {{0, 700, 2700}, {700, 0, 2700}, {700, 300, 1800}, {700, 300, 0}, {700, 300, 3600}}) {
			s.polarization(v[0], v[1], v[2]);
			assertEquals(linear, flags(s), Arrays.toString(v));
		}
		s.polarization(700, 700, 900);
		assertEquals(Arrays.toString(new boolean[] {false, false, true, false, true}), flags(s));
		// unequal amplitudes at 90 degrees are elliptical
		s.polarization(700, 701, 2700);
		assertEquals(Arrays.toString(new boolean[] {false, true, false, true, false}), flags(s));
		// equal amplitudes just off 90 degrees
		s.polarization(700, 700, 2701);
		assertEquals(Arrays.toString(new boolean[] {false, true, false, true, false}), flags(s));
		// the slider's last step, 180.1 degrees, is -179.9
		s.polarization(700, 300, 3601);
		assertEquals(Arrays.toString(new boolean[] {false, true, false, false, true}), flags(s));
	}

	@Test
	void powerFlowShowsThePowerOfBothComponents() {
		pw.output.c1.select(1);
		// Choice.select fires no item event, so the test dispatches one itself to switch to the
		// power flow page.
		pw.output.c1.dispatchEvent(new ItemEvent(pw.output.c1, ItemEvent.ITEM_STATE_CHANGED, pw.output.c1.getSelectedItem(), ItemEvent.SELECTED));
		assertTrue(pw.output.pwocB.isVisible());
		assertFalse(pw.output.pwocA.isVisible());

		PlaneWaveOutputCanvasB b = pw.output.pwocB;
		sliders(1000, 1000, 2700);
		int[] both = pixels(b, b::drawGraph);
		// E_x alone at sqrt(2) E_o carries the same power
		update("1e9", "1", "1", String.valueOf(Math.sqrt(2.0)));
		sliders(1000, 0, 2700);
		assertArrayEquals(both, pixels(b, b::drawGraph));
		update("1e9", "1", "1", "1");
		assertFalse(Arrays.equals(both, pixels(b, b::drawGraph)));
	}

	@Test
	void instructionsOpenAndCloseReturnsToThePageBefore() {
		press(pw.menu.b2);
		press(pw.menu.b3);
		assertTrue(pw.instructions.isVisible());
		assertFalse(pw.phases.isVisible() || pw.view.isVisible() || pw.fieldon.isVisible());
		// the bullet image loads, or drawing the page fails
		assertDoesNotThrow(() -> pixels(pw.instructions, pw.instructions::drawCanvas));
		// The menu was on Phase Planes before Instructions, so closing returns there.
		press(pw.instructions.bclose);
		assertFalse(pw.instructions.isVisible() || pw.pr.isVisible());
		assertTrue(pw.phases.isVisible() && pw.view.isVisible());
		press(pw.menu.b1);
		assertTrue(pw.pr.isVisible() && pw.output.isVisible());
		assertFalse(pw.phases.isVisible());
	}

	static long count(int[] pixels, java.util.function.IntPredicate rgb) {
		return Arrays.stream(pixels).filter(rgb).count();
	}

	/**
	 * These match a band of each channel, not one exact colour; BLACK alone is exact.
	 */
	static final java.util.function.IntPredicate RED = c -> (c >> 16 & 255) > 200 && (c >> 8 & 255) < 90 && (c & 255) < 90;
	static final java.util.function.IntPredicate BLUE = c -> (c & 255) > 200 && (c >> 16 & 255) < 90 && (c >> 8 & 255) < 90;
	static final java.util.function.IntPredicate BLACK = c -> (c & 0xffffff) == 0;

	@Test
	void aCheckboxTurnedOffTakesItsCurveOut() {
		PlaneWave3DCanvas v = pw.view;
		sliders(700, 500, 2700);
		int[] all = pixels(v, v::drawGraph);
		assertTrue(count(all, RED) > 100 && count(all, BLUE) > 100);
		pw.fieldon.Exbox.setState(false);
		assertEquals(0, count(pixels(v, v::drawGraph), RED));
		pw.fieldon.Eybox.setState(false);
		assertEquals(0, count(pixels(v, v::drawGraph), BLUE));
		long axesAndArrows = count(pixels(v, v::drawGraph), BLACK);
		pw.fieldon.ETbox.setState(false);
		// The axes stay black, so removing the arrows must take out more than 100 black pixels,
		// not all of them.
		assertTrue(count(pixels(v, v::drawGraph), BLACK) < axesAndArrows - 100);
	}

	// the distances from the centre of the Phase Planes view to the pixels of the green path
	double[] pathRadii() {
		PhasePlanesCanvas c = pw.phases;
		int[] p = pixels(c, c::drawGraph);
		int w = c.getWidth();
		// The path's darker green has a green channel well above its red one; distances are
		// measured from w/2, h/2, the canvas's own centre.
		return java.util.stream.IntStream.range(0, p.length)
			.filter(i -> (p[i] >> 8 & 255) - (p[i] >> 16 & 255) > 80)
			.mapToDouble(i -> Math.hypot(i % w - w/2, i / w - c.getHeight()/2)).toArray();
	}

	@Test
	void phasePlanesShowsACircleForEqualAmplitudesAt90Degrees() {
		press(pw.menu.b2);
		assertTrue(pw.phases.isVisible());
		assertFalse(pw.pr.isVisible() || pw.output.isVisible());

		sliders(500, 500, 2700);
		double[] r = pathRadii();
		// amp = w/2 - s40 pixels stands for 1.001 E_o, so 0.5 E_o draws at amp*0.5/1.001; two
		// pixels allow for rounding and line width.
		double radius = (pw.phases.getWidth()/2 - state.s40)*0.5/1.001;
		assertTrue(r.length > 100);
		for (double d : r) assertEquals(radius, d, 2.0);

		sliders(500, 250, 2700);
		r = pathRadii();
		assertEquals(radius, Arrays.stream(r).max().getAsDouble(), 2.0);
		// At psi 90 the ellipse's axes lie along x and y, so halving E_y halves the smallest
		// radius only.
		assertEquals(radius/2, Arrays.stream(r).min().getAsDouble(), 2.0);
	}

	@Test
	void theSpeedSliderSetsThePauseBetweenFrames() throws Exception {
		// SCROLLMAX - 1 - value is 50 at the slider's start value 950, so SCROLLMAX is 1001; at
		// SCROLLMAX the result -1 is clamped to 0.
		assertEquals(50, pw.sleepTime());
		pw.menu.slider1.setValue(750);
		assertEquals(250, pw.sleepTime());
		// the right end runs the animation with no pause
		pw.menu.slider1.setValue(pw.menu.SCROLLMAX);
		assertEquals(0, pw.sleepTime());
		Thread animation = new Thread(pw);
		// The window is never shown, so drawFrame skips both canvases and only wt advances.
		animation.start();
		double wt = state.wt;
		Thread.sleep(200);
		assertTrue(animation.isAlive());
		assertNotEquals(wt, state.wt);
		animation.interrupt();
		animation.join(1000);
	}

	@Test
	void theFieldStripKeepsItsBounds() {
		// validate lays the window out; the panel has no layout manager, so the strip keeps its
		// setBounds size of s800 + s26 by s90.
		pw.validate();
		assertEquals(state.s800+state.s26, pw.output2.pwocC.getWidth());
		assertEquals(state.s90, pw.output2.pwocC.getHeight());
	}

	@Test
	void rounderRoundsAndPassesInfinity() {
		assertEquals(2.99792, MaestroA.rounder(2.997924, 5));
		// Rounding to three places makes this exactly -90.0, the value the polarization rules
		// compare against.
		assertEquals(-90.0, MaestroA.rounder(900*0.1-180.0, 3));
		assertEquals(Double.POSITIVE_INFINITY, MaestroA.rounder(Double.POSITIVE_INFINITY, 5));
	}
}
