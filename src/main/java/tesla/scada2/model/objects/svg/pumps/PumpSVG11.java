/*
 * Describes the pump drawing in svg/pumps/Pump 11.svg as an SVGObject. The constructor sets its
 * file path, and initForCloud tags it pump11. fillGradients registers gradient parameters under
 * SVG element ids. copy puts a fresh instance in the inherited copyobject field, then
 * copyproperties runs the base copy and returns the result typed as this class.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG11 extends SVGObject {
    public PumpSVG11() {
        setFilepath("svg/pumps/Pump 11.svg");
    }

    @Override
    public void initForCloud () {
        __type = "pump11";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The base entries go in first. Each call then adds one entry for the named id, with its
        // numbers grouped in triples whose first value climbs from 0.01 to 1.
        fillGradient(gradients, "SVGID_1_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
        fillGradient(gradients, "SVGID_2_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
        fillGradient(gradients, "SVGID_3_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
        fillGradient(gradients, "SVGID_4_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
        fillGradient(gradients, "SVGID_5_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
        fillGradient(gradients, "SVGID_6_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
        fillGradient(gradients, "SVGID_7_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
        fillGradient(gradients, "SVGID_8_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
        fillGradient(gradients, "SVGID_9_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
        fillGradient(gradients, "SVGID_10_", 0.01, 0.9375, 15, 0.51, 0.5364583333333334, 117, 1, 0.9375, 15);
    }

    @Override
    public PumpSVG11 copy() {
        // copyproperties casts copyobject, so copyobject must hold a fresh PumpSVG11 before that
        // call, or the cast throws ClassCastException.
        copyobject = new PumpSVG11();
        return copyproperties();
    }

    @Override
    public PumpSVG11 copyproperties() {
        super.copyproperties();

        return (PumpSVG11)copyobject;
    }
}
