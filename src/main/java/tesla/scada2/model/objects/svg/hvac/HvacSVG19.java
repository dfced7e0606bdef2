/*
 * Binds an HVAC symbol to its SVG file and the cloud tag "hvac19", and registers its colours.
 * fillGradients adds seven gradient ids with the same values, then two fill groups. copy follows
 * the same assign-then-copyproperties sequence as the other symbols.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG19 extends SVGObject {
	
	public HvacSVG19() {
		super();
		setFilepath("svg/hvac/Hvac 19.svg");
	}

	@Override
	public void initForCloud() {
		__type = "hvac19";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		// SVGID_1_ to SVGID_7_ all get the same nine values. The space after the opening 0.01 on
		// some lines does not change the parsed number.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.859375,35.0, 0.5,0.328125,171.0, 1.0,0.859375,35.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.859375,35.0, 0.5,0.328125,171.0, 1.0,0.859375,35.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.859375,35.0, 0.5,0.328125,171.0, 1.0,0.859375,35.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.859375,35.0, 0.5,0.328125,171.0, 1.0,0.859375,35.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.859375,35.0, 0.5,0.328125,171.0, 1.0,0.859375,35.0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.859375,35.0, 0.5,0.328125,171.0, 1.0,0.859375,35.0});
		fillGradient(gradients, "SVGID_7_", new double[]{0.01,0.859375,35.0, 0.5,0.328125,171.0, 1.0,0.859375,35.0});

		fillGradient(fills, "Group_Frame", new double[]{0.0, 0.6822916666666666, 81.0 });
		// Group_Coil_Box has two triples whose leading values are 0.0 and 1.0, while Group_Frame
		// has only one.
		fillGradient(fills, "Group_Coil_Box", new double[]{0.0, 0.3854166666666667,0.0, 1.0, 0.3854166666666667,0.0});
	}

	@Override
	public HvacSVG19 copy() {
		copyobject = new HvacSVG19();
		// The cast cannot fail for this call, because copyobject was assigned a HvacSVG19 on the
		// line before.
		return (HvacSVG19) copyproperties();
	}

	@Override
	public HvacSVG19 copyproperties() {
		super.copyproperties();
		return (HvacSVG19) copyobject;
	}

}
