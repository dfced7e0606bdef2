/*
 * Defines the drawing object for svg/cooling/Cooling 8.svg: the constructor sets the path,
 * initForCloud sets "cooling8", and fillGradients adds nine gradient keys and five group keys
 * after the superclass entries. copy stores a new CoolingSVG8 in copyobject, and then
 * copyproperties runs the superclass step and returns the field cast to this type.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG8 extends SVGObject {
    public CoolingSVG8() {
        super();
        setFilepath("svg/cooling/Cooling 8.svg");
    }

    @Override
    public void initForCloud() {
        // Each cooling class uses its own number in this string.
        this.__type = "cooling8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0f, 0.9166666666666666, 0f, 0.5, 0.484375, 131, 1.0, 0.9166666666666666, 0f});
        fillGradient(gradients, "SVGID_2_", new double[]{0f, 0.9166666666666666, 0f, 0.5, 0.484375, 131, 1.0, 0.9166666666666666, 0f});
        // Four groups led by 0, 0.16, 0.5 and 1.0; SVGID_4_ repeats this array, and SVGID_5_ to
        // SVGID_7_ drop the 0.16 group.
        fillGradient(gradients, "SVGID_3_", new double[]{0f, 0.7135416666666666, 0f, 0.16, 0.7916666666666666, 0f, 0.5, 0.9166666666666666, 0f, 1.0, 0.7135416666666666, 0f});
        fillGradient(gradients, "SVGID_4_", new double[]{0f, 0.7135416666666666, 0f, 0.16, 0.7916666666666666, 0f, 0.5, 0.9166666666666666, 0f, 1.0, 0.7135416666666666, 0f});
        fillGradient(gradients, "SVGID_5_", new double[]{0f, 0.7135416666666666, 0f, 0.5, 0.9166666666666666, 0f, 1.0, 0.7135416666666666, 0f});
        fillGradient(gradients, "SVGID_6_", new double[]{0f, 0.7135416666666666, 0f, 0.5, 0.9166666666666666, 0f, 1.0, 0.7135416666666666, 0f});
        fillGradient(gradients, "SVGID_7_", new double[]{0f, 0.7135416666666666, 0f, 0.5, 0.9166666666666666, 0f, 1.0, 0.7135416666666666, 0f});
        // The array starts at 0.04 rather than 0. The groups at 0.04 and 0.4 carry the same pair,
        // as do the groups at 0.6 and 1.0, so values only change between 0.4 and 0.6. SVGID_9_ is
        // identical.
        fillGradient(gradients, "SVGID_8_", new double[]{0.04, 0.6822916666666666, 81, 0.4, 0.6822916666666666, 81, 0.6, 0.484375, 131, 1.0, 0.484375, 131});
        fillGradient(gradients, "SVGID_9_", new double[]{0.04, 0.6822916666666666, 81, 0.4, 0.6822916666666666, 81, 0.6, 0.484375, 131, 1.0, 0.484375, 131});

        // Group_Connectors has two groups, numbered 0 and 1, with the same pair
        // (0.8854166666666666, 29).
        fillGradient(fills, "Group_Connectors", new double[]{0f, 0.8854166666666666, 29, 1.0, 0.8854166666666666, 29});
        fillGradient(fills, "Group_Stand", new double[]{0f, 0.484375, 131, 1.0, 0.484375, 131});
        fillGradient(fills, "Group_Control_Box", new double[]{0f, 0.7135416666666666, 0f});
        fillGradient(fills, "Group_Display", new double[]{0f, 0.5989583333333334, 0f, 1.0, 0.20833333333333334, 201, 2.0, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Yellow", new double[]{0f, 0.8072916666666666, 49, 1.0, 0.8072916666666666, 49});
    }

    @Override
    public CoolingSVG8 copy() {
        // copyobject is set before copyproperties, since that method casts the field it finds
        // there.
        copyobject = new CoolingSVG8();
        return copyproperties();
    }

    @Override
    public CoolingSVG8 copyproperties() {
        // The superclass step runs first; the cast then throws ClassCastException unless
        // copyobject holds a CoolingSVG8, as copy() ensures.
        super.copyproperties();
        return (CoolingSVG8) this.copyobject;
    }
}
