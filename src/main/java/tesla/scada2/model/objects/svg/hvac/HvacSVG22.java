/*
 * Builds the drawing at svg/hvac/Hvac 22.svg the same way as the other HvacSVG classes. The
 * constructor stores the path, initForCloud sets __type to hvac22, and fillGradients adds eight
 * gradient entries and two fill entries after the base class's own. copy stores a new instance in
 * copyobject, and copyproperties returns it cast to HvacSVG22.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG22 extends SVGObject {

    public HvacSVG22() {

        setFilepath("svg/hvac/Hvac 22.svg");

    }

    @Override
    public void initForCloud() {
        __type = "hvac22";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Only SVGID_1_ has a nonzero third value, at its 0.50 triple; SVGID_2_ through SVGID_8_
        // below all hold the same nine numbers.
        fillGradient(gradients, "SVGID_1_", 
	    new double[] { 
		0.01, 0.6927083333333334, 0.00, 
		0.50, 0.25, 191.00, 
		1.00, 0.6927083333333334, 0.00
    	});
	
		fillGradient(gradients, "SVGID_2_", 
	    new double[] { 
		0.01, 0.13020833333333334, 0.00, 
		0.50, 0.7239583333333334, 0.00, 
		1.00, 0.13020833333333334, 0.00
    	});
	
		fillGradient(gradients, "SVGID_3_", 
	    new double[] { 
		0.01, 0.13020833333333334, 0.00, 
		0.50, 0.7239583333333334, 0.00, 
		1.00, 0.13020833333333334, 0.00
    	});
	
		fillGradient(gradients, "SVGID_4_", 
	    new double[] { 
		0.01, 0.13020833333333334, 0.00, 
		0.50, 0.7239583333333334, 0.00, 
		1.00, 0.13020833333333334, 0.00
    	});
	
		fillGradient(gradients, "SVGID_5_", 
	    new double[] { 
		0.01, 0.13020833333333334, 0.00, 
		0.50, 0.7239583333333334, 0.00, 
		1.00, 0.13020833333333334, 0.00
    	});
	
		fillGradient(gradients, "SVGID_6_", 
	    new double[] { 
		0.01, 0.13020833333333334, 0.00, 
		0.50, 0.7239583333333334, 0.00, 
		1.00, 0.13020833333333334, 0.00
    	});
	
		fillGradient(gradients, "SVGID_7_", 
	    new double[] { 
		0.01, 0.13020833333333334, 0.00, 
		0.50, 0.7239583333333334, 0.00, 
		1.00, 0.13020833333333334, 0.00
    	});
	
		fillGradient(gradients, "SVGID_8_", 
	    new double[] { 
		0.01, 0.13020833333333334, 0.00, 
		0.50, 0.7239583333333334, 0.00, 
		1.00, 0.13020833333333334, 0.00
    	});
	

        // Both fill entries are single triples starting at 0.00, and only Group_Inlet has a
        // nonzero third value.
        fillGradient(fills, "Group_Inner_Frame", 
        new double[] {
        0.00, 0.3958333333333333, 0.00
        });
		
        fillGradient(fills, "Group_Inlet", 
        new double[] {
        0.00, 0.609375, 99.00
        });
    }

    /**
     * copyobject has to be set before copyproperties runs, because that method returns it cast to
     * HvacSVG22.
     */
    @Override
    public HvacSVG22 copy() {
        copyobject = new HvacSVG22();
        return copyproperties();
    }

    @Override
    public HvacSVG22 copyproperties() {
        super.copyproperties();

        return (HvacSVG22) copyobject;
    }

}
