/*
 * Pump 8 drawing as an SVGObject, built the same way as its sibling pump classes. The constructor
 * sets the SVG file path, and initForCloud sets the type tag "pump8". fillGradients adds sixteen
 * gradient entries and one fill entry after the base class fills its own. copy assigns a new
 * PumpSVG8 to the inherited copyobject field before copyproperties completes and returns it.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG8 extends SVGObject {
    public PumpSVG8() {
        super();
        // The file name contains a space and must match the resource exactly; setting it after
        // super() leaves this path in place whatever the base constructor did.
        this.setFilepath("svg/pumps/Pump 8.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump8";
    }

    @Override
    public void fillGradients() {
        // The base method runs first, so these entries are added after anything the base class
        // places in gradients and fills.
        super.fillGradients();
        // Every id from SVGID_1_ through SVGID_16_ receives the same nine values, but as a
        // separate array literal, so changing one id's values does not affect the rest.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_3_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_4_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_5_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_6_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_7_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_8_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_9_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_10_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_11_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_12_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_13_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_14_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_15_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        fillGradient(this.gradients, "SVGID_16_", new double[]{0.01, 0.8958333333333334,	0.0,	0.51,	0.125,	223,	1,	0.8958333333333334,	0});
        // Group_Support goes to fills, not gradients, and passes six values instead of nine.
        fillGradient(this.fills, "Group_Support", new double[]{0,	0.25,	191,	1,	0.609375,	99});
    }

    @Override
    public PumpSVG8 copy() {
        // copyproperties casts copyobject to PumpSVG8, so the field must be set to a PumpSVG8
        // first.
        copyobject = new PumpSVG8();
        return copyproperties();
    }

    @Override
    public PumpSVG8 copyproperties() {
        // Invoked without copy, this works on whatever copyobject last referenced and throws
        // ClassCastException if that is another type.
        super.copyproperties();
        return (PumpSVG8) copyobject;
    }
}
