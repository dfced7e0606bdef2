/*
 * Links an SVGObject to the "Hvac 15" drawing, sets its "hvac15" type tag and adds four gradients,
 * none of them fill entries. copy assigns copyobject before copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG15 extends SVGObject{
	public HvacSVG15() {
		super();
		setFilepath("svg/hvac/"+"Hvac 15"+".svg");
	}
	@Override
	public void initForCloud() {
		__type = "hvac15";
	}
	@Override
	public void fillGradients() { // values come in groups of 3 per stop or sub-element: position, then two colour components
		super.fillGradients();
		// SVGID_1_ to SVGID_3_ are identical, with matching end stops around a different midpoint.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		fillGradient(gradients, "SVGID_2_", new double[] { 0.0, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		
		// Ten stops in thirty values. Three stops share position 0.0 and two share 1.0, so the
		// positions do not strictly increase.
		fillGradient(gradients, "SVGID_4_", new double[] { 
				0.0, 0.234375, 195.0, 
				0.0, 0.3333333333333333, 169.0, 
				0.0, 0.40625, 151.0, 
				0.1, 0.5208333333333334, 121.0, 
				0.23, 0.703125, 75.0, 
				0.49, 0.40625, 151.0, 
				0.66, 0.5208333333333334, 121.0, 
				0.76, 0.609375, 99.0, 
				1.0, 0.359375, 163.0, 
				1.0, 0.5052083333333334, 125.0 });
	
	}

	@Override
	public HvacSVG15 copy() {
			copyobject = new HvacSVG15();
			return (HvacSVG15)copyproperties();
		}
	@Override
	public HvacSVG15 copyproperties() {
		super.copyproperties();
		return (HvacSVG15)copyobject;
	}

}
