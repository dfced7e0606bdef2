/*
 * Ties the drawing in svg/pumps/Pump 13.svg to the SVGObject machinery and tags it pump13 in
 * initForCloud. fillGradients adds this drawing's entries after the base ones, filling both the
 * gradients and the fills collections. copy and copyproperties produce a typed duplicate through
 * the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG13 extends SVGObject {
    public PumpSVG13() {
        setFilepath("svg/pumps/Pump 13.svg");
    }

    @Override
    public void initForCloud () {
        __type = "pump13";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Gradient entries can carry many triples, and the first value of each rises from 0 to 1;
        // this one has eleven, at 0, 0.03, 0.16 and so on up to 1.
        fillGradient(gradients, "SVGID_1_", 0, 0.2916666666666667, 0, 0.03, 0.4166666666666667, 0, 0.16, 0.9791666666666666, 5, 0.27, 0.5364583333333334, 117, 0.35, 0.265625, 187, 0.4, 0.16145833333333334, 214, 0.48, 0.21875, 199, 0.6, 0.3958333333333333, 153, 0.75, 0.6822916666666666, 81, 0.77, 0.703125, 75, 1, 0.2916666666666667, 0);
        fillGradient(gradients, "SVGID_2_", 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_3_", 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_4_", 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0);
        // Mirrors the SVGID_2_ set: each first value x becomes 1 - x with its pair unchanged, so
        // 0.76 and 0.77 become 0.24 and 0.23, and 0.45 and 0.55 swap pairs.
        fillGradient(gradients, "SVGID_5_", 0, 0.4322916666666667, 0, 0.23, 0.703125, 75, 0.24, 0.6875, 79, 0.45, 0.3020833333333333, 177, 0.55, 0.16145833333333334, 214, 1, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_6_", 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_7_", 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_8_", 0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_9_", 0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0);
        // Fills entries are keyed by group names rather than SVGID ids. The first value of each
        // triple counts up 0, 1, 2 instead of running from 0 to 1, and Group_Box has a single
        // triple.
        fillGradient(fills, "Group_Port2", 0, 0.125, 223, 1, 0.20833333333333334, 201, 2, 0, 255, 3, 0.7916666666666666, 0);
        fillGradient(fills, "Group_Box", 0, 0.4427083333333333, 141);
        // Group_MotorBody carries eleven triples, indexed 0 through 10, and several of them repeat
        // the same value pair.
        fillGradient(fills, "Group_MotorBody", 0, 0.5989583333333334, 0, 1, 0.20833333333333334, 201, 2, 0.20833333333333334, 201, 3, 0.3645833333333333, 161, 4, 0.3645833333333333, 161, 5, 0.3645833333333333, 161, 6, 0.609375, 99, 7, 0.609375, 99, 8, 0.609375, 99, 9, 0.609375, 99, 10, 0.609375, 99);
    }

    @Override
    public PumpSVG13 copy() {
        copyobject = new PumpSVG13();
        return copyproperties();
    }

    @Override
    public PumpSVG13 copyproperties() {
        super.copyproperties();

        return (PumpSVG13)copyobject;
    }
}
