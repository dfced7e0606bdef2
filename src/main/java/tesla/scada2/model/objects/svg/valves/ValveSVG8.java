/*
 * Defines the Valve 8 drawing. The constructor binds the SVGObject base to its SVG file,
 * initForCloud sets the tag "valve8", and fillGradients gives each of ids SVGID_1_ to SVGID_8_ the
 * same eighteen-value array, also used by ids 8, 10 and 11 in ValveSVG5. copy stores a new
 * ValveSVG8 in copyobject, and copyproperties finishes the clone through the base class, returning
 * that object cast back to this type.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG8 extends SVGObject {
	public ValveSVG8(){
		setFilepath("svg/valves/Valve 8.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "valve8";
	}
	
	@Override
	public void fillGradients(){
		// The base fill runs before the eight ids below are handled.
		super.fillGradients();
		// Each call builds its own array literal, so changing one id's values leaves the other
		// seven untouched.
		fillGradient(gradients,"SVGID_1_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_2_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_3_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_4_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_5_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_6_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_7_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_8_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});

	}
	
	@Override
	public ValveSVG8 copy() {
		// copyobject must be assigned before copyproperties, since that method casts it to
		// ValveSVG8; an object of another class would make the cast throw ClassCastException.
		copyobject = new ValveSVG8();
		return (ValveSVG8) copyproperties();
	}
	@Override
	public ValveSVG8 copyproperties() {
		// The base copy acts on copyobject, so the returned value is a ValveSVG8 only once copy
		// has set it.
		super.copyproperties();
		return (ValveSVG8) copyobject;
	}
}
