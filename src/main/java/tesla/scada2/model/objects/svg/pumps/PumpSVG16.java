/*
 * Describes the drawing at svg/pumps/Pump 16.svg with the type tag pump16. fillGradients extends
 * the base entries with eight SVGID gradients and two fills groups. copy places a new PumpSVG16 in
 * the inherited copyobject, then copyproperties runs the base copy and returns it cast to this
 * class.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG16 extends SVGObject {
    public PumpSVG16() {
        setFilepath("svg/pumps/Pump 16.svg");
    }

    @Override
    public void initForCloud () {
        __type = "pump16";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", 0.01, 0.5989583333333334, 0, 0.51, 0.25, 191, 1, 0.5989583333333334, 0);
        // From here to SVGID_8_, each entry has three triples at 0, 0.49 and 0.99 in two value
        // sets: _4_ and _5_ share one set, and the rest share the other.
        fillGradient(gradients, "SVGID_2_", 0, 0.4322916666666667, 0, 0.49, 0.9166666666666666, 0, 0.99, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_3_", 0, 0.4322916666666667, 0, 0.49, 0.9166666666666666, 0, 0.99, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_4_", 0, 0.5104166666666666, 0, 0.49, 0.6302083333333334, 0, 0.99, 0.5104166666666666, 0);
        fillGradient(gradients, "SVGID_5_", 0, 0.5104166666666666, 0, 0.49, 0.6302083333333334, 0, 0.99, 0.5104166666666666, 0);
        fillGradient(gradients, "SVGID_6_", 0, 0.4322916666666667, 0, 0.49, 0.9166666666666666, 0, 0.99, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_7_", 0, 0.4322916666666667, 0, 0.49, 0.9166666666666666, 0, 0.99, 0.4322916666666667, 0);
        fillGradient(gradients, "SVGID_8_", 0, 0.4322916666666667, 0, 0.49, 0.9166666666666666, 0, 0.99, 0.4322916666666667, 0);
        // Group_Layer_9 has nineteen triples, indexed 0 to 18, all with the same value pair.
        fillGradient(fills, "Group_Layer_9", 0, 0.125, 223, 1, 0.125, 223, 2, 0.125, 223, 3, 0.125, 223, 4, 0.125, 223, 5, 0.125, 223, 6, 0.125, 223, 7, 0.125, 223, 8, 0.125, 223, 9, 0.125, 223, 10, 0.125, 223, 11, 0.125, 223, 12, 0.125, 223, 13, 0.125, 223, 14, 0.125, 223, 15, 0.125, 223, 16, 0.125, 223, 17, 0.125, 223, 18, 0.125, 223);
        fillGradient(fills, "Group_Support", 0, 0.4895833333333333, 0, 1, 0.4895833333333333, 0);
    }

    @Override
    public PumpSVG16 copy() {
        // copyobject must be assigned before copyproperties runs, because its cast reads that
        // field.
        copyobject = new PumpSVG16();
        return copyproperties();
    }

    @Override
    public PumpSVG16 copyproperties() {
        super.copyproperties();

        return (PumpSVG16)copyobject;
    }
}
