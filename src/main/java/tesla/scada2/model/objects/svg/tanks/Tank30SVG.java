/*
 * Ties a tank drawing to svg/tanks/Tank 30.svg, tags it tanksvg30, and feeds five arrays to
 * fillGradient: four into gradients and one into fills. copy and copyproperties follow the same
 * copyobject pattern as the other tanks.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank30SVG extends SVGObject {
    // INITIAL METHODS
    public Tank30SVG() {
        super();
        setFilepath("svg/tanks/Tank 30.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg30";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        this.fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.9375, 15, 0.5, 0.5364583333333334, 117, 1, 0.9375, 15});
        this.fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.9375, 15, 0.5, 0.5364583333333334, 117, 1, 0.9375, 15});
        // These six-value arrays reuse the middle and last groups of SVGID_1_, so they run from
        // (0.5364…, 117) to (0.9375, 15) instead of out and back.
        this.fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.5364583333333334, 117, 1, 0.9375, 15});
        this.fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.5364583333333334, 117, 1, 0.9375, 15});
        // Goes to fills rather than gradients, under a group name instead of an SVGID id.
        this.fillGradient(this.fills, "Group_FrontLegs", new double[]{0, 0.5989583333333334, 0, 1, 0.25, 0});
    }

    // COPY METHODS
    @Override
    public Tank30SVG copy() {
        copyobject = new Tank30SVG();
        return copyproperties();
    }

    @Override
    public Tank30SVG copyproperties() {
        super.copyproperties();
        return (Tank30SVG) copyobject;
    }
}
