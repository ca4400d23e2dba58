/**
 * A complex number, used for the wave impedance of the medium.
 */
public class Complex {

	private double re, im;

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public double Real() {return re;}

	public static double Imaginary(Complex z) {return z.im;}

	public static double Magnitude(Complex z) {return Math.hypot(z.re, z.im);}

	// Argument in radians, from -pi to pi
	public static double Arg1(Complex z) {return Math.atan2(z.im, z.re);}
}
