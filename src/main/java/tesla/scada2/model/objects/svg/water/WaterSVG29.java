/*
 * Describes the SVG picture "svg/water/Water 29.svg" with type tag "water29"; fillGradients adds
 * twelve gradient entries after calling the base version, and copy with copyproperties returns a
 * duplicate built through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG29 extends SVGObject
{
    public WaterSVG29()
    {
        this.setFilepath("svg/water/Water 29.svg");
    }

    @Override
    public void initForCloud()
    {
        this.__type = "water29";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // The first eight arrays have four groups of three, with first members 0, 0.35, 0.65, 1;
        // SVGID_1_ differs in its first three groups, and SVGID_5_ to SVGID_8_ differ from
        // SVGID_2_ to SVGID_4_ only in the last group.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 1, 0, 0.35, 0.40625, 151, 0.65, 0.40625, 151, 1, 1, 0});
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.8072916666666666, 0, 0.35, 0.25, 191, 0.65, 0.25, 191, 1, 1, 0});
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.8072916666666666, 0, 0.35, 0.25, 191, 0.65, 0.25, 191, 1, 1, 0});
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.8072916666666666, 0, 0.35, 0.25, 191, 0.65, 0.25, 191, 1, 1, 0});
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.8072916666666666, 0, 0.35, 0.25, 191, 0.65, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_6_", new double[] {0, 0.8072916666666666, 0, 0.35, 0.25, 191, 0.65, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_7_", new double[] {0, 0.8072916666666666, 0, 0.35, 0.25, 191, 0.65, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_8_", new double[] {0, 0.8072916666666666, 0, 0.35, 0.25, 191, 0.65, 0.25, 191, 1, 0.6927083333333334, 0});
        // The remaining four entries switch to three groups, starting at 0.01 or 0 and ending at
        // 1.
        fillGradient(gradients, "SVGID_9_", new double[] {0.01, 1, 0, 0.5, 0.5052083333333334, 125, 1, 1, 0});
        fillGradient(gradients, "SVGID_10_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_11_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_12_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
    }

    @Override
    public WaterSVG29 copy()
    {
        // copyobject is set before copyproperties so that its cast to WaterSVG29 succeeds.
        copyobject = new WaterSVG29();
        return copyproperties();
    }
    
    @Override
    public WaterSVG29 copyproperties()
    {
        super.copyproperties();
        
        return (WaterSVG29) copyobject;
    }
}
