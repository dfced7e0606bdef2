/*
 * Describes one drawable HVAC symbol by tying a fixed SVG file path to a type tag and a set of
 * gradient and fill entries. The constructor sets the path, initForCloud sets the tag, and
 * fillGradients lets the base class run first before it registers four gradient entries and three
 * fill entries by element id. copy builds a fresh instance in the inherited copyobject field and
 * hands it to copyproperties, which returns it with its concrete type.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG4 extends SVGObject
{
    
    public HvacSVG4()
    {
        super();
        // The digit in this path matches the "hvac4" tag set in initForCloud, and the space in the
        // file name is part of the path string.
        setFilepath("svg/hvac/Hvac 4.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "hvac4";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();

        // Each array is written as rows of three numbers, and the first entry of each row runs 0,
        // 0.5, 1 here. SVGID_1_ and SVGID_2_ receive equal but separate arrays, so editing one
        // leaves the other unchanged.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]
                {
                    0d, 0.5260416666666666d, 0d,
                    0.5d, 0.4739583333333333d, 133d,
                    1d, 0.5260416666666666d, 0d
                });
        fillGradient(gradients,
                "SVGID_2_",
                new double[]
                {
                    0d, 0.5260416666666666d, 0d,
                    0.5d, 0.4739583333333333d, 133d,
                    1d, 0.5260416666666666d, 0d
                });
        fillGradient(gradients,
                "SVGID_3_",
                new double[]
                {
                    0d, 0.625d, 95d,
                    0.35d, 0.625d, 95d,
                    0.5d, 0.4739583333333333d, 133d,
                    1d, 0.4739583333333333d, 133d
                });
        fillGradient(gradients,
                "SVGID_4_",
                new double[]
                {
                    0d, 0.625d, 95d,
                    0.35d, 0.625d, 95d,
                    0.5d, 0.4739583333333333d, 133d,
                    1d, 0.4739583333333333d, 133d
                });
        
        // Fill entries use the same three-number rows, but their first entry counts 0, 1, 2 and so
        // on. Group_Inner_Part has only one row.
        fillGradient(fills,
                "Group_Inner_Part",
                new double[]
                {
                    0d, 0.5260416666666666d, 0d
                });
        fillGradient(fills,
                "Group_Top_Support",
                new double[]
                {
                    0d, 0.4739583333333333d, 133d
                });
        fillGradient(fills,
                "Group_Door_Knob",
                new double[]
                {
                    0d, 0.5260416666666666d, 0d,
                    1d, 0.5260416666666666d, 0d
                });
    }
    
    @Override
    public HvacSVG4 copy()
    {
        // copyobject is assigned before copyproperties runs because that method casts whatever
        // copyobject holds to HvacSVG4. Calling copyproperties alone while another subclass's
        // object is held there would throw ClassCastException.
        copyobject = new HvacSVG4();
        return copyproperties();
    }
    
    @Override
    public HvacSVG4 copyproperties()
    {
        super.copyproperties();
        return (HvacSVG4)copyobject;
    }
    
    
}
