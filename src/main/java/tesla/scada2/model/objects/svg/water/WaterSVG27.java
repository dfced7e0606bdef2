/*
 * Describes one SVG picture, "svg/water/Water 27.svg": the constructor sets that path,
 * initForCloud sets the type tag "water27", fillGradients adds entries to the inherited gradients
 * and fills collections after calling the base version, and copy with copyproperties builds a
 * duplicate.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG27 extends SVGObject
{
    public WaterSVG27()
    {
        this.setFilepath("svg/water/Water 27.svg");
    }

    @Override
    public void initForCloud()
    {
        this.__type = "water27";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // Each array is laid out in groups of three; in these gradients entries the first member
        // of each group climbs to 1, as in 0.01, 0.5, 1 for SVGID_1_.
        fillGradient(gradients, "SVGID_1_", new double[] {0.01, 0.90625, 23, 0.5, 0.5052083333333334, 125, 1, 0.90625, 23});
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.25, 191, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_4_", new double[] {0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        
        // In fills entries the first member of each group counts up instead: 0 to 6 here, seven
        // groups in 21 values.
        fillGradient(fills, "Group_Water_Separator", new double[] {0, 0.20833333333333334, 201, 1, 0.90625, 23, 2, 0.90625, 23, 3, 0.90625, 23, 4, 0.8072916666666666, 49, 5, 0.703125, 75, 6, 0.8958333333333334, 0});
        fillGradient(fills, "Group_Box", new double[] {0, 0.9791666666666666, 5, 1, 0.8541666666666666, 0});
        fillGradient(fills, "Group_Support", new double[] {0, 0.609375, 99, 1, 0.8072916666666666, 49});
    }

    @Override
    public WaterSVG27 copy()
    {
        copyobject = new WaterSVG27();
        return copyproperties();
    }
    
    @Override
    public WaterSVG27 copyproperties()
    {
        super.copyproperties();
        
        return (WaterSVG27) copyobject;
    }
}
