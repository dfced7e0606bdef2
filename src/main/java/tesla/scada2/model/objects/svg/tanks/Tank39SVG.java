/*
 * Tank 39 drawing built on SVGObject. Both constructors point it at its SVG file. initForCloud
 * sets its type tag, and fillGradients adds six gradient tables after the base ones. copy() and
 * copyproperties() clone it through the inherited copyobject field, and copy() must set that field
 * before copyproperties() casts it.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank39SVG extends SVGObject {

    public Tank39SVG(){
        this.setFilepath("svg/tanks/Tank 39.svg");
    }

    /**
     * Passes name and size to the SVGObject constructor first, then sets the same file path as the
     * no-argument constructor. The path has a space in it, so it must match the file name exactly.
     */
    public Tank39SVG(String name, int width, int height){
        super(name, width, height);
        this.setFilepath("svg/tanks/Tank 39.svg");
    }

    @Override
    public void initForCloud() {
            __type = "tanksvg39";
        }

        /**
         * Calls the base fillGradients() first, then adds one entry per id. Each array is laid out
         * three numbers per row, and the first number rises from 0 to 1.
         */
        @Override
    public void fillGradients(){
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{
                0, 0.4322916666666667, 0,
                0.01, 0.4583333333333333, 0,
                0.25, 0.9114583333333334, 0,
                0.42, 0.8125, 47,
                0.51, 0.703125, 75,
                0.69, 0.9947916666666666, 1,
                1, 0.4322916666666667, 0});

        // SVGID_2_ and SVGID_3_ have identical rows, as do SVGID_5_ and SVGID_6_. Editing one of a
        // pair does not change the other.
        fillGradient(gradients, "SVGID_2_", new double[]{
                0, 0.6614583333333334, 0,
                0.52, 0.3802083333333333, 157,
                0.65, 0.6197916666666666, 97,
                0.94, 0.7864583333333334, 0,
                1, 0.6614583333333334, 0});

        fillGradient(gradients, "SVGID_3_", new double[]{
                0, 0.6614583333333334, 0,
                0.52, 0.3802083333333333, 157,
                0.65, 0.6197916666666666, 97,
                0.94, 0.7864583333333334, 0,
                1, 0.6614583333333334, 0});

        fillGradient(gradients, "SVGID_4_", new double[]{
                0, 0.4322916666666667, 0,
                0.5, 0.16145833333333334, 214,
                0.57, 0.3020833333333333, 177,
                0.71, 0.6875, 79,
                0.92, 0.6979166666666666, 0,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_5_", new double[]{
                0, 0.3802083333333333, 157,
                0.27, 0.6197916666666666, 97,
                0.87, 0.7864583333333334, 0,
                1, 0.6614583333333334, 0});

        fillGradient(gradients, "SVGID_6_", new double[]{
                0, 0.3802083333333333, 157,
                0.27, 0.6197916666666666, 97,
                0.87, 0.7864583333333334, 0,
                1, 0.6614583333333334, 0});
    }

    /**
     * The copy comes from the no-argument constructor, so anything beyond the file path has to
     * reach it through super.copyproperties().
     */
    @Override
    public Tank39SVG copy() {
        copyobject = new Tank39SVG();
        return copyproperties();
    }

    /**
     * The cast works only while copyobject holds a Tank39SVG, as copy() leaves it. If copyobject
     * holds another type, the cast throws ClassCastException.
     */
    @Override
    public Tank39SVG copyproperties() {
        super.copyproperties();
        return (Tank39SVG) copyobject;
    }
}
