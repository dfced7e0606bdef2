/*
 * Sets up the drawing at svg/pumps/Pump 20.svg with the type tag pump20. fillGradients adds seven
 * gradient arrays after the base setup and no fills. copy creates a new PumpSVG20 in copyobject
 * before copyproperties returns it cast to this type.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

@SuppressWarnings("serial")
public class PumpSVG20 extends SVGObject {
	
	public PumpSVG20() {
		setFilepath("svg/pumps/Pump 20.svg");
	}

	@Override
	public void initForCloud() {
		__type = "pump20";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		fillGradient(gradients, "SVGID_1_", new double[]{0.01,0.5989583333333334,0.0,0.51,0.25,191f,1.00,0.5989583333333334,0.0});
		fillGradient(gradients, "SVGID_2_", new double[]{0.01,0.5989583333333334,0.0,0.51,0.25,191f,1.00,0.5989583333333334,0.0});
		// SVGID_3_ holds five groups of three values, while SVGID_4_ below holds only two.
		fillGradient(gradients, "SVGID_3_", new double[]{0.01,0.5989583333333334,0.0,0.51,0.25,191f,0.75,0.4114583333333333,149f,0.84,0.906250,23f,1.00,0.5989583333333334,0.0});
		fillGradient(gradients, "SVGID_4_", new double[]{0.01,0.9166666666666666,21.0,1.00,0.7916666666666666,0.0});
		fillGradient(gradients, "SVGID_5_", new double[]{0.53,0.25,191f,0.87,0.359375,163f,1.00,0.7916666666666666,0.0});
		// SVGID_6_ is the only array here whose first values end at 0.95 instead of 1.00.
		fillGradient(gradients, "SVGID_6_", new double[]{0.00,0.7916666666666666,0.0,0.53,0.984375,3f,0.75,0.5208333333333334,121f,0.83,0.359375,163f,0.95,0.265625,187f});
		fillGradient(gradients, "SVGID_7_", new double[]{0.01,0.5989583333333334,0.0,0.51,0.406250,151f,1.00,0.5989583333333334,0.0});
	}

	@Override
	public PumpSVG20 copy() {
		// copyobject must be set before copyproperties, which returns it cast to PumpSVG20.
		copyobject = new PumpSVG20();
		return copyproperties();
	}
	
	@Override
	public PumpSVG20 copyproperties() {
		super.copyproperties();
		return (PumpSVG20)copyobject;
	}
	
}
