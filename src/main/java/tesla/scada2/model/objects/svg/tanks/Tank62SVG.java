/*
 * Describes the tank graphic at svg/tanks/Tank 62.svg, with its tanksvg62 tag, two SVGID tables
 * added after the superclass entries, and the usual copy handoff through copyobject.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank62SVG extends SVGObject {
	
	public Tank62SVG() {
		setFilepath("svg/tanks/Tank 62.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg62";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.51, 0.16145833333333334, 214.0, 
				0.58, 0.3020833333333333, 177.0, 
				0.72, 0.6875, 79.0, 
				0.92, 0.6979166666666666, 0.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		// This table has five rows with first values 0.0, 0.5, 0.6, 0.8 and 1.0.
		fillGradient(gradients, "SVGID_2_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.5, 0.8072916666666666, 49.0, 
				0.6, 0.953125, 11.0, 
				0.8, 0.6614583333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
	}
	
	@Override
	public Tank62SVG copy() {
		copyobject = new Tank62SVG();		
		return copyproperties();
	}
	
	@Override
	public Tank62SVG copyproperties() {
		super.copyproperties();
		
		Tank62SVG copydata = (Tank62SVG)copyobject;
		
		return copydata;
	}
	
}
