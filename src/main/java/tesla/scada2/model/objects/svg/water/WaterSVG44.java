/*
 * Binds the drawing svg/water/Water 44.svg to an SVGObject subclass, tagging it "water44" for
 * cloud use and supplying numeric arrays for its gradient ids and named groups. copy and
 * copyproperties follow a two-step order: copy stores a new WaterSVG44 in the inherited copyobject
 * field, and copyproperties relies on that when it casts.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG44 extends SVGObject {

    public WaterSVG44() {
        super();

        setFilepath("svg/water/Water 44.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "water44";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Unlike the other gradient arrays here, SVGID_1_ and SVGID_2_ start their first group at
        // 0.5 rather than 0.0, and the two arrays are identical.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.5, 0.6614583333333334, 0.0, 1.0, 0.5104166666666666, 0.0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0.5, 0.6614583333333334, 0.0, 1.0, 0.5104166666666666, 0.0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.4739583333333333, 0.0, 0.54, 0.5208333333333334, 121.0, 0.63, 0.671875, 83.0, 0.81, 0.9427083333333334, 0.0, 1.0, 0.4739583333333333, 0.0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.0, 0.4322916666666667, 0.0, 0.5, 0.16145833333333334, 214.0, 0.57, 0.3020833333333333, 177.0, 0.71, 0.6875, 79.0, 0.92, 0.6979166666666666, 0.0, 1.0, 0.4322916666666667, 0.0 });

        // Group_ControlPanel repeats one pair of values in all eleven groups, numbered 0.0 through
        // 10.0; the next array, Group_FilterBox, is the longest at 60 numbers, or twenty groups.
        fillGradient(fills, "Group_ControlPanel", new double[] { 0.0, 0.0, 255.0, 1.0, 0.0, 255.0, 2.0, 0.0, 255.0, 3.0, 0.0, 255.0, 4.0, 0.0, 255.0, 5.0, 0.0, 255.0, 6.0, 0.0, 255.0, 7.0, 0.0, 255.0, 8.0, 0.0, 255.0, 9.0, 0.0, 255.0, 10.0, 0.0, 255.0 });
        fillGradient(fills, "Group_FilterBox", new double[] { 0.0, 0.6822916666666666, 81.0, 1.0, 0.5, 127.0, 2.0, 0.921875, 19.0, 3.0, 0.921875, 19.0, 4.0, 0.6822916666666666, 81.0, 5.0, 0.5, 127.0, 6.0, 0.5, 127.0, 7.0, 0.5, 127.0, 8.0, 0.5, 127.0, 9.0, 0.5, 127.0, 10.0, 0.5, 127.0, 11.0, 0.5, 127.0, 12.0, 0.5, 127.0, 13.0, 0.5, 127.0, 14.0, 0.5, 127.0, 15.0, 0.5, 127.0, 16.0, 0.5, 127.0, 17.0, 0.5, 127.0, 18.0, 0.5, 127.0, 19.0, 0.5, 127.0 });
        fillGradient(fills, "Group_Lever", new double[] { 0.0, 0.4427083333333333, 0.0, 1.0, 0.6822916666666666, 81.0 });
        // Group_Button2 and Group_Button1 receive the same single group.
        fillGradient(fills, "Group_Button2", new double[] { 0.0, 0.6614583333333334, 0.0 });
        fillGradient(fills, "Group_Button1", new double[] { 0.0, 0.6614583333333334, 0.0 });
        fillGradient(fills, "Group_Supply", new double[] { 0.0, 0.5989583333333334, 0.0, 1.0, 0.5989583333333334, 0.0, 2.0, 0.5989583333333334, 0.0 });
        fillGradient(fills, "Group_Group1", new double[] { 0.0, 0.671875, 83.0, 1.0, 0.6927083333333334, 0.0, 2.0, 0.0, 255.0 });
    }
    
    @Override
    public WaterSVG44 copy()
    {
        copyobject = new WaterSVG44();
        return copyproperties();
    }
    
    @Override
    public WaterSVG44 copyproperties()
    {
        // The returned object is whatever copy stored; the cast fails with ClassCastException if
        // copyobject holds a different subclass at this point.
        super.copyproperties();
        return (WaterSVG44) copyobject;
    }
}
