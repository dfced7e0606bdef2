/*
 * Represents the cooling symbol from svg/cooling/Cooling 2.svg, tagged "cooling2". fillGradients
 * adds four gradient entries and four group fills after the parent's. copy creates the new
 * instance in copyobject before copyproperties returns it cast.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG2 extends SVGObject {
    public CoolingSVG2() {
        super();
        setFilepath("svg/cooling/Cooling 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "cooling2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        // SVGID_3_ differs from its three siblings only in the middle triple's second and third
        // values.
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.609375, 99, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});

        fillGradient(fills, "Group_Tube", new double[]{0, 0.703125, 75, 1, 0.3020833333333333, 177});
        fillGradient(fills, "Group_Bottom_Vaccum", new double[]{0, 0.5885416666666666, 0, 1, 0.9895833333333334, 0, 2, 0.9895833333333334, 0});
        // Group_Vents carries fourteen triples indexed 0 to 13; indexes 6 to 11 share one set of
        // values.
        fillGradient(fills, "Group_Vents", new double[]{0, 0.5885416666666666, 0, 1, 0.40625, 151, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.3958333333333333, 0, 5, 0.3958333333333333, 0, 6, 0.609375, 99, 7, 0.609375, 99, 8, 0.609375, 99, 9, 0.609375, 99, 10, 0.609375, 99, 11, 0.609375, 99, 12, 0.8072916666666666, 49, 13, 0.8072916666666666, 49});
        // Group_Support_Rods has eight triples indexed 0 to 7, set in equal pairs: 0 and 1, 2 and
        // 3, 4 and 5, 6 and 7.
        fillGradient(fills, "Group_Support_Rods", new double[]{0, 0.11458333333333333, 226, 1, 0.11458333333333333, 226, 2, 0.3020833333333333, 177, 3, 0.3020833333333333, 177, 4, 0.90625, 23, 5, 0.90625, 23, 6, 0.703125, 75, 7, 0.703125, 75});
    }

    @Override
    public CoolingSVG2 copy()
    {
        // Order matters: copyproperties casts copyobject, so it must already be a CoolingSVG2.
        copyobject = new CoolingSVG2();
        return copyproperties();
    }

    @Override
    public CoolingSVG2 copyproperties() {
        super.copyproperties();
        return (CoolingSVG2)copyobject;
    }
}
