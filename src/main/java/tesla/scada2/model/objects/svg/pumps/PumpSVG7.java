/*
 * Pump 7 drawing as an SVGObject. The constructor points the object at its SVG file, and
 * initForCloud stamps a fixed type tag. fillGradients adds values keyed by element id to the
 * inherited gradients and fills collections, after the base class has done its own filling. copy
 * puts a fresh PumpSVG7 into the inherited copyobject field, then lets copyproperties finish it
 * and return it.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG7 extends SVGObject {
    public PumpSVG7() {
        // The relative path contains a space, so it must match the resource name exactly; because
        // it is set after super(), this value is the one left whatever the base constructor sets.
        super();
        this.setFilepath("svg/pumps/Pump 7.svg");
    }

    @Override
    public void initForCloud() {
        // Only the type tag is set here; "pump7" differs from the tags of the sibling classes
        // ("pump8", "pump9").
        this.__type = "pump7";
    }

    @Override
    public void fillGradients() {
        // Calling the base method first means every entry below is added after whatever the base
        // class puts into gradients and fills.
        super.fillGradients();
        // SVGID_1_ to SVGID_3_ share one nine-value set. SVGID_4_ to 9_ and 12_ to 15_ share a
        // second set, and 10_ and 11_ differ from that one only in their fifth and sixth values
        // (0.25 and 191 instead of 0.0833… and 233). Each call builds its own array literal, so
        // editing one id's values leaves the others untouched.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.6614583333333334,	0.0,	0.49,	0.6822916666666666,	81,	0.99,	0.6614583333333334,	0});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.6614583333333334,	0.0,	0.49,	0.6822916666666666,	81,	0.99,	0.6614583333333334,	0});
        fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.6614583333333334,	0.0,	0.49,	0.6822916666666666,	81,	0.99,	0.6614583333333334,	0});
        fillGradient(this.gradients, "SVGID_4_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_5_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_6_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_7_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_8_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_9_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_10_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.25,	191,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_11_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.25,	191,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_12_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_13_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_14_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_15_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        // These two entries go to fills rather than gradients and are keyed by group name.
        // Group_Heat_Sink passes thirty values against nine everywhere else, so fillGradient is
        // called here with arrays of different lengths.
        fillGradient(this.fills, "Group_Drivershaft_Flange", new double[]{0, 0.6614583333333334,	0.0,	1,	0.6614583333333334,	0,	2,	0.5260416666666666,	0});
        fillGradient(this.fills, "Group_Heat_Sink", new double[]{0,	0.20833333333333334,	201,	1,	0.20833333333333334,	201,	2,	0.3645833333333333,	161,	3,	0.3645833333333333,	161,	4,	0.3645833333333333,	161,	5,	0.609375,	99,	6,	0.609375,	99,	7,	0.609375,	99,	8,	0.609375,	99,	9,	0.609375,	99});
    }

    @Override
    public PumpSVG7 copy() {
        // copyobject has to be assigned before copyproperties runs, because that method casts the
        // field to PumpSVG7.
        copyobject = new PumpSVG7();
        return copyproperties();
    }

    @Override
    public PumpSVG7 copyproperties() {
        // Called on its own, this reuses whatever copyobject last held, and the cast throws
        // ClassCastException if that is not a PumpSVG7.
        super.copyproperties();
        return (PumpSVG7) copyobject;
    }
}
