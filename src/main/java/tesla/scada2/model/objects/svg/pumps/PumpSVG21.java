/*
 * Sets up the drawing at svg/pumps/Pump 21.svg with the type tag pump21. After the base setup it
 * adds three gradient arrays and no fills, and copy follows the same
 * set-copyobject-then-copyproperties order as the other pump classes.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

@SuppressWarnings("serial")
public class PumpSVG21 extends SVGObject {
	
	public PumpSVG21() {
		setFilepath("svg/pumps/Pump 21.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "pump21";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.7760416666666666,0.0,0.51,0.609375,99f,1.00,0.7760416666666666,0.0});
		// The trailing comma after 9f is allowed in a Java array initializer and adds no element,
		// so this array still holds nine values.
		fillGradient(gradients, "SVGID_2_", new double[]{0,0.9010416666666666,0.0,0.60,0.20833333333333334,202f,1.00,0.9635416666666666,9f,});
		fillGradient(gradients, "SVGID_3_", new double[]{0.56,0.609375,99f,0.78,0.9739583333333334,0.0,0.80,0.609375,99f});
		
	}

	@Override
	public PumpSVG21 copy() {
		// copyobject must be set before copyproperties, which returns it cast to PumpSVG21.
		copyobject = new PumpSVG21();
		return copyproperties();
	}
	
	@Override
	public PumpSVG21 copyproperties() {
		super.copyproperties();
		return (PumpSVG21)copyobject;
	}
	
}
