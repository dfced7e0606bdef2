/*
 * Describes one tank drawing on the base SVG object. The constructor sets its SVG file,
 * initForCloud sets its type tag, and fillGradients adds two gradient entries after the base ones.
 * copy puts a new instance in the inherited copyobject field before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank50SVG extends SVGObject {
	public Tank50SVG() {
		setFilepath("svg/tanks/Tank 50.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg50";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.4322916666666667,0,0.07,0.6770833333333334,0,0.22,0.828125,43,0.35,0.4583333333333333,137,0.45,0.23958333333333334,193,0.5,0.16145833333333334,214,0.56,0.21875,199,0.64,0.3802083333333333,157,0.74,0.6510416666666666,89,0.86,0.9791666666666666,0,0.98,0.5104166666666666,0,1,0.4322916666666667,0});
		// This exact array is also used for Tank54SVG's SVGID_3_ and Tank55SVG's SVGID_1_.
		fillGradient(gradients, "SVGID_2_", new double[] {0,0.23958333333333334,0,0.45,0.8072916666666666,49,0.62,0.953125,11,0.77,0.8958333333333334,0,1,0.23958333333333334,0});
	}
	
	public Tank50SVG copy() {
		copyobject = new Tank50SVG();
		return copyproperties();
	}
	
	public Tank50SVG copyproperties() {
		super.copyproperties();
		return (Tank50SVG)copyobject;
	}
}
