/*
 * Renders a read-only text panel of a plane wave's derived quantities, all read from a shared
 * PlaneWave_State on every paint: wavelength, phase velocity, period, the real part of the wave
 * impedance, phase constant, and polarization type and handedness. On its first call, paint
 * creates one offscreen image at the canvas's current size; on each call it has drawGraph redraw
 * the whole panel into that image and then copies the image to the screen, and update calls paint
 * directly. drawGraph rebuilds its fonts from the state, clears the buffer and works down the
 * panel row by row, moving a baseline by spacings taken from the normal font's metrics. Each
 * number is placed in a power-of-ten band by a chain of range tests, scaled to a mantissa, passed
 * through MaestroA.rounder and drawn by MaestroG helpers, with the exponent and unit supplied as
 * separate strings.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

@SuppressWarnings("serial")
class PlaneWaveOutputCanvasA extends Canvas {
         
     /**
      * Built at the start of each drawGraph from the state's font size fields, so they are null
      * until the first draw and always match the sizes in effect at the latest draw.
      */
     private Font
          normalfont,
          symbolfont,
          subfont;
        
     /**
      * The caller's state object itself, not a copy; this canvas only reads its fields.
      */
     PlaneWave_State state;
     
     /**
      * Only stores the state reference; nothing is drawn until AWT calls paint.
      */
     public PlaneWaveOutputCanvasA(PlaneWave_State s) {
        state = s;
	} 

    /**
     * Null until the first paint, after which the same image and its Graphics are reused by every
     * later paint, so the image keeps the size the canvas had at that first paint.
     */
    private Image im;
    private Graphics buf;
    
    @Override
    public void paint(Graphics g) {
      // The buffer is made lazily because Component.createImage needs the component to be
      // displayable, which holds once AWT is painting it.
      if (im==null) {
        im=createImage(this.getSize().width,this.getSize().height);
	    buf=im.getGraphics();
	    // Both branches redraw the full panel, so every paint reflects the current state, not only
	    // the first.
	    drawGraph(buf);
	  }
      else drawGraph(buf);
      // Copying the finished image in one drawImage means the screen never shows a half-drawn
      // panel.
      g.drawImage(im,0,0,null);
    }

    // Paint directly without clearing the background first
    @Override
    public void update(Graphics graph) {
    // Works with the offscreen buffer: paint covers the canvas with the finished image, so the
    // background clear that the default update performs first would only add flicker.
    paint(graph);
    }

	/**
	 * Draws six blocks from top to bottom: wavelength, phase velocity, period, impedance, phase
	 * constant and polarization. Each block is a dark red heading followed by black value text,
	 * and the baseline y1 grows between rows. Each number goes through a chain of range tests that
	 * picks its band, scales it to a mantissa, and hands the text, exponent and unit to a MaestroG
	 * helper together with the font size fcode.
	 */
	public void drawGraph(Graphics graph) {
      // Rebuilding the fonts on each call means a change to the state's size fields takes effect
      // on the next repaint.
      normalfont = new Font("SansSerif", Font.PLAIN, state.font11);
      symbolfont = new Font("Serif", Font.PLAIN, state.font14);
      subfont = new Font("SansSerif", Font.PLAIN, state.font10);
      
      // The normal font size; every MaestroG call below receives it as its size argument, except
      // the title and polarization lines, which use font14.
      int fcode = state.font11;
      // The cast holds for the Graphics of the offscreen image that paint passes in; antialiasing
      // is set again on each call because the hint is applied here rather than once at creation.
      Graphics2D drawgraphics = (Graphics2D)graph;
	  drawgraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The left margin, the first baseline, the value column offset x2 and the symbol offset all
      // come from state rather than from fixed pixel numbers.
      int xl= state.s20;
      int y1 = state.s43;
      int x2 = state.s85;
      int xsymbol = state.s15;
      
      graph.setFont(normalfont);
      // These metrics belong to the normal font and are used below to measure text even while the
      // symbol font is selected for drawing.
      FontMetrics fm = graph.getFontMetrics();
      // Row step is one text line plus state.s5, and block step adds another s5; with a 15-pixel
      // line and s5 of 5, rows step 20 pixels and blocks 25.
      int yspacer = fm.getHeight()+state.s5;
      int yspacer2 = yspacer + state.s5;
      
      // Required because the same buffer is drawn into on every paint; without it the previous
      // values would remain visible beneath the new ones.
      graph.clearRect(0, 0, this.getSize().width, this.getSize().height);
      
      // wavelength
      
      graph.setColor(Color.red.darker());
      graph.drawString("WaveLength", xl, y1);
      
      int x3 = state.s15;
      graph.setColor(Color.red.darker());
      // The panel title is placed at (s15, s15+s5) in the larger bold font, independently of xl
      // and y1.
      MaestroG.subscripterBold("Output", "", "", graph, state.font14, x3, x3+state.s5);
      graph.setColor(Color.black);
      
      // This local copy is used only for the range tests and scaling in the chain below.
      double wavelength = state.wavelength;
      
      graph.setFont(symbolfont);
      // λ sits at xl+x2 in the symbol font, and its value text starts s10 further right.
      graph.drawString("λ", xl+x2, y1); 
      graph.setFont(normalfont);
      
      // A zero frequency is tested first and shows an infinite wavelength, whatever
      // state.wavelength holds.
      if(state.frequency == 0) {
           		
      		// The run of spaces leaves a gap, which the ∞ drawn next fills.
      		graph.drawString("  =        [ m ]" , xl+x2+state.s10, y1);
      		graph.setFont(symbolfont);
      		// The offset is measured from λ's column with the normal font's metrics, so ∞ lands
      		// inside the gap of the string just drawn.
      		graph.drawString("∞" , xl+x2+fm.stringWidth("  =   "), y1);
      		graph.setFont(normalfont);
      	}
      else if(wavelength >= 1e+15 && state.frequency > 0) {
      			// At 1e15 m and above, with a positive frequency, the raw double is shown in
      			// Java's default form, such as 2.0E16, without rounding.
      			MaestroG.superscripter("  =  " + wavelength + "   [ m ]", "", "", graph, fcode, xl+x2+state.s10, y1);
      		}
      else if(wavelength < 1e+15 && wavelength >= 1e+12) {
      			// The value is divided by 1e12 and labelled in 10^9 km, since 1e12 m equals 1e9
      			// km; 2.5e13 m shows as 25. The next two bands do the same with 1e9 for 10^6 km
      			// and 1e6 for 10^3 km.
      			MaestroG.superscripter("  =  "+MaestroA.rounder(wavelength/1e+12, 5)+"   [ 10", "9", " km ]", graph, fcode, xl+x2+state.s10, y1);
		      }
      else if(wavelength < 1e+12 && wavelength >= 1e+09) {
		      		MaestroG.superscripter("  =  "+MaestroA.rounder(wavelength/1e+09, 5)+"   [ 10", "6", " km ]", graph, fcode, xl+x2+state.s10, y1);
      			} 
      else if(wavelength < 1e+09 && wavelength >= 1e+06) {
      			MaestroG.superscripter("  =  "+MaestroA.rounder(wavelength/1e+06, 5)+"   [ 10", "3", " km ]", graph, fcode, xl+x2+state.s10, y1);
      		}
      else if(wavelength < 1e+06 && wavelength >= 1000) {
		      	// Covers 1 km up to below 1000 km in plain kilometres, so 4500 m shows as 4.5 km.
		      	graph.drawString("  =  "+MaestroA.rounder(wavelength/1e+03 ,5)+"   [ km ]", xl+x2+state.s10, y1);
      		}
      else if(wavelength < 1000 && wavelength >= 1) {
		   		// Covers 1 m up to below 1000 m unscaled, so a 3 m wavelength shows its value in
		   		// metres directly.
		   		graph.drawString("  =  "+MaestroA.rounder(wavelength ,5)+"   [ m ]", xl+x2+state.s10, y1);
      		 }
      else if(wavelength < 1 && wavelength >= 0.01) {
		   		// From here down, each band multiplies by its unit factor, stepping through cm,
		   		// mm, µm and nm; 0.003 m falls in the mm band and shows as 3 mm.
		   		graph.drawString("  =  "+MaestroA.rounder(wavelength*100 ,5)+"   [ cm ]", xl+x2+state.s10, y1);
      		}
      else if(wavelength < 0.01 && wavelength >= 0.0001) {
		   		graph.drawString("  =  "+MaestroA.rounder(wavelength*1000 ,5)+"   [ mm ]", xl+x2+state.s10,y1);
      		}
      else if(wavelength < 0.0001 && wavelength >= 0.000001) {
		   		graph.drawString("  =  "+MaestroA.rounder(wavelength*1000000 ,5)+"   [ µ m ]", xl+x2+state.s10,y1);
      		}
      else if(wavelength < 0.000001 && wavelength >= 0.000000001) {
		   		graph.drawString("  =  "+MaestroA.rounder(wavelength*1000000000 ,5)+"   [ nm ]",xl+x2+state.s10,y1);
			}    
      else if(wavelength < 0.000000001 && wavelength >= 0.000000000001 ) {
		 	
      			// Below 1 nm the unit becomes metres times a negative power of ten, with three
      			// decades per band down to 1e-21 m; 5e-11 m times 1e12 gives 50 with the unit
      			// 10^-12 m.
      			MaestroG.superscripter("  =  "+MaestroA.rounder(wavelength*1e+12 ,5)+"   [ 10", "-12", "  m ]", graph, fcode, xl+x2+state.s10, y1);
      		}
      else if(wavelength < 0.000000000001 && wavelength >= 0.000000000000001 ) {
		 	
      			MaestroG.superscripter("  =  "+MaestroA.rounder(wavelength*1e+15 ,5)+"   [ 10", "-15", "  m ]", graph, fcode, xl+x2+state.s10, y1);
			}
      else if(wavelength < 0.000000000000001 && wavelength >= 0.000000000000000001) {
		 	
      			MaestroG.superscripter("  =  "+MaestroA.rounder(wavelength*1e+18 ,5)+"   [ 10", "-18", "  m ]", graph, fcode, xl+x2+state.s10, y1);
			}
      else if(wavelength < 0.000000000000000001 && wavelength >= 0.000000000000000000001) {
		 	
      			MaestroG.superscripter("  =  "+MaestroA.rounder(wavelength*1e+21 ,5)+"   [ 10", "-21", "  m ]", graph, fcode, xl+x2+state.s10, y1);
			}
      else if(wavelength < 0.000000000000000000001 && wavelength > 0) {
      	 	  // Positive values under 1e-21 are printed raw in Java's default double form, such as
      	 	  // 4.0E-22.
      	 	  MaestroG.superscripter("  =  " + wavelength + " [m]", "", "", graph, fcode, xl+x2+state.s10, y1);
      	     }
      else if (wavelength == 0) {
      		   // Reached only for a zero wavelength with a nonzero frequency. A negative
      		   // wavelength, or one of 1e15 or more with a negative frequency, matches no branch,
      		   // and the row then shows only λ.
      		   graph.drawString("  =  "+MaestroA.rounder(wavelength,8)+"   [ m ]", xl+x2+state.s10, y1);
      	   }
      	
      	
      // phase velocity
      	
      y1 += yspacer2;
      
      graph.setColor(Color.red.darker());
      // The heading stays at the left margin, and the value is drawn at xl+x2 with no s10 offset,
      // unlike the wavelength value.
      graph.drawString("Phase Velocity", xl, y1);
      
      graph.setColor(Color.black);
      // All values of 1e8 and above share exponent 8, so 2.998e8 shows as 2.998 x 10^8 and 3e9
      // shows as 30 x 10^8.
      if(state.phase_velocity >= 100000000) {
      		double phase_velocity = state.phase_velocity / 100000000.0;
      		// The symbol letters, the mantissa text ending in " x 10", the exponent and the unit
      		// are passed to subsupspecial as separate strings.
      		MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "8", " [ m / s ]", graph, fcode, xl+x2, y1);
      	}
      else if(state.phase_velocity >= 10000000 && state.phase_velocity < 100000000) {
		        // Each band below is one decade wide and divides by its power of ten, so the
		        // mantissa lies in [1, 10); 4.2e7 becomes 4.2 with exponent 7.
		        double phase_velocity = state.phase_velocity / 10000000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "7", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 1000000 && state.phase_velocity < 10000000) {
		        double phase_velocity = state.phase_velocity / 1000000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "6", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 100000 && state.phase_velocity < 1000000) {
		        double phase_velocity = state.phase_velocity / 100000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "5", " [ m / s ]", graph, fcode, xl+x2, y1);
      		 }
      else if(state.phase_velocity >= 10000 && state.phase_velocity < 100000) {
		   		double phase_velocity = state.phase_velocity / 10000.0;
		   		MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "4", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 1000 && state.phase_velocity < 10000) {
		        double phase_velocity = state.phase_velocity / 1000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "3", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 100 && state.phase_velocity < 1000) {
      			double phase_velocity = state.phase_velocity/100.0;
      			MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity ,5) + " x 10", "2", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 1.0 && state.phase_velocity < 100.0) {
      		// From 1 up to below 100 m/s no exponent is used: the " x 10" suffix is dropped and
      		// the exponent string is empty.
      		MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(state.phase_velocity,5) + "", "", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.1 && state.phase_velocity < 1.0) {
		        // Below 1 m/s the value is multiplied instead of divided, so 0.05 m/s times 100
		        // shows as 5 x 10^-2.
		        double phase_velocity = state.phase_velocity * 10;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-1", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.01 && state.phase_velocity < 0.1) {
		        double phase_velocity = state.phase_velocity * 100.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-2", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.001 && state.phase_velocity < 0.01) {
		        double phase_velocity = state.phase_velocity * 1000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-3", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.0001 && state.phase_velocity < 0.001) {
		        double phase_velocity = state.phase_velocity * 10000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-4", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.00001 && state.phase_velocity < 0.0001) {
		        double phase_velocity = state.phase_velocity * 100000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-5", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.000001 && state.phase_velocity < 0.00001) {
		        double phase_velocity = state.phase_velocity * 1000000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-6", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.0000001 && state.phase_velocity < 0.000001) {
		        double phase_velocity = state.phase_velocity * 10000000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-7", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.00000001 && state.phase_velocity < 0.0000001) {
		        double phase_velocity = state.phase_velocity * 100000000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-8", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity >= 0.000000001 && state.phase_velocity < 0.00000001) {
		        double phase_velocity = state.phase_velocity * 1000000000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + MaestroA.rounder(phase_velocity,5) + " x 10", "-9", " [ m / s ]", graph, fcode, xl+x2, y1);
      		}
      else if(state.phase_velocity < 0.000000001 ) {
		        // Every value under 1e-9 lands here, zero and negatives included; it is multiplied
		        // by 1e10 and printed unrounded under exponent -10.
		        double phase_velocity = state.phase_velocity * 10000000000.0;
		        MaestroG.subsupspecial("u", "p",   "  =  " + phase_velocity + " x 10", "-10", " [ m / s ]", graph, fcode, xl+x2, y1);
      	}
    	
      	// period
      	
        int xperiod = x2+state.s3;
        
        // The period row sits s2 lower than a normal block step, and its value column xperiod is
        // s3 to the right of x2.
        y1 += yspacer2+state.s2;
      
        graph.setColor(Color.red.darker());
        // Like the earlier headings, the label sits at the left margin.
        graph.drawString("Period", xl, y1);
      
        graph.setColor(Color.black);
      		
        
      	// Uses the same decade scheme as phase velocity, but draws with subsupspecial2 and an
      	// empty second symbol string; every period of 1e8 s or more shares exponent 8.
      	if(state.period >= 100000000) {
      		double period = state.period / 100000000.0;
      		MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "8", " [ s ]", graph, fcode, xl+xperiod, y1);
      	}
      	else if(state.period >= 10000000 && state.period < 100000000) {
        		double period = state.period / 10000000.0;
        		MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "7", " [ s ]", graph, fcode, xl+xperiod, y1);
      		}
      	else if(state.period >= 1000000 && state.period < 10000000) {
        		double period = state.period / 1000000.0;
        		MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "6", " [ s ]", graph, fcode, xl+xperiod , y1);
      		} 
      	else if(state.period >= 100000 && state.period < 1000000) {
		        	double period = state.period / 100000.0;
		        MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "5", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	}
		else if(state.period >= 10000 && state.period < 100000) {
				double period = state.period / 10000.0;
		        MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "4", " [ s ]", graph, fcode, xl+xperiod, y1);
		     	}
		else if(state.period >= 1000 && state.period < 10000) {
	       		double period = state.period / 1000.0;
	       		MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "3", " [ s ]", graph, fcode, xl+xperiod, y1);
	       	}
	    else if(state.period >= 100 && state.period < 1000) {
	          	   double period = state.period/100.0;
	          	   MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period ,5) + " x 10", "2", " [ s ]", graph, fcode, xl+xperiod, y1);
	          	}
	    else if(state.period >= 1.0 && state.period < 100.0) {
		        // From 1 s up to below 100 s the value is shown without an exponent.
		        MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(state.period,5) + "", "", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	}
		else if(state.period >= 0.1 && state.period < 1.0) {
		        double period = state.period * 10.0;
		    	MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-1", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	}
		else if(state.period >= 0.01 && state.period < 0.1) {
				double period = state.period * 100.0;
		    	MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-2", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	}
		else if(state.period >= 0.001 && state.period < 0.01) {
		    	double period = state.period * 1000.0;
		    	MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-3", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	}
		else if(state.period >= 0.0001 && state.period < 0.001) {
		    	 double period = state.period * 10000.0;
		    	 MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-4", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	 }
		else if(state.period >= 0.00001 && state.period < 0.0001) {
		        double period = state.period * 100000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-5", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	}
		else if(state.period >= 0.000001 && state.period < 0.00001) {
		    	double period = state.period * 1000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-6", " [ s ]", graph, fcode, xl+xperiod, y1);
		    	}
		else if(state.period >= 0.0000001 && state.period < 0.000001) {
				double period = state.period * 10000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-7", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.00000001 && state.period < 0.0000001) {
				double period = state.period * 100000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-8", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.000000001 && state.period < 0.00000001) {
				// A period of 2.5e-9 s falls in [1e-9, 1e-8), is multiplied by 1e9 and shows as
				// 2.5 x 10^-9.
				double period = state.period * 1000000000.0;
			    MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-9", " [ s ]", graph, fcode, xl+xperiod, y1);
			    }
		else if(state.period >= 0.0000000001 && state.period < 0.000000001) {
				double period = state.period * 10000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-10", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.00000000001 && state.period < 0.0000000001) {
				double period = state.period * 100000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-11", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.000000000001 && state.period < 0.00000000001) {
				double period = state.period * 1000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-12", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.0000000000001 && state.period < 0.000000000001) {
				double period = state.period * 10000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-13", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.00000000000001 && state.period < 0.0000000000001) {
				double period = state.period * 100000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-14", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.000000000000001 && state.period < 0.00000000000001) {
				double period = state.period * 1000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-15", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.0000000000000001 && state.period < 0.000000000000001) {
				double period = state.period * 10000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-16", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.00000000000000001 && state.period < 0.0000000000000001) {
				double period = state.period * 100000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-17", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.000000000000000001 && state.period < 0.00000000000000001) {
				double period = state.period * 1000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-18", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.0000000000000000001 && state.period < 0.000000000000000001) {
				double period = state.period * 10000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-19", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.00000000000000000001 && state.period < 0.0000000000000000001) {
				double period = state.period * 100000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-20", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.000000000000000000001 && state.period < 0.00000000000000000001) {
				double period = state.period * 1000000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-21", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.0000000000000000000001 && state.period < 0.000000000000000000001) {
				double period = state.period * 10000000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-22", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.00000000000000000000001 && state.period < 0.0000000000000000000001) {
				double period = state.period * 100000000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-23", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period >= 0.000000000000000000000001 && state.period < 0.00000000000000000000001) {
				double period = state.period * 1000000000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-24", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
		else if(state.period < 0.000000000000000000000001 ) {
				// Below 1e-24, zero and negatives included, the value is scaled by 1e25 and shown
				// under exponent -25.
				double period = state.period * 10000000000000000000000000.0;
				MaestroG.subsupspecial2("T", "",  "  =  " + MaestroA.rounder(period,5) + " x 10", "-25", " [ s ]", graph, fcode, xl+xperiod, y1);
				}
      	
      	//impedance of the medium
        
        graph.setColor(Color.red.darker());
      	y1 += yspacer2;
      	// The spaces inside the brackets leave room for Ω, which is drawn next at the width of the
      	// text up to "[ " in the normal font.
      	graph.drawString("Impedance of the Medium  [     ]", xl, y1);
        	graph.setFont(symbolfont);
        	graph.drawString("Ω", xl+fm.stringWidth("Impedance of the Medium  [ "), y1);
        	graph.setFont(normalfont);	
    
        	// The value row sits one line below its heading, not a full block step.
        	y1 += yspacer;
		graph.setColor(Color.black);
		graph.setFont(symbolfont);
		// η sits at xl+xsymbol. Its value starts s10 further right at plus, which the β row reuses
		// so both values line up.
		graph.drawString("η", xl+xsymbol, y1); 
		graph.setFont(normalfont);
	
        	String plj = " + j ";
        	String mnj = " - j ";
        	String mod = "";
        	int plus = xl+xsymbol+state.s10;
        	int plusback = 0;
    	
        	double realpart = 0.0;
        	if(Complex.Imaginary(state.wave_impedance) >= 0.0) mod = plj;
        	else mod = mnj;
        	// The range chain below tests the real part of state.wave_impedance.
        	realpart = state.wave_impedance.Real();
    	
        	// Values from 0.001 up to below 1000 are shown unscaled with rounder precision
        	// argument 6 instead of the 2 used in the scaled bands; 376.73 lands here with no
        	// exponent.
        	if(realpart < 1000 && realpart >= 0.001) {
		    	MaestroG.superscripter("  = " + MaestroA.rounder(realpart, 6), "", "", graph, fcode, plus, y1);
		   	plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart, 6));		
        		} 		  
        	else if(realpart == 0) {
		    	// An exact zero is tested after the first band, which cannot contain it, so the
		    	// order of these two tests does not matter.
		    	MaestroG.superscripter("  = 0.0", "", "", graph, fcode, plus, y1);
		    	plusback = fm.stringWidth("  = 0.0 ");		
        		}
        	else if(realpart < 1000000 && realpart >= 1000) {
		       		// From 1000 upward each band spans three decades and is scaled into [1, 1000);
		       		// 2500 times 0.001 shows as 2.5 x 10^3.
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*.001, 2) + " x 10", "3", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*.001, 2) + "x 10 3");
		    	}
	    	else if(realpart < 1000000000 && realpart >= 1000000) {
	       			MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-6, 2) + " x 10", "6", "", graph, fcode, plus, y1);
	       			plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-6, 2) + "x 10 6");
	    	}
        	else if(realpart < 1000000000000.0 && realpart >= 1000000000.0) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-9, 2) + " x 10", "9", "", graph, fcode, plus, y1);
	       			plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-9, 2) + "x 10 9");
	    	}
	    	else if(realpart < 1000000000000000.0 && realpart >= 1000000000000.0) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-12, 2) + " x 10", "12", "", graph, fcode, plus, y1);
	       			plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-12, 2) + "x 10 12");
	    	}
		else if(realpart < 1000000000000000000.0 && realpart >= 1000000000000000.0) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-15, 2) + " x 10", "15", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-15, 2) + "x 10 15");
		    	}
		else if(realpart < 1000000000000000000000.0 && realpart >= 1000000000000000000.0) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-18, 2) + " x 10", "18", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-18, 2) + "x 10 18");
		    	}            
		else if(realpart < 1000000000000000000000000.0 && realpart >= 1000000000000000000000.0) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-21, 2) + " x 10", "21", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("= " + MaestroA.rounder(realpart*1.0e-21, 2) + "x 10 21");
		    	}  
		else if(realpart < 1000000000000000000000000000.0 && realpart >= 1000000000000000000000000.0) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-24, 2) + " x 10", "24", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-24, 2) + "x 10 24");
		    	}
		else if(realpart < 1000000000000000000000000000000.0 && realpart >= 1000000000000000000000000000.0) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-27, 2) + " x 10", "27", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-27, 2) + "x 10 27");
		    	}
		else if(realpart >= 1000000000000000000000000000000.0) {
       				// Every value of 1e30 and above shares exponent 30.
       				MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e-30, 2) + " x 10", "30", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e-30, 2) + "x 10 30");
      		}
      	else if(realpart < 0.001 && realpart >= 0.000001) {
  	        		// Below 0.001 the bands step down three decades at a time; 5e-8 times 1e9
  	        		// shows as 50 x 10^-9.
  	        		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e6, 2) + " x 10", "-6", "", graph, fcode, plus, y1);
	       			plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e6, 2) + "x 10 -6");
	    		}
	    else if(realpart < 0.000001 && realpart >= 0.000000001) {
	      				MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e9, 2) + " x 10", "-9", "", graph, fcode, plus, y1);
	       				plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e9, 2) + "x 10 -9");
	    		}
		else if(realpart < 0.000000001 && realpart >= 0.000000000001) {
				      	MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e12, 2) + " x 10", "-12", "", graph, fcode, plus, y1);
	       				plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e12, 2) + "x 10 -12");
	    		}               
		else if(realpart < 0.000000000001 && realpart >= 0.000000000000001) {
			       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e15, 2) + " x 10", "-15", "", graph, fcode, plus, y1);
	       				plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e15, 2) + "x 10 -15");
	   		}
	    else if(realpart < 0.000000000000001 && realpart >= 0.000000000000000001) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e18, 2) + " x 10", "-18", "", graph, fcode, plus, y1);
	       			plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e18, 2) + "x 10 -18");
	    		}
	    else if(realpart < 0.000000000000000001 && realpart >= 0.000000000000000000001) {
		       	MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e21, 2) + " x 10", "-21", "", graph, fcode, plus, y1);
		       	plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e21, 2) + "x 10 -21");
		    	}
		else if(realpart < 0.000000000000000000001 && realpart >= 0.000000000000000000000001) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e24, 2) + " x 10", "-24", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e24, 2) + "x 10 -24");
		    	}
		else if(realpart < 0.000000000000000000000001 && realpart >= 0.000000000000000000000000001) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e27, 2) + " x 10", "-27", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e27, 2) + "x 10 -27");
		    	}
		else if(realpart < 0.000000000000000000000000001 && realpart >= 0.000000000000000000000000000001) {
		       		MaestroG.superscripter("  = " + MaestroA.rounder(realpart*1.0e30, 2) + " x 10", "-30", "", graph, fcode, plus, y1);
		       		plusback = fm.stringWidth("  = " + MaestroA.rounder(realpart*1.0e30, 2) + "x 10 -30");
		    	}
		else if(realpart < 0.000000000000000000000000000001 && realpart != 0.0) {
		       		// Any nonzero value under 1e-30, negatives included, is shown as 0.0, the same
		       		// as an exact zero.
		       		MaestroG.superscripter("  = 0.0", "", "", graph, fcode, plus, y1);
			       	plusback = fm.stringWidth("  = 0.0");
		    	}
	     	   
        	// phase constant beta
	
        	y1 += yspacer2;
        	graph.setColor(Color.red.darker());
        	// The m^-1 unit is produced by passing "-1" as the superscript argument.
        	MaestroG.superscripter("Phase Constant  [ m", "-1", " ]", graph, fcode, xl, y1);
	
        	// The value row sits one line below the heading, at the value column plus shared with
        	// the impedance row.
        	y1 += yspacer;
        	graph.setColor(Color.black);
        
        	// The tests below are separate ifs rather than else-ifs, but their ranges are disjoint
        	// and together cover every non-NaN value, so exactly one draws. Values below 1e-15,
        	// zero and negatives included, are scaled by 1e16 under exponent -16.
        	if(state.beta < 0.000000000000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e16, 5) + "  x  10", "-16", " ", graph, fcode, plus, y1);
		
        		} 
        	if(state.beta >= 0.000000000000001 && state.beta < 0.00000000000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e15, 5) + "  x  10", "-15", " ", graph, fcode, plus, y1);
			
        		}
            if(state.beta >= 0.00000000000001 && state.beta < 0.0000000000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e14, 5) + "  x  10", "-14", " ", graph, fcode, plus, y1);
				
        		} 
            if(state.beta >= 0.0000000000001 && state.beta < 0.000000000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e13, 5) + "  x  10", "-13", " ", graph, fcode, plus, y1);
			
        		}
            if(state.beta >= 0.000000000001 && state.beta < 0.00000000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e12, 5) + "  x  10", "-12", " ", graph, fcode, plus, y1);
				
		    } 
        	if(state.beta >= 0.00000000001 && state.beta < 0.0000000001) {
        		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e11, 5) + "  x  10", "-11", " ", graph, fcode, plus, y1);
        	
        	} 
			if(state.beta >= 0.0000000001 && state.beta < 0.000000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e10, 5) + "  x  10", "-10", " ", graph, fcode, plus, y1);
			
        	}
			if(state.beta >= 0.000000001 && state.beta < 0.00000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e9, 5) + "  x  10", "-9", " ", graph, fcode, plus, y1);
			
        	} 
         	if(state.beta >= 0.00000001 && state.beta < 0.0000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e8, 5) + "  x  10", "-8", " ", graph, fcode, plus, y1);
			
   			}
         	if(state.beta >= 0.0000001 && state.beta < 0.000001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1.0e7, 5) + "  x  10", "-7", " ", graph, fcode, plus, y1);
			
        	}
         	if(state.beta >= 0.000001 && state.beta < 0.00001 ) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1000000.0, 5) + "  x  10", "-6", " ", graph, fcode, plus, y1);
			
        	} 
         	if(state.beta >= 0.00001 && state.beta < 0.0001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*100000.0, 5) + "  x  10", "-5", " ", graph, fcode, plus, y1);
			
        	} 
         	if(state.beta >= 0.0001 && state.beta < 0.001) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*10000.0, 5) + "  x  10", "-4", " ", graph, fcode, plus, y1);
			
        	} 
         	if(state.beta >= 0.001 && state.beta < 0.01) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1000.0, 5) + "  x  10", "-3", " ", graph, fcode, plus, y1);
			
        	} 
         	// Each band multiplies by its power of ten so the mantissa lies in [1, 10); 0.0209
         	// falls in [0.01, 0.1) and shows as 2.09 x 10^-2.
         	if(state.beta >= 0.01 && state.beta < 0.1) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*100.0, 5) + "  x  10", "-2", " ", graph, fcode, plus, y1);
			
        	} 
         	if(state.beta >= 0.1 && state.beta < 1.0) {
				MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*10.0, 5) + "  x  10", "-1", " ", graph, fcode, plus, y1);
			
        	}
         	// This band and the next, together covering 1 up to below 100, both show the value
         	// with no exponent; 2.0944 appears as it is.
         	if(state.beta >= 1.0 && state.beta < 10.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta, 5) + "  ", "", " ", graph, fcode, plus, y1);
         		
         		}
         	if(state.beta >= 10.0 && state.beta < 100.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta, 5) + "  ", "", " ", graph, fcode, plus, y1);
         				 	
         		}
         	// From 100 upward the value is scaled down one decade per band; 314.16 times 1e-2
         	// shows as 3.1416 x 10^2.
         	if(state.beta >= 100.0 && state.beta < 1000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-2, 5) + "  x  10", "2", " ", graph, fcode, plus, y1);
         		
         		}
         	if(state.beta >= 1000.0 && state.beta < 10000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-3, 5) + "  x  10", "3", " ", graph, fcode, plus, y1);
         		
         		}
         	if(state.beta >= 10000.0 && state.beta < 100000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-4, 5) + "  x  10", "4", " ", graph, fcode, plus, y1);
				
         		}
         	if(state.beta >= 100000.0 && state.beta < 1000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-5, 5) + "  x  10", "5", " ", graph, fcode, plus, y1);
         		
         		}
         	if(state.beta >= 1000000.0 && state.beta < 10000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-6, 5) + "  x  10", "6", " ", graph, fcode, plus, y1);
				
         		}
         	if(state.beta >= 10000000.0 && state.beta < 100000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-7, 5) + "  x  10", "7", " ", graph, fcode, plus, y1);
     			
         		}
         	if(state.beta >= 100000000.0 && state.beta < 1000000000.0 ) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-8, 5) + "  x  10", "8", " ", graph, fcode, plus, y1);
			
         		}
         	if(state.beta >= 1000000000.0 && state.beta < 10000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-9, 5) + "  x  10", "9", " ", graph, fcode, plus, y1);
				
         		} 
         	if(state.beta >= 10000000000.0 && state.beta < 100000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-10, 5) + "  x  10", "10", " ", graph, fcode, plus, y1);
 			
         		}
         	if(state.beta >= 100000000000.0 && state.beta < 1000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-11, 5) + "  x  10", "11", " ", graph, fcode, plus, y1);
     			
         		}
         	if(state.beta >= 1000000000000.0 && state.beta < 10000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-12, 5) + "  x  10", "12", " ", graph, fcode, plus, y1);
    			
         		}
         	if(state.beta >= 10000000000000.0 && state.beta < 100000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-13, 5) + "  x  10", "13", " ", graph, fcode, plus, y1);
 			
         		}
         	if(state.beta >= 100000000000000.0 && state.beta < 1000000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-14, 5) + "  x  10", "14", " ", graph, fcode, plus, y1);
  			
         		}
         	if(state.beta >= 1000000000000000.0 && state.beta < 10000000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-15, 5) + "  x  10", "15", " ", graph, fcode, plus, y1);
   			
         		}
         	if(state.beta >= 10000000000000000.0 && state.beta < 100000000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-16, 5) + "  x  10", "16", " ", graph, fcode, plus, y1);
    			
         		}
         	if(state.beta >= 100000000000000000.0 && state.beta < 1000000000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-17, 5) + "  x  10", "17", " ", graph, fcode, plus, y1);
    			
         		}
         	if(state.beta >= 1000000000000000000.0 && state.beta < 10000000000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-18, 5) + "  x  10", "18", " ", graph, fcode, plus, y1);
     			
         		}
         	if(state.beta >= 10000000000000000000.0 && state.beta < 100000000000000000000.0) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-19, 5) + "  x  10", "19", " ", graph, fcode, plus, y1);
     			
         		}
         	if(state.beta >= 100000000000000000000.0 && state.beta < 1000000000000000000000.0 ) {
         		MaestroG.superscripter("  =  " + MaestroA.rounder(state.beta*1e-20, 5) + "  x  10", "20", " ", graph, fcode, plus, y1);
   			
         		}
         	// At 1e21 and above the raw double is printed in Java's default form, such as 2.0E21,
         	// with an empty exponent; infinity also lands here.
         	if(state.beta >= 1000000000000000000000.0) {
         		MaestroG.superscripter("  =  " + state.beta + "", "", " ", graph, fcode, plus, y1);
     			
         		}
         	
    		// β is drawn after its value, at xl+xsymbol to the left of plus, so its position does
    		// not depend on which branch ran.
    		graph.setFont(symbolfont);
    		// Drawn in the symbol font at the same x as η, so the two symbols line up in one
    		// column.
    		graph.drawString("β", xl+xsymbol, y1); 
    		graph.setFont(normalfont);
    	
       	 // polarization
        	
       	y1 += (yspacer2+yspacer);
        	
       	// This block starts a wider gap below the previous one (yspacer2 plus yspacer). The flags
       	// are checked in the order linear, elliptical, circular, so if more than one is set the
       	// first wins; with none set this line stays blank.
       	if (state.IsLinear) {		 
  			graph.setColor(Color.black);
  			MaestroG.subscripter("LINEAR POLARIZATION", "", "", graph, state.font14, xl, y1);
       		}
      	else if (state.IsElliptical) {
        		// Colour marks the polarization type: black for linear, dark green for elliptical
        		// and dark magenta for circular.
        		graph.setColor(Color.green.darker());
        		MaestroG.subscripter("ELLIPTICAL POLARIZATION", "", "", graph, state.font14, xl, y1);
        	
       		}
        	else if (state.IsCircular) {
        		graph.setColor(Color.magenta.darker());
        		MaestroG.subscripter("CIRCULAR POLARIZATION", "", "", graph, state.font14, xl, y1);
         	
       		}
        	
        	// The handedness line always sits one row lower, whether or not a polarization line
        	// was drawn.
        	y1 += yspacer;
        	
        	// Left is tested before right, so left wins if both flags are set; with neither set no
        	// handedness line is drawn.
        	if (state.IsLeft) {
  			graph.setColor(Color.blue.darker());
  			MaestroG.subscripter("LEFT HANDED", "", "", graph, state.font14, xl, y1);
  			}
		
     	else if (state.IsRight) {
     		// Dark red marks right-handed and dark blue left-handed.
     		graph.setColor(Color.red.darker());
     		MaestroG.subscripter("RIGHT HANDED", "", "", graph, state.font14, xl, y1);
     		  }

 	}
 	 
}
