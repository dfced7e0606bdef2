/*
 * Describes one valve drawing. The constructor points the shared SVGObject base at the Valve 5 SVG
 * resource, initForCloud tags the instance with the string "valve5", and fillGradients supplies
 * value arrays keyed by the SVG element ids SVGID_1_ to SVGID_11_. copy creates a fresh ValveSVG5
 * and stores it in the inherited copyobject field. It then hands off to copyproperties, which lets
 * the base class transfer state before casting copyobject back to this type.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG5 extends SVGObject{
	public ValveSVG5(){
		// The resource name contains a space, so renaming the SVG file means changing this string
		// character for character.
		setFilepath("svg/valves/Valve 5.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "valve5";
	}
	
	@Override
	public void fillGradients(){
		// The inherited fill runs first, so the base class acts on gradients before any of the ids
		// below are handled.
		super.fillGradients();
		// Each array is laid out in threes whose first entries climb from 0.0 to 1.0. Ids 1 to 5,
		// 7 and 9 hold fifteen values each, and 1 to 5 and 7 share identical values. Id 6 has a
		// shorter nine-value array, and ids 8, 10 and 11 share an eighteen-value one.
		fillGradient(gradients,"SVGID_1_",new double[]{0.0, 0.6614583333333334, 0.0, 0.45,0.9375,15.0,0.65, 0.9114583333333334, 0.0, 0.77, 0.8020833333333334, 0.0, 1.0, 0.6614583333333334, 0.0});
		fillGradient(gradients,"SVGID_2_",new double[]{0.0, 0.6614583333333334, 0.0, 0.45,0.9375,15.0,0.65, 0.9114583333333334, 0.0, 0.77, 0.8020833333333334, 0.0, 1.0, 0.6614583333333334, 0.0});
		fillGradient(gradients,"SVGID_3_",new double[]{0.0, 0.6614583333333334, 0.0, 0.45,0.9375,15.0,0.65, 0.9114583333333334, 0.0, 0.77, 0.8020833333333334, 0.0, 1.0, 0.6614583333333334, 0.0});
		fillGradient(gradients,"SVGID_4_",new double[]{0.0, 0.6614583333333334, 0.0, 0.45,0.9375,15.0,0.65, 0.9114583333333334, 0.0, 0.77, 0.8020833333333334, 0.0, 1.0, 0.6614583333333334, 0.0});
		fillGradient(gradients,"SVGID_5_",new double[]{0.0, 0.6614583333333334, 0.0, 0.45,0.9375,15.0,0.65, 0.9114583333333334, 0.0, 0.77, 0.8020833333333334, 0.0, 1.0, 0.6614583333333334, 0.0});
		fillGradient(gradients,"SVGID_6_",new double[]{0.0, 0.9375, 15.0, 0.35,0.9479166666666666,0.0, 1.0, 0.6614583333333334, 0.0});
		fillGradient(gradients,"SVGID_7_",new double[]{0.0, 0.6614583333333334, 0.0, 0.45,0.9375,15.0,0.65, 0.9114583333333334, 0.0, 0.77, 0.8020833333333334, 0.0, 1.0, 0.6614583333333334, 0.0});
		fillGradient(gradients,"SVGID_8_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_9_",new double[]{0.0, 0.23958333333333334, 0.0, 0.45,0.8072916666666666,49.0,0.62, 0.953125,11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
		fillGradient(gradients,"SVGID_10_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});
		fillGradient(gradients,"SVGID_11_",new double[]{0.0, 0.4322916666666667, 0.0, 0.45,0.16145833333333334,214.0,0.55, 0.3020833333333333,177.0, 0.76, 0.6875,79.0, 0.77, 0.703125,75.0, 1.0, 0.4322916666666667, 0.0});

	}
	
	@Override
	public ValveSVG5 copy() {
		// copyobject is assigned before copyproperties runs because that method casts and returns
		// it. If the field held an object of another class, the cast would throw
		// ClassCastException.
		copyobject = new ValveSVG5();
		return (ValveSVG5) copyproperties();
	}
	@Override
	public ValveSVG5 copyproperties() {
		// The base copy works on copyobject, so the result is a ValveSVG5 only after copy has
		// assigned one.
		super.copyproperties();
		return (ValveSVG5) copyobject;
	}
}
