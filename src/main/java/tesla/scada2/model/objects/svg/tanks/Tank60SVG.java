/*
 * Describes the tank graphic at svg/tanks/Tank 60.svg. It sets its path and its tanksvg60 tag, and
 * adds three SVGID tables to gradients after the superclass entries. copy and copyproperties hand
 * a fresh instance through the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank60SVG extends SVGObject {
	
	public Tank60SVG() {
		setFilepath("svg/tanks/Tank 60.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg60";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.03, 0.5104166666666666, 0.0, 
				0.26, 0.7760416666666666, 57.0, 
				0.43, 0.328125, 171.0, 
				0.51, 0.16145833333333334, 214.0, 
				0.57, 0.2552083333333333, 189.0, 
				0.67, 0.5052083333333334, 125.0, 
				0.81, 0.9166666666666666, 21.0, 
				0.98, 0.5208333333333334, 0.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		// SVGID_2_ and SVGID_3_ share the same five rows, while SVGID_1_ is the only ten-row table
		// in this class.
		fillGradient(gradients, "SVGID_2_", new double[] {
				0.0, 0.16145833333333334, 214.0, 
				0.14, 0.2708333333333333, 185.0, 
				0.4, 0.5625, 111.0, 
				0.75, 0.9635416666666666, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_3_", new double[] {
				0.0, 0.16145833333333334, 214.0, 
				0.14, 0.2708333333333333, 185.0, 
				0.4, 0.5625, 111.0, 
				0.75, 0.9635416666666666, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
	}
	
	@Override
	public Tank60SVG copy() {
		copyobject = new Tank60SVG();
		return copyproperties();
	}
	
	@Override
	public Tank60SVG copyproperties() {
		super.copyproperties();
		
		// The cast only succeeds when copyobject holds a Tank60SVG, as copy() arranges.
		Tank60SVG copydata = (Tank60SVG)copyobject;
		
		return copydata;
	}
	
}
