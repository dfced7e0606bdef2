/*
 * Sets up one tank drawing: the constructor names its SVG file, initForCloud sets the type tag,
 * and fillGradients adds five gradient entries plus one entry in fills. copy and copyproperties
 * together return a new Tank53SVG that carries the base properties.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank53SVG extends SVGObject {
	public Tank53SVG() {
		setFilepath("svg/tanks/Tank 53.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg53";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.6770833333333334,0,0.14,0.9427083333333334,0,0.3,0.765625,59,0.41,0.546875,115,0.47,0.4427083333333333,141,0.54,0.546875,115,0.67,0.7604166666666666,61,0.84,0.9479166666666666,0,1,0.6770833333333334,0});
		// Unlike the arrays around it, this one starts at 0.05 and its last group at 0.98 rather
		// than 0 and 1.
		fillGradient(gradients, "SVGID_2_", new double[] {0.05,0.6770833333333334,0,0.12,0.8072916666666666,0,0.25,0.9166666666666666,21,0.37,0.6875,79,0.46,0.5208333333333334,121,0.52,0.4427083333333333,141,0.59,0.6041666666666666,101,0.75,0.90625,23,0.96,0.6979166666666666,0,0.98,0.6770833333333334,0});
		fillGradient(gradients, "SVGID_3_", new double[] {0,0.6770833333333334,0,0.09,0.8333333333333334,0,0.29,0.828125,43,0.43,0.5729166666666666,109,0.5,0.4427083333333333,141,0.56,0.515625,123,0.65,0.6822916666666666,81,0.78,0.890625,27,0.92,0.8385416666666666,0,1,0.6770833333333334,0});
		fillGradient(gradients, "SVGID_4_", new double[] {0,0.6770833333333334,0,0.45,0.4427083333333333,141,0.52,0.578125,107,0.66,0.8541666666666666,37,0.77,0.9635416666666666,0,1,0.6770833333333334,0});
		fillGradient(gradients, "SVGID_5_", new double[] {0,0.6770833333333334,0,0.45,0.4427083333333333,141,0.52,0.578125,107,0.66,0.8541666666666666,37,0.77,0.9635416666666666,0,1,0.6770833333333334,0});
		
		// This entry goes to fills, not gradients, under the key Group_Doors, and its two groups
		// of values are identical.
		fillGradient(fills, "Group_Doors", new double[] {0,0.4427083333333333,141,1,0.4427083333333333,141});
	}
	
	public Tank53SVG copy() {
		copyobject = new Tank53SVG();
		return copyproperties();
	}
	
	/**
	 * The cast only works once copy has stored a Tank53SVG in copyobject; if this runs alone while
	 * that field holds another type, it throws ClassCastException.
	 */
	public Tank53SVG copyproperties() {
		super.copyproperties();
		return (Tank53SVG)copyobject;
	}
}
