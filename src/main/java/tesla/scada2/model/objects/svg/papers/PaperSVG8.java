/*
 * Ties an SVGObject subclass to the drawing svg/papers/Paper 8.svg, adding six keyed arrays to
 * gradients and seven to fills once the base class has filled its own. copy and copyproperties
 * pass the new PaperSVG8 through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG8 extends SVGObject {

    public PaperSVG8() {
        super();
        setFilepath("svg/papers/Paper 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "paper8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        double[] SVGID_1_ = {0, 0.8385416666666666, 0, 0.5, 0.5364583333333334, 117, 1, 0.8385416666666666, 0};
        fillGradient(this.gradients, "SVGID_1_", SVGID_1_);

        double[] SVGID_2_ = {0, 0.8385416666666666, 0, 0.5, 0.5364583333333334, 117, 1, 0.8385416666666666, 0};
        fillGradient(this.gradients, "SVGID_2_", SVGID_2_);

        // SVGID_3_ to SVGID_6_ share these three triples, which are symmetric about the middle one
        // at 0.5: the first and last both hold 0.9375 and 15.
        double[] SVGID_3_ = {0, 0.9375, 15, 0.5, 0.140625, 219, 1, 0.9375, 15};
        fillGradient(this.gradients, "SVGID_3_", SVGID_3_);

        double[] SVGID_4_ = {0, 0.9375, 15, 0.5, 0.140625, 219, 1, 0.9375, 15};
        fillGradient(this.gradients, "SVGID_4_", SVGID_4_);

        double[] SVGID_5_ = {0, 0.9375, 15, 0.5, 0.140625, 219, 1, 0.9375, 15};
        fillGradient(this.gradients, "SVGID_5_", SVGID_5_);

        double[] SVGID_6_ = {0, 0.9375, 15, 0.5, 0.140625, 219, 1, 0.9375, 15};
        fillGradient(this.gradients, "SVGID_6_", SVGID_6_);

        // Seven triples numbered 0 to 6; indexes 1, 5 and 6 share the same values, as do 0 and 3.
        double[] Group_Body = {0, 0.6614583333333334, 0, 1, 0.2604166666666667, 0, 2, 0.4583333333333333, 0, 3, 0.6614583333333334, 0, 4, 0.5364583333333334, 117, 5, 0.2604166666666667, 0, 6, 0.2604166666666667, 0};
        fillGradient(this.fills, "Group_Body", Group_Body);

        // Group_Motors, like Group_SmallPipes below, passes an empty array, so fillGradient
        // receives the key with no triples at all.
        double[] Group_Motors = {};
        fillGradient(this.fills, "Group_Motors", Group_Motors);

        double[] Group_Frame = {0, 0.6614583333333334, 0};
        fillGradient(this.fills, "Group_Frame", Group_Frame);

        double[] Group_Base = {0, 0.23958333333333334, 193, 1, 0.4375, 143};
        fillGradient(this.fills, "Group_Base", Group_Base);

        double[] Group_BigPipes = {0, 0.9375, 15, 1, 0.9375, 15, 2, 0.9375, 15};
        fillGradient(this.fills, "Group_BigPipes", Group_BigPipes);

        // Nine identical triples numbered 0 to 8.
        double[] Group_Dividers = {0, 0.6614583333333334, 0, 1, 0.6614583333333334, 0, 2, 0.6614583333333334, 0, 3, 0.6614583333333334, 0, 4, 0.6614583333333334, 0, 5, 0.6614583333333334, 0, 6, 0.6614583333333334, 0, 7, 0.6614583333333334, 0, 8, 0.6614583333333334, 0};
        fillGradient(this.fills, "Group_Dividers", Group_Dividers);

        double[] Group_SmallPipes = {};
        fillGradient(this.fills, "Group_SmallPipes", Group_SmallPipes);

    }

    /**
     * copyobject is set before copyproperties, which acts on that field.
     */
    @Override
    public PaperSVG8 copy() {
        copyobject = new PaperSVG8();
        return copyproperties();
    }

    @Override
    public PaperSVG8 copyproperties() {
        super.copyproperties();
        return (PaperSVG8) copyobject;
    }

}
