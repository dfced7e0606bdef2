/*
 * Describes the eighth HVAC symbol by its SVG path, its "hvac8" type tag, one gradient entry and
 * three fill entries keyed by element id, registered after the base class's fillGradients runs.
 * copy places a new HvacSVG8 in the inherited copyobject field, and copyproperties returns it cast
 * to HvacSVG8 after the base copying.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG8 extends SVGObject
{
    
    public HvacSVG8()
    {
        super();
        setFilepath("svg/hvac/Hvac 8.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "hvac8";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();

        // Three rows have the first entries 0, 0.7 and 1, and the first two rows hold the same
        // values.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]
                {
                    0d, 0.16666666666666666d, 212d,
                    0.7d, 0.16666666666666666d, 212d,
                    1d, 0.40625d, 151d
                });
        
        fillGradient(fills,
                "Group_Air_Conditioner",
                new double[]
                {
                    0d, 0d, 255d,
                    1d, 0.5052083333333334d, 125d,
                    2d, 0.20833333333333334d, 201d,
                    3d, 0.11458333333333333d, 226d
                });
        fillGradient(fills,
                "Group_Vent",
                new double[]
                {
                    0d, 0.8958333333333334d, 0d
                });
        // Rows 0 and 1 are equal and row 2 is different.
        fillGradient(fills,
                "Group_Frame",
                new double[]
                {
                    0d, 0.40625d, 151d,
                    1d, 0.40625d, 151d,
                    2d, 0d, 255d
                });
    }
    
    @Override
    public HvacSVG8 copy()
    {
        // Assigned first so that the cast to HvacSVG8 in copyproperties applies to this new
        // instance.
        copyobject = new HvacSVG8();
        return copyproperties();
    }
    
    @Override
    public HvacSVG8 copyproperties()
    {
        super.copyproperties();
        return (HvacSVG8)copyobject;
    }
    
}
