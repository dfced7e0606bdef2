/*
 * Describes a second boiler drawing as an SVGObject, built the same way as its neighbours. An
 * instance initializer sets the SVG file path, and initForCloud stores the boiler12 tag in __type.
 * fillGradients first runs the superclass version, then registers eight gradient tables and three
 * fill tables by string key. copy and copyproperties work as a pair: copy assigns a new
 * BoilerSVG12 to the shared copyobject field, and copyproperties lets the superclass work on it
 * before returning it cast to this class.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG12 extends SVGObject {
    {
        // This runs for every new BoilerSVG12, including the one made inside copy(), so a copy
        // reads the same SVG file.
        setFilepath("svg/boilers/Boiler 12.svg");
    }

    public void initForCloud() {
        __type = "boiler12";
    }

    public void fillGradients() {
        // The superclass call comes first so its entries exist before this drawing's tables are
        // added.
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.5, 0.16145833333333334, 214.0,
                0.57, 0.3020833333333333, 177.0,
                0.71, 0.6875, 79.0,
                0.92, 0.6979166666666666, 0.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.0, 0.9375, 15.0,
                0.5, 0.5364583333333334, 117.0,
                1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.0, 0.9375, 15.0,
                0.5, 0.5364583333333334, 117.0,
                1.0, 0.9375, 15.0});
        // SVGID_4_ is the only table here with five rows; the other gradient tables repeat rows
        // also used in other boiler classes.
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.0, 0.3229166666666667, 0.0,
                0.45, 0.8854166666666666, 29.0,
                0.58, 0.9635416666666666, 0.0,
                0.84, 0.5885416666666666, 0.0,
                1.0, 0.3229166666666667, 0.0});
        // SVGID_5_ through SVGID_8_ carry identical values, but each is a separate array literal,
        // so a change to one key must be repeated for the others.
        fillGradient(gradients, "SVGID_5_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});

        // Group_Antenna has eleven rows indexed 0 to 10. Rows 0 to 7 share one pair of values, and
        // only the last three differ.
        fillGradient(fills, "Group_Antenna", new double[]{
                0.0, 0.5989583333333334, 0.0,
                1.0, 0.5989583333333334, 0.0,
                2.0, 0.5989583333333334, 0.0,
                3.0, 0.5989583333333334, 0.0,
                4.0, 0.5989583333333334, 0.0,
                5.0, 0.5989583333333334, 0.0,
                6.0, 0.5989583333333334, 0.0,
                7.0, 0.5989583333333334, 0.0,
                8.0, 0.9375, 15.0,
                9.0, 0.5364583333333334, 117.0,
                10.0, 0.6614583333333334, 0.0});
        fillGradient(fills, "Group_ControlBody", new double[]{
                0.0, 0.7135416666666666, 0.0,
                1.0, 0.20833333333333334, 201.0});
        fillGradient(fills, "Group_ControlScrew", new double[]{
                0.0, 0.19270833333333334, 0.0,
                1.0, 0.40625, 151.0,
                2.0, 0.9895833333333334, 0.0});
    }

    public BoilerSVG12 copy() {
        // Setting copyobject first is required, because copyproperties reads that field rather
        // than creating its own instance.
        copyobject = new BoilerSVG12();
        return copyproperties();
    }

    public BoilerSVG12 copyproperties() {
        // The cast succeeds only when copyobject holds a BoilerSVG12, which copy() guarantees; if
        // copyobject is null, the cast yields null.
        super.copyproperties();
        return (BoilerSVG12) copyobject;
    }
}
