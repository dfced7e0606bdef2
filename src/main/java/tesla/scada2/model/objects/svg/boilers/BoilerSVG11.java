/*
 * Describes one boiler drawing as an SVGObject. An instance initializer points the object at its
 * SVG file, and initForCloud sets its type tag. fillGradients adds fixed tables of numbers to the
 * inherited gradients and fills collections, each under a string key. copy creates a fresh
 * instance of this class, and copyproperties finishes the copy and returns it with the subclass
 * type.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG11 extends SVGObject {
    {
        // Instance initializers run on every construction, so the new object built in copy() gets
        // the same file path without any explicit copying.
        setFilepath("svg/boilers/Boiler 11.svg");
    }

    public void initForCloud() {
        // Only the inherited __type field is set here; the tag differs for each boiler class.
        __type = "boiler11";
    }

    public void fillGradients() {
        // The superclass entries go in first, and the calls below then add this drawing's own
        // tables. Each row in an array holds three values. In gradients the first value of a row
        // climbs from 0.0 to 1.0, while in fills it counts 0, 1, 2 upward.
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
        // SVGID_3_ has the same values as SVGID_2_, but each call builds its own new array, so
        // editing one table leaves the other unchanged.
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.0, 0.9375, 15.0,
                0.5, 0.5364583333333334, 117.0,
                1.0, 0.9375, 15.0});
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});

        fillGradient(fills, "Group_Antenna", new double[]{
                0.0, 0.9375, 15.0,
                1.0, 0.5364583333333334, 117.0,
                2.0, 0.6614583333333334, 0.0,
                3.0, 0.5989583333333334, 0.0,
                4.0, 0.5989583333333334, 0.0,
                5.0, 0.5989583333333334, 0.0,
                6.0, 0.5989583333333334, 0.0,
                7.0, 0.5989583333333334, 0.0,
                8.0, 0.5989583333333334, 0.0,
                9.0, 0.5989583333333334, 0.0,
                10.0, 0.5989583333333334, 0.0});
        fillGradient(fills, "Group_ControlBody", new double[]{
                0.0, 0.7135416666666666, 0.0});
        fillGradient(fills, "Group_ControlScrew", new double[]{
                0.0, 0.19270833333333334, 0.0,
                1.0, 0.40625, 151.0,
                2.0, 0.9895833333333334, 0.0});
    }

    public BoilerSVG11 copy() {
        // copyobject must be assigned before copyproperties runs, because that method casts it to
        // BoilerSVG11.
        copyobject = new BoilerSVG11();
        return copyproperties();
    }

    public BoilerSVG11 copyproperties() {
        // Called on its own, the cast throws ClassCastException if copyobject holds another
        // SVGObject subclass, and returns null if copyobject is null.
        super.copyproperties();
        return (BoilerSVG11) copyobject;
    }
}
