/*
 * Binds a valve symbol to its relative SVG path and type label, and registers eleven numeric
 * arrays in the inherited gradients collection through fillGradient. It copies itself in two
 * steps. copy stores a new ValveSVG28 in copyobject, and copyproperties lets the superclass act on
 * it before returning it with a narrowed type.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG28 extends SVGObject  {

    public ValveSVG28() {
        super();
        // The path is set after super() returns, so the superclass constructor runs without this
        // path.
        setFilepath("svg/valves/Valve 28.svg");
    }

    @Override
    public void initForCloud() {
        __type = "valve28";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Keys are registered in numeric order. SVGID_1_ to SVGID_4_, SVGID_6_ and SVGID_7_ share
        // one eighteen-value literal. SVGID_8_ and SVGID_9_ share a fifteen-value literal, and
        // SVGID_10_ and SVGID_11_ share a twelve-value literal.
        fillGradient(gradients, "SVGID_1_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_2_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_3_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_4_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        // SVGID_5_ is the only key in this method whose fifteen-value literal is not repeated for
        // another key.
        fillGradient(gradients, "SVGID_5_",
                new double[]{0.0, 0.16145833333333334, 214.0, 0.14, 0.2708333333333333, 185.0, 0.4, 0.5625, 111.0, 0.75, 0.9635416666666666, 0.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_6_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_7_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_8_",
                new double[]{0.0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_9_",
                new double[]{0.0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_10_",
                new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
        fillGradient(gradients, "SVGID_11_",
                new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
    }

    @Override
    public ValveSVG28 copy() {
        // copyobject must be set before copyproperties, because copyproperties returns that field.
        this.copyobject= new ValveSVG28();
        return (ValveSVG28) this.copyproperties();
    }

    @Override
    public ValveSVG28 copyproperties() {
         super.copyproperties();
        // A ClassCastException results if copyobject holds another class's object, for example
        // when copy did not run first.
        return (ValveSVG28) copyobject;
    }
}
