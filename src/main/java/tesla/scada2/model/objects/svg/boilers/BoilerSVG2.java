/*
 * Describes another boiler drawing as an SVGObject. The instance initializer names the SVG file,
 * and initForCloud sets the boiler2 tag. fillGradients adds four gradient tables, then fill tables
 * for eight named groups. copy creates a fresh BoilerSVG2 in copyobject, and copyproperties runs
 * the superclass step on it and returns it cast to BoilerSVG2.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG2 extends SVGObject {

    {
        // Runs on each construction, so the instance created by copy() gets this path too.
        setFilepath("svg/boilers/Boiler 2.svg");
    }

    public void initForCloud() {
        __type = "boiler2";
    }

    public void fillGradients() {
        // Base entries are registered before the tables for this drawing.
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{
                0.0, 0.4739583333333333, 0.0,
                0.54, 0.5208333333333334, 121.0,
                0.63, 0.671875, 83.0,
                0.81, 0.9427083333333334, 0.0,
                1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.0, 0.4739583333333333, 0.0,
                0.54, 0.5208333333333334, 121.0,
                0.63, 0.671875, 83.0,
                0.81, 0.9427083333333334, 0.0,
                1.0, 0.4739583333333333, 0.0});
        // SVGID_3_ has the same second and third values as the other three gradients. Its first
        // column differs, with 0.51, 0.6 and 0.79 in place of 0.54, 0.63 and 0.81.
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.0, 0.4739583333333333, 0.0,
                0.51, 0.5208333333333334, 121.0,
                0.6, 0.671875, 83.0,
                0.79, 0.9427083333333334, 0.0,
                1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{
                0.0, 0.4739583333333333, 0.0,
                0.54, 0.5208333333333334, 121.0,
                0.63, 0.671875, 83.0,
                0.81, 0.9427083333333334, 0.0,
                1.0, 0.4739583333333333, 0.0});

        // Fill tables have one row per index, starting at 0.0. Group_SafetyValves has three rows
        // with equal values.
        fillGradient(fills, "Group_SafetyValves", new double[]{
                0.0, 0.3958333333333333, 0.0,
                1.0, 0.3958333333333333, 0.0,
                2.0, 0.3958333333333333, 0.0});
        fillGradient(fills, "Group_BoilerDoor", new double[]{
                0.0, 0.7604166666666666, 61.0});
        fillGradient(fills, "Group_BoilerBody", new double[]{
                0.0, 0.5208333333333334, 121.0});
        fillGradient(fills, "Group_Burner", new double[]{
                0.0, 0.6510416666666666, 0.0,
                1.0, 0.2552083333333333, 0.0});
        fillGradient(fills, "Group_Nameplate", new double[]{
                0.0, 0.20833333333333334, 201.0});
        fillGradient(fills, "Group_FuelBurner", new double[]{
                0.0, 0.6510416666666666, 0.0,
                1.0, 0.6510416666666666, 0.0,
                2.0, 0.6510416666666666, 0.0});
        fillGradient(fills, "Group_ControlPanelRight", new double[]{
                0.0, 0.5989583333333334, 0.0,
                1.0, 0.8125, 47.0,
                2.0, 0.8072916666666666, 49.0});
        // Group_ControlPanelLeft is the largest table here, with ten rows indexed 0 to 9.
        fillGradient(fills, "Group_ControlPanelLeft", new double[]{
                0.0, 0.6510416666666666, 0.0,
                1.0, 0.890625, 27.0,
                2.0, 0.3958333333333333, 0.0,
                3.0, 0.7916666666666666, 0.0,
                4.0, 0.7916666666666666, 0.0,
                5.0, 0.5989583333333334, 0.0,
                6.0, 0.8125, 47.0,
                7.0, 0.8541666666666666, 0.0,
                8.0, 0.40625, 151.0,
                9.0, 0.7604166666666666, 61.0});
    }

    public BoilerSVG2 copy() {
        // copyproperties depends on this assignment, since it casts copyobject rather than
        // building a new object.
        copyobject = new BoilerSVG2();
        return copyproperties();
    }

    public BoilerSVG2 copyproperties() {
        // If copyobject holds an object of another class when this is called directly, the cast
        // throws ClassCastException.
        super.copyproperties();
        return (BoilerSVG2) copyobject;
    }
}
