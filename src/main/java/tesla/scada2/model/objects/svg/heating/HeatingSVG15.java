/*
 * Defines the heating graphic backed by Heating 15.svg. It uses the same constructor, type key,
 * gradient registration and copy pairing as the sibling heating classes, with ten gradient ids and
 * two fill groups.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG15 extends SVGObject {

    public HeatingSVG15()
    {
        this.setFilepath("svg/heating/Heating 15.svg");
    }

    @Override
    public void initForCloud() {
        // The key "heating15" matches the number in the file name set by the constructor.
        __type = "heating15";
    }

    @Override
    public void fillGradients()
    {
        // As in the other heating classes, the parent's registrations come first.
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ share identical three-row data whose rows at 0.0 and 1.0 are
        // equal.
        fillGradient(gradients,"SVGID_1_",new double[]
                {0.0, 0.6927083333333334, 0.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_2_",new double[]
                {0.0, 0.6927083333333334, 0.0,
                0.5, 0.25, 191.0,
                1.0, 0.6927083333333334, 0.0});
        // SVGID_3_ through SVGID_10_ each pass their own array with the same numbers: the rows at
        // 0.0 and 0.5 are equal and only the row at 1.0 differs.
        fillGradient(gradients,"SVGID_3_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_4_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_5_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_6_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_7_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_8_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_9_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients,"SVGID_10_",new double[]
                {0.0, 0.609375, 99.0,
                0.5, 0.609375, 99.0,
                1.0, 0.6927083333333334, 0.0});
        // Group_Stand has one row, at index 0.0, while Group_Heater below has two rows, at indices
        // 0.0 and 1.0.
        fillGradient(fills,"Group_Stand", new double[]
                {0.0, 0.4270833333333333, 145.0});
        fillGradient(fills,"Group_Heater", new double[]
                {0.0, 0.4270833333333333, 145.0,
                1.0, 0.84375, 39.0});
    }

    @Override
    public HeatingSVG15 copy(){
        // The new instance goes into copyobject first, because copyproperties casts that field to
        // HeatingSVG15.
        this.copyobject = new HeatingSVG15();
        return copyproperties();
    }

    @Override
    public HeatingSVG15 copyproperties() {
        // The object returned is the one copy created, not this instance.
        super.copyproperties();
        return (HeatingSVG15) copyobject;
    }
}
