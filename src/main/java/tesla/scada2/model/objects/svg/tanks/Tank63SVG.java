/*
 * Describes the tank graphic at svg/tanks/Tank 63.svg. It sets its path and its tanksvg63 tag, and
 * fills nine SVGID tables into gradients after the superclass entries, using three distinct forms.
 * copy puts a new instance into copyobject and copyproperties returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank63SVG extends SVGObject {
	
	public Tank63SVG() {
		setFilepath("svg/tanks/Tank 63.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg63";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// SVGID_1_ to SVGID_5_ use the shortest table here. It has three rows at 0.0, 0.5 and 1.0,
		// and the two end rows hold the same values, so it is symmetric about the middle row.
		fillGradient(gradients, "SVGID_1_", new double[] {
				0.0, 0.9375, 15.0, 
				0.5, 0.5364583333333334, 117.0, 
				1.0, 0.9375, 15.0
		});
		
		fillGradient(gradients, "SVGID_2_", new double[] {
				0.0, 0.9375, 15.0, 
				0.5, 0.5364583333333334, 117.0, 
				1.0, 0.9375, 15.0
		});
		
		fillGradient(gradients, "SVGID_3_", new double[] {
				0.0, 0.9375, 15.0, 
				0.5, 0.5364583333333334, 117.0, 
				1.0, 0.9375, 15.0
		});
		
		fillGradient(gradients, "SVGID_4_", new double[] {
				0.0, 0.9375, 15.0, 
				0.5, 0.5364583333333334, 117.0, 
				1.0, 0.9375, 15.0
		});
		
		fillGradient(gradients, "SVGID_5_", new double[] {
				0.0, 0.9375, 15.0, 
				0.5, 0.5364583333333334, 117.0, 
				1.0, 0.9375, 15.0
		});
		
		// SVGID_6_ and SVGID_7_ share a six-row table.
		fillGradient(gradients, "SVGID_6_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_7_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		// SVGID_8_ and SVGID_9_ share a five-row table.
		fillGradient(gradients, "SVGID_8_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_9_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
	}
	
	@Override
	public Tank63SVG copy() {
		copyobject = new Tank63SVG();
		return copyproperties();
	}
	
	@Override
	public Tank63SVG copyproperties() {
		super.copyproperties();
		
		Tank63SVG copydata = (Tank63SVG)copyobject;
		
		return copydata;
	}
	
}
