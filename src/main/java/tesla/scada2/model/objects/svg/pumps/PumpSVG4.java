/*
 * Describes one pump drawing tied to the file path set in its constructor. initForCloud tags it
 * with a type string. fillGradients runs the base fill and then registers fourteen SVGID gradient
 * entries. copy stores a new instance in the inherited copyobject field, and copyproperties then
 * lets the base class work on it and returns it cast to this type.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 *
 * Object 'File:svg/pumps/Pump 4.svg'.
 *
 */
public class PumpSVG4 extends SVGObject {

    public PumpSVG4() {
        this.setFilepath("svg/pumps/Pump 4.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump4";
    }

    @Override
    public void fillGradients() {
        // The base entries are filled first. This drawing passes nothing to fills, only to
        // gradients.
        super.fillGradients();
        // All fourteen SVGID ids pass identical nine-value arrays: three groups of three whose
        // first values run 0.01, 0.51, 1.0, with matching first and last groups.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_13_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_14_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
    }

    @Override
    public PumpSVG4 copy() {
        // copyobject has to hold a PumpSVG4 before copyproperties, because that method casts it.
        copyobject = new PumpSVG4();
        return copyproperties();
    }

    @Override
    public PumpSVG4 copyproperties() {
        // Returning the cast copyobject hands callers a PumpSVG4 without a cast of their own.
        super.copyproperties();
        return (PumpSVG4) copyobject;
    }

}
