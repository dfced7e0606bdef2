/*
 * Ties a tank drawing to svg/tanks/Tank 2.svg and tags it tanksvg2 for initForCloud. Its gradient
 * ids use two arrays: SVGID_1_ and SVGID_2_ share an 18-value array, and SVGID_3_ and SVGID_4_
 * share a 15-value one. Copying follows the shared pattern: copy stores a new Tank2SVG in
 * copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank2SVG extends SVGObject {
    // INITIAL METHODS
    public Tank2SVG() {
        super();
        setFilepath("svg/tanks/Tank 2.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg2";
    }

    @Override
    public void fillGradients() {
        // The base class setup runs first, so its own entries are in place before the four ids
        // below are added.
        super.fillGradients();
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_2_",
                new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        // This array has 15 values, five groups whose first entries are 0, 0.45, 0.62, 0.77, 1,
        // one group fewer than SVGID_1_.
        this.fillGradient(this.gradients, "SVGID_3_",
                new double[]{0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.9531250000000000, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0});
        this.fillGradient(this.gradients, "SVGID_4_",
                new double[]{0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.9531250000000000, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0});
    }

    // COPY METHODS
    @Override
    public Tank2SVG copy() {
        copyobject = new Tank2SVG();
        return copyproperties();
    }

    @Override
    public Tank2SVG copyproperties() {
        super.copyproperties();
        return (Tank2SVG) copyobject;
    }
}
