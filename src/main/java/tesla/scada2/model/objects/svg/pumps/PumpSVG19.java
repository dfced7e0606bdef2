/*
 * Sets up the drawing at svg/pumps/Pump 19.svg with the type tag pump19. fillGradients adds six
 * gradient arrays and one fill after the base setup, and copy creates a new PumpSVG19 in
 * copyobject before copyproperties returns it cast to this type.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

@SuppressWarnings("serial")
public class PumpSVG19 extends SVGObject {
	
	public PumpSVG19() {
		setFilepath("svg/pumps/Pump 19.svg");
	}

	@Override
	public void initForCloud() {
		__type = "pump19";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// Most arrays here hold three groups of three values. SVGID_4_ holds four, with an extra
		// group at 0.74 between 0.62 and 1.00.
		fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.5989583333333334,0.0,0.79,0.25,191f,1.00,0.5989583333333334,0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.4739583333333333,0.0,0.55,0.25,191f,0.84,0.5989583333333334,0.0});
		fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.5989583333333334,0.0,0.51,0.25,191f,1.00,0.5989583333333334,0.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.5989583333333334,0.0,0.62,0.25,191f,0.74,0.6666666666666666,85f,1.00,0.5989583333333334,0.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.01,0.5989583333333334,0.0,0.51,0.25,191f,1.00,0.5989583333333334,0.0});
		fillGradient(gradients, "SVGID_6_", new double[]{0.01,0.5989583333333334,0.0,0.51,0.25,191f,1.00,0.5989583333333334,0.0});
		
		// This single three-value group goes into fills under a group name rather than into
		// gradients.
		fillGradient(fills, "Group_Drivershaft_Flange", new double[]{0,0.4270833333333333,145.0});
		
	}

	@Override
	public PumpSVG19 copy() {
		// copyobject must be set before copyproperties runs, since that method returns it cast to
		// PumpSVG19.
		copyobject = new PumpSVG19();
		return copyproperties();
	}
	
	@Override
	public PumpSVG19 copyproperties() {
		super.copyproperties();
		return (PumpSVG19)copyobject;
	}
	
}
