/*
 * Describes one tank drawing. The constructor points the inherited SVGObject at its SVG resource,
 * initForCloud sets the type tag, and fillGradients adds entries for thirteen ids of the form
 * SVGID_n_ to the inherited gradients collection. copy and copyproperties work as a pair through
 * the inherited copyobject field: copy stores a new Tank7SVG there, and copyproperties lets the
 * base class work on it before returning it typed as this class.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank7SVG extends SVGObject {

    public Tank7SVG() {
        // Every instance, including those made by copy(), starts with this same file path.
        setFilepath("svg/tanks/Tank 7.svg");
    }

    @Override
    public void initForCloud() {
        // The tag "tanksvg7" sets this shape apart from Tank8SVG and Tank9SVG, whose tags differ
        // only in the trailing digit.
        __type = "tanksvg7";
    }

    @Override
    public void fillGradients() {
        // The base class's gradient setup runs before this shape's entries are added.
        super.fillGradients();
        // SVGID_1_ through SVGID_4_ receive identical arrays, as do SVGID_10_ through SVGID_13_
        // and the pair SVGID_8_ and SVGID_9_. Editing one line leaves the others unchanged. The
        // values in these arrays come in groups of three.
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.23958333333333334,0,0.45,0.8072916666666666,49,0.62,0.953125,11,0.77,0.8958333333333334,0,1,0.23958333333333334,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.23958333333333334,0,0.45,0.8072916666666666,49,0.62,0.953125,11,0.77,0.8958333333333334,0,1,0.23958333333333334,0});
        fillGradient(gradients, "SVGID_3_", new double[]{0,0.23958333333333334,0,0.45,0.8072916666666666,49,0.62,0.953125,11,0.77,0.8958333333333334,0,1,0.23958333333333334,0});
        fillGradient(gradients, "SVGID_4_", new double[]{0,0.23958333333333334,0,0.45,0.8072916666666666,49,0.62,0.953125,11,0.77,0.8958333333333334,0,1,0.23958333333333334,0});
        // SVGID_5_ has the longest array in this method, with twelve groups of three.
        fillGradient(gradients, "SVGID_5_", new double[]{0,0.4322916666666667,0,0.11,0.8333333333333334,0,0.25,0.734375,67,0.36,0.421875,147,0.45,0.22395833333333334,197,0.51,0.16145833333333334,214,0.57,0.20833333333333334,201,0.64,0.34375,167,0.73,0.5729166666666666,109,0.83,0.890625,27,0.94,0.7083333333333334,0,1,0.4322916666666667,0});
        fillGradient(gradients, "SVGID_6_", new double[]{0,0.4375,143,0.29,0.6197916666666666,97,0.91,0.9114583333333334,0,1,0.8385416666666666,0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.06,1,0,0.13,0.9010416666666666,25,0.28,0.625,95,0.48,0.1875,207,0.48,0.16666666666666666,212,0.57,0.25,191,0.72,0.4739583333333333,133,0.92,0.84375,39,1,1,0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.29,0.07291666666666667,236,0.38,0.16145833333333334,214,0.52,0.3802083333333333,157,0.71,0.75,63,0.94,0.7395833333333334,0,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.29,0.07291666666666667,236,0.38,0.16145833333333334,214,0.52,0.3802083333333333,157,0.71,0.75,63,0.94,0.7395833333333334,0,1,0.5989583333333334,0});
        fillGradient(gradients, "SVGID_10_", new double[]{0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
        fillGradient(gradients, "SVGID_11_", new double[]{0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
        fillGradient(gradients, "SVGID_12_", new double[]{0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
        fillGradient(gradients, "SVGID_13_", new double[]{0,0.4322916666666667,0,0.45,0.16145833333333334,214,0.55,0.3020833333333333,177,0.76,0.6875,79,0.77,0.703125,75,1,0.4322916666666667,0});
    }

    @Override
    public Tank7SVG copy() {
        // copyobject must be set before copyproperties runs, because that method casts it back to
        // Tank7SVG.
        copyobject = new Tank7SVG();
        return copyproperties();
    }

    @Override
    public Tank7SVG copyproperties() {
        // super.copyproperties() works on the copyobject that copy() stored. If copyobject holds
        // another class when this runs alone, the cast below throws.
        super.copyproperties();
        return (Tank7SVG) copyobject;
    }
}
