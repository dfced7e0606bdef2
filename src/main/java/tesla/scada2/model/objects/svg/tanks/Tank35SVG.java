package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * Ties a tank drawing to svg/tanks/Tank 35.svg, tags it tanksvg35, and provides blank and
 * positioned constructors with the same path. Its four gradient ids use two arrays, each matching
 * a Tank32SVG array except for more precise first entries. copy and copyproperties pass the new
 * instance through copyobject.
 */
public class Tank35SVG extends SVGObject {
    // INITIAL METHODS
    public Tank35SVG() {
        super();
        setFilepath("svg/tanks/Tank 35.svg");
    }

    public Tank35SVG(String name, int __x1, int __y1) {
        // This super call skips the no-argument constructor, so the path must be set here too.
        super(name, __x1, __y1);
        setFilepath("svg/tanks/Tank 35.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg35";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Same values as Tank32SVG's SVGID_1_ except the first entries: 0.45, 0.53, 0.7, 0.77 are
        // given here as 0.454, 0.5348, 0.6976, 0.7669.
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.6666666666666666, 0, 0.454, 0.4427083333333333, 141, 0.5348, 0.5729166666666666, 109, 0.6976, 0.890625, 27, 0.7669, 0.9583333333333334, 0, 1, 0.6666666666666666, 0});
        this.fillGradient(this.gradients, "SVGID_2_",
                new double[]{0, 0.6666666666666666, 0, 0.454, 0.4427083333333333, 141, 0.5348, 0.5729166666666666, 109, 0.6976, 0.890625, 27, 0.7669, 0.9583333333333334, 0, 1, 0.6666666666666666, 0});
        // Matches Tank32SVG's SVGID_4_ except for the first entries: 0.29, 0.4, 0.57, 0.8 appear
        // as 0.2945, 0.3951, 0.5713, 0.8006.
        this.fillGradient(this.gradients, "SVGID_3_", new double[]{0.2945, 0.4427083333333333, 141, 0.3951, 0.515625, 123, 0.5713, 0.7135416666666666, 73, 0.8006, 0.9739583333333334, 0, 1, 0.6666666666666666, 0});
        this.fillGradient(this.gradients, "SVGID_4_", new double[]{0.2945, 0.4427083333333333, 141, 0.3951, 0.515625, 123, 0.5713, 0.7135416666666666, 73, 0.8006, 0.9739583333333334, 0, 1, 0.6666666666666666, 0});
    }
    // COPY METHODS
    @Override
    public Tank35SVG copy() {
        copyobject = new Tank35SVG();
        return copyproperties();
    }

    @Override
    public Tank35SVG copyproperties() {
        super.copyproperties();
        // Holds only when copyobject was last given a Tank35SVG, as copy does.
        return (Tank35SVG) copyobject;
    }
}
