/*
 * Binds a valve symbol to its relative SVG path and type label. fillGradients registers sixteen
 * gradient arrays and one fills array through the inherited fillGradient, after the superclass has
 * registered its own entries. Copying is split: copy puts a new ValveSVG4 into copyobject, then
 * copyproperties lets the superclass act on it and returns it with a narrowed type.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG4 extends SVGObject {
    public ValveSVG4() {
        super();
        // The path is set only after super() returns, so the superclass constructor sees no path
        // from this class.
        setFilepath("svg/valves/Valve 4.svg");
    }

    @Override
    public void initForCloud() {
        // Only the inherited __type label changes here. The path and the tables are untouched.
        __type = "valve4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ alone uses a fifteen-value literal. SVGID_2_, SVGID_4_ and SVGID_10_ to
        // SVGID_14_ share a nine-value literal, SVGID_3_ and SVGID_5_ to SVGID_9_ share a
        // twenty-one-value literal, and SVGID_15_ and SVGID_16_ share a different nine-value
        // literal.
        fillGradient(gradients, "SVGID_1_",
                new double[]{0.0, 0.16145833333333334, 214.0, 0.14, 0.2708333333333333, 185.0, 0.4, 0.5625, 111.0, 0.75, 0.9635416666666666, 0.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_3_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_4_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_5_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_6_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_7_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_8_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_9_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.01, 0.4583333333333333, 0.0, 0.25, 0.9114583333333334, 0.0, 0.42, 0.8125, 47.0, 0.51, 0.703125, 75.0, 0.69, 0.9947916666666666, 1.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_10_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_11_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_12_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_13_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_14_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 1.0, 0.4322916666666667, 0.0});
        // Although the shared literals repeat, each call builds a new array. Changing the values
        // for one key does not affect the others.
        fillGradient(gradients, "SVGID_15_",
                new double[]{0.0, 0.25, 191.0, 0.5, 0.5052083333333334, 125.0, 1.0, 0.5, 0.0});
        fillGradient(gradients, "SVGID_16_",
                new double[]{0.0, 0.25, 191.0, 0.5, 0.5052083333333334, 125.0, 1.0, 0.5, 0.0});
        // The single fills entry holds only three values, and its first value is 0.
        fillGradient(fills, "Group_MotorBox",
                new double[]{0.0, 0.8072916666666666, 49.0});
    }

    @Override
    public ValveSVG4 copy() {
        // copyobject must be assigned before copyproperties, because copyproperties returns that
        // field.
        this.copyobject= new ValveSVG4();
        return (ValveSVG4) this.copyproperties();
    }

    @Override
    public ValveSVG4 copyproperties() {
         super.copyproperties();
        // The cast throws ClassCastException if copyobject was set to another class's object
        // before this call.
        return (ValveSVG4) copyobject;
    }

}
