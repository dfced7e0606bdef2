/*
 * Describes the tank graphic at svg/tanks/Tank 66.svg with the tanksvg66 tag. fillGradients runs
 * the superclass version, then adds six SVGID tables to gradients and one Group_FrontLegs table to
 * fills. copy passes a new instance through copyobject to copyproperties.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank66SVG extends SVGObject {
	
	public Tank66SVG() {
		setFilepath("svg/tanks/Tank 66.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg66";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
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
		
		// SVGID_4_ through SVGID_6_ share a four-row table.
		fillGradient(gradients, "SVGID_4_", new double[] {
				0.0, 0.5364583333333334, 117.0, 
				0.22, 0.71875, 71.0, 
				0.68, 0.8072916666666666, 0.0, 
				1.0, 0.4583333333333333, 0.0
		});
		
		fillGradient(gradients, "SVGID_5_", new double[] {
				0.0, 0.5364583333333334, 117.0, 
				0.22, 0.71875, 71.0, 
				0.68, 0.8072916666666666, 0.0, 
				1.0, 0.4583333333333333, 0.0
		});
		
		fillGradient(gradients, "SVGID_6_", new double[] {
				0.0, 0.5364583333333334, 117.0, 
				0.22, 0.71875, 71.0, 
				0.68, 0.8072916666666666, 0.0, 
				1.0, 0.4583333333333333, 0.0
		});
		
		// Both rows hold the same values, so this fills entry stays the same from 0.0 to 1.0.
		fillGradient(fills, "Group_FrontLegs", new double[] {
				0.0, 0.9375, 15.0, 
				1.0, 0.9375, 15.0
		});
	}
	
	@Override
	public Tank66SVG copy() {
		copyobject = new Tank66SVG();
		return copyproperties();
	}
	
	@Override
	public Tank66SVG copyproperties() {
		super.copyproperties();
		
		// This cast needs copyobject to hold a Tank66SVG, which copy() sets.
		Tank66SVG copydata = (Tank66SVG)copyobject;
		
		return copydata;
	}
	
}
