/*
 * Describes one drawable SVG symbol. The constructor points it at its SVG file, initForCloud tags
 * it with a type name, and fillGradients registers colour arrays for named gradients and groups in
 * that file. Copying takes two steps: copy puts a blank instance into the inherited copyobject
 * field, then copyproperties lets the base class fill that instance and returns it with the
 * narrower EnergySVG1 type.
 */
package tesla.scada2.model.objects.svg.renewenergy;

import tesla.scada2.model.objects.svg.SVGObject;

public class EnergySVG1 extends SVGObject {

    /**
     * The relative path is passed exactly as written, including the space in the file name.
     */
    public EnergySVG1() {
        setFilepath("svg/renewenergy/Energy 1.svg");
    }

    /**
     * Each of the seven classes here sets its own __type value, energy1 through energy7, so the
     * tag identifies which symbol an object is.
     */
    @Override public void initForCloud() {
        __type = "energy1";
    }

    @Override public void fillGradients() {
        // The base-class entries are registered before the entries below are added.
        super.fillGradients();

        // SVGID_1_ to SVGID_4_ get the same nine values, read in threes whose first entries run 0,
        // 0.5 and 1.
        fillGradient(gradients, "SVGID_1_",new double[]{0,0.9895833333333334, 0, 0.5, 0, 255,  1, 0.9895833333333334, 0});
        fillGradient(gradients, "SVGID_2_",new double[]{0,0.9895833333333334, 0, 0.5, 0, 255,  1, 0.9895833333333334, 0});
        fillGradient(gradients, "SVGID_3_",new double[]{0,0.9895833333333334, 0, 0.5, 0, 255,  1, 0.9895833333333334, 0});
        fillGradient(gradients, "SVGID_4_",new double[]{0,0.9895833333333334, 0, 0.5, 0, 255,  1, 0.9895833333333334, 0});

        // 252/256.0 is evaluated in floating point and gives 0.984375; writing 252/256 would use
        // integer division and give 0.
        fillGradient(gradients, "SVGID_5_", new double[]{0, 252/256.0, 3, 0.5, 252/256.0, 3, 1, 252/256.0, 3});

        // In the fills arrays the first value of each three counts up from 0, so Group_InnerFrame
        // carries seven threes numbered 0 to 6 and Group_Board carries one.
        fillGradient(fills, "Group_InnerFrame", new double[]{0, 0.7760416666666666, 57, 1, 0.28125, 183, 2, 0.7760416666666666, 57, 3, 0.28125, 183, 4, 0.9791666666666666, 5, 5, 0.28125, 183, 6, 0.9791666666666666, 5});
        fillGradient(fills, "Group_Board", new double[]{0, 0.19270833333333334, 0});
        fillGradient(fills, "Group_Gear", new double[]{0, 0.4739583333333333, 133, 1, 0.875, 31, 2, 0.8072916666666666, 49});
        fillGradient(fills, "Group_Base", new double[]{0, 0.7916666666666666, 0, 1, 0.8072916666666666, 49, 2, 0.7916666666666666, 0, 3, 0.5885416666666666, 0, 4, 0.9895833333333334, 0, 5, 0.609375, 99, 6, 0.9895833333333334, 0, 7, 0.9895833333333334, 0, 8, 0.609375, 99, 9, 0.609375, 99, 10, 0.609375, 99, 11, 0.046875, 243, 12, 0.609375, 99, 13, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Motor2", new double[]{0, 0.9895833333333334, 0, 1, 0.3958333333333333, 0, 2, 0.8072916666666666, 49, 3, 0.7916666666666666, 0, 4, 0.7916666666666666, 0, 5, 0.7916666666666666, 0, 6, 0.9895833333333334, 0, 7, 0.9895833333333334, 0, 8, 0.7916666666666666, 0, 9, 0.9895833333333334, 0, 10, 0.9375, 15, 11, 0.9375, 15});
        fillGradient(fills, "Group_Support", new double[]{0, 0.9270833333333334, 0, 1, 0.9270833333333334, 0, 2, 0.9270833333333334, 0, 3, 0.9270833333333334, 0});
        fillGradient(fills, "Group_Motor1", new double[]{0, 0.609375, 99, 1, 0.9895833333333334, 0, 2, 0.8072916666666666, 49, 3, 0.609375, 99, 4, 0.609375, 99, 5, 0.7916666666666666, 0, 6, 0.9895833333333334, 0});
        fillGradient(fills, "Group_Rotater", new double[]{0, 0.7916666666666666, 0, 1, 0.9895833333333334, 0});
        fillGradient(fills, "Group_Wheel", new double[]{0, 0.20833333333333334, 201, 1, 0.609375, 99, 2, 0.5885416666666666, 0, 3, 0.9895833333333334, 0, 4, 0.5885416666666666, 0, 5, 0.40625, 151, 6, 0.20833333333333334, 201, 7, 0.609375, 99, 8, 0.5885416666666666, 0});
        fillGradient(fills, "Group_Frame", new double[]{0, 0.9791666666666666, 5, 1, 0.8072916666666666, 49, 2, 0.7760416666666666, 57, 3, 0.28125, 183, 4, 0.8072916666666666, 49});
    }

    @Override public EnergySVG1 copy() {
        // copyobject must hold an EnergySVG1 before copyproperties runs, because that method casts
        // it.
        copyobject = new EnergySVG1();
        return copyproperties();
    }

    @Override public EnergySVG1 copyproperties() {
        super.copyproperties();
        return ((EnergySVG1)copyobject);
    }

}
