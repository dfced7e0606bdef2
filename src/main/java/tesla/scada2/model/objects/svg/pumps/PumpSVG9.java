/*
 * Pump 9 drawing as an SVGObject. The constructor sets the SVG file path, and initForCloud sets
 * the type tag "pump9". fillGradients adds fourteen gradient entries after the base class fills
 * its own, with no fill entries. copy assigns a new PumpSVG9 to the inherited copyobject field,
 * then copyproperties completes it and returns it cast back to PumpSVG9.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG9 extends SVGObject {
    public PumpSVG9() {
        super();
        // The path includes a space and must match the resource name exactly; it is set after
        // super(), so this value wins over anything the base constructor assigns.
        this.setFilepath("svg/pumps/Pump 9.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "pump9";
    }

    @Override
    public void fillGradients() {
        // The base class fills first; the entries below follow it.
        super.fillGradients();
        // Unlike the sibling classes, the values vary from id to id here. SVGID_1_ and SVGID_14_
        // start at 0 rather than 0.01. SVGID_3_ and SVGID_12_ share one set, SVGID_4_ and SVGID_8_
        // share another, and the remaining ids reuse a third.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0,	0.5052083333333334,	125,	0.84,	0.328125,	171,	1,	0.8541666666666666,	37});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.609375,	99,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_3_", new double[]{0.01, 0.8072916666666666,	49,	0.51,	0.08333333333333333,	233,	1,	0.8072916666666666,	49});
        fillGradient(this.gradients, "SVGID_4_", new double[]{0.01, 1,	0.0,	0.51,	0.08333333333333333,	233,	1,	1,	0});
        fillGradient(this.gradients, "SVGID_5_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_6_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_7_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_8_", new double[]{0.01, 1,	0.0,	0.51,	0.08333333333333333,	233,	1,	1,	0});
        fillGradient(this.gradients, "SVGID_9_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_10_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_11_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_12_", new double[]{0.01, 0.8072916666666666,	49,	0.51,	0.08333333333333333,	233,	1,	0.8072916666666666,	49});
        fillGradient(this.gradients, "SVGID_13_", new double[]{0.01, 0.5989583333333334,	0.0,	0.51,	0.08333333333333333,	233,	1,	0.5989583333333334,	0});
        fillGradient(this.gradients, "SVGID_14_", new double[]{0,	0.20833333333333334,	201,	0.83,	0.609375,	99,	1,	0.8854166666666666,	29});
    }

    @Override
    public PumpSVG9 copy() {
        // The field has to hold a PumpSVG9 before copyproperties casts it.
        copyobject = new PumpSVG9();
        return copyproperties();
    }

    @Override
    public PumpSVG9 copyproperties() {
        // Calling this without copy casts whatever copyobject last held and throws
        // ClassCastException if it is not a PumpSVG9.
        super.copyproperties();
        return (PumpSVG9) copyobject;
    }
}
