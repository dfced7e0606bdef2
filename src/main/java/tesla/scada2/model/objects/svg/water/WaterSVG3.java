/*
 * Describes the SVG picture "svg/water/Water 3.svg" with type tag "water3"; fillGradients calls
 * the base version, then adds eleven gradient entries, and copy with copyproperties produce a
 * WaterSVG3 duplicate via the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG3 extends SVGObject
{
    public WaterSVG3()
    {
        this.setFilepath("svg/water/Water 3.svg");
    }

    @Override
    public void initForCloud()
    {
        this.__type = "water3";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // SVGID_1_ to SVGID_4_ share one array of five groups of three, first members 0, 0.53,
        // 0.62, 0.81, 1, and each call gets its own copy of the literal.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.23958333333333334, 0, 0.53, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.81, 0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.23958333333333334, 0, 0.53, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.81, 0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.23958333333333334, 0, 0.53, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.81, 0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.23958333333333334, 0, 0.53, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.81, 0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        // SVGID_5_ stands alone with five groups; it is the only array here whose first and last
        // groups carry different second and third values.
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0});
        // SVGID_6_ and SVGID_7_ use seven groups; the first two sit close together, at 0 and 0.01.
        fillGradient(gradients, "SVGID_6_", new double[] {0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42, 0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_7_", new double[] {0, 0.4322916666666667, 0, 0.01, 0.4583333333333333, 0, 0.25, 0.9114583333333334, 0, 0.42, 0.8125, 47, 0.51, 0.703125, 75, 0.69, 0.9947916666666666, 1, 1, 0.4322916666666667, 0});
        // SVGID_8_ to SVGID_11_ repeat the six-group array that WaterSVG28 uses for all ten of its
        // entries.
        fillGradient(gradients, "SVGID_8_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_9_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_10_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
        fillGradient(gradients, "SVGID_11_", new double[] {0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.6979166666666666, 0, 1, 0.4322916666666667, 0});
    }

    @Override
    public WaterSVG3 copy()
    {
        // copyobject must be assigned first, since copyproperties casts it to WaterSVG3.
        copyobject = new WaterSVG3();
        return copyproperties();
    }
    
    @Override
    public WaterSVG3 copyproperties()
    {
        super.copyproperties();
        
        return (WaterSVG3) copyobject;
    }
}
