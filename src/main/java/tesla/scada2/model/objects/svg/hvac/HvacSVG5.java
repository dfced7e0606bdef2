/*
 * Describes the fifth HVAC symbol through its SVG path, its "hvac5" type tag, one gradient entry
 * and four fill entries keyed by element id. fillGradients runs the base class's version before it
 * adds these entries. copy creates a new HvacSVG5 in the inherited copyobject field and returns it
 * through copyproperties with its concrete type.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG5 extends SVGObject
{
    
    public HvacSVG5()
    {
        super();
        setFilepath("svg/hvac/Hvac 5.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "hvac5";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // The single gradient holds four rows. Its second and third values stay the same from 0 to
        // 0.4, and again from 0.55 to 1.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]
                {
                    0d, 0.859375d, 35d,
                    0.4d, 0.859375d, 35d,
                    0.55d, 0.7447916666666666d, 65d,
                    1d, 0.7447916666666666d, 65d
                });
        
        fillGradient(fills,
                "Group_Extended_Box",
                new double[]
                {
                    0d, 0.9375d, 15d,
                    1d, 0.9375d, 15d
                });
        // Seven rows are numbered 0 to 6 by their first entry, 21 numbers in all, and rows 2 to 6
        // share the same values.
        fillGradient(fills,
                "Group_Inner_Parts",
                new double[]
                {
                    0d, 0.6614583333333334d, 0d,
                    1d, 0.6614583333333334d, 0d,
                    2d, 0.3958333333333333d, 0d,
                    3d, 0.3958333333333333d, 0d,
                    4d, 0.3958333333333333d, 0d,
                    5d, 0.3958333333333333d, 0d,
                    6d, 0.3958333333333333d, 0d
                });
        fillGradient(fills,
                "Group_Vent",
                new double[]
                {
                    0d, 0.20833333333333334d, 201d,
                    1d, 0.9895833333333334d, 0d
                });
        fillGradient(fills,
                "Group_Box",
                new double[]
                {
                    0d, 0.5364583333333334d, 117d
                });
    }
    
    @Override
    public HvacSVG5 copy()
    {
        // Assigning copyobject first is what lets the cast to HvacSVG5 in copyproperties succeed.
        copyobject = new HvacSVG5();
        return copyproperties();
    }
    
    @Override
    public HvacSVG5 copyproperties()
    {
        super.copyproperties();
        return (HvacSVG5)copyobject;
    }
    
    
}
