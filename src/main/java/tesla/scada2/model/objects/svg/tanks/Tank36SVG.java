/*
 * Ties a tank drawing to svg/tanks/Tank 36.svg, tags it tanksvg36, and provides blank and
 * positioned constructors with the same path. fillGradients adds seven ids after the base setup,
 * in four array families, some of which match other tanks. copy creates a Tank36SVG in copyobject,
 * and copyproperties casts that field back after the base copy step.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank36SVG extends SVGObject {
    // INITIAL METHODS
    public Tank36SVG() {
        super();
        setFilepath("svg/tanks/Tank 36.svg");
    }

    public Tank36SVG(String name, int __x1, int __y1) {
        // The path is repeated here because super(name, __x1, __y1) does not run this class's
        // no-argument constructor.
        super(name, __x1, __y1);
        setFilepath("svg/tanks/Tank 36.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg36";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ to SVGID_4_ carry exactly the arrays of Tank2SVG's ids of the same names: one
        // 18-value array for 1 and 2, and one 15-value array for 3 and 4.
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_2_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_3_",
                new double[]{0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.9531250000000000, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0});
        this.fillGradient(this.gradients, "SVGID_4_",
                new double[]{0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.9531250000000000, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0});
        // Tank29SVG's array with three first entries moved down: 0.53, 0.59, 0.73 become 0.5,
        // 0.57, 0.72, while 0.92 and the ends stay.
        this.fillGradient(this.gradients, "SVGID_5_",
                new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.72, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        // SVGID_6_ and SVGID_7_ share a 15-value array that starts at 0 with 214 and ends at 1
        // with 0.5989….
        this.fillGradient(this.gradients, "SVGID_6_",
                new double[]{0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625000000000000, 111, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0});
        this.fillGradient(this.gradients, "SVGID_7_",
                new double[]{0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625000000000000, 111, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0});
    }

    // COPY METHODS
    @Override
    public Tank36SVG copy() {
        // Built through the no-argument constructor, so only the file path is set before
        // super.copyproperties runs.
        copyobject = new Tank36SVG();
        return copyproperties();
    }

    @Override
    public Tank36SVG copyproperties() {
        super.copyproperties();
        return (Tank36SVG) copyobject;
    }
}
