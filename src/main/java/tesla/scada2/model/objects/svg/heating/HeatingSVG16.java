/*
 * Defines the heating graphic backed by Heating 16.svg. The constructor sets the file,
 * initForCloud sets the "heating16" key, and fillGradients adds ten gradient ids and four fill
 * groups after the parent's entries. copy stores a new instance in copyobject and then relies on
 * copyproperties to run the parent's copying and return it cast.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG16 extends SVGObject {

    public HeatingSVG16()
    {
        this.setFilepath("svg/heating/Heating 16.svg");
    }

    @Override
    public void initForCloud() {
        // Follows the heatingNN key pattern shared by the sibling classes.
        __type = "heating16";
    }

    @Override
    public void fillGradients()
    {
        // The parent's registrations run before the ones in this class.
        super.fillGradients();
        fillGradient(gradients,"SVGID_1_",new double[]
                {0.0, 1.0, 0.0,
                0.5, 0.046875, 243.0,
                1.0, 1.0, 0.0});
        // SVGID_2_ and SVGID_3_ carry the same two-row data, running from 0.0 straight to 1.0.
        fillGradient(gradients,"SVGID_2_",new double[]
                {0.0, 0.8072916666666666, 49.0,
                1.0, 0.20833333333333334, 201.0});
        fillGradient(gradients,"SVGID_3_",new double[]
                {0.0, 0.8072916666666666, 49.0,
                1.0, 0.20833333333333334, 201.0});
        // SVGID_4_ has five rows at uneven positions: 0.0, 0.09, 0.26, 0.58 and 1.0. Its rows at
        // 0.0 and 1.0 are identical.
        fillGradient(gradients,"SVGID_4_",new double[]
                {0.0, 0.6770833333333334, 0.0,
                0.09, 0.90625, 23.0,
                0.26, 0.7291666666666666, 69.0,
                0.58, 0.7604166666666666, 0.0,
                1.0, 0.6770833333333334, 0.0});
        // Unlike the other three-row gradients in this class, SVGID_5_'s first and last rows
        // differ.
        fillGradient(gradients,"SVGID_5_",new double[]
                {0.0, 0.8541666666666666, 0.0,
                0.5, 0.328125, 171.0,
                1.0, 0.875, 0.0});
        fillGradient(gradients,"SVGID_6_",new double[]
                {0.0, 0.4739583333333333, 0.0,
                0.5, 0.7291666666666666, 69.0,
                1.0, 0.4739583333333333, 0.0});
        // SVGID_7_ to SVGID_10_ repeat SVGID_1_'s rows exactly.
        fillGradient(gradients,"SVGID_7_",new double[]
                {0.0, 1.0, 0.0,
                0.5, 0.046875, 243.0,
                1.0, 1.0, 0.0});
        fillGradient(gradients,"SVGID_8_",new double[]
                {0.0, 1.0, 0.0,
                0.5, 0.046875, 243.0,
                1.0, 1.0, 0.0});
        fillGradient(gradients,"SVGID_9_",new double[]
                {0.0, 1.0, 0.0,
                0.5, 0.046875, 243.0,
                1.0, 1.0, 0.0});
        fillGradient(gradients,"SVGID_10_",new double[]
                {0.0, 1.0, 0.0,
                0.5, 0.046875, 243.0,
                1.0, 1.0, 0.0});
        fillGradient(fills,"Group_Heat_Transfer_System", new double[]
                {0.0, 0.7291666666666666, 69.0,
                1.0, 0.5208333333333334, 121.0,
                2.0, 0.6770833333333334, 0.0,
                3.0, 0.6770833333333334, 0.0});
        // Group_Support_Structure takes eight rows, indices 0 through 7.
        fillGradient(fills,"Group_Support_Structure", new double[]
                {0.0, 0.4739583333333333, 0.0,
                1.0, 0.921875, 19.0,
                2.0, 0.921875, 19.0,
                3.0, 0.6770833333333334, 0.0,
                4.0, 0.6770833333333334, 0.0,
                5.0, 0.6770833333333334, 0.0,
                6.0, 0.609375, 99.0,
                7.0, 0.921875, 19.0});
        // Group_Control_Units has ten rows, indices 0 to 9, which makes it the longest array in
        // this method.
        fillGradient(fills,"Group_Control_Units", new double[]
                {0.0, 0.7916666666666666, 0.0,
                1.0, 0.3958333333333333, 0.0,
                2.0, 0.20833333333333334, 201.0,
                3.0, 0.0, 255.0,
                4.0, 0.40625, 151.0,
                5.0, 0.6614583333333334, 0.0,
                6.0, 0.8072916666666666, 49.0,
                7.0, 0.40625, 151.0,
                8.0, 0.5208333333333334, 121.0,
                9.0, 0.609375, 99.0});
        fillGradient(fills,"Group_Conveyor", new double[]
                {0.0, 0.6614583333333334, 0.0,
                1.0, 0.3958333333333333, 0.0,
                2.0, 0.8072916666666666, 49.0,
                3.0, 0.16666666666666666, 212.0});
    }

    @Override
    public HeatingSVG16 copy(){
        // Set first, because copyproperties casts copyobject to HeatingSVG16.
        this.copyobject = new HeatingSVG16();
        return copyproperties();
    }

    @Override
    public HeatingSVG16 copyproperties() {
        // If copyobject is null here the cast passes and null is returned; an object of another
        // class would cause a ClassCastException.
        super.copyproperties();
        return (HeatingSVG16) copyobject;
    }
}
