/*
 * Links an SVGObject to the "Hvac 14" drawing, sets its "hvac14" type tag and adds three gradients
 * and three single-element fills. copy assigns copyobject before copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG14 extends SVGObject{
	public HvacSVG14() {
		super();
		setFilepath("svg/hvac/"+"Hvac 14"+".svg");
	}
	@Override
	public void initForCloud() {
		__type = "hvac14";
	}
	@Override
	public void fillGradients() { // values come in groups of 3 per stop or sub-element: position, then two colour components
		super.fillGradients();
		// The stops at 0.0 and 0.4 match, and so do those at 0.6 and 1.0, so the values change
		// only between 0.4 and 0.6.
		fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.3020833333333333, 177.0, 0.4, 0.3020833333333333, 177.0, 0.6, 0.11458333333333333, 226.0, 1.0, 0.11458333333333333, 226.0 });
		// SVGID_2_ and SVGID_3_ are identical.
		fillGradient(gradients, "SVGID_2_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
		fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
	
		// Each of these three groups has one sub-element, at index 0.
		fillGradient(fills, "Group_Bottom_Support", new double[] { 0.0, 0.75, 0.0 });
		fillGradient(fills, "Group_Indication_Back", new double[] { 0.0, 0.5885416666666666, 0.0  });
		fillGradient(fills, "Group_Button", new double[] { 0.0, 0.40625, 151.0  });
	}

	@Override
	public HvacSVG14 copy() {
			copyobject = new HvacSVG14();
			return (HvacSVG14)copyproperties();
		}
	@Override
	public HvacSVG14 copyproperties() {
		super.copyproperties();
		return (HvacSVG14)copyobject;
	}

}
