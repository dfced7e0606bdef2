/*
 * Describes the SVG picture "svg/water/Water 28.svg", tagged "water28" by initForCloud.
 * fillGradients first calls the base version, then puts ten entries, SVGID_1_ to SVGID_10_, into
 * the inherited gradients collection; copy and copyproperties make a duplicate through the
 * inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG28 extends SVGObject
{
    public WaterSVG28()
    {
        this.setFilepath("svg/water/Water 28.svg");
    }

    @Override
    public void initForCloud()
    {
        this.__type = "water28";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // All ten arrays carry the same 18 values, six groups of three whose first members run 0,
        // 0.5, 0.57, 0.71, 0.92, 1; each call builds its own array, so editing one entry leaves
        // the others unchanged.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_6_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_7_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_8_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_9_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_10_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
    }

    @Override
    public WaterSVG28 copy()
    {
        // copyobject must hold a new WaterSVG28 before copyproperties runs, because copyproperties
        // casts that field to WaterSVG28 and a value of another type would throw
        // ClassCastException.
        copyobject = new WaterSVG28();
        return copyproperties();
    }
    
    @Override
    public WaterSVG28 copyproperties()
    {
        // The base class handles the inherited properties first; this class declares no fields of
        // its own, so the override only narrows the return type.
        super.copyproperties();
        
        return (WaterSVG28) copyobject;
    }
}
