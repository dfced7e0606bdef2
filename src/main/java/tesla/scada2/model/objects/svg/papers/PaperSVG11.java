/*
 * Paper graphic with cloud type paper11. After the base gradient filling, it registers five SVGID
 * gradient arrays and five group fill arrays. copy() creates the new instance in copyobject that
 * copyproperties then fills through the base and casts back.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG11 extends SVGObject {
    public PaperSVG11() {
        super();
        setFilepath("svg/papers/Paper 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "paper11";
    }

    @Override
    public void fillGradients() { 
        super.fillGradients();
        
        // Two triples at positions 0 and 1. SVGID_2_ below inserts a third triple at 0.5 between
        // the two.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.9895833333333334, 0, 1, 0.40625, 151});
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.40625, 151, 0.5, 0.8072916666666666, 49, 1, 0.40625, 151});
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.9895833333333334, 0, 1, 0.40625, 151});
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.5208333333333334, 121, 1, 0.40625, 151});
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.40625, 151, 0.5, 0.8072916666666666, 49, 1, 0.40625, 151});
        fillGradient(fills, "Group_Frame", new double[] {0, 0.5885416666666666, 0});
        // For fills, the first value of each triple is an index: four triples here, 0 to 3, with
        // the same values.
        fillGradient(fills, "Group_Body", new double[] {0, 0.40625, 151, 1, 0.40625, 151, 2, 0.40625, 151, 3, 0.40625, 151});
        fillGradient(fills, "Group_Pipe", new double[] {0, 0.40625, 151});
        // Eight indexed triples, 0 to 7; indices 2 to 6 share one value pair.
        fillGradient(fills, "Group_Supporter", new double[] {0, 0.8072916666666666, 49, 1, 0.9895833333333334, 0, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.40625, 151, 5, 0.40625, 151, 6, 0.40625, 151, 7, 0.609375, 99});
        fillGradient(fills, "Group_Divider", new double[] {0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49});
    }

    public PaperSVG11 copy() {
        copyobject = new PaperSVG11();
        return copyproperties();
    }
        
    /**
     * Relies on copy() having placed a PaperSVG11 in copyobject, since the cast assumes that type.
     */
    public PaperSVG11 copyproperties() {
        super.copyproperties();
        
        return (PaperSVG11) copyobject;
    }
    
}
