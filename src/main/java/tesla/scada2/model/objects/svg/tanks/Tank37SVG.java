/*
 * Ties a tank drawing to svg/tanks/Tank 37.svg, tags it tanksvg37, and provides blank and
 * positioned constructors with the same path. fillGradients adds seven ids after the base setup,
 * and most of their arrays also appear in other tanks. copy and copyproperties work through
 * copyobject, and the cast is only valid after copy has stored a Tank37SVG there.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank37SVG extends SVGObject {
    // INITIAL METHODS
    public Tank37SVG() {
        super();
        setFilepath("svg/tanks/Tank 37.svg");
    }

    public Tank37SVG(String name, int __x1, int __y1) {
        // This super call skips the no-argument constructor, so the Tank 37 path is set here as
        // well.
        super(name, __x1, __y1);
        setFilepath("svg/tanks/Tank 37.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg37";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_, SVGID_2_ and SVGID_4_ share this nine-value array, three groups whose first
        // entries are 0, 0.52 and 1.
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.5989583333333334, 0, 0.52, 0.609375, 99, 1, 0.7916666666666666, 0});
        this.fillGradient(this.gradients, "SVGID_2_",
                new double[]{0, 0.5989583333333334, 0, 0.52, 0.609375, 99, 1, 0.7916666666666666, 0});
        // SVGID_3_ and SVGID_7_ carry Tank2SVG's SVGID_1_ array, so ids with equal arrays are not
        // always numbered next to each other.
        this.fillGradient(this.gradients, "SVGID_3_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_4_",
                new double[]{0, 0.5989583333333334, 0, 0.52, 0.609375, 99, 1, 0.7916666666666666, 0});
        // Same 15 values as Tank2SVG's SVGID_3_.
        this.fillGradient(this.gradients, "SVGID_5_",
                new double[]{0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.9531250000000000, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0});
        // Same twelve values as Tank34SVG's SVGID_4_.
        this.fillGradient(this.gradients, "SVGID_6_",
                new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1, 0.8385416666666666, 0});
        this.fillGradient(this.gradients, "SVGID_7_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
    }

    // COPY METHODS
    @Override
    public Tank37SVG copy() {
        copyobject = new Tank37SVG();
        return copyproperties();
    }

    @Override
    public Tank37SVG copyproperties() {
        super.copyproperties();
        return (Tank37SVG) copyobject;
    }
}
