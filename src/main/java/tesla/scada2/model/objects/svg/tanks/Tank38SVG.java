/*
 * Ties a tank drawing to svg/tanks/Tank 38.svg, tags it tanksvg38, and adds a single gradient id
 * after the base setup. Its blank and positioned constructors set the same path. copy fills
 * copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank38SVG extends SVGObject {
    // INITIAL METHODS
    public Tank38SVG() {
        super();
        setFilepath("svg/tanks/Tank 38.svg");
    }

    public Tank38SVG(String name, int __x1, int __y1) {
        super(name, __x1, __y1);
        setFilepath("svg/tanks/Tank 38.svg");
    }

    @Override
    public void initForCloud(){
        this.__type = "tanksvg38";
    }
    @Override
    public void fillGradients() {
        super.fillGradients();
        // The only id here: 15 values in five groups, with first entries 0, 0.52, 0.65, 0.94, 1,
        // where the outer groups share their other two values.
        this.fillGradient(this.gradients, "SVGID_1_",
                new double[]{0, 0.6614583333333334, 0, 0.52, 0.3802083333333333, 157, 0.65, 0.6197916666666666, 97, 0.94, 0.7864583333333334, 0, 1, 0.6614583333333334, 0});
    }
    // COPY METHODS
    @Override
    public Tank38SVG copy() {
        copyobject = new Tank38SVG();
        return copyproperties();
    }

    @Override
    public Tank38SVG copyproperties() {
        super.copyproperties();
        return (Tank38SVG) copyobject;
    }
}
