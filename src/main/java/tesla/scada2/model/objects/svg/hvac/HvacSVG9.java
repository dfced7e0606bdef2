/*
 * Describes the ninth HVAC symbol: its SVG file path, its "hvac9" type tag, one gradient entry and
 * seven fill entries named by element id. fillGradients calls the base class first and then gives
 * each id, with a flat array of three-number rows, to fillGradient. It uses the inherited
 * gradients collection for the SVGID_ entry and fills for the Group_ entries. copy stores a new
 * HvacSVG9 in the inherited copyobject field, and copyproperties runs the base copying and returns
 * that field cast back to HvacSVG9, so the two run in that order.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

    public class HvacSVG9 extends SVGObject
    {
    
    public HvacSVG9()
    {
        super();
        // The number in the file name matches the "hvac9" tag set in initForCloud.
        setFilepath("svg/hvac/Hvac 9.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "hvac9";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // Four rows, with values that stay the same from 0 to 0.35 and again from 0.45 to 1.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]
                {
                    0d, 0.40625d, 151d,
                    0.35d, 0.40625d, 151d,
                    0.45d, 0.20833333333333334d, 201d,
                    1d, 0.20833333333333334d, 201d
                });
        
        fillGradient(fills,
                "Group_Air_Conditioner",
                new double[]
                {
                    0d, 0.40625d, 151d,
                    1d, 0.8072916666666666d, 49d,
                    2d, 0.20833333333333334d, 201d
                });
        fillGradient(fills,
                "Group_Vent",
                new double[]
                {
                    0d, 0.5885416666666666d, 0d
                });
        // Rows 1 and 2 are identical, and row 0 differs from both.
        fillGradient(fills,
                "Group_Switch_Box",
                new double[]
                {
                    0d, 0.609375d, 99d,
                    1d, 0.5d, 0d,
                    2d, 0.5d, 0d
                });
        // There are 25 rows numbered 0 to 24, 75 numbers in all. Row 0 differs, and rows 1 through
        // 24 repeat one set of values, so changing that shared value means editing all 24 rows.
        fillGradient(fills,
                "Group_Air_Blower",
                new double[]
                {
                    0d, 0.9895833333333334d, 0d,
                    1d, 0.3020833333333333d, 177d,
                    2d, 0.3020833333333333d, 177d,
                    3d, 0.3020833333333333d, 177d,
                    4d, 0.3020833333333333d, 177d,
                    5d, 0.3020833333333333d, 177d,
                    6d, 0.3020833333333333d, 177d,
                    7d, 0.3020833333333333d, 177d,
                    8d, 0.3020833333333333d, 177d,
                    9d, 0.3020833333333333d, 177d,
                    10d, 0.3020833333333333d, 177d,
                    11d, 0.3020833333333333d, 177d,
                    12d, 0.3020833333333333d, 177d,
                    13d, 0.3020833333333333d, 177d,
                    14d, 0.3020833333333333d, 177d,
                    15d, 0.3020833333333333d, 177d,
                    16d, 0.3020833333333333d, 177d,
                    17d, 0.3020833333333333d, 177d,
                    18d, 0.3020833333333333d, 177d,
                    19d, 0.3020833333333333d, 177d,
                    20d, 0.3020833333333333d, 177d,
                    21d, 0.3020833333333333d, 177d,
                    22d, 0.3020833333333333d, 177d,
                    23d, 0.3020833333333333d, 177d,
                    24d, 0.3020833333333333d, 177d
                });
        fillGradient(fills,
                "Group_Bottom_Support",
                new double[]
                {
                    0d, 0.40625d, 151d,
                    1d, 0.20833333333333334d, 201d
                });
        // Six rows are numbered 0 to 5, and of these rows 3 to 5 are equal.
        fillGradient(fills,
                "Group_Frame",
                new double[]
                {
                    0d, 0.609375d, 99d,
                    1d, 0.40625d, 151d,
                    2d, 0.11458333333333333d, 226d,
                    3d, 0.20833333333333334d, 201d,
                    4d, 0.20833333333333334d, 201d,
                    5d, 0.20833333333333334d, 201d
                });
        // Seven rows, with rows 1 to 6 sharing the same values.
        fillGradient(fills,
                "Group_Vent2",
                new double[]
                {
                    0d, 0.9895833333333334d, 0d,
                    1d, 0.5885416666666666d, 0d,
                    2d, 0.5885416666666666d, 0d,
                    3d, 0.5885416666666666d, 0d,
                    4d, 0.5885416666666666d, 0d,
                    5d, 0.5885416666666666d, 0d,
                    6d, 0.5885416666666666d, 0d
                });
    }
    
    @Override
    public HvacSVG9 copy()
    {
        // copyproperties casts copyobject to HvacSVG9, so copyobject has to hold this new instance
        // first. Otherwise the cast could fail with ClassCastException.
        copyobject = new HvacSVG9();
        return copyproperties();
    }
    
    @Override
    public HvacSVG9 copyproperties()
    {
        super.copyproperties();
        return (HvacSVG9)copyobject;
    }
    
}
