/*
 * Stands for the drawing in svg/pumps/Pump 15.svg, tagged pump15. The constructor sets the path,
 * and fillGradients adds nine SVGID gradient entries and two fills groups after the base ones.
 * copy with copyproperties returns a duplicate typed as this class.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG15 extends SVGObject {
    public PumpSVG15() {
        setFilepath("svg/pumps/Pump 15.svg");
    }

    @Override
    public void initForCloud () {
        __type = "pump15";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", 0.01, 0.4739583333333333, 0, 0.5, 0.9895833333333334, 0, 1, 0.4739583333333333, 0);
        // Some entries have only two triples, so the number of arguments after the id varies
        // between calls. SVGID_7_ and SVGID_9_ start at 0 but stop short of 1, at 0.99 and 0.49.
        fillGradient(gradients, "SVGID_2_", 0.01, 0.4739583333333333, 0, 1, 0.9895833333333334, 0);
        fillGradient(gradients, "SVGID_3_", 0.01, 0.4739583333333333, 0, 1, 0.9895833333333334, 0);
        fillGradient(gradients, "SVGID_4_", 0.01, 0.9895833333333334, 0, 0.51, 0.40625, 151, 1, 0.9895833333333334, 0);
        fillGradient(gradients, "SVGID_5_", 0.01, 0.4739583333333333, 0, 0.5, 0.9895833333333334, 0, 1, 0.4739583333333333, 0);
        fillGradient(gradients, "SVGID_6_", 0.01, 0.4739583333333333, 0, 0.5, 0.9895833333333334, 0, 1, 0.4739583333333333, 0);
        fillGradient(gradients, "SVGID_7_", 0, 0.9895833333333334, 0, 0.99, 0.4739583333333333, 0);
        fillGradient(gradients, "SVGID_8_", 0.01, 0.4739583333333333, 0, 1, 0.9895833333333334, 0);
        fillGradient(gradients, "SVGID_9_", 0, 0.9895833333333334, 0, 0.49, 0.40625, 151);
        // Both fills entries here have a single triple with index 0.
        fillGradient(fills, "Group_Wiring_Box", 0, 0.3958333333333333, 0);
        fillGradient(fills, "Group_Label2", 0, 0.40625, 151);
    }

    @Override
    public PumpSVG15 copy() {
        copyobject = new PumpSVG15();
        return copyproperties();
    }

    @Override
    public PumpSVG15 copyproperties() {
        super.copyproperties();

        return (PumpSVG15)copyobject;
    }
}
