/*
 * Ties an SVGObject subclass to the drawing svg/papers/Paper 7.svg. After the base class fills its
 * own tables, fillGradients adds nineteen keyed arrays to gradients and three to fills, and most
 * of the gradients entries repeat one of two patterns. The constructor, initForCloud and the copy
 * pair follow the same shape as the other paper classes: copy puts a new PaperSVG7 in the
 * inherited copyobject field, and copyproperties completes it and returns it.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG7 extends SVGObject {

    public PaperSVG7() {
        super();
        setFilepath("svg/papers/Paper 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "paper7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Six triples whose first numbers are 0, 0.14, 0.32, 0.52, 0.73 and 1. SVGID_2_ and
        // SVGID_4_ to SVGID_10_ repeat these exact numbers, each as its own literal, so a change
        // meant for all of them has to be made in every copy.
        double[] SVGID_1_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_1_", SVGID_1_);

        double[] SVGID_2_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_2_", SVGID_2_);

        double[] SVGID_3_ = {0, 0.6614583333333334, 0, 0.5, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_3_", SVGID_3_);

        double[] SVGID_4_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_4_", SVGID_4_);

        double[] SVGID_5_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_5_", SVGID_5_);

        double[] SVGID_6_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_6_", SVGID_6_);

        double[] SVGID_7_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_7_", SVGID_7_);

        double[] SVGID_8_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_8_", SVGID_8_);

        double[] SVGID_9_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_9_", SVGID_9_);

        double[] SVGID_10_ = {0, 0.6614583333333334, 0, 0.14, 0.5520833333333334, 45, 0.32, 0.4322916666666667, 91, 0.52, 0.34375, 125, 0.73, 0.2916666666666667, 145, 1, 0.2760416666666667, 151};
        fillGradient(this.gradients, "SVGID_10_", SVGID_10_);

        double[] SVGID_11_ = {0, 0.6614583333333334, 0, 1, 0.53125, 0};
        fillGradient(this.gradients, "SVGID_11_", SVGID_11_);

        // This two-triple pattern is repeated for each key up to SVGID_19_, eight entries in all.
        double[] SVGID_12_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_12_", SVGID_12_);

        double[] SVGID_13_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_13_", SVGID_13_);

        double[] SVGID_14_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_14_", SVGID_14_);

        double[] SVGID_15_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_15_", SVGID_15_);

        double[] SVGID_16_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_16_", SVGID_16_);

        double[] SVGID_17_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_17_", SVGID_17_);

        double[] SVGID_18_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_18_", SVGID_18_);

        double[] SVGID_19_ = {0, 0.14583333333333334, 201, 1, 0.6614583333333334, 0};
        fillGradient(this.gradients, "SVGID_19_", SVGID_19_);

        // Group_Body holds a single triple numbered 0, while the two groups after it hold thirteen
        // and twelve.
        double[] Group_Body = {0, 0.265625, 0};
        fillGradient(this.fills, "Group_Body", Group_Body);

        // Thirteen triples numbered 0 to 12; the last two numbers vary by index, for example index
        // 2 holds 0.5416666666666666 and 49, and index 5 holds 0.53125 and 0.
        double[] Group_Controller = {0, 0.4114583333333333, 99, 1, 0.2760416666666667, 151, 2, 0.5416666666666666, 49, 3, 0.5416666666666666, 49, 4, 0.5416666666666666, 49, 5, 0.53125, 0, 6, 0.53125, 0, 7, 0.53125, 0, 8, 0.53125, 0, 9, 0.53125, 0, 10, 0.13020833333333334, 0, 11, 0.3958333333333333, 0, 12, 0.53125, 0};
        fillGradient(this.fills, "Group_Controller", Group_Controller);

        // Twelve triples numbered 0 to 11, all alike except index 7, which holds
        // 0.5416666666666666 and 49 like index 2 of Group_Controller.
        double[] Group_Steps = {0, 0.2760416666666667, 151, 1, 0.2760416666666667, 151, 2, 0.2760416666666667, 151, 3, 0.2760416666666667, 151, 4, 0.2760416666666667, 151, 5, 0.2760416666666667, 151, 6, 0.2760416666666667, 151, 7, 0.5416666666666666, 49, 8, 0.2760416666666667, 151, 9, 0.2760416666666667, 151, 10, 0.2760416666666667, 151, 11, 0.2760416666666667, 151};
        fillGradient(this.fills, "Group_Steps", Group_Steps);

    }

    /**
     * Setting copyobject first matters, because copyproperties works on that field rather than on
     * a parameter.
     */
    @Override
    public PaperSVG7 copy() {
        copyobject = new PaperSVG7();
        return copyproperties();
    }

    /**
     * Returns copyobject cast to PaperSVG7 once the base class's copying has run.
     */
    @Override
    public PaperSVG7 copyproperties() {
        super.copyproperties();
        return (PaperSVG7) copyobject;
    }

}
