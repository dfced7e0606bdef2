/*
 * Paper graphic with cloud type paper12. Its fillGradients keeps the base filling, then adds one
 * SVGID gradient and eight group fill arrays. copy() sets copyobject to a fresh PaperSVG12 before
 * copyproperties lets the base copy into it and casts it back.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG12 extends SVGObject {
    public PaperSVG12() {
        super();
        setFilepath("svg/papers/Paper 12.svg");
    }

    @Override
    public void initForCloud() {
        __type = "paper12";
    }

    @Override
    public void fillGradients() { 
        super.fillGradients();
        
        // Three triples at positions 0, 0.52 and 1. The two outer ones carry the same value pair.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.9270833333333334, 0, 0.52, 0.7864583333333334, 0, 1, 0.9270833333333334, 0});
        // Fill triples start with an index: three here, 0 to 2.
        fillGradient(fills, "Group_Pole", new double[] {0, 0.7864583333333334, 0, 1, 0.9270833333333334, 0, 2, 0.3958333333333333, 0});
        fillGradient(fills, "Group_Wheel", new double[] {0, 0.3958333333333333, 0, 1, 0.3958333333333333, 0});
        fillGradient(fills, "Group_Base", new double[] {0, 0.9270833333333334, 0, 1, 0.9270833333333334, 0});
        fillGradient(fills, "Group_Carrier", new double[] {0, 0.7864583333333334, 0});
        fillGradient(fills, "Group_CarrierBase", new double[] {0, 0.671875, 83});
        // Group_Shadow and Group_CarrierStripes below are registered with empty arrays, holding no
        // triples.
        fillGradient(fills, "Group_Shadow", new double[] {});
        fillGradient(fills, "Group_CarrierStripes", new double[] {});
        fillGradient(fills, "Group_Stripe", new double[] {0, 0.3958333333333333, 0, 1, 0.3958333333333333, 0});
    }

    public PaperSVG12 copy() {
        copyobject = new PaperSVG12();
        return copyproperties();
    }
        
    /**
     * Only meaningful after copy(), which puts the PaperSVG12 instance the cast expects into
     * copyobject.
     */
    public PaperSVG12 copyproperties() {
        super.copyproperties();
        
        return (PaperSVG12) copyobject;
    }
    
}
