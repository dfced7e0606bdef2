/*
 * Describes one heating graphic backed by "Heating 25.svg", with fifteen gradient entries and one
 * coil-area fill added over the base ones. copy stores a new instance in copyobject and
 * copyproperties returns it cast to HeatingSVG25, so the two must run in that order. initForCloud
 * only sets the label "heating25".
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG25 extends SVGObject {

    public HeatingSVG25() {
        setFilepath("svg/heating/Heating 25.svg");
    }

    /**
     * Super runs first, so the base entries are present. Gradient arrays are triples whose first
     * value rises to 1; some start at 0 and some at 0.01, and their lengths range from three to
     * eight triples.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        //@formatter:off
        fillGradient(this.gradients, "SVGID_1_", new double[] { 0, 0.6927083333333334, 0, 0.08000000, 0.7916666666666666, 0, 0.22000000, 0.9375, 15, 0.41000000, 0.515625, 123, 0.52000000, 0.25, 191, 0.64000000, 0.4739583333333333, 133, 0.89000000, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });          
        // SVGID_1_, SVGID_2_, SVGID_12_ and SVGID_15_ carry the same eight-triple array, so
        // editing only one of them makes it diverge from the rest.
        fillGradient(this.gradients, "SVGID_2_", new double[] { 0, 0.6927083333333334, 0, 0.08000000, 0.7916666666666666, 0, 0.22000000, 0.9375, 15, 0.41000000, 0.515625, 123, 0.52000000, 0.25, 191, 0.64000000, 0.4739583333333333, 133, 0.89000000, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });          
        fillGradient(this.gradients, "SVGID_3_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.07000000, 0.9322916666666666, 0, 0.47000000, 0.25, 191, 0.84000000, 0.921875, 19, 1, 0.7708333333333334, 0 });          
        // SVGID_4_ and SVGID_5_ are identical five-triple arrays; SVGID_3_ has the same length but
        // different values after its first triple.
        fillGradient(this.gradients, "SVGID_4_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.07000000, 0.9114583333333334, 0, 0.50000000, 0.25, 191, 0.92000000, 0.9947916666666666, 1, 1, 0.7291666666666666, 0 });          
        fillGradient(this.gradients, "SVGID_5_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.07000000, 0.9114583333333334, 0, 0.50000000, 0.25, 191, 0.92000000, 0.9947916666666666, 1, 1, 0.7291666666666666, 0 });          
        // SVGID_6_ and SVGID_9_ are identical, as are SVGID_7_ and SVGID_8_, SVGID_10_ and
        // SVGID_13_, and SVGID_11_ and SVGID_14_.
        fillGradient(this.gradients, "SVGID_6_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.50000000, 0.08333333333333333, 233, 1, 0.6927083333333334, 0 });          
        fillGradient(this.gradients, "SVGID_7_", new double[] { 0.00000000, 0.6927083333333334, 0, 0.07000000, 0.7916666666666666, 0, 0.20000000, 0.9375, 15, 0.38000000, 0.515625, 123, 0.52000000, 0.125, 223, 0.63000000, 0.359375, 163, 0.85000000, 0.9375, 15, 1, 0.6510416666666666, 0 });          
        fillGradient(this.gradients, "SVGID_8_", new double[] { 0.00000000, 0.6927083333333334, 0, 0.07000000, 0.7916666666666666, 0, 0.20000000, 0.9375, 15, 0.38000000, 0.515625, 123, 0.52000000, 0.125, 223, 0.63000000, 0.359375, 163, 0.85000000, 0.9375, 15, 1, 0.6510416666666666, 0 });          
        fillGradient(this.gradients, "SVGID_9_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.50000000, 0.08333333333333333, 233, 1, 0.6927083333333334, 0 });          
        fillGradient(this.gradients, "SVGID_10_", new double[] { 0.00000000, 0.5989583333333334, 0, 0.08000000, 0.6927083333333334, 0, 0.23000000, 0.9583333333333334, 0, 0.43000000, 0.6197916666666666, 97, 0.52000000, 0.40625, 151, 0.65000000, 0.6354166666666666, 93, 0.92000000, 0.7760416666666666, 0, 1, 0.5989583333333334, 0 });          
        fillGradient(this.gradients, "SVGID_11_", new double[] { 0.00000000, 0.6927083333333334, 0, 0.50000000, 0.11458333333333333, 226, 1, 0.6927083333333334, 0 });          
        fillGradient(this.gradients, "SVGID_12_", new double[] { 0.00000000, 0.6927083333333334, 0, 0.08000000, 0.7916666666666666, 0, 0.22000000, 0.9375, 15, 0.41000000, 0.515625, 123, 0.52000000, 0.25, 191, 0.64000000, 0.4739583333333333, 133, 0.89000000, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });          
        fillGradient(this.gradients, "SVGID_13_", new double[] { 0.00000000, 0.5989583333333334, 0, 0.08000000, 0.6927083333333334, 0, 0.23000000, 0.9583333333333334, 0, 0.43000000, 0.6197916666666666, 97, 0.52000000, 0.40625, 151, 0.65000000, 0.6354166666666666, 93, 0.92000000, 0.7760416666666666, 0, 1, 0.5989583333333334, 0 });          
        fillGradient(this.gradients, "SVGID_14_", new double[] { 0.00000000, 0.6927083333333334, 0, 0.50000000, 0.11458333333333333, 226, 1, 0.6927083333333334, 0 });          
        fillGradient(this.gradients, "SVGID_15_", new double[] { 0.00000000, 0.6927083333333334, 0, 0.08000000, 0.7916666666666666, 0, 0.22000000, 0.9375, 15, 0.41000000, 0.515625, 123, 0.52000000, 0.25, 191, 0.64000000, 0.4739583333333333, 133, 0.89000000, 0.9322916666666666, 0, 1, 0.6510416666666666, 0 });          

        // Sixteen triples, indices 0 to 15; the first two share one value and the remaining
        // fourteen share another.
        fillGradient(this.fills, "Group_Coil_Area", new double[]{ 0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0, 2, 0.3958333333333333, 0, 3, 0.3958333333333333, 0, 4, 0.3958333333333333, 0, 5, 0.3958333333333333, 0, 6, 0.3958333333333333, 0, 7, 0.3958333333333333, 0, 8, 0.3958333333333333, 0, 9, 0.3958333333333333, 0, 10, 0.3958333333333333, 0, 11, 0.3958333333333333, 0, 12, 0.3958333333333333, 0, 13, 0.3958333333333333, 0, 14, 0.3958333333333333, 0, 15, 0.3958333333333333, 0 });
        //@formatter:on
    }

    /**
     * copyobject must be set before copyproperties runs, because that method reads it back.
     */
    @Override
    public HeatingSVG25 copy() {
        this.copyobject = new HeatingSVG25();
        return copyproperties();
    }

    /**
     * A non-null copyobject of another class makes this cast throw ClassCastException.
     */
    @Override
    public HeatingSVG25 copyproperties() {
        super.copyproperties();
        return (HeatingSVG25) this.copyobject;
    }

    /**
     * No field but __type is changed here.
     */
    @Override
    public void initForCloud() {
        this.__type = "heating25";

    }
}
