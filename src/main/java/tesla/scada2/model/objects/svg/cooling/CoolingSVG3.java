/*
 * Defines the cooling symbol loaded from svg/cooling/Cooling 3.svg and tagged "cooling3" by
 * initForCloud. fillGradients extends the parent's entries with twelve gradient entries and six
 * group fills, each passed as a flat array of numeric triples. copy and copyproperties work as a
 * pair through the inherited copyobject. copy stores a fresh instance there, and copyproperties
 * hands it to the parent before returning it cast to this class.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG3 extends SVGObject {
    public CoolingSVG3() {
        super();
        setFilepath("svg/cooling/Cooling 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "cooling3";
    }

    @Override
    public void fillGradients() {
        // The parent's gradients are filled first, so the calls below follow its entries.
        super.fillGradients();
        // SVGID_1_ to SVGID_3_ share their end triples and differ only in where the middle triple
        // starts: 0.65, 0.6, then 0.5.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.6614583333333334, 0, 0.65, 0.2708333333333333, 185, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.6614583333333334, 0, 0.6, 0.2708333333333333, 185, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.6614583333333334, 0, 0.5, 0.2708333333333333, 185, 1, 0.6614583333333334, 0});
        // SVGID_4_ has eight triples. SVGID_5_ and SVGID_9_ are identical to each other and differ
        // from SVGID_4_ in each of the first four triples.
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.6822916666666666, 0, 0.16, 0.9322916666666666, 17, 0.32, 0.578125, 107, 0.44, 0.359375, 163, 0.5, 0.2708333333333333, 185, 0.59, 0.4427083333333333, 141, 0.79, 0.8697916666666666, 33, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.6614583333333334, 0, 0.16, 0.9479166666666666, 13, 0.32, 0.5885416666666666, 105, 0.44, 0.3645833333333333, 161, 0.5, 0.2708333333333333, 185, 0.59, 0.4427083333333333, 141, 0.79, 0.8697916666666666, 33, 1, 0.6614583333333334, 0});
        // SVGID_6_ equals SVGID_10_, and SVGID_8_ equals SVGID_11_; keys with the same array are
        // still registered separately.
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.6614583333333334, 0, 0.1, 0.953125, 11, 0.5, 0.2708333333333333, 185, 0.88, 0.8854166666666666, 29, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_7_", new double[]{0, 0.6614583333333334, 0, 0.16, 0.8385416666666666, 41, 0.5, 0.2708333333333333, 185, 0.89, 0.9635416666666666, 9, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_8_", new double[]{0, 0.6614583333333334, 0, 0.15, 0.9322916666666666, 17, 0.5, 0.2708333333333333, 185, 0.95, 0.9947916666666666, 1, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_9_", new double[]{0, 0.6614583333333334, 0, 0.16, 0.9479166666666666, 13, 0.32, 0.5885416666666666, 105, 0.44, 0.3645833333333333, 161, 0.5, 0.2708333333333333, 185, 0.59, 0.4427083333333333, 141, 0.79, 0.8697916666666666, 33, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_10_", new double[]{0, 0.6614583333333334, 0, 0.1, 0.953125, 11, 0.5, 0.2708333333333333, 185, 0.88, 0.8854166666666666, 29, 1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_11_", new double[]{0, 0.6614583333333334, 0, 0.15, 0.9322916666666666, 17, 0.5, 0.2708333333333333, 185, 0.95, 0.9947916666666666, 1, 1, 0.6614583333333334, 0});
        // SVGID_12_ repeats SVGID_3_'s values exactly.
        fillGradient(gradients, "SVGID_12_", new double[]{0, 0.6614583333333334, 0, 0.5, 0.2708333333333333, 185, 1, 0.6614583333333334, 0});

        // Fills arrays index their triples from 0: Group_Support_Structure has only index 0, while
        // Group_Chilling_Engine runs to 8.
        fillGradient(fills, "Group_Inlet", new double[]{0, 0.6822916666666666, 81, 1, 0.6614583333333334, 0, 2, 0.4427083333333333, 0});
        fillGradient(fills, "Group_Outlet", new double[]{0, 0.4427083333333333, 0, 1, 0.4427083333333333, 0, 2, 0.6614583333333334, 0});
        fillGradient(fills, "Group_Support_Structure", new double[]{0, 0.6614583333333334, 0});
        fillGradient(fills, "Group_Control_Box", new double[]{0, 0.6822916666666666, 81, 1, 0.2708333333333333, 185, 2, 0.2708333333333333, 185, 3, 0.34375, 167, 4, 0.4427083333333333, 0});
        fillGradient(fills, "Group_Air_Away", new double[]{0, 0.6614583333333334, 0, 1, 0.4427083333333333, 0});
        fillGradient(fills, "Group_Chilling_Engine", new double[]{0, 0.4427083333333333, 0, 1, 0.6822916666666666, 81, 2, 0.6822916666666666, 81, 3, 0.2708333333333333, 185, 4, 0.2708333333333333, 185, 5, 0.4427083333333333, 0, 6, 0.4427083333333333, 0, 7, 0.34375, 167, 8, 0.34375, 167});
    }

    @Override
    public CoolingSVG3 copy()
    {
        // copyobject must be a CoolingSVG3 before copyproperties runs, or its cast throws
        // ClassCastException.
        copyobject = new CoolingSVG3();
        return copyproperties();
    }

    @Override
    public CoolingSVG3 copyproperties() {
        super.copyproperties();
        return (CoolingSVG3)copyobject;
    }
}
