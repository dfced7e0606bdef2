/*
 * Ties svg/water/Water 45.svg to an SVGObject subclass. The constructor names the file,
 * initForCloud sets the "water45" tag, and fillGradients adds data for nineteen gradient ids and
 * three named groups after the base class has filled its own. Cloning goes through copy, which
 * must run first so that the inherited copyobject field holds a WaterSVG45 when copyproperties
 * casts it.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG45 extends SVGObject {

    public WaterSVG45() {
        super();

        setFilepath("svg/water/Water 45.svg");
    }
    
    @Override
    public void initForCloud()
    {
        // Fixed tag written into the inherited __type field; its number matches the file name set
        // in the constructor.
        __type = "water45";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Every array is a sequence of three-number groups. SVGID_1_ has only two groups, with
        // first numbers 0.0 and 1.0, while the other gradient ids have three.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        // Only two arrays recur below: SVGID_3_ and SVGID_5_ to SVGID_8_ share one starting at
        // 0.0, and SVGID_2_, SVGID_4_ and SVGID_9_ to SVGID_19_ share another whose first group
        // starts at 0.01.
        fillGradient(gradients, "SVGID_2_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_6_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_8_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_9_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_10_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_11_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_12_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_13_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_14_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_15_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_16_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_17_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_18_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_19_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });

        // Fill groups are numbered from 0.0: Group_DewateringSystem has nine (0.0 to 8.0),
        // Group_Supply six and Group_TopBox two.
        fillGradient(fills, "Group_DewateringSystem", new double[] { 0.0, 0.9895833333333334, 0.0, 1.0, 0.5885416666666666, 0.0, 2.0, 0.5520833333333334, 0.0, 3.0, 0.7916666666666666, 0.0, 4.0, 0.6614583333333334, 0.0, 5.0, 0.6614583333333334, 0.0, 6.0, 0.5520833333333334, 0.0, 7.0, 0.4739583333333333, 0.0, 8.0, 0.609375, 99.0 });
        fillGradient(fills, "Group_Supply", new double[] { 0.0, 0.20833333333333334, 201.0, 1.0, 0.20833333333333334, 201.0, 2.0, 0.5885416666666666, 0.0, 3.0, 0.5885416666666666, 0.0, 4.0, 0.5885416666666666, 0.0, 5.0, 0.5885416666666666, 0.0 });
        fillGradient(fills, "Group_TopBox", new double[] { 0.0, 0.40625, 151.0, 1.0, 0.609375, 99.0 });
    }
    
    @Override
    public WaterSVG45 copy()
    {
        // Stored in the inherited field rather than a local, since copyproperties takes no
        // argument and reads copyobject to find its result.
        copyobject = new WaterSVG45();
        return copyproperties();
    }
    
    @Override
    public WaterSVG45 copyproperties()
    {
        // Casting only changes the static return type to WaterSVG45; no new object is made here.
        super.copyproperties();
        return (WaterSVG45) copyobject;
    }
}
