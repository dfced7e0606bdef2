/*
 * Describes one pump drawing tied to the file path set in its constructor. initForCloud tags it
 * with a type string, fillGradients registers five SVGID gradient entries after the base class has
 * filled its own, and copy places a fresh instance in the inherited copyobject field and then lets
 * copyproperties fill and return it.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 *
 * Object 'File:svg/pumps/Pump 22.svg'.
 *
 */
public class PumpSVG22 extends SVGObject {

    public PumpSVG22() {
        this.setFilepath("svg/pumps/Pump 22.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump22";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.0, 0.08333333333333333, 233.0, 1.0, 0.7916666666666666, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.5989583333333334, 0.0, 0.51, 0.08333333333333333, 233.0, 1.0, 0.5989583333333334, 0.0});
    }

    @Override
    public PumpSVG22 copy() {
        // copyobject must hold a PumpSVG22 before copyproperties runs, because that method casts
        // copyobject back to this type; setting it first keeps the cast from throwing a
        // ClassCastException.
        copyobject = new PumpSVG22();
        return copyproperties();
    }

    @Override
    public PumpSVG22 copyproperties() {
        super.copyproperties();
        return (PumpSVG22) copyobject;
    }

}
