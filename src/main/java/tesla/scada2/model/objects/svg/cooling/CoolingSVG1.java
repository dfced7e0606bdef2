/*
 * Binds the cooling symbol to the SVG at svg/cooling/Cooling 1.svg, tags it "cooling1" for cloud
 * use, and registers three gradient entries, SVGID_1_ to SVGID_3_, after the parent's own. copy
 * builds a new instance first, then copyproperties casts the shared copyobject back to this class.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG1 extends SVGObject {
    public CoolingSVG1() {
        super();
        setFilepath("svg/cooling/Cooling 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "cooling1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.4895833333333333, 129, 0.5, 0.1875, 207, 1, 0.4895833333333333, 129});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.4895833333333333, 129, 0.28, 0.4270833333333333, 145, 0.5, 0.1875, 207, 0.73, 0.4583333333333333, 137, 1, 0.4895833333333333, 129});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.4895833333333333, 129, 0.28, 0.4270833333333333, 145, 0.5, 0.1875, 207, 0.73, 0.4583333333333333, 137, 1, 0.4895833333333333, 129});

    }

    @Override
    public CoolingSVG1 copy()
    {
        // copyobject must hold a CoolingSVG1 before copyproperties runs, or its cast throws
        // ClassCastException.
        copyobject = new CoolingSVG1();
        return copyproperties();
    }

    @Override
    public CoolingSVG1 copyproperties() {
        super.copyproperties();
        return (CoolingSVG1)copyobject;
    }
}
