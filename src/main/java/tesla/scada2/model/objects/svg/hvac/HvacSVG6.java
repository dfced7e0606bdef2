/*
 * Describes the sixth HVAC symbol by pairing its SVG file path with the "hvac6" type tag and with
 * four gradient and five fill entries keyed by element id. Construction sets the path,
 * initForCloud sets the tag, and fillGradients calls the base class first and then registers the
 * entries in order. copy stores a new HvacSVG6 in the inherited copyobject field before
 * copyproperties runs the base copying and returns that field cast to HvacSVG6.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG6 extends SVGObject
{
    
    public HvacSVG6()
    {
        super();
        setFilepath("svg/hvac/Hvac 6.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "hvac6";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();

        // SVGID_1_ and SVGID_3_ are given identical four-row arrays, and in each row of three
        // numbers the first entry rises 0, 0.4, 0.6, 1. They are separate arrays, so each can be
        // changed without touching the other.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]
                {
                    0d, 0.8958333333333334d, 0d,
                    0.4d, 0.8958333333333334d, 0d,
                    0.6d, 0.8072916666666666d, 49d,
                    1d, 0.703125d, 75d
                });
        fillGradient(gradients,
                "SVGID_2_",
                new double[]
                {
                    0d, 0.7916666666666666d, 0d,
                    0.4d, 0.7916666666666666d, 0d,
                    0.6d, 1d, 0d,
                    1d, 0.8072916666666666d, 49d
                });
        fillGradient(gradients,
                "SVGID_3_",
                new double[]
                {
                    0d, 0.8958333333333334d, 0d,
                    0.4d, 0.8958333333333334d, 0d,
                    0.6d, 0.8072916666666666d, 49d,
                    1d, 0.703125d, 75d
                });
        // Unlike the other gradients here, SVGID_4_ has three rows: the first and last rows are
        // equal and the middle row at 0.5 is different.
        fillGradient(gradients,
                "SVGID_4_",
                new double[]
                {
                    0d, 0.9895833333333334d, 0d,
                    0.5d, 0.40625d, 151d,
                    1d, 0.9895833333333334d, 0d
                });
        
        fillGradient(fills,
                "Group_Extended_Area",
                new double[]
                {
                    0d, 0.6354166666666666d, 0d,
                    1d, 0.6354166666666666d, 0d
                });
        // Four rows are numbered 0 to 3, and rows 2 and 3 are equal.
        fillGradient(fills,
                "Group_Support_Structures",
                new double[]
                {
                    0d, 0.9895833333333334d, 0d,
                    1d, 0.5885416666666666d, 0d,
                    2d, 0.609375d, 99d,
                    3d, 0.609375d, 99d
                });
        fillGradient(fills,
                "Group_Control_Box",
                new double[]
                {
                    0d, 0.7916666666666666d, 0d,
                    1d, 0.7916666666666666d, 0d
                });
        fillGradient(fills,
                "Group_Supply",
                new double[]
                {
                    0d, 0.9895833333333334d, 0d
                });
        fillGradient(fills,
                "Group_Coupling",
                new double[]
                {
                    0d, 0.5885416666666666d, 0d,
                    1d, 0.8072916666666666d, 49d
                });
    }
    
    @Override
    public HvacSVG6 copy()
    {
        // copyproperties casts copyobject to HvacSVG6, so this assignment has to come first.
        copyobject = new HvacSVG6();
        return copyproperties();
    }
    
    @Override
    public HvacSVG6 copyproperties()
    {
        super.copyproperties();
        return (HvacSVG6)copyobject;
    }
    
}
