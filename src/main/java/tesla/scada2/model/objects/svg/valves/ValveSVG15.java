/*
 * Sets up the valve drawing in "svg/valves/Valve 15.svg": the base class's fillGradients runs
 * first, then seven gradient ids and one fills id, Group_Box, receive their arrays. copy() stores
 * a new ValveSVG15 in copyobject before copyproperties() runs the base copying and casts the field
 * back.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG15 extends SVGObject{
	
	public ValveSVG15() { setFilepath("svg/valves/Valve 15.svg"); }

	@Override
	public void initForCloud() {
		__type = "valve15";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// SVGID_1_ and SVGID_7_ each have their own array; SVGID_2_ and SVGID_4_ share one, and
		// SVGID_3_, SVGID_5_ and SVGID_6_ share another.
		fillGradient(gradients, "SVGID_1_", 
		new double[] {
						0, 0.4322916666666667, 0, 0.22, 0.9895833333333334, 0, 0.32, 0.3020833333333333, 177, 0.69, 0.3020833333333333, 177, 0.77, 0.703125, 75, 1.0, 1.0, 0 
		});
		
		fillGradient(gradients, "SVGID_2_", 
		new double[] {
						0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.77, 0.8958333333333334, 0, 1.0, 0.23958333333333334, 0 
		});
				
		// This array is identical to the one ValveSVG13 uses for SVGID_6_ and SVGID_7_.
		fillGradient(gradients, "SVGID_3_", 
		new double[] {
						0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1.0, 0.4322916666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_4_", 
		new double[] {
						0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.77, 0.8958333333333334, 0, 1.0, 0.23958333333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_5_", 
		new double[] {
						0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1.0, 0.4322916666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_6_", 
		new double[] {
						0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1.0, 0.4322916666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_7_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.9791666666666666, 5, 0.62, 0.9739583333333334, 0, 0.77, 0.9270833333333334, 0, 1.0, 0.7239583333333334, 0 
		});
		
		// Three triples led by 0, 1.0 and 2.
		fillGradient(fills, "Group_Box", 
		new double[] {
						0, 0.7916666666666666, 0, 1.0, 0.8072916666666666, 49, 2, 0.40625, 151 
		});
	}
	
	@Override
	public ValveSVG15 copy() {
		copyobject = new ValveSVG15();
		return copyproperties();
	}
	
	@Override
	public ValveSVG15 copyproperties() {
		super.copyproperties();
		// A copyobject of another type makes this cast throw ClassCastException.
		return (ValveSVG15)copyobject;
	}
}
