/*
 * Ties a tank drawing to svg/tanks/Tank 33.svg, tags it tanksvg33, and provides blank and
 * positioned constructors that both set that path. fillGradients adds five ids after the base
 * setup, with three of them identical. copy fills copyobject with a new instance before
 * copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank33SVG extends SVGObject {
    // INITIAL METHODS
    public Tank33SVG() {
        super();
        setFilepath("svg/tanks/Tank 33.svg");
    }

    /**
     * The file path is repeated because super(name, __x1, __y1) does not go through the
     * no-argument constructor above.
     */
    public Tank33SVG(String name, int __x1, int __y1) {
        super(name, __x1, __y1);
        setFilepath("svg/tanks/Tank 33.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg33";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ stands alone. SVGID_2_ to SVGID_4_ match, and SVGID_5_ is their array with
        // three first entries moved up by 0.01: 0.51, 0.62, 0.84 become 0.52, 0.63, 0.85.
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.4583333333333333, 0, 0.5, 0.6718750000000000, 83, 0.61, 0.8125000000000000, 47, 0.82, 0.8177083333333334, 0, 1, 0.4583333333333333, 0});
        this.fillGradient(this.gradients, "SVGID_2_",
                new double[]{0, 0.4583333333333333, 0, 0.51, 0.71875, 71, 0.62, 0.8697916666666666, 33, 0.84, 0.7552083333333334, 0, 1, 0.4583333333333333, 0});
        this.fillGradient(this.gradients, "SVGID_3_",
                new double[]{0, 0.4583333333333333, 0, 0.51, 0.71875, 71, 0.62, 0.8697916666666666, 33, 0.84, 0.7552083333333334, 0, 1, 0.4583333333333333, 0});
        this.fillGradient(this.gradients, "SVGID_4_",
                new double[]{0, 0.4583333333333333, 0, 0.51, 0.71875, 71, 0.62, 0.8697916666666666, 33, 0.84, 0.7552083333333334, 0, 1, 0.4583333333333333, 0});
        this.fillGradient(this.gradients, "SVGID_5_",
                new double[]{0, 0.4583333333333333, 0, 0.52, 0.71875, 71, 0.63, 0.8697916666666666, 33, 0.85, 0.7552083333333334, 0, 1, 0.4583333333333333, 0});
    }

    // COPY METHODS
    @Override
    public Tank33SVG copy() {
        // Assigning copyobject before copyproperties matters, since copyproperties only casts
        // whatever that field holds.
        copyobject = new Tank33SVG();
        return copyproperties();
    }

    @Override
    public Tank33SVG copyproperties() {
        super.copyproperties();
        return (Tank33SVG) copyobject;
    }
}
