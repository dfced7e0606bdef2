/*
 * Paper graphic with cloud type paper1. fillGradients runs the base filling first, then registers
 * this drawing's named entries in the gradients and fills collections. copy() stores a fresh
 * PaperSVG1 in copyobject before copyproperties lets the base copy into it and casts the result
 * back.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG1 extends SVGObject {
    public PaperSVG1() {
        super();
        setFilepath("svg/papers/Paper 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "paper1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        
        // Every array here is a run of triples. For the SVGID entries, the first value of each
        // triple rises from 0 to 1, so SVGID_1_ has two triples.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.40625, 151, 1, 0.40625, 151});
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.5208333333333334, 121, 1, 0.40625, 151});
        // Fill arrays use the same triples, but their first values count 0, 1, 2 and so on.
        // Group_Body has a single triple, with index 0.
        fillGradient(fills, "Group_Body", new double[] {0, 0.7916666666666666, 0});
        fillGradient(fills, "Group_Dividers", new double[] {0, 0.9895833333333334, 0, 1, 0.9895833333333334, 0, 2, 0.5885416666666666, 0});
        fillGradient(fills, "Group_PaperRoller", new double[] {0, 0.84375, 39, 1, 0.9375, 15, 2, 0.609375, 99});
        // Group_FrontView is still registered, with an empty array of zero triples.
        fillGradient(fills, "Group_FrontView", new double[] {});
        fillGradient(fills, "Group_Windows", new double[] {0, 0.5364583333333334, 117, 1, 0.9375, 15, 2, 0.9375, 15, 3, 0.9375, 15, 4, 0.9375, 15});
        // This array holds 26 triples, indexed 0 through 25, and repeats only two value pairs.
        fillGradient(fills, "Group_TopRailings", new double[] {0, 0.140625, 219, 1, 0.140625, 219, 2, 0.5364583333333334, 117, 3, 0.5364583333333334, 117, 4, 0.5364583333333334, 117, 5, 0.5364583333333334, 117, 6, 0.5364583333333334, 117, 7, 0.140625, 219, 8, 0.5364583333333334, 117, 9, 0.5364583333333334, 117, 10, 0.140625, 219, 11, 0.140625, 219, 12, 0.140625, 219, 13, 0.140625, 219, 14, 0.140625, 219, 15, 0.140625, 219, 16, 0.5364583333333334, 117, 17, 0.5364583333333334, 117, 18, 0.5364583333333334, 117, 19, 0.5364583333333334, 117, 20, 0.5364583333333334, 117, 21, 0.5364583333333334, 117, 22, 0.5364583333333334, 117, 23, 0.5364583333333334, 117, 24, 0.5364583333333334, 117, 25, 0.5364583333333334, 117});
    }

    public PaperSVG1 copy() {
        copyobject = new PaperSVG1();
        return copyproperties();
    }
        
    /**
     * Only valid right after copy(), since the cast assumes copyobject holds a PaperSVG1.
     */
    public PaperSVG1 copyproperties() {
        super.copyproperties();
        
        return (PaperSVG1) copyobject;
    }    
}
