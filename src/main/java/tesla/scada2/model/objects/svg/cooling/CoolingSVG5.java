/*
 * Defines the drawing object for svg/cooling/Cooling 5.svg: the constructor sets the path,
 * initForCloud sets the type string "cooling5", and fillGradients adds arrays for 17 gradient keys
 * and 7 group keys once the superclass has filled its own. The arrays follow the three-number
 * layout used by the sibling cooling classes. copy puts a fresh CoolingSVG5 into copyobject, and
 * copyproperties then runs the superclass step and returns that field cast back.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG5 extends SVGObject {
    public CoolingSVG5() {
        super();
        // The path is relative and includes a space, so it must match the resource file name
        // exactly.
        setFilepath("svg/cooling/Cooling 5.svg");
    }

    @Override
    public void initForCloud() {
        // The string "cooling5" sets this class apart from the other cooling drawings, which each
        // use their own number.
        this.__type = "cooling5";
    }

    @Override
    public void fillGradients() {
        // The superclass entries are added first; the keys below are then added on top of them.
        super.fillGradients();
        // Eighteen numbers give six groups, led by 0, 0.1, 0.36, 0.5, 0.72 and 1.0. The first and
        // last groups hold the same pair (0.8541666666666666, 0), so both ends agree. SVGID_2_ and
        // SVGID_8_ repeat this array.
        fillGradient(gradients, "SVGID_1_", new double[]{0f, 0.8541666666666666, 0f, 0.1, 0.9895833333333334, 0f, 0.36,
                     0.671875, 83, 0.5, 0.5364583333333334, 117, 0.72,
                     0.7916666666666666, 53, 1.0, 0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_2_", new double[]{0f, 0.8541666666666666, 0f, 0.1, 0.9895833333333334, 0f, 0.36,
                     0.671875, 83, 0.5, 0.5364583333333334, 117, 0.72,
                     0.7916666666666666, 53, 1.0, 0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_3_", new double[]{0f, 0.8541666666666666, 0f, 0.18, 0.875, 31, 0.5, 0.5364583333333334, 117,
                     0.86, 0.9010416666666666, 25, 1.0, 0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_4_", new double[]{0f, 0.8541666666666666, 0f, 0.17, 0.8854166666666666, 29, 0.5,
                     0.5364583333333334, 117, 0.85, 0.9166666666666666, 21, 1.0, 0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_5_", new double[]{0f, 0.8541666666666666, 0f, 0.21, 0.828125, 43, 0.5, 0.5364583333333334,
                     117, 0.81, 0.7916666666666666, 53, 1.0, 0.8541666666666666, 0f});
        // This short three-group form, with (0.5364583333333334, 117) in the middle, is shared by
        // SVGID_6_, SVGID_7_ and SVGID_10_ through SVGID_16_.
        fillGradient(gradients, "SVGID_6_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_7_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_8_", new double[]{0f, 0.8541666666666666, 0f, 0.1, 0.9895833333333334, 0f, 0.36,
                     0.671875, 83, 0.5, 0.5364583333333334, 117, 0.72,
                     0.7916666666666666, 53, 1.0, 0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_9_", new double[]{0f, 0.8541666666666666, 0f, 0.27, 0.7447916666666666, 65, 0.5,
                     0.5364583333333334, 117, 0.83, 0.8697916666666666, 33, 1.0, 0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_10_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_11_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_12_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_13_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_14_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_15_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        fillGradient(gradients, "SVGID_16_", new double[]{0f, 0.8541666666666666, 0f, 0.5, 0.5364583333333334, 117, 1.0,
                     0.8541666666666666, 0f});
        // SVGID_17_ starts at 0.01 instead of 0. It is the same array that CoolingSVG4 uses for
        // its first fifteen gradient keys.
        fillGradient(gradients, "SVGID_17_", new double[]{0.01, 0.6927083333333334, 0f, 0.5, 0.25, 191, 1.0, 0.6927083333333334,
                     0f});

        fillGradient(fills, "Group_Back_Ground", new double[]{0f, 0.2604166666666667, 0f});
        fillGradient(fills, "Group_Upper_Parts_Support", new double[]{0f, 0.9375, 15, 1.0, 0.9375, 15});
        // Group_Base_Support has six groups numbered 0 to 5: the first three share (0.9375, 15),
        // and the next two share (0.5364583333333334, 117).
        fillGradient(fills, "Group_Base_Support", new double[]{0f, 0.9375, 15, 1.0, 0.9375, 15, 2.0, 0.9375, 15, 3.0,
                     0.5364583333333334, 117, 4.0, 0.5364583333333334, 117, 5.0, 0.6614583333333334, 0f});
        fillGradient(fills, "Group_Cooling_System", new double[]{0f, 0.6614583333333334, 0f, 1.0, 0.4583333333333333, 0f, 2.0,
                     0.8541666666666666, 0f, 3.0, 0.8541666666666666, 0f, 4.0, 0.9375, 15, 5.0, 0.5364583333333334, 117});
        fillGradient(fills, "Group_Control_Unit", new double[]{0f, 0.9375, 15, 1.0, 0.5364583333333334, 117, 2.0,
                     0.5364583333333334, 117, 3.0, 0.7447916666666666, 65});
        fillGradient(fills, "Group_Display", new double[]{0f, 0.20833333333333334, 201, 1.0, 0.28125, 183});
        fillGradient(fills, "Group_Red_Button", new double[]{0f, 0.9375, 15});
    }

    @Override
    public CoolingSVG5 copy() {
        // The new instance has to be stored in copyobject first, because copyproperties reads that
        // field and casts it.
        copyobject = new CoolingSVG5();
        return copyproperties();
    }

    @Override
    public CoolingSVG5 copyproperties() {
        // The cast returns the object that copy() stored, so calling this without copy() having
        // set the field to a CoolingSVG5 would throw ClassCastException.
        super.copyproperties();
        return (CoolingSVG5) this.copyobject;
    }
}
