/*
 * Describes one heating graphic for the model, backed by Heating 14.svg. The constructor points
 * the object at its SVG file, initForCloud gives it a type key, and fillGradients registers colour
 * data for each SVG gradient id and each fill group after the parent's own registrations. copy and
 * copyproperties work as a pair: copy first puts a fresh instance in the inherited copyobject
 * field, then hands off to copyproperties, which runs the parent's copying and returns that field
 * cast to this class.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG14 extends SVGObject {

    public HeatingSVG14()
    {
        // The sibling heating classes differ here only by the number in the file name, which pairs
        // with the number in the __type key below.
        this.setFilepath("svg/heating/Heating 14.svg");
    }

    @Override
    public void initForCloud() {
        // Sets only the key "heating14"; nothing else is set up for the cloud here.
        __type = "heating14";
    }

    @Override
    public void fillGradients()
    {
        // The parent runs first, so its registrations come before the entries added below.
        super.fillGradients();
        // Each array is laid out as rows of three numbers, and for gradients the first number of
        // each row climbs from 0.0 to 1.0. For example, SVGID_1_ has rows at 0.0, 0.5 and 1.0, and
        // its first and last rows are identical.
        fillGradient(gradients,"SVGID_1_",new double[]
                {0.0, 0.7916666666666666, 0.0,
                0.5, 0.40625, 151.0,
                1.0, 0.7916666666666666, 0.0});
        fillGradient(gradients,"SVGID_2_",new double[]
                {0.0, 0.7916666666666666, 0.0,
                0.5, 0.07291666666666667, 236.0,
                1.0, 0.7916666666666666, 0.0});
        fillGradient(gradients,"SVGID_3_",new double[]
                {0.0, 0.875, 0.0,
                0.5, 0.5208333333333334, 121.0,
                1.0, 0.875, 0.0});
        fillGradient(gradients,"SVGID_4_",new double[]
                {0.0, 0.7916666666666666, 0.0,
                0.5, 0.20833333333333334, 201.0,
                1.0, 0.7916666666666666, 0.0});
        fillGradient(gradients,"SVGID_5_",new double[]
                {0.0, 0.7916666666666666, 0.0,
                0.5, 0.07291666666666667, 236.0,
                1.0, 0.7916666666666666, 0.0});
        fillGradient(gradients,"SVGID_6_",new double[]
                {0.0, 0.703125, 75.0,
                0.5, 0.07291666666666667, 236.0,
                1.0, 0.703125, 75.0});
        // SVGID_7_ and SVGID_8_ have only two rows, and the last row sits at 0.44 rather than 1.0.
        fillGradient(gradients,"SVGID_7_",new double[]
                {0.0, 0.703125, 75.0,
                0.44, 0.125, 223.0});
        fillGradient(gradients,"SVGID_8_",new double[]
                {0.0, 0.703125, 75.0,
                0.44, 0.125, 223.0});
        fillGradient(gradients,"SVGID_9_",new double[]
                {0.0, 0.25, 191.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_10_",new double[]
                {0.0, 0.71875, 71.0,
                0.5, 0.28125, 183.0,
                1.0, 0.71875, 71.0});
        // SVGID_11_ to SVGID_14_ repeat SVGID_3_'s data exactly, and SVGID_15_ to SVGID_19_ repeat
        // SVGID_9_'s, so changing one look means editing every matching id.
        fillGradient(gradients,"SVGID_11_",new double[]
                {0.0, 0.875, 0.0,
                0.5, 0.5208333333333334, 121.0,
                1.0, 0.875, 0.0});
        fillGradient(gradients,"SVGID_12_",new double[]
                {0.0, 0.875, 0.0,
                0.5, 0.5208333333333334, 121.0,
                1.0, 0.875, 0.0});
        fillGradient(gradients,"SVGID_13_",new double[]
                {0.0, 0.875, 0.0,
                0.5, 0.5208333333333334, 121.0,
                1.0, 0.875, 0.0});
        fillGradient(gradients,"SVGID_14_",new double[]
                {0.0, 0.875, 0.0,
                0.5, 0.5208333333333334, 121.0,
                1.0, 0.875, 0.0});
        fillGradient(gradients,"SVGID_15_",new double[]
                {0.0, 0.25, 191.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_16_",new double[]
                {0.0, 0.25, 191.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_17_",new double[]
                {0.0, 0.25, 191.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_18_",new double[]
                {0.0, 0.25, 191.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_19_",new double[]
                {0.0, 0.25, 191.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        // Fills use the same three-number rows, but here the first number counts 0.0, 1.0, 2.0
        // upward instead of running from 0 to 1. Group_Stand has six rows, indices 0 to 5.
        fillGradient(fills,"Group_Stand", new double[]
                {0.0, 0.9895833333333334, 0.0,
                1.0, 0.9895833333333334, 0.0,
                2.0, 0.9895833333333334, 0.0,
                3.0, 0.9895833333333334, 0.0,
                4.0, 0.9895833333333334, 0.0,
                5.0, 0.3958333333333333, 0.0});
        fillGradient(fills,"Group_Blue_Base", new double[]
                {0.0, 0.921875, 19.0,
                1.0, 0.921875, 19.0,
                2.0, 0.921875, 19.0,
                3.0, 0.6770833333333334, 0.0});
        // A single-row array, so Group_Support_Structure gets only one entry, at index 0.0.
        fillGradient(fills,"Group_Support_Structure", new double[] {0.0, 0.07291666666666667, 236.0});
    }

    @Override
    public HeatingSVG14 copy(){
        // copyobject must be set before copyproperties runs, because copyproperties returns this
        // field cast to HeatingSVG14.
        this.copyobject = new HeatingSVG14();
        return copyproperties();
    }

    @Override
    public HeatingSVG14 copyproperties() {
        // If copyobject held an object of another class at this point, the cast below would throw
        // ClassCastException. If it were null, null would be returned.
        super.copyproperties();
        return (HeatingSVG14) copyobject;
    }
}
