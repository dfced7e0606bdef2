/*
 * Describes the cooling symbol drawn from svg/cooling/Cooling 10.svg and tagged "cooling10" for
 * cloud use. fillGradients adds three gradient entries and five fills entries keyed by group name,
 * on top of what the parent registers. copy and copyproperties together produce a typed duplicate
 * through the inherited copyobject.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG10 extends SVGObject {
    public CoolingSVG10() {
        super();
        setFilepath("svg/cooling/Cooling 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "cooling10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.28125, 183, 0.5, 0.625, 95, 1, 0.28125, 183});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.7239583333333334, 0, 0.5, 0.28125, 183, 1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.7239583333333334, 0, 0.5, 0.28125, 183, 1, 0.7239583333333334, 0});

        // Fills arrays run in groups of three whose first value counts 0, 1, 2 within a group, so
        // Group_Stand holds one group and Group_Bottom_Support three.
        fillGradient(fills, "Group_Supply", new double[]{0, 0.4322916666666667, 0, 1, 0.4322916666666667, 0});
        fillGradient(fills, "Group_Bottom_Support", new double[]{0, 0.5208333333333334, 0, 1, 0.3177083333333333, 0, 2, 0.3177083333333333, 0});
        fillGradient(fills, "Group_Box", new double[]{0, 0.9166666666666666, 0, 1, 0.7135416666666666, 0});
        fillGradient(fills, "Group_Stand", new double[]{0, 0.8854166666666666, 29});
        fillGradient(fills, "Group_Indicator", new double[]{0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0, 2, 0.3958333333333333, 0});
    }

    @Override
    public CoolingSVG10 copy()
    {
        // Set first: copyproperties casts copyobject to CoolingSVG10.
        copyobject = new CoolingSVG10();
        return copyproperties();
    }

    @Override
    public CoolingSVG10 copyproperties() {
        super.copyproperties();
        return (CoolingSVG10)copyobject;
    }
}
