/*
 * Describes the SVG picture "svg/water/Water 31.svg", tagged "water31"; fillGradients calls the
 * base version, adds ten gradient entries and one fills entry, and copy with copyproperties build
 * a WaterSVG31 duplicate through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG31 extends SVGObject
{
    public WaterSVG31()
    {
        this.setFilepath("svg/water/Water 31.svg");
    }

    @Override
    public void initForCloud()
    {
        this.__type = "water31";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.7916666666666666, 0, 0.5, 0.16666666666666666, 212, 1, 0.8958333333333334, 0});
        // SVGID_2_ has thirteen groups in 39 values, first members from 0.01 to 1, packed tightly
        // between 0.81 and 0.88.
        fillGradient(gradients, "SVGID_2_", new double[] {0.01, 0.5989583333333334, 0, 0.38, 0.6145833333333334, 0, 0.51, 0.6666666666666666, 0, 0.61, 0.7552083333333334, 0, 0.68, 0.8854166666666666, 0, 0.75, 0.9375, 15, 0.81, 0.7291666666666666, 69, 0.82, 0.65625, 87, 0.84, 0.6197916666666666, 97, 0.85, 0.515625, 123, 0.86, 0.3333333333333333, 169, 0.88, 0.08333333333333333, 233, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.7916666666666666, 0, 0.5, 0.16666666666666666, 212, 1, 0.8958333333333334, 0});
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.7916666666666666, 0, 0.5, 0.16666666666666666, 212, 1, 0.8958333333333334, 0});
        // SVGID_5_ has only two groups, with first members 0 and 1.
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.6770833333333334, 0, 1, 0.578125, 107});
        fillGradient(gradients, "SVGID_6_", new double[] {0, 0.6770833333333334, 0, 0.5, 0.328125, 171, 1, 0.6770833333333334, 0});
        fillGradient(gradients, "SVGID_7_", new double[] {0, 0.6770833333333334, 0, 0.5, 0.328125, 171, 1, 0.6770833333333334, 0});
        fillGradient(gradients, "SVGID_8_", new double[] {0, 0.8958333333333334, 0, 0.34, 0.609375, 99, 1, 0.7916666666666666, 0});
        // SVGID_9_ repeats the array of WaterSVG29's SVGID_12_.
        fillGradient(gradients, "SVGID_9_", new double[] {0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0});
        fillGradient(gradients, "SVGID_10_", new double[] {0, 0.6770833333333334, 0, 0.5, 0.328125, 171, 1, 0.6770833333333334, 0});
        // In fills the first members count 0, 1, 2 rather than rising to 1, giving three groups in
        // nine values.
        fillGradient(fills, "Group_Base_Support", new double[] {0, 0.7291666666666666, 69, 1, 0.7291666666666666, 69, 2, 0.875, 0});
    }

    @Override
    public WaterSVG31 copy()
    {
        // Assigned before copyproperties, which casts copyobject to WaterSVG31.
        copyobject = new WaterSVG31();
        return copyproperties();
    }
    
    @Override
    public WaterSVG31 copyproperties()
    {
        super.copyproperties();
        
        return (WaterSVG31) copyobject;
    }
}
