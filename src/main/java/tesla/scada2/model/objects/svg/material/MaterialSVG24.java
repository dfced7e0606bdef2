/*
 * Describes the material graphic at "svg/material/Material 24.svg", tagged "material24".
 * fillGradients first runs the parent's setup, then adds fourteen gradient lists and three fill
 * lists, each a flat array of three-number groups. The gradient lists here are the longest in the
 * package, up to ten groups each, and several appear twice under different keys. copy puts a new
 * instance in copyobject and copyproperties returns that object cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG24 extends SVGObject {

    public MaterialSVG24() {
        setFilepath("svg/material/Material 24.svg");
    }

    @Override
    public void initForCloud() {
        __type = "material24";
    }

    @Override
    public void fillGradients() {
        // The parent runs first so its own entries are in place before these are added.
        super.fillGradients();

        // Ten groups whose first numbers rise from .49 to 1, so thirty values; none starts at 0.
        fillGradient(gradients, "SVGID_1_", new double[]{.49, 0.3958333333333333, 0, .53, 0.4322916666666667, 0, .58, 0.5364583333333334, 0, .63, 0.7135416666666666, 0, .68, 0.9583333333333334, 0, .73, 0.71875, 71, .77, 0.40625, 151, .84, 0.6197916666666666, 97, .99, 0.8333333333333334, 0, 1, 0.7916666666666666, 0});
        // Two groups, first numbers 0 and 1.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0, 0, 1, 0.3958333333333333, 0});
        // Three groups: 0.01, .51, 1. This list and the seven others with the same values stay
        // separate entries, so editing one leaves the rest.
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        // Seven groups from 0 to 1, twenty-one values; SVGID_13_ repeats this list exactly.
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.5625, 111, .47, 0.578125, 107, .64, 0.6354166666666666, 93, .76, 0.7291666666666666, 69, .85, 0.859375, 35, .94, 0.9739583333333334, 0, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.7916666666666666, 0, .51, 0.5625, 111, 1, 0.7916666666666666, 0});
        // The two trailing numbers of each group match SVGID_1_, but the first numbers are spaced
        // differently (.54, .6, .65 and on), so the two lists are not interchangeable; SVGID_14_
        // repeats this one.
        fillGradient(gradients, "SVGID_12_", new double[]{.49, 0.3958333333333333, 0, .54, 0.4322916666666667, 0, .6, 0.5364583333333334, 0, .65, 0.7135416666666666, 0, .72, 0.9583333333333334, 0, .78, 0.71875, 71, .83, 0.40625, 151, .88, 0.6197916666666666, 97, .99, 0.8333333333333334, 0, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_13_", new double[]{0, 0.5625, 111, .47, 0.578125, 107, .64, 0.6354166666666666, 93, .76, 0.7291666666666666, 69, .85, 0.859375, 35, .94, 0.9739583333333334, 0, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_14_", new double[]{.49, 0.3958333333333333, 0, .54, 0.4322916666666667, 0, .6, 0.5364583333333334, 0, .65, 0.7135416666666666, 0, .72, 0.9583333333333334, 0, .78, 0.71875, 71, .83, 0.40625, 151, .88, 0.6197916666666666, 97, .99, 0.8333333333333334, 0, 1, 0.7916666666666666, 0});

        fillGradient(fills, "Group_Crusher", new double[]{0, 0.8541666666666666, 0});
        // Nine groups counted 0 to 8, twenty-seven values; indices 3 to 6 share the same pair.
        fillGradient(fills, "Group_Jaw", new double[]{0, 0.7916666666666666, 0, 1, 0.8072916666666666, 49, 2, 0.9895833333333334, 0, 3, 0.5052083333333334, 125, 4, 0.5052083333333334, 125, 5, 0.5052083333333334, 125, 6, 0.5052083333333334, 125, 7, 0.703125, 75, 8, 0.3958333333333333, 0});
        // Eight groups counted 0 to 7, in four pairs that share values.
        fillGradient(fills, "Group_Base_Support", new double[]{0, 0.9895833333333334, 0, 1, 0.9895833333333334, 0, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.20833333333333334, 201, 5, 0.20833333333333334, 201, 6, 0.20833333333333334, 201, 7, 0.20833333333333334, 201});
    }

    @Override
    public MaterialSVG24 copy() {
        // copyobject must be set here before copyproperties, which only casts and returns that
        // field.
        copyobject = new MaterialSVG24();
        return copyproperties();
    }

    @Override
    public MaterialSVG24 copyproperties() {
        // If copyobject holds another class, the cast throws ClassCastException.
        super.copyproperties();
        return (MaterialSVG24) copyobject;
    }
}
