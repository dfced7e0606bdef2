/*
 * Sets up the valve drawing in "svg/valves/Valve 13.svg". The base class's fillGradients runs
 * first; then seven arrays are registered under gradient ids and one, Group_Body, through the
 * inherited fills field. copy() puts a new ValveSVG13 into copyobject, and copyproperties() runs
 * the base copying before casting that field back, which relies on copy() having assigned it.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG13 extends SVGObject{
	
	public ValveSVG13() { setFilepath("svg/valves/Valve 13.svg"); }

	@Override
	public void initForCloud() {
		__type = "valve13";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();

		// SVGID_1_, SVGID_2_ and SVGID_4_ each get their own array; only two pairs repeat,
		// SVGID_3_ with SVGID_5_ and SVGID_6_ with SVGID_7_.
		fillGradient(gradients, "SVGID_1_", 
		new double[] {
						0.0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111, 0.75, 0.9635416666666666, 0, 1.0, 0.5989583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_2_", 
		new double[] {
						0.0, 0.5885416666666666, 0, 0.45, 0.609375, 99, 0.53, 0.7604166666666666, 61, 0.67, 0.8645833333333334, 0, 0.77, 0.5885416666666666, 0, 1.0, 0.5885416666666666, 0 
		});
		
		// This 18-value array of six triples is repeated exactly for SVGID_5_, so the two must be
		// edited together to stay alike.
		fillGradient(gradients, "SVGID_3_", 
		new double[] {
						0.0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.72, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1.0,  0.4322916666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_4_", 
		new double[] {
						0.0, 0.5885416666666666, 0, 0.53, 0.609375, 99, 0.64, 0.7604166666666666, 61, 0.86, 0.8645833333333334, 0, 1.0, 0.5885416666666666, 0 
		});
		
		fillGradient(gradients, "SVGID_5_", 
		new double[] {
						0.0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.72, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1.0,  0.4322916666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_6_", 
		new double[] {
						0.0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1.0,  0.4322916666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_7_", 
		new double[] {
						0.0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1.0,  0.4322916666666667, 0 
		});
		
		// Group_Body holds nine triples whose leading values run 0.0, 1.0, then 2 through 8.
		fillGradient(fills, "Group_Body", new double[]{
				0.0, 0.609375, 99, 1.0, 0.5677083333333334, 0, 2, 0.609375, 99, 3, 0.40625, 151, 4, 0.7916666666666666, 0, 5, 0.9479166666666666, 13, 6, 0.609375, 99, 7, 0.609375, 99, 8, 0.9479166666666666, 13
		});
	}
	
	@Override
	public ValveSVG13 copy() {
		copyobject = new ValveSVG13();
		return copyproperties();
	}
	
	@Override
	public ValveSVG13 copyproperties() {
		super.copyproperties();
		// A copyobject of another type makes this cast throw ClassCastException.
		return (ValveSVG13)copyobject;
	}
}
