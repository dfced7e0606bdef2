/*
 * Describes one pump drawing bound to the file path given in its constructor. initForCloud sets a
 * type string, fillGradients runs the base fill and then registers five SVGID gradient entries,
 * and copy creates a new instance in the inherited copyobject field before copyproperties
 * completes and returns it.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 *
 * Object 'File:svg/pumps/Pump 23.svg'.
 *
 */
public class PumpSVG23 extends SVGObject {

    public PumpSVG23() {
        this.setFilepath("svg/pumps/Pump 23.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump23";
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
    public PumpSVG23 copy() {
        // Assigning copyobject comes first because copyproperties casts copyobject to PumpSVG23;
        // any other type there would make the cast throw a ClassCastException.
        copyobject = new PumpSVG23();
        return copyproperties();
    }

    @Override
    public PumpSVG23 copyproperties() {
        super.copyproperties();
        return (PumpSVG23) copyobject;
    }

}
