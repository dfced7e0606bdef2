/*
 * Ties an SVGObject subclass to the drawing svg/papers/Paper 5.svg and supplies the numbers it
 * needs. fillGradients lets the base class fill its tables first, then adds nine keyed arrays to
 * gradients and eight to fills. copy and copyproperties share the inherited copyobject field: copy
 * stores a fresh PaperSVG5 there, and copyproperties completes it and returns it.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG5 extends SVGObject {

    public PaperSVG5() {
        super();
        setFilepath("svg/papers/Paper 5.svg");
    }

    /**
     * Sets the inherited __type tag; each paper class shown uses its own number here.
     */
    @Override
    public void initForCloud() {
        __type = "paper5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Each array is a flat run of number triples; in gradients entries the first number of
        // each triple rises from 0 towards 1, here 0, 0.52 and 0.99. SVGID_2_ to SVGID_4_ repeat
        // these numbers as separate literals.
        double[] SVGID_1_ = {0, 0.23958333333333334, 193, 0.52, 0.4375, 143, 0.99, 0.23958333333333334, 193};
        fillGradient(this.gradients, "SVGID_1_", SVGID_1_);

        double[] SVGID_2_ = {0, 0.23958333333333334, 193, 0.52, 0.4375, 143, 0.99, 0.23958333333333334, 193};
        fillGradient(this.gradients, "SVGID_2_", SVGID_2_);

        double[] SVGID_3_ = {0, 0.23958333333333334, 193, 0.52, 0.4375, 143, 0.99, 0.23958333333333334, 193};
        fillGradient(this.gradients, "SVGID_3_", SVGID_3_);

        double[] SVGID_4_ = {0, 0.23958333333333334, 193, 0.52, 0.4375, 143, 0.99, 0.23958333333333334, 193};
        fillGradient(this.gradients, "SVGID_4_", SVGID_4_);

        double[] SVGID_5_ = {0, 0.9895833333333334, 0, 0.52, 0, 255, 1, 0.9895833333333334, 0};
        fillGradient(this.gradients, "SVGID_5_", SVGID_5_);

        double[] SVGID_6_ = {0, 0.9895833333333334, 0, 0.52, 0, 255, 1, 0.9895833333333334, 0};
        fillGradient(this.gradients, "SVGID_6_", SVGID_6_);

        double[] SVGID_7_ = {0, 0.40625, 151, 1, 0.20833333333333334, 201};
        fillGradient(this.gradients, "SVGID_7_", SVGID_7_);

        double[] SVGID_8_ = {0, 0.9895833333333334, 0, 1, 0.3020833333333333, 177};
        fillGradient(this.gradients, "SVGID_8_", SVGID_8_);

        double[] SVGID_9_ = {0, 0.9895833333333334, 0, 1, 0.3020833333333333, 177};
        fillGradient(this.gradients, "SVGID_9_", SVGID_9_);

        // In fills entries the first number of each triple counts up from 0 instead, so Group_Legs
        // holds four triples numbered 0 to 3.
        double[] Group_Legs = {0, 0.6614583333333334, 0, 1, 0.6614583333333334, 0, 2, 0.23958333333333334, 193, 3, 0.23958333333333334, 193};
        fillGradient(this.fills, "Group_Legs", Group_Legs);

        double[] Group_Base = {0, 0.3958333333333333, 0};
        fillGradient(this.fills, "Group_Base", Group_Base);

        double[] Group_Frame = {0, 0.40625, 151, 1, 0.609375, 99};
        fillGradient(this.fills, "Group_Frame", Group_Frame);

        double[] Group_OuterBody = {0, 0.609375, 99, 1, 0.609375, 99, 2, 0.609375, 99, 3, 0.609375, 99};
        fillGradient(this.fills, "Group_OuterBody", Group_OuterBody);

        double[] Group_LeftConnector = {0, 0.8072916666666666, 49, 1, 0.9895833333333334, 0, 2, 0.4375, 143, 3, 0.23958333333333334, 193, 4, 0.8072916666666666, 49};
        fillGradient(this.fills, "Group_LeftConnector", Group_LeftConnector);

        double[] Group_RightConnector = {0, 0.8072916666666666, 49, 1, 0.9895833333333334, 0, 2, 0.4375, 143, 3, 0.23958333333333334, 193, 4, 0.8072916666666666, 49};
        fillGradient(this.fills, "Group_RightConnector", Group_RightConnector);

        double[] Group_LeftWheel = {0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0, 2, 0.5885416666666666, 0, 3, 0.5885416666666666, 0, 4, 0.5885416666666666, 0, 5, 0.5885416666666666, 0, 6, 0.5885416666666666, 0, 7, 0.5885416666666666, 0};
        fillGradient(this.fills, "Group_LeftWheel", Group_LeftWheel);

        double[] Group_RightWheel = {0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0, 2, 0.5885416666666666, 0, 3, 0.5885416666666666, 0, 4, 0.5885416666666666, 0, 5, 0.5885416666666666, 0, 6, 0.5885416666666666, 0, 7, 0.5885416666666666, 0};
        fillGradient(this.fills, "Group_RightWheel", Group_RightWheel);

    }

    /**
     * copyobject must be set before copyproperties runs, since that method works on the field;
     * swapping the two lines would complete whatever object the field held before.
     */
    @Override
    public PaperSVG5 copy() {
        copyobject = new PaperSVG5();
        return copyproperties();
    }

    /**
     * The cast holds because copy put a PaperSVG5 in copyobject; if the field held another
     * subclass, it would throw ClassCastException.
     */
    @Override
    public PaperSVG5 copyproperties() {
        super.copyproperties();
        return (PaperSVG5) copyobject;
    }

}
