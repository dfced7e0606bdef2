/*
 * Represents the seventh HVAC symbol: a fixed SVG path, the "hvac7" type tag, and four gradient
 * entries plus four fill entries registered by element id. fillGradients calls the base class
 * first and then passes each name with a flat array of three-number rows to fillGradient, using
 * the inherited gradients or fills collection. copy and copyproperties work as a pair. copy puts a
 * fresh HvacSVG7 into the inherited copyobject field, and copyproperties runs the base copying
 * before it returns that field with its concrete type.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG7 extends SVGObject
{
    
    public HvacSVG7()
    {
        super();
        setFilepath("svg/hvac/Hvac 7.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "hvac7";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
        
        // In these gradient rows the first entry starts at 0 and ends at 1, with inner rows at
        // 0.38, 0.35 or 0.5. SVGID_1_ and SVGID_2_ each have four rows.
        fillGradient(gradients,
                "SVGID_1_",
                new double[]
                {
                    0d, 0.5885416666666666d, 0d,
                    0.38d, 0.9791666666666666d, 0d,
                    0.5d, 0.8072916666666666d, 49d,
                    1d, 0.8072916666666666d, 49d
                });
        fillGradient(gradients,
                "SVGID_2_",
                new double[]
                {
                    0d, 0.4739583333333333d, 0d,
                    0.35d, 0.4895833333333333d, 0d,
                    0.5d, 0.5885416666666666d, 0d,
                    1d, 0.5885416666666666d, 0d
                });
        // SVGID_3_ and SVGID_4_ are identical three-row arrays. Their outer rows match, and the
        // middle row at 0.5 is different.
        fillGradient(gradients,
                "SVGID_3_",
                new double[]
                {
                    0d, 0.5885416666666666d, 0d,
                    0.5d, 0.8072916666666666d, 49d,
                    1d, 0.5885416666666666d, 0d
                });
        fillGradient(gradients,
                "SVGID_4_",
                new double[]
                {
                    0d, 0.5885416666666666d, 0d,
                    0.5d, 0.8072916666666666d, 49d,
                    1d, 0.5885416666666666d, 0d
                });
        
        fillGradient(fills,
                "Group_Stand",
                new double[]
                {
                    0d, 0.4322916666666667d, 0d,
                    1d, 0.4322916666666667d, 0d
                });
        fillGradient(fills,
                "Group_Thermal_Coils",
                new double[]
                {
                    0d, 0.40625d, 151d,
                    1d, 0.3958333333333333d, 0d
                });
        // This is the longest fill list in the class: 21 rows numbered 0 to 20, or 63 numbers.
        // Rows 4 through 20 all repeat the values of row 2, while row 3 differs, so a change meant
        // for all of them has to be made row by row.
        fillGradient(fills,
                "Group_Control_Unit",
                new double[]
                {
                    0d, 0.40625d, 151d,
                    1d, 0.8072916666666666d, 49d,
                    2d, 0.3958333333333333d, 0d,
                    3d, 0.7916666666666666d, 0d,
                    4d, 0.3958333333333333d, 0d,
                    5d, 0.3958333333333333d, 0d,
                    6d, 0.3958333333333333d, 0d,
                    7d, 0.3958333333333333d, 0d,
                    8d, 0.3958333333333333d, 0d,
                    9d, 0.3958333333333333d, 0d,
                    10d, 0.3958333333333333d, 0d,
                    11d, 0.3958333333333333d, 0d,
                    12d, 0.3958333333333333d, 0d,
                    13d, 0.3958333333333333d, 0d,
                    14d, 0.3958333333333333d, 0d,
                    15d, 0.3958333333333333d, 0d,
                    16d, 0.3958333333333333d, 0d,
                    17d, 0.3958333333333333d, 0d,
                    18d, 0.3958333333333333d, 0d,
                    19d, 0.3958333333333333d, 0d,
                    20d, 0.3958333333333333d, 0d
                });
        // Three rows, and each row has different values.
        fillGradient(fills,
                "Group_Motor_Unit",
                new double[]
                {
                    0d, 0.609375d, 99d,
                    1d, 0.4739583333333333d, 0d,
                    2d, 0.40625d, 151d
                });
        
    }
    
    @Override
    public HvacSVG7 copy()
    {
        // Set before copyproperties, because its cast to HvacSVG7 depends on copyobject holding
        // this new instance.
        copyobject = new HvacSVG7();
        return copyproperties();
    }
    
    @Override
    public HvacSVG7 copyproperties()
    {
        super.copyproperties();
        return (HvacSVG7)copyobject;
    }
    
    
}
