/*
 * Describes the tank graphic at svg/tanks/Tank 61.svg. The constructor sets the path, initForCloud
 * sets the tanksvg61 tag, and fillGradients adds ten SVGID tables to gradients once the superclass
 * has run. The tables take only three distinct forms. copy places a new instance in copyobject
 * before copyproperties casts and returns it.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank61SVG extends SVGObject {
	
	public Tank61SVG() {
		setFilepath("svg/tanks/Tank 61.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg61";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// SVGID_1_ to SVGID_4_ and SVGID_6_ share one five-row table whose first and last rows
		// differ only in the leading 0.0 versus 1.0.
		fillGradient(gradients, "SVGID_1_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_2_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_3_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_4_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		// SVGID_5_ breaks that run with a different five-row table, the same numbers Tank60SVG
		// uses for SVGID_2_ and SVGID_3_.
		fillGradient(gradients, "SVGID_5_", new double[] {
				0.0, 0.16145833333333334, 214.0, 
				0.14, 0.2708333333333333, 185.0, 
				0.4, 0.5625, 111.0, 
				0.75, 0.9635416666666666, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_6_", new double[] {
				0.0, 0.23958333333333334, 0.0, 
				0.45, 0.8072916666666666, 49.0, 
				0.62, 0.953125, 11.0, 
				0.77, 0.8958333333333334, 0.0, 
				1.0, 0.23958333333333334, 0.0
		});
		
		// SVGID_7_ through SVGID_10_ repeat one six-row table with an extra row at 0.77, just
		// after 0.76.
		fillGradient(gradients, "SVGID_7_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_8_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_9_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_10_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
	}
	
	@Override
	public Tank61SVG copy() {
		copyobject = new Tank61SVG();
		return copyproperties();
	}
	
	@Override
	public Tank61SVG copyproperties() {
		super.copyproperties();
		
		// The cast only holds when copy() has put a Tank61SVG into copyobject first.
		Tank61SVG copydata = (Tank61SVG)copyobject;
		
		return copydata;
	}
	
}
