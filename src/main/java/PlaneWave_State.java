/**
 * Shared state of the module: the scale fields that place and size every panel, the inputs stored
 * on Update and the wave computed from them.
 */
public class PlaneWave_State {

	// Every sN is N pixels times sfactor, and every fontN an N-point font size times sfactor.
	public double sfactor = 1.0;

	public int s1 = (int)(1*sfactor), s2 = (int)(2*sfactor), s3 = (int)(3*sfactor), s5 = (int)(5*sfactor),
		s6 = (int)(6*sfactor), s7 = (int)(7*sfactor), s10 = (int)(10*sfactor), s11 = (int)(11*sfactor),
		s12 = (int)(12*sfactor), s14 = (int)(14*sfactor), s15 = (int)(15*sfactor), s19 = (int)(19*sfactor),
		s20 = (int)(20*sfactor), s23 = (int)(23*sfactor), s25 = (int)(25*sfactor), s26 = (int)(26*sfactor),
		s27 = (int)(27*sfactor), s29 = (int)(29*sfactor), s30 = (int)(30*sfactor), s35 = (int)(35*sfactor),
		s40 = (int)(40*sfactor), s42 = (int)(42*sfactor), s43 = (int)(43*sfactor), s48 = (int)(48*sfactor),
		s49 = (int)(49*sfactor), s53 = (int)(53*sfactor), s55 = (int)(55*sfactor), s60 = (int)(60*sfactor),
		s64 = (int)(64*sfactor), s65 = (int)(65*sfactor), s70 = (int)(70*sfactor), s71 = (int)(71*sfactor),
		s80 = (int)(80*sfactor), s85 = (int)(85*sfactor), s90 = (int)(90*sfactor), s95 = (int)(95*sfactor),
		s100 = (int)(100*sfactor), s105 = (int)(105*sfactor), s110 = (int)(110*sfactor), s115 = (int)(115*sfactor),
		s120 = (int)(120*sfactor), s130 = (int)(130*sfactor), s140 = (int)(140*sfactor), s145 = (int)(145*sfactor),
		s150 = (int)(150*sfactor), s159 = (int)(159*sfactor), s170 = (int)(170*sfactor), s175 = (int)(175*sfactor),
		s195 = (int)(195*sfactor), s200 = (int)(200*sfactor), s300 = (int)(300*sfactor), s400 = (int)(400*sfactor),
		s800 = (int)(800*sfactor);

	public int font10 = (int)(10*sfactor), font11 = (int)(11*sfactor), font12 = (int)(12*sfactor),
		font13 = (int)(13*sfactor), font14 = (int)(14*sfactor), font15 = (int)(15*sfactor),
		font16 = (int)(16*sfactor);

	// Free-space constants: mu0 in H/m and epsilon0 in F/m
	public static final double mu0 = 4.0*Math.PI*1.0e-7;
	public static final double epsilon0 = 8.854e-12;

	// inputs, stored on Update: f [Hz], relative permittivity and permeability, E_o [V/m],
	// reference phase phi [rad] and the length displayed [wavelengths]
	public double frequency, epsilon_r, mu_r, Eo, phase, length;

	// the wave in a lossless medium
	public double wavelength, phase_velocity, period, beta, alpha;
	public Complex wave_impedance;

	// amplitudes [V/m] and phase difference psi = phi(E_y) - phi(E_x) [degrees] from the sliders
	public double Ex, Ey, psi;
	public boolean IsLinear, IsElliptical, IsCircular, IsLeft, IsRight;

	// sections A and B of the power flow page, in wavelengths, and their window area [m^2]
	public double[] zpos = new double[2];
	public double window_area = 1.0;

	// omega t [rad] of the animation, advanced by its own thread and read when the views paint
	public volatile double wt;

	/**
	 * Computes the wave from the stored inputs. Zero frequency gives an infinite wavelength and
	 * period and a zero phase constant.
	 */
	public void compute() {
		phase_velocity = 1.0/Math.sqrt(mu0*epsilon0*epsilon_r*mu_r);
		wavelength = phase_velocity/frequency;
		period = 1.0/frequency;
		beta = 2.0*Math.PI/wavelength;
		alpha = 0.0;
		wave_impedance = new Complex(Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r)), 0.0);
		zpos[0] = 0.0;
		zpos[1] = length;
	}

	/**
	 * Pixels per V/m for the views, where the largest slider value, 1.001 E_o, is drawn the given
	 * number of pixels long.
	 */
	public double scale(double pixels) {
		return Eo == 0.0 ? 0.0 : pixels/(1.001*Eo);
	}

	/**
	 * Takes the three slider positions of PR, read as their captions read them, and classifies
	 * the polarization. Handedness follows the IEEE convention.
	 */
	public void polarization(int v1, int v2, int v3) {
		Ex = v1*0.001*Eo;
		Ey = v2*0.001*Eo;
		psi = MaestroA.rounder(v3*0.1-180.0, 3);
		// the slider's last step, 180.1 degrees, is the same wave as -179.9
		double p = psi > 180.0 ? psi-360.0 : psi;
		IsLinear = Ex == 0.0 || Ey == 0.0 || p == 0.0 || Math.abs(p) == 180.0;
		IsCircular = !IsLinear && Ex == Ey && Math.abs(p) == 90.0;
		IsElliptical = !IsLinear && !IsCircular;
		IsLeft = !IsLinear && p > 0.0;
		IsRight = !IsLinear && p < 0.0;
	}
}
