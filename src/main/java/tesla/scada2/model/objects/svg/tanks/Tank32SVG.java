/*
 * Ties a tank drawing to svg/tanks/Tank 32.svg and tags it tanksvg32. It has two constructors, a
 * blank one and one taking a name and x and y values, and both set the same file path.
 * fillGradients adds five ids after the base setup, and copy goes through the blank constructor
 * into copyobject, which copyproperties then casts back to Tank32SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank32SVG extends SVGObject {
    // INITIAL METHODS
    public Tank32SVG() {
        super();
        setFilepath("svg/tanks/Tank 32.svg");
    }

    /**
     * Calling super(name, __x1, __y1) skips this class's no-argument constructor, so the file path
     * has to be set again here, or objects built this way would carry no Tank 32 path.
     */
    public Tank32SVG(String name, int __x1, int __y1) {
        super(name, __x1, __y1);
        setFilepath("svg/tanks/Tank 32.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg32";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.6666666666666666, 0, 0.45, 0.4427083333333333, 141, 0.53, 0.5729166666666666, 109, 0.7, 0.890625, 27, 0.77, 0.9583333333333334, 0, 1, 0.6666666666666666, 0});
        this.fillGradient(this.gradients, "SVGID_2_",
                new double[]{0, 0.6666666666666666, 0, 0.45, 0.4427083333333333, 141, 0.53, 0.5729166666666666, 109, 0.7, 0.890625, 27, 0.77, 0.9583333333333334, 0, 1, 0.6666666666666666, 0});
        this.fillGradient(this.gradients, "SVGID_3_",
                new double[]{0, 0.6666666666666666, 0, 0.45, 0.4427083333333333, 141, 0.53, 0.5729166666666666, 109, 0.7, 0.890625, 27, 0.77, 0.9583333333333334, 0, 1, 0.6666666666666666, 0});
        // SVGID_4_ and SVGID_5_ start at 0.29 rather than 0 and hold 15 values, while SVGID_1_ to
        // SVGID_3_ share one 18-value array.
        this.fillGradient(this.gradients, "SVGID_4_",
                new double[]{0.29, 0.4427083333333333, 141, 0.4, 0.5156250000000000, 123, 0.57, 0.7135416666666666, 73, 0.8, 0.9739583333333334, 0, 1, 0.6666666666666666, 0});
        this.fillGradient(this.gradients, "SVGID_5_",
                new double[]{0.29, 0.4427083333333333, 141, 0.4, 0.5156250000000000, 123, 0.57, 0.7135416666666666, 73, 0.8, 0.9739583333333334, 0, 1, 0.6666666666666666, 0});
    }

    // COPY METHODS
    @Override
    public Tank32SVG copy() {
        // Uses the no-argument constructor, so the new object gets only the file path here;
        // anything else reaches it through super.copyproperties.
        copyobject = new Tank32SVG();
        return copyproperties();
    }

    @Override
    public Tank32SVG copyproperties() {
        super.copyproperties();
        // The cast holds only when copyobject was last set to a Tank32SVG, as copy does just
        // before this call; any other object stored there would throw ClassCastException.
        return (Tank32SVG) copyobject;
    }
}
