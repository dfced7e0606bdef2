/*
 * Ties an SVGObject subclass to the drawing svg/papers/Paper 9.svg. fillGradients calls the base
 * version first, then adds three identical keyed arrays to gradients and thirteen to fills, one of
 * them empty. copy stores a new PaperSVG9 in the inherited copyobject field, and copyproperties
 * completes it and returns it typed.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG9 extends SVGObject {

    public PaperSVG9() {
        super();
        setFilepath("svg/papers/Paper 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "paper9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Two triples with 0 and 1 as first numbers; SVGID_2_ and SVGID_3_ repeat them as separate
        // literals.
        double[] SVGID_1_ = {0, 0.6666666666666666, 85, 1, 0.546875, 115};
        fillGradient(this.gradients, "SVGID_1_", SVGID_1_);

        double[] SVGID_2_ = {0, 0.6666666666666666, 85, 1, 0.546875, 115};
        fillGradient(this.gradients, "SVGID_2_", SVGID_2_);

        double[] SVGID_3_ = {0, 0.6666666666666666, 85, 1, 0.546875, 115};
        fillGradient(this.gradients, "SVGID_3_", SVGID_3_);

        double[] Group_Base = {0, 0.2604166666666667, 0, 1, 0.2604166666666667, 0};
        fillGradient(this.fills, "Group_Base", Group_Base);

        // Three triples numbered 0 to 2 with a different pair of values at each index;
        // Group_InnerPart after it differs only at index 0.
        double[] Group_Body = {0, 0.9479166666666666, 13, 1, 0.546875, 115, 2, 0.7447916666666666, 65};
        fillGradient(this.fills, "Group_Body", Group_Body);

        double[] Group_InnerPart = {0, 0.8541666666666666, 0, 1, 0.6510416666666666, 0, 2, 0.6510416666666666, 0, 3, 0.6510416666666666, 0};
        fillGradient(this.fills, "Group_InnerPart", Group_InnerPart);

        double[] Group_Support = {0, 0.7447916666666666, 65, 1, 0.7447916666666666, 65, 2, 0.7447916666666666, 65};
        fillGradient(this.fills, "Group_Support", Group_Support);

        // An empty array, so this key is passed with no triples.
        double[] Group_Junctions = {};
        fillGradient(this.fills, "Group_Junctions", Group_Junctions);

        // Seven triples numbered 0 to 6, all holding 0.34375 and 167.
        double[] Group_Shadow = {0, 0.34375, 167, 1, 0.34375, 167, 2, 0.34375, 167, 3, 0.34375, 167, 4, 0.34375, 167, 5, 0.34375, 167, 6, 0.34375, 167};
        fillGradient(this.fills, "Group_Shadow", Group_Shadow);

        double[] Group_Dividers = {0, 0.5260416666666666, 0, 1, 0.5260416666666666, 0, 2, 0.5260416666666666, 0, 3, 0.5260416666666666, 0, 4, 0.5260416666666666, 0, 5, 0.5260416666666666, 0};
        fillGradient(this.fills, "Group_Dividers", Group_Dividers);

        double[] Group_MainConnector = {0, 0.546875, 115, 1, 0.546875, 115};
        fillGradient(this.fills, "Group_MainConnector", Group_MainConnector);

        // Group_Main, Group_Connector and Group_Frame each hold a single triple, numbered 0.
        double[] Group_Main = {0, 0.40625, 151};
        fillGradient(this.fills, "Group_Main", Group_Main);

        double[] Group_Connector = {0, 0.20833333333333334, 201};
        fillGradient(this.fills, "Group_Connector", Group_Connector);

        double[] Group_Frame = {0, 0.3958333333333333, 0};
        fillGradient(this.fills, "Group_Frame", Group_Frame);

        double[] Group_Switches = {0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49};
        fillGradient(this.fills, "Group_Switches", Group_Switches);

        double[] Group_Pole = {0, 0.546875, 115, 1, 0.546875, 115, 2, 0.546875, 115};
        fillGradient(this.fills, "Group_Pole", Group_Pole);

    }

    @Override
    public PaperSVG9 copy() {
        copyobject = new PaperSVG9();
        return copyproperties();
    }

    /**
     * The base class's copyproperties runs before the cast, and the cast relies on copy having
     * stored a PaperSVG9 in copyobject.
     */
    @Override
    public PaperSVG9 copyproperties() {
        super.copyproperties();
        return (PaperSVG9) copyobject;
    }

}
