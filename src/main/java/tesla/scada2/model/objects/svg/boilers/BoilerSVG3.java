/*
 * Describes a boiler drawing as an SVGObject. The initializer sets the SVG file, initForCloud sets
 * the boiler3 tag, and fillGradients adds seven gradient tables plus fill tables for three groups.
 * Copying is split in two steps. copy stores a new BoilerSVG3 in the shared copyobject field.
 * copyproperties calls the superclass step on it and returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG3 extends SVGObject {
    {
        // Being an instance initializer, this applies to every BoilerSVG3 built, including copies.
        setFilepath("svg/boilers/Boiler 3.svg");
    }

    public void initForCloud() {
        __type = "boiler3";
    }

    public void fillGradients() {
        // The superclass fills its entries first; the tables added below come on top of them.
        super.fillGradients();
        // SVGID_1_, SVGID_3_ and SVGID_7_ share one seven-row table, and SVGID_2_, SVGID_4_ and
        // SVGID_5_ share another. Each still gets its own array.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.5, 0.16145833333333334, 214.0,
                0.57, 0.3020833333333333, 177.0,
                0.71, 0.6875, 79.0,
                0.92, 0.6979166666666666, 0.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.5, 0.16145833333333334, 214.0,
                0.57, 0.3020833333333333, 177.0,
                0.71, 0.6875, 79.0,
                0.92, 0.6979166666666666, 0.0,
                1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.5, 0.16145833333333334, 214.0,
                0.57, 0.3020833333333333, 177.0,
                0.71, 0.6875, 79.0,
                0.92, 0.6979166666666666, 0.0,
                1.0, 0.4322916666666667, 0.0});
        // SVGID_6_ has five rows; unlike the others, its first and last rows differ.
        fillGradient(gradients, "SVGID_6_", new double[]{
                0.0, 0.16145833333333334, 214.0,
                0.14, 0.2708333333333333, 185.0,
                0.4, 0.5625, 111.0,
                0.75, 0.9635416666666666, 0.0,
                1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{
                0.0, 0.4322916666666667, 0.0,
                0.01, 0.4583333333333333, 0.0,
                0.25, 0.9114583333333334, 0.0,
                0.42, 0.8125, 47.0,
                0.51, 0.703125, 75.0,
                0.69, 0.9947916666666666, 1.0,
                1.0, 0.4322916666666667, 0.0});

        // Group_CombustionChamber has two rows. Its first row has 0.0 as its second value and
        // 255.0 as its third.
        fillGradient(fills, "Group_CombustionChamber", new double[]{
                0.0, 0.0, 255.0,
                1.0, 0.7864583333333334, 0.0});
        // Group_Fire has ten rows indexed 0 to 9, the most of any fill table in this class.
        fillGradient(fills, "Group_Fire", new double[]{
                0.0, 0.6614583333333334, 0.0,
                1.0, 0.9947916666666666, 1.0,
                2.0, 0.8541666666666666, 0.0,
                3.0, 0.875, 0.0,
                4.0, 0.9270833333333334, 0.0,
                5.0, 0.9739583333333334, 0.0,
                6.0, 0.96875, 7.0,
                7.0, 0.9166666666666666, 21.0,
                8.0, 0.859375, 35.0,
                9.0, 0.8072916666666666, 49.0});
        // Group_Blower has four rows indexed 0 to 3.
        fillGradient(fills, "Group_Blower", new double[]{
                0.0, 0.3645833333333333, 161.0,
                1.0, 0.5052083333333334, 125.0,
                2.0, 0.703125, 75.0,
                3.0, 0.9895833333333334, 0.0});
    }

    public BoilerSVG3 copy() {
        // Assigning copyobject first is required, because copyproperties works on that field and
        // casts it.
        copyobject = new BoilerSVG3();
        return copyproperties();
    }

    public BoilerSVG3 copyproperties() {
        // Throws ClassCastException if called while copyobject holds a different SVGObject
        // subclass, and returns null if copyobject is null.
        super.copyproperties();
        return (BoilerSVG3) copyobject;
    }
}
