/*
 * Ties an SVGObject subclass to the drawing svg/papers/Paper 6.svg, adding six keyed arrays to
 * gradients and six to fills after the base class has filled its own. copy creates a PaperSVG6 in
 * the shared copyobject field, and copyproperties completes it and returns it.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG6 extends SVGObject {

    public PaperSVG6() {
        super();
        setFilepath("svg/papers/Paper 6.svg");
    }

    /**
     * Sets the tag paper6, matching the number in the file path.
     */
    @Override
    public void initForCloud() {
        __type = "paper6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        double[] SVGID_1_ = {0, 0.9895833333333334, 0, 0.5, 0.40625, 151, 1, 0.9895833333333334, 0};
        fillGradient(this.gradients, "SVGID_1_", SVGID_1_);

        double[] SVGID_2_ = {0, 0.9895833333333334, 0, 0.5, 0.40625, 151, 1, 0.9895833333333334, 0};
        fillGradient(this.gradients, "SVGID_2_", SVGID_2_);

        double[] SVGID_3_ = {0, 0.40625, 151, 1, 0.9895833333333334, 0};
        fillGradient(this.gradients, "SVGID_3_", SVGID_3_);

        double[] SVGID_4_ = {0, 0.515625, 123, 1, 0.3020833333333333, 177};
        fillGradient(this.gradients, "SVGID_4_", SVGID_4_);

        double[] SVGID_5_ = {0, 0.515625, 123, 1, 0.3020833333333333, 177};
        fillGradient(this.gradients, "SVGID_5_", SVGID_5_);

        // The longest entry here has eight triples whose first numbers step 0, 0.31, 0.48, 0.62,
        // 0.73, 0.83, 0.93 and 1, rising from 0 to 1 like the other gradients entries.
        double[] SVGID_6_ = {0, 0.3958333333333333, 0, 0.31, 0.4114583333333333, 0, 0.48, 0.4739583333333333, 0, 0.62, 0.5833333333333334, 0, 0.73, 0.7291666666666666, 0, 0.83, 0.9270833333333334, 0, 0.93, 0.8385416666666666, 41, 1, 0.609375, 99};
        fillGradient(this.gradients, "SVGID_6_", SVGID_6_);

        // The data is stored under the key Group_BackLegs; the local name Group_Base never reaches
        // fillGradient, which receives only the string and the array.
        double[] Group_Base = {0, 0.3958333333333333, 0, 1, 0.3958333333333333, 0, 2, 0.3958333333333333, 0};
        fillGradient(this.fills, "Group_BackLegs", Group_Base);

        double[] Group_OuterWheel = {0, 0.20833333333333334, 201};
        fillGradient(this.fills, "Group_OuterWheel", Group_OuterWheel);

        double[] Group_MainWheel = {0, 0.5885416666666666, 0};
        fillGradient(this.fills, "Group_MainWheel", Group_MainWheel);

        double[] Group_Connectors = {0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0, 2, 0.7916666666666666, 0};
        fillGradient(this.fills, "Group_Connectors", Group_Connectors);

        double[] Group_WheelFrame = {0, 0.20833333333333334, 201};
        fillGradient(this.fills, "Group_WheelFrame", Group_WheelFrame);

        double[] Group_CenterPoint = {0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0, 2, 0.7916666666666666, 0, 3, 0.8072916666666666, 49};
        fillGradient(this.fills, "Group_CenterPoint", Group_CenterPoint);

    }

    @Override
    public PaperSVG6 copy() {
        copyobject = new PaperSVG6();
        return copyproperties();
    }

    /**
     * The base class's copyproperties runs first; the cast then relies on copy having stored a
     * PaperSVG6 in copyobject.
     */
    @Override
    public PaperSVG6 copyproperties() {
        super.copyproperties();
        return (PaperSVG6) copyobject;
    }

}
