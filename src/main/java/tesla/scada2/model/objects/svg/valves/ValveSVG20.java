/*
 * Describes a valve drawing built on SVGObject. The constructor sets its SVG file path, and
 * initForCloud sets its type string. fillGradients runs the base step and then adds seven SVGID
 * entries to the gradients map. copy() creates a fresh instance, and copyproperties finishes it
 * and returns it.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG20 extends SVGObject {
    public ValveSVG20() {
        // The path is relative and has a space in the file name. copy() builds its new object
        // through this constructor, so every copy starts with the same path.
        setFilepath("svg/valves/Valve 20.svg");
    }

    /**
     * Sets only the inherited __type field to "valve20". It does not call the base version.
     */
    @Override
    public void initForCloud() {
        this.__type = "valve20";
    }

    @Override
    public void fillGradients() {
        // Lets the base class fill its entries before this class adds its own ids.
        super.fillGradients();

        // SVGID_1_ and SVGID_3_ through SVGID_7_ receive identical 18-value arrays. Only SVGID_2_
        // differs, with 15 values.
        fillGradient(gradients, "SVGID_1_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_2_", new double[]{0.f, 0.16145833333333334, 214, 0.14000000000000001, 0.27083333333333331, 185, 0.4, 0.5625, 111, 0.75,
                0.96354166666666663, 0, 1, 0.5989583333333334, 0.f});
        fillGradient(gradients, "SVGID_3_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_4_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_5_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_6_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
        fillGradient(gradients, "SVGID_7_", new double[]{0.f, 0.43229166666666669, 0.f, 0.45, 0.16145833333333334, 214, 0.55, 0.30208333333333331,
                177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.43229166666666669, 0.f});
    }

    /**
     * copyobject must be assigned before copyproperties runs, because that method returns whatever
     * copyobject holds at that moment.
     */
    @Override
    public ValveSVG20 copy() {
        this.copyobject = new ValveSVG20();
        return this.copyproperties();
    }

    /**
     * Runs the base copy step and then casts copyobject. If this is called without copy() first,
     * it returns whatever an earlier copy stored there.
     */
    @Override
    public ValveSVG20 copyproperties() {
        super.copyproperties();

        return (ValveSVG20) this.copyobject;
    }
}
