/*
 * Builds the drawing at svg/hvac/Hvac 24.svg. The constructor stores the path, initForCloud sets
 * __type to hvac24, and fillGradients adds seven gradients and four fill groups after the base
 * class's entries. copy and copyproperties return a new HvacSVG24 through the inherited copyobject
 * field, which copy must set first.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG24 extends SVGObject {

    public HvacSVG24() {

        setFilepath("svg/hvac/Hvac 24.svg");

    }

    @Override
    public void initForCloud() {
        __type = "hvac24";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Gradients come in runs of identical arrays: SVGID_1_ and SVGID_2_ match, SVGID_3_ to
        // SVGID_5_ match, and SVGID_6_ and SVGID_7_ each stand alone.
        fillGradient(gradients, "SVGID_1_", 
	    new double[] { 
		0.00, 0.609375, 99.00, 
		0.40, 0.609375, 99.00, 
		0.60, 0.40625, 151.00, 
		1.00, 0.3020833333333333, 177.00
    	});
	
		fillGradient(gradients, "SVGID_2_", 
	    new double[] { 
		0.00, 0.609375, 99.00, 
		0.40, 0.609375, 99.00, 
		0.60, 0.40625, 151.00, 
		1.00, 0.3020833333333333, 177.00
    	});
	
		fillGradient(gradients, "SVGID_3_", 
	    new double[] { 
		0.00, 0.359375, 163.00, 
		0.40, 0.3645833333333333, 161.00, 
		0.56, 0.25, 191.00, 
		1.00, 0.25, 191.00
    	});
	
		fillGradient(gradients, "SVGID_4_", 
	    new double[] { 
		0.00, 0.359375, 163.00, 
		0.40, 0.3645833333333333, 161.00, 
		0.56, 0.25, 191.00, 
		1.00, 0.25, 191.00
    	});
	
		fillGradient(gradients, "SVGID_5_", 
	    new double[] { 
		0.00, 0.359375, 163.00, 
		0.40, 0.3645833333333333, 161.00, 
		0.56, 0.25, 191.00, 
		1.00, 0.25, 191.00
    	});
	
		fillGradient(gradients, "SVGID_6_", 
	    new double[] { 
		0.00, 0.59375, 103.00, 
		0.40, 0.59375, 103.00, 
		0.50, 0.4739583333333333, 133.00, 
		1.00, 0.4583333333333333, 137.00
    	});
	
		// The first and last triples are identical, and the nonzero third value appears only in
		// the 0.50 triple.
		fillGradient(gradients, "SVGID_7_", 
	    new double[] { 
		0.00, 0.6927083333333334, 0.00, 
		0.50, 0.25, 191.00, 
		1.00, 0.6927083333333334, 0.00
    	});
	

        // Group_Control_Box has two positions with different values, while Group_Inner_Shade's two
        // positions are identical.
        fillGradient(fills, "Group_Control_Box", 
        new double[] {
        0.00, 0.4739583333333333, 0.00,
		1.00, 0.40625, 151.00
        });
		
        fillGradient(fills, "Group_Inner_Shade", 
        new double[] {
        0.00, 0.9166666666666666, 0.00,
		1.00, 0.9166666666666666, 0.00
        });
		
        // All three positions hold identical triples, the same values HvacSVG23 gives each of its
        // damper groups.
        fillGradient(fills, "Group_Triple_Damper", 
        new double[] {
        0.00, 0.6510416666666666, 89.00,
		1.00, 0.6510416666666666, 89.00,
		2.00, 0.6510416666666666, 89.00
        });
		
        fillGradient(fills, "Group_Wire", 
        new double[] {
        0.00, 0.4739583333333333, 0.00
        });
    }

    @Override
    public HvacSVG24 copy() {
        copyobject = new HvacSVG24();
        return copyproperties();
    }

    @Override
    public HvacSVG24 copyproperties() {
        super.copyproperties();

        return (HvacSVG24) copyobject;
    }

}
