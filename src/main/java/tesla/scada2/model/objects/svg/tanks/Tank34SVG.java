/*
 * Ties a tank drawing to svg/tanks/Tank 34.svg, tags it tanksvg34, and gives it a blank and a
 * positioned constructor with the same path. fillGradients adds five ids in three array families
 * after the base setup. copy and copyproperties share copyobject, and the cast only works when
 * copy has just stored a Tank34SVG there.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank34SVG extends SVGObject {
    // INITIAL METHODS
    public Tank34SVG() {
        super();
        setFilepath("svg/tanks/Tank 34.svg");
    }

    public Tank34SVG(String name, int __x1, int __y1) {
        // The path is set again because this super call bypasses the no-argument constructor.
        super(name, __x1, __y1);
        setFilepath("svg/tanks/Tank 34.svg");
    }
    @Override
    public void initForCloud() {
        this.__type = "tanksvg34";
    }
    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ has its own array. SVGID_2_ and SVGID_3_ share one that differs from it from
        // the second group on, with 151 in place of 214, and reach 1 in their fifth group.
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_2_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.4062500000000000, 151, 0.55, 0.5572916666666666, 113, 0.73, 0.9322916666666666, 17, 0.77, 1, 0, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_3_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.4062500000000000, 151, 0.55, 0.5572916666666666, 113, 0.73, 0.9322916666666666, 17, 0.77, 1, 0, 1, 0.4322916666666667, 0});
        // Twelve values in four groups, starting at 0 with 143 and ending at 1 with 0.8385…,
        // shared with SVGID_5_.
        this.fillGradient(this.gradients, "SVGID_4_",
                new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1, 0.8385416666666666, 0});
        this.fillGradient(this.gradients, "SVGID_5_",
                new double[]{0, 0.4375, 143, 0.29, 0.6197916666666666, 97, 0.91, 0.9114583333333334, 0, 1, 0.8385416666666666, 0});
    }
    // COPY METHODS
    @Override
    public Tank34SVG copy() {
        copyobject = new Tank34SVG();
        return copyproperties();
    }

    @Override
    public Tank34SVG copyproperties() {
        super.copyproperties();
        return (Tank34SVG) copyobject;
    }
}
