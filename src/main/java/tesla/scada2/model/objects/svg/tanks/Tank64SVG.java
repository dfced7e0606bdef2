/*
 * Describes the tank graphic at svg/tanks/Tank 64.svg with the tanksvg64 tag. Its fillGradients
 * runs the superclass version, sets the path again, adds five SVGID tables to gradients, and adds
 * one table under Group_FrontLegs to the inherited fills collection. copy hands a new instance
 * through copyobject to copyproperties.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank64SVG extends SVGObject {
	
	public Tank64SVG() {
		setFilepath("svg/tanks/Tank 64.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg64";
	}
	
	@Override
	public void fillGradients() {
		// This call must stay ahead of the path reset below, which depends on it having already
		// run.
		super.fillGradients();
		
		// Sets the same path as the constructor, so the path keeps the format that
		// super.fillGradients() above ran with.
		setFilepath("svg/tanks/Tank 64.svg");
		
		fillGradient(gradients, "SVGID_1_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_2_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_3_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		// SVGID_4_ is the only table here starting at 0.0 with a nonzero third value.
		fillGradient(gradients, "SVGID_4_", new double[] {
				0.0, 0.16145833333333334, 214.0, 
				0.14, 0.2708333333333333, 185.0, 
				0.4, 0.5625, 111.0, 
				0.75, 0.9635416666666666, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_5_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		// Group_FrontLegs goes into fills rather than gradients and has just two rows, at 0.0 and
		// 1.0.
		fillGradient(fills, "Group_FrontLegs", new double[] {
				0.0, 0.3958333333333333, 0.0, 
				1.0, 0.5885416666666666, 0.0
		});
	}
	
	@Override
	public Tank64SVG copy() {
		copyobject = new Tank64SVG();
		return copyproperties();
	}
	
	@Override
	public Tank64SVG copyproperties() {
		super.copyproperties();
		
		Tank64SVG copydata = (Tank64SVG)copyobject;
		
		return copydata;
	}
	
}
