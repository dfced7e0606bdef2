/*
 * Describes the SVG picture "svg/water/Water 30.svg", tagged "water30"; fillGradients calls the
 * base version, then fills twenty gradient entries and one fills entry, Group_Support, and copy
 * with copyproperties yield a WaterSVG30 duplicate through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG30 extends SVGObject
{
    public WaterSVG30()
    {
        this.setFilepath("svg/water/Water 30.svg");
    }


    @Override
    public void initForCloud()
    {
        this.__type = "water30";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // SVGID_1_, SVGID_12_ and SVGID_19_ carry the same three-group array, first members 0,
        // 0.5, 1.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.6666666666666666, 0, 0.5, 0.3177083333333333, 173, 1, 0.6666666666666666, 0});
        // SVGID_2_ and SVGID_20_ share the same middle group, but the values in their first and
        // last groups trade places.
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.7916666666666666, 0, 0.5, 0.40625, 151, 1, 0.40625, 151});
        // SVGID_3_ has six groups, with first members 0, 0.45, 0.53, 0.7, 0.77, 1.
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.6666666666666666, 0, 0.45, 0.4427083333333333, 141, 0.53, 0.5729166666666666, 109, 0.7, 0.890625, 27, 0.77, 0.9583333333333334, 0, 1, 0.6666666666666666, 0});
        // SVGID_4_ through SVGID_11_, eight entries, share one three-group array; each gets its
        // own array object.
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_6_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_7_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_8_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_9_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_10_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_11_", new double[] {0, 0.2604166666666667, 0, 0.5, 0.9375, 15, 1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_12_", new double[] {0, 0.6666666666666666, 0, 0.5, 0.3177083333333333, 173, 1, 0.6666666666666666, 0});
        fillGradient(gradients, "SVGID_13_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        // SVGID_14_ is the longest here, eight groups in 24 values, with first members 0, 0.08,
        // 0.22, 0.41, 0.52, 0.64, 0.89, 1.
        fillGradient(gradients, "SVGID_14_", new double[] {0, 0.6927083333333334, 0, 0.08, 0.7916666666666666, 0, 0.22, 0.9375, 15, 0.41, 0.515625, 123, 0.52, 0.25, 191, 0.64, 0.4739583333333333, 133, 0.89, 0.9322916666666666, 0, 1, 0.6510416666666666, 0});
        // SVGID_15_ to SVGID_18_ are identical, with the middle group at 0.51 rather than 0.5.
        fillGradient(gradients, "SVGID_15_", new double[] {0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_16_", new double[] {0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_17_", new double[] {0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_18_", new double[] {0.01, 0.7916666666666666, 0, 0.51, 0.25, 191, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_19_", new double[] {0, 0.6666666666666666, 0, 0.5, 0.3177083333333333, 173, 1, 0.6666666666666666, 0});
        fillGradient(gradients, "SVGID_20_", new double[] {0, 0.40625, 151, 0.5, 0.40625, 151, 1, 0.7916666666666666, 0});
        // Group_Support goes into fills, not gradients; its two groups carry the same second and
        // third values, with first members 0 and 1.
        fillGradient(fills, "Group_Support", new double[] {0, 0.671875, 83, 1, 0.671875, 83});
    }

    @Override
    public WaterSVG30 copy()
    {
        copyobject = new WaterSVG30();
        return copyproperties();
    }
    
    @Override
    public WaterSVG30 copyproperties()
    {
        super.copyproperties();
        
        return (WaterSVG30) copyobject;
    }
}
