/*
 * Sets up one tank drawing: the constructor names its SVG file, initForCloud sets the type tag,
 * and fillGradients adds five gradient entries after the base ones. copy stores a new instance in
 * the inherited copyobject field, and copyproperties casts it back after the base copy.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank59SVG extends SVGObject {
	public Tank59SVG() {
		setFilepath("svg/tanks/Tank 59.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg59";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		// These arrays start at 0.09, and their last group at 0.94, instead of 0 and 1.
		fillGradient(gradients, "SVGID_1_", new double[] {0.09,0.7916666666666666,0,0.16,0.9270833333333334,0,0.38,0.734375,67,0.5,0.609375,99,0.65,0.8541666666666666,37,0.94,0.5989583333333334,0});
		// SVGID_2_ through SVGID_5_ share this one array; only SVGID_1_ differs.
		fillGradient(gradients, "SVGID_2_", new double[] {0.09,0.7916666666666666,0,0.24,0.8697916666666666,33,0.41,0.5364583333333334,117,0.5,0.40625,151,0.62,0.65625,87,0.9,0.7135416666666666,0,0.94,0.5989583333333334,0});
		fillGradient(gradients, "SVGID_3_", new double[] {0.09,0.7916666666666666,0,0.24,0.8697916666666666,33,0.41,0.5364583333333334,117,0.5,0.40625,151,0.62,0.65625,87,0.9,0.7135416666666666,0,0.94,0.5989583333333334,0});
		fillGradient(gradients, "SVGID_4_", new double[] {0.09,0.7916666666666666,0,0.24,0.8697916666666666,33,0.41,0.5364583333333334,117,0.5,0.40625,151,0.62,0.65625,87,0.9,0.7135416666666666,0,0.94,0.5989583333333334,0});
		fillGradient(gradients, "SVGID_5_", new double[] {0.09,0.7916666666666666,0,0.24,0.8697916666666666,33,0.41,0.5364583333333334,117,0.5,0.40625,151,0.62,0.65625,87,0.9,0.7135416666666666,0,0.94,0.5989583333333334,0});
	}
	
	public Tank59SVG copy() {
		copyobject = new Tank59SVG();
		return copyproperties();
	}
	
	public Tank59SVG copyproperties() {
		super.copyproperties();
		return (Tank59SVG)copyobject;
	}
}
