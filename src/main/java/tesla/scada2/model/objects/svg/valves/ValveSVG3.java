/*
 * Binds a valve symbol to its relative SVG path and type label. fillGradients registers eleven
 * arrays in the inherited gradients collection and two in fills, all through fillGradient, after
 * the superclass has registered its own. Copying is two-step. copy stores a new ValveSVG3 in
 * copyobject, and copyproperties lets the superclass work on it and returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG3 extends SVGObject {

    public ValveSVG3() {
        super();
        // Set after super() returns, so the superclass constructor runs without this path.
        setFilepath("svg/valves/Valve 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "valve3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The gradient literals differ in length. SVGID_1_ has eighteen values, and SVGID_10_ has
        // thirty-three, the longest gradient array in this method.
        fillGradient(gradients, "SVGID_1_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.49, 0.16145833333333334, 214.0, 0.56, 0.3020833333333333, 177.0, 0.71, 0.6875, 79.0, 0.92, 0.6979166666666666, 0.0, 1.0, 0.4322916666666667, 0.0});
        // SVGID_2_ through SVGID_4_ share one fifteen-value literal. SVGID_5_, SVGID_7_ and
        // SVGID_8_ share an eighteen-value one.
        fillGradient(gradients, "SVGID_2_",
                new double[]{0.0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_3_",
                new double[]{0.0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_4_",
                new double[]{0.0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_5_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_6_",
                new double[]{0.0, 0.4375, 143.0, 0.29, 0.6197916666666666, 97.0, 0.91, 0.9114583333333334, 0.0, 1.0, 0.8385416666666666, 0.0});
        fillGradient(gradients, "SVGID_7_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_8_",
                new double[]{0.0, 0.4322916666666667, 0.0, 0.45, 0.16145833333333334, 214.0, 0.55, 0.3020833333333333, 177.0, 0.76, 0.6875, 79.0, 0.77, 0.703125, 75.0, 1.0, 0.4322916666666667, 0.0});
        fillGradient(gradients, "SVGID_9_",
                new double[]{0.0, 0.16145833333333334, 214.0, 0.14, 0.2708333333333333, 185.0, 0.4, 0.5625, 111.0, 0.75, 0.9635416666666666, 0.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_10_",
                new double[]{0.0, 0.6614583333333334, 0.0, 0.06, 0.375, 159.0, 0.07, 0.484375, 131.0, 0.09, 0.75, 63.0, 0.12, 0.953125, 11.0, 0.14, 0.9270833333333334, 0.0, 0.15, 0.8802083333333334, 0.0, 0.52, 0.375, 159.0, 0.82, 0.6614583333333334, 0.0, 0.94, 0.375, 159.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_11_",
                new double[]{0.0, 0.3958333333333333, 0.0, 0.45, 0.6614583333333334, 0.0, 0.56, 0.6041666666666666, 0.0, 0.76, 0.4791666666666667, 0.0, 0.77, 0.4791666666666667, 0.0, 1.0, 0.3958333333333333, 0.0});
        // These two entries go to fills instead of gradients, and their keys are group names
        // rather than SVGID keys. Every third value, starting with the first, counts upward: 0 to
        // 12 here and 0 to 9 in the next entry.
        fillGradient(fills, "Group_ConnectingPipe",
                new double[]{0.0, 0.8072916666666666, 49.0, 1.0, 0.8072916666666666, 49.0, 2.0, 0.8072916666666666, 49.0, 3.0, 0.8072916666666666, 49.0, 4.0, 0.5885416666666666, 0.0, 5.0, 0.5885416666666666, 0.0, 6.0, 0.40625, 151.0, 7.0, 0.609375, 99.0, 8.0, 0.609375, 99.0, 9.0, 0.546875, 115.0, 10.0, 0.7916666666666666, 0.0, 11.0, 0.7916666666666666, 0.0, 12.0, 0.5885416666666666, 0.0});
        fillGradient(fills, "Group_ActuatorCase",
                new double[]{0.0, 0.5260416666666666, 0.0, 1.0, 0.9479166666666666, 13.0, 2.0, 0.9479166666666666, 13.0, 3.0, 0.9479166666666666, 13.0, 4.0, 0.9479166666666666, 13.0, 5.0, 0.9479166666666666, 13.0, 6.0, 0.9479166666666666, 13.0, 7.0, 0.9479166666666666, 13.0, 8.0, 0.5885416666666666, 0.0, 9.0, 0.5260416666666666, 0.0});
    }

    @Override
    public ValveSVG3 copy() {
        // copyobject must be set before copyproperties, because copyproperties returns that field.
        this.copyobject = new ValveSVG3();
        return (ValveSVG3) this.copyproperties();
    }
    
    @Override
    public ValveSVG3 copyproperties() {
        super.copyproperties();
        // A ClassCastException results if copyobject holds an object of another class when this is
        // called.
        return (ValveSVG3) copyobject;
    }

}
