/*
 * Describes one drawing, svg/water/Water 43.svg, as an SVGObject subclass. Its own work is to name
 * that file, set a fixed cloud type tag, and register numeric arrays keyed by element id into the
 * inherited gradients and fills collections through fillGradient. copy builds a fresh instance and
 * hands it to copyproperties, which lets the base class do its part and then returns the result
 * typed as this class.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG43 extends SVGObject {

    public WaterSVG43() {
        super();

        // The number in this file name, 43, is the same one used in the __type tag set by
        // initForCloud.
        setFilepath("svg/water/Water 43.svg");
    }
    
    @Override
    public void initForCloud()
    {
        // Overwrites the inherited __type field with a fixed tag; the method takes no input, so
        // repeated calls leave the same value.
        __type = "water43";
    }

    @Override
    public void fillGradients() {
        // The base class's entries are filled first, then the ones below; every array passed here
        // is laid out as a flat run of three-number groups.
        super.fillGradients();

        // In the gradient arrays the first number of each group rises from 0.01 or 0.0 up to 1.0.
        // SVGID_1_ and SVGID_5_ through SVGID_10_ pass identical arrays, so those seven ids get
        // the same data.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0.0, 0.25, 191.0, 0.5, 0.16666666666666666, 212.0, 1.0, 0.703125, 75.0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.7916666666666666, 53.0, 0.4, 0.7916666666666666, 53.0, 1.0, 0.671875, 83.0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.0, 0.5052083333333334, 125.0, 0.5, 0.609375, 99.0, 1.0, 0.5, 0.0 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_6_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_8_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_9_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });
        fillGradient(gradients, "SVGID_10_", new double[] { 0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0 });

        // Fill arrays number their groups instead: in Group_ControlBox the 24 values form eight
        // groups whose first numbers go 0.0 through 7.0, while Group_Background and Group_Pipe1
        // have a single group each.
        fillGradient(fills, "Group_Background", new double[] { 0.0, 0.609375, 99.0 });
        fillGradient(fills, "Group_BaseSupport", new double[] { 0.0, 0.3958333333333333, 0.0, 1.0, 0.3958333333333333, 0.0, 2.0, 0.7916666666666666, 0.0 });
        fillGradient(fills, "Group_ControlBox", new double[] { 0.0, 0.25, 191.0, 1.0, 0.4739583333333333, 0.0, 2.0, 0.4739583333333333, 0.0, 3.0, 0.25, 191.0, 4.0, 0.40625, 151.0, 5.0, 0.25, 191.0, 6.0, 0.0, 255.0, 7.0, 0.4739583333333333, 0.0 });
        fillGradient(fills, "Group_Motor", new double[] { 0.0, 0.609375, 99.0, 1.0, 0.9895833333333334, 0.0, 2.0, 0.9895833333333334, 0.0 });
        fillGradient(fills, "Group_Pipe1", new double[] { 0.0, 0.7916666666666666, 0.0 });
        fillGradient(fills, "Group_Valve", new double[] { 0.0, 0.4895833333333333, 0.0, 1.0, 0.7916666666666666, 0.0, 2.0, 0.609375, 99.0, 3.0, 0.125, 223.0 });
        fillGradient(fills, "Group_Lever1", new double[] { 0.0, 0.6614583333333334, 0.0 });
    }
    
    @Override
    public WaterSVG43 copy()
    {
        // copyobject is an inherited field and must hold a WaterSVG43 before copyproperties runs,
        // because that method's cast depends on it.
        copyobject = new WaterSVG43();
        return copyproperties();
    }
    
    @Override
    public WaterSVG43 copyproperties()
    {
        // The base call does the shared copying, and the cast then only changes the static type;
        // called directly while copyobject holds another SVGObject subclass, the cast throws
        // ClassCastException.
        super.copyproperties();
        return (WaterSVG43) copyobject;
    }
}
