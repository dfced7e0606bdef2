/*
 * Represents svg/water/Water 47.svg as an SVGObject subclass tagged "water47". fillGradients runs
 * the base version, then adds seven gradient-id entries and five named fill groups, each as a flat
 * array of three-number groups. copy and copyproperties must be used in that order: copy puts a
 * new WaterSVG47 into the inherited copyobject field, and copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG47 extends SVGObject {

    public WaterSVG47() {
        super();

        setFilepath("svg/water/Water 47.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "water47";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // SVGID_1_ and SVGID_2_ share one array, and SVGID_4_ to SVGID_6_ share another.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.609375, 99.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.609375, 99.0, 1.0, 0.6927083333333334, 0.0 });
        // The longest gradient array: seven groups whose first numbers step 0.0, 0.16, 0.33, 0.51,
        // 0.69, 0.87, 1.0.
        fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.20833333333333334, 202.0, 0.16, 0.23958333333333334, 193.0, 0.33, 0.34375, 167.0, 0.51, 0.515625, 123.0, 0.69, 0.75, 63.0, 0.87, 0.9427083333333334, 0.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.0, 0.25, 191.0, 0.17, 0.609375, 99.0, 1.0, 0.5989583333333334, 0.0 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0.0, 0.25, 191.0, 0.17, 0.609375, 99.0, 1.0, 0.5989583333333334, 0.0 });
        fillGradient(gradients, "SVGID_6_", new double[] { 0.0, 0.25, 191.0, 0.17, 0.609375, 99.0, 1.0, 0.5989583333333334, 0.0 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0.0, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });

        fillGradient(fills, "Group_Filter_Press", new double[] { 0.0, 0.9895833333333334, 0.0, 1.0, 0.5260416666666666, 0.0, 2.0, 0.9895833333333334, 0.0 });
        fillGradient(fills, "Group_Press", new double[] { 0.0, 0.40625, 151.0, 1.0, 0.20833333333333334, 201.0, 2.0, 0.8072916666666666, 49.0 });
        fillGradient(fills, "Group_OuterWheels", new double[] { 0.0, 0.5260416666666666, 0.0, 1.0, 0.5260416666666666, 0.0, 2.0, 0.5260416666666666, 0.0 });
        // Group_Group1 has fifteen groups numbered 0.0 to 14.0, and Group_Hook has thirteen, the
        // first twelve identical and the last different.
        fillGradient(fills, "Group_Group1", new double[] { 0.0, 0.3958333333333333, 0.0, 1.0, 0.3958333333333333, 0.0, 2.0, 0.7916666666666666, 53.0, 3.0, 0.7916666666666666, 0.0, 4.0, 0.3958333333333333, 0.0, 5.0, 0.3958333333333333, 0.0, 6.0, 0.7916666666666666, 53.0, 7.0, 0.7916666666666666, 53.0, 8.0, 0.7916666666666666, 53.0, 9.0, 0.3958333333333333, 0.0, 10.0, 0.7916666666666666, 53.0, 11.0, 0.3958333333333333, 0.0, 12.0, 0.3958333333333333, 0.0, 13.0, 0.7916666666666666, 0.0, 14.0, 0.7916666666666666, 53.0 });
        fillGradient(fills, "Group_Hook", new double[] { 0.0, 0.0, 255.0, 1.0, 0.0, 255.0, 2.0, 0.0, 255.0, 3.0, 0.0, 255.0, 4.0, 0.0, 255.0, 5.0, 0.0, 255.0, 6.0, 0.0, 255.0, 7.0, 0.0, 255.0, 8.0, 0.0, 255.0, 9.0, 0.0, 255.0, 10.0, 0.0, 255.0, 11.0, 0.0, 255.0, 12.0, 0.7916666666666666, 0.0 });
    }
    
    @Override
    public WaterSVG47 copy()
    {
        // The cast in copyproperties relies on this assignment having put a WaterSVG47 into
        // copyobject.
        copyobject = new WaterSVG47();
        return copyproperties();
    }
    
    @Override
    public WaterSVG47 copyproperties()
    {
        super.copyproperties();
        return (WaterSVG47) copyobject;
    }
}
