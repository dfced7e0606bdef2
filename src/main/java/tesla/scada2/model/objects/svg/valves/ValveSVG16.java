/*
 * Sets up the valve drawing at "svg/valves/Valve 16.svg", passing twenty-one gradient ids and two
 * fills ids to fillGradient after the base class's own fillGradients. Only every third id,
 * SVGID_3_ through SVGID_21_, gets values; the other fourteen are passed a zero-length array.
 * copy() puts a new ValveSVG16 into copyobject before copyproperties() runs the base copying and
 * casts the field back.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG16 extends SVGObject{
	
	public ValveSVG16() { setFilepath("svg/valves/Valve 16.svg"); }

	@Override
	public void initForCloud() {
		__type = "valve16";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// new double[0] is a zero-length array, not null, so fillGradient receives a real array
		// with no values for this id.
		fillGradient(gradients, "SVGID_1_", new double[0]);
		
		fillGradient(gradients, "SVGID_2_", new double[0]);
		
		// SVGID_3_, SVGID_6_, SVGID_9_, SVGID_12_ and SVGID_15_ share this 15-value array; editing
		// one does not change the others.
		fillGradient(gradients, "SVGID_3_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_4_", new double[0]);
		
		fillGradient(gradients, "SVGID_5_", new double[0]);
		
		fillGradient(gradients, "SVGID_6_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_7_", new double[0]);
		
		fillGradient(gradients, "SVGID_8_", new double[0]);
		
		fillGradient(gradients, "SVGID_9_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_10_", new double[0]);
		
		fillGradient(gradients, "SVGID_11_", new double[0]);
		
		fillGradient(gradients, "SVGID_12_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_13_", new double[0]);
		
		fillGradient(gradients, "SVGID_14_", new double[0]);
		
		fillGradient(gradients, "SVGID_15_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_16_", new double[0]);
		
		fillGradient(gradients, "SVGID_17_", new double[0]);
		
		// The last two ids with values, SVGID_18_ and SVGID_21_, share a different five-triple
		// array.
		fillGradient(gradients, "SVGID_18_", 
		new double[] {
						0, 0.3958333333333333, 0, 0.45, 0.9895833333333334, 0, 0.59, 0.8385416666666666, 0, 0.77, 0.5885416666666666, 0, 1.0,  0.3958333333333333, 0 
		});
		
		fillGradient(gradients, "SVGID_19_", new double[0]);
		
		fillGradient(gradients, "SVGID_20_", new double[0]);
		
		fillGradient(gradients, "SVGID_21_", 
		new double[] {
						0, 0.3958333333333333, 0, 0.45, 0.9895833333333334, 0, 0.59, 0.8385416666666666, 0, 0.77, 0.5885416666666666, 0, 1.0,  0.3958333333333333, 0 
		});
		
		// Group_1 has two triples and Group_2 three, their leading values counting 0, 1.0 and 2.
		fillGradient(fills, "Group_1", new double[]{
		0, 0.3958333333333333, 0, 1.0, 0.5, 0
		});
		
		fillGradient(fills, "Group_2", new double[]{
		0, 0.8229166666666666, 0, 1.0, 0.9375, 15, 2, 0.5260416666666666, 0
		});
	}
	
	@Override
	public ValveSVG16 copy() {
		// The new instance must be in copyobject before copyproperties() reads it back.
		copyobject = new ValveSVG16();
		return copyproperties();
	}
	
	@Override
	public ValveSVG16 copyproperties() {
		super.copyproperties();
		// If copyobject holds another type the cast throws ClassCastException.
		return (ValveSVG16)copyobject;
	}
}
