/*
 * Defines the heating graphic backed by Heating 17.svg. The constructor picks the file,
 * initForCloud sets the "heating17" key, and fillGradients adds seven gradient ids and four fill
 * groups after the parent's entries. copy must store a fresh instance in copyobject before
 * copyproperties casts and returns that field.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG17 extends SVGObject {

    public HeatingSVG17()
    {
        this.setFilepath("svg/heating/Heating 17.svg");
    }

    @Override
    public void initForCloud() {
        // This key and the file number in the constructor move together across the heating
        // classes.
        __type = "heating17";
    }

    @Override
    public void fillGradients()
    {
        // The parent registers first, then this class adds its own ids.
        super.fillGradients();
        fillGradient(gradients,"SVGID_1_",new double[]
                {0.0, 0.6927083333333334, 0.0,
                0.5, 0.40625, 151.0,
                1.0, 0.6927083333333334, 0.0});
        // SVGID_2_ has four rows at 0.0, 0.3, 0.4 and 1.0. Its first and last rows differ, unlike
        // most gradients in this method.
        fillGradient(gradients,"SVGID_2_",new double[]
                {0.0, 0.5208333333333334, 121.0,
                0.3, 0.484375, 131.0,
                0.4, 0.421875, 147.0,
                1.0, 0.40625, 151.0});
        fillGradient(gradients,"SVGID_3_",new double[]
                {0.0, 0.90625, 23.0,
                0.5, 0.07291666666666667, 236.0,
                1.0, 0.90625, 23.0});
        // SVGID_4_ has four rows at 0.0, 0.22, 0.47 and 1.0; the two middle rows are equal to each
        // other, and so are the two outer rows.
        fillGradient(gradients,"SVGID_4_",new double[]
                {0.0, 0.5885416666666666, 0.0,
                0.22, 0.40625, 151.0,
                0.47, 0.40625, 151.0,
                1.0, 0.5885416666666666, 0.0});
        // SVGID_5_ repeats SVGID_3_'s data exactly.
        fillGradient(gradients,"SVGID_5_",new double[]
                {0.0, 0.90625, 23.0,
                0.5, 0.07291666666666667, 236.0,
                1.0, 0.90625, 23.0});
        fillGradient(gradients,"SVGID_6_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.8072916666666666, 49.0,
                1.0, 0.5989583333333334, 0.0});
        fillGradient(gradients,"SVGID_7_",new double[]
                {0.0, 0.9895833333333334, 0.0,
                0.5, 0.40625, 151.0,
                1.0, 0.9895833333333334, 0.0});
        // Group_Control_Box has eleven rows, indices 0 to 10.
        fillGradient(fills,"Group_Control_Box", new double[]
                {0.0, 0.7916666666666666, 0.0,
                1.0, 0.3958333333333333, 0.0,
                2.0, 0.20833333333333334, 201.0,
                3.0, 0.609375, 99.0,
                4.0, 0.7916666666666666, 0.0,
                5.0, 0.7916666666666666, 0.0,
                6.0, 0.8072916666666666, 49.0,
                7.0, 0.8072916666666666, 49.0,
                8.0, 0.8072916666666666, 49.0,
                9.0, 0.8072916666666666, 49.0,
                10.0, 0.5885416666666666, 0.0});
        fillGradient(fills,"Group_Rods2", new double[]
                {0.0, 0.40625, 151.0,
                1.0, 0.609375, 99.0,
                2.0, 0.609375, 99.0,
                3.0, 0.609375, 99.0,
                4.0, 0.609375, 99.0});
        fillGradient(fills,"Group_Bse_Support", new double[]
                {0.0, 0.3958333333333333, 0.0,
                1.0, 0.609375, 99.0,
                2.0, 0.8072916666666666, 49.0});
        // Group_Piston has two rows, at indices 0.0 and 1.0.
        fillGradient(fills,"Group_Piston", new double[]
                {0.0, 0.7916666666666666, 0.0,
                1.0, 0.3958333333333333, 0.0});
    }

    @Override
    public HeatingSVG17 copy(){
        // copyproperties reads this field, so it must hold a HeatingSVG17 before the call.
        this.copyobject = new HeatingSVG17();
        return copyproperties();
    }

    @Override
    public HeatingSVG17 copyproperties() {
        // The parent's copying runs before the cast, and the result is the new object, not this
        // one.
        super.copyproperties();
        return (HeatingSVG17) copyobject;
    }
}
