/*
 * Builds the HVAC drawing whose SVG file is svg/hvac/Hvac 21.svg on top of SVGObject, adding the
 * numeric gradient and fill data for that drawing. The constructor records the file path, and
 * initForCloud tags the object with the type string hvac21. fillGradients first lets the base
 * class fill its maps, then adds 48 entries to the inherited gradients map and one to the
 * inherited fills map. Each entry is a flat double array read in triples. copy and copyproperties
 * work as a pair through the inherited copyobject field: copy stores a fresh instance there, and
 * copyproperties runs the base logic on it, then returns it with the subclass type.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * Declares no fields of its own; all state it touches (the file path, __type, gradients, fills and
 * copyobject) is inherited from SVGObject.
 */
public class HvacSVG21 extends SVGObject {

    /**
     * Only the relative file path, which contains a space, is stored here; gradient and fill data
     * are added later by fillGradients, not at construction.
     */
    public HvacSVG21() {

        setFilepath("svg/hvac/Hvac 21.svg");

    }

    /**
     * The whole body is one assignment with no super call, so anything the base initForCloud would
     * do does not run for this type.
     */
    @Override
    public void initForCloud() {
        __type = "hvac21";
    }

    /**
     * The base call comes first, so the base class's entries are in place before the 49 subclass
     * calls below add theirs to the same inherited maps.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();

        // SVGID_1_ is the only gradient in this method with a nonzero third value, at its middle
        // triple (0.62); its first and last triples are identical.
        fillGradient(gradients, "SVGID_1_", 
	    new double[] { 
		0.00, 0.6927083333333334, 0.00, 
		0.62, 0.609375, 99.00, 
		1.00, 0.6927083333333334, 0.00
    	});
	
		// From SVGID_2_ onward the entries repeat in a cycle of three: one short array of three
		// triples starting at 0.01, then two long arrays of five triples starting at 0.00. For
		// example, SVGID_2_ is short, SVGID_3_ and SVGID_4_ are long, and SVGID_5_ is short again.
		// Every short array holds the same nine numbers.
		fillGradient(gradients, "SVGID_2_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		// Every long array in this method holds the same fifteen numbers. The second value rises
		// from both ends toward the 0.52 triple, matching at 0.00 and 1.00 and again at 0.20 and
		// 0.87, and the third value is always 0.00.
		fillGradient(gradients, "SVGID_3_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_4_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_5_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_6_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_7_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_8_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_9_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_10_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_11_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_12_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_13_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_14_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_15_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_16_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_17_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_18_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_19_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_20_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_21_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_22_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_23_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_24_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_25_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_26_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_27_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_28_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_29_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_30_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_31_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_32_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_33_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_34_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_35_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_36_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_37_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_38_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_39_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_40_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_41_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_42_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_43_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_44_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_45_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		fillGradient(gradients, "SVGID_46_", 
	    new double[] { 
		0.00, 0.5260416666666666, 0.00, 
		0.20, 0.5572916666666666, 0.00, 
		0.52, 0.6302083333333334, 0.00, 
		0.87, 0.5572916666666666, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		// SVGID_47_ is the short array that closes the last full cycle, after the long pair
		// SVGID_45_ and SVGID_46_.
		fillGradient(gradients, "SVGID_47_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	
		// SVGID_48_ does not follow the cycle: it is another short array, identical to SVGID_47_,
		// so the map ends with two short entries in a row.
		fillGradient(gradients, "SVGID_48_", 
	    new double[] { 
		0.01, 0.5260416666666666, 0.00, 
		0.50, 0.6302083333333334, 0.00, 
		1.00, 0.5260416666666666, 0.00
    	});
	

        // The fills map gets one entry, keyed by a group name instead of an SVGID_ key, holding a
        // single triple whose first and third values are both 0.00.
        fillGradient(fills, "Group_Condenser_sub", 
        new double[] {
        0.00, 0.3541666666666667, 0.00
        });
    }

    /**
     * copy and copyproperties have to run in this order, because copyproperties reads copyobject,
     * so the new instance must be stored there first.
     */
    @Override
    public HvacSVG21 copy() {
        // The fresh instance comes from the constructor, so it already carries this class's file
        // path before copyproperties sees it.
        copyobject = new HvacSVG21();
        return copyproperties();
    }

    /**
     * It can also be called directly, but the cast below succeeds only when copyobject holds an
     * HvacSVG21 or null; any other SVGObject there throws ClassCastException.
     */
    @Override
    public HvacSVG21 copyproperties() {
        // The base call runs before the cast, so whatever the base class does with copyobject is
        // finished by the time it is returned.
        super.copyproperties();

        // Narrows the inherited copyobject to the covariant return type that both overrides
        // declare.
        return (HvacSVG21) copyobject;
    }

}
