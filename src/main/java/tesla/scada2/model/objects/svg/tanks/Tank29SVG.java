/*
 * Ties a tank drawing to the file svg/tanks/Tank 29.svg and supplies its type tag, gradient data
 * and copy behaviour. The constructor sets the file path, initForCloud sets __type to tanksvg29,
 * and fillGradients runs the base setup before passing four identical arrays to fillGradient. copy
 * puts a fresh Tank29SVG into the inherited copyobject field, and copyproperties then returns that
 * field cast back to this class.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank29SVG extends SVGObject {
    // INITIAL METHODS
    public Tank29SVG() {
        super();
        setFilepath("svg/tanks/Tank 29.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "tanksvg29";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Each array holds 18 values, six groups of three whose first entries climb 0, 0.53, 0.59,
        // 0.73, 0.92, 1, and the first and last groups share their other two values.
        this.fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.4322916666666667, 0, 0.53, 0.16145833333333334, 214, 0.59, 0.3020833333333333, 177, 0.73, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.4322916666666667, 0, 0.53, 0.16145833333333334, 214, 0.59, 0.3020833333333333, 177, 0.73, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.4322916666666667, 0, 0.53, 0.16145833333333334, 214, 0.59, 0.3020833333333333, 177, 0.73, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        this.fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.4322916666666667, 0, 0.53, 0.16145833333333334, 214, 0.59, 0.3020833333333333, 177, 0.73, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
    }

    // COPY METHODS
    @Override
    public Tank29SVG copy() {
        copyobject = new Tank29SVG();
        return copyproperties();
    }

    @Override
    public Tank29SVG copyproperties() {
        super.copyproperties();
        return (Tank29SVG) copyobject;
    }
}
