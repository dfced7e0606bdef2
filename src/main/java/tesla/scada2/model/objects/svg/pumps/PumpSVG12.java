/*
 * Uses the same arrangement as the other pump classes, bound to svg/pumps/Pump 12.svg with the
 * type tag pump12. Its fillGradients registers five gradient ids: three share one set of values
 * and two share another.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG12 extends SVGObject {
    public PumpSVG12() {
        setFilepath("svg/pumps/Pump 12.svg");
    }

    @Override
    public void initForCloud () {
        __type = "pump12";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
        fillGradient(gradients, "SVGID_2_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
        fillGradient(gradients, "SVGID_3_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
        fillGradient(gradients, "SVGID_4_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
        fillGradient(gradients, "SVGID_5_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
    }

    @Override
    public PumpSVG12 copy() {
        copyobject = new PumpSVG12();
        return copyproperties();
    }

    @Override
    public PumpSVG12 copyproperties() {
        super.copyproperties();

        // The cast holds only when copyobject was first set to a PumpSVG12, as copy does;
        // otherwise it throws ClassCastException.
        return (PumpSVG12)copyobject;
    }
}
