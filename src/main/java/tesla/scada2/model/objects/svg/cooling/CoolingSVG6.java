/*
 * Defines the drawing object for svg/cooling/Cooling 6.svg: the constructor sets the path,
 * initForCloud sets "cooling6", and fillGradients adds two gradient keys and seven group keys
 * after the superclass entries. copy stores a new CoolingSVG6 in copyobject before copyproperties
 * casts and returns it.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG6 extends SVGObject {
    public CoolingSVG6() {
        super();
        setFilepath("svg/cooling/Cooling 6.svg");
    }

    @Override
    public void initForCloud() {
        // Distinct from the "cooling4" to "cooling8" strings used by the sibling classes.
        this.__type = "cooling6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ differ only in their middle group's leading number, 0.5 here
        // against 0.73 below.
        fillGradient(gradients, "SVGID_1_", new double[]{0f, 0.8854166666666666, 0f, 0.5, 0.4427083333333333, 141, 1.0,
                     0.8854166666666666, 0f});
        fillGradient(gradients, "SVGID_2_", new double[]{0f, 0.8854166666666666, 0f, 0.73, 0.4427083333333333, 141, 1.0,
                     0.8854166666666666, 0f});

        fillGradient(fills, "Group_Back_Layer", new double[]{0f, 0.4479166666666667, 0f});
        // Thirty numbers give ten groups, counted 0.0 to 9.0; the count has to stay in step with
        // the array length.
        fillGradient(fills, "Group_Chilling_Unit", new double[]{0f, 0.8854166666666666, 0f, 1.0, 0.2604166666666667, 0f, 2.0,
                     0.8854166666666666, 0f, 3.0, 0.8854166666666666, 0f, 4.0, 0.890625, 27, 5.0, 0.890625, 27,
                     6.0, 0.890625, 27, 7.0, 0.890625, 27, 8.0, 0.6666666666666666, 0f, 9.0, 0.6666666666666666, 0f});
        fillGradient(fills, "Group_Support", new double[]{0f, 0.671875, 83, 1.0, 0.671875, 83});
        fillGradient(fills, "Group_I_Clamps", new double[]{0f, 0.671875, 83, 1.0, 0.671875, 83});
        fillGradient(fills, "Group_Chiller", new double[]{0f, 0.671875, 83});
        fillGradient(fills, "Group_Pipes", new double[]{0f, 0.4427083333333333, 141, 1.0, 0.4427083333333333, 141, 2.0,
                     0.4427083333333333, 141, 3.0, 0.4427083333333333, 141, 4.0, 0.671875, 83, 5.0,
                     0.4427083333333333, 141, 6.0, 0.4427083333333333, 141, 7.0, 0.4427083333333333, 141, 8.0,
                     0.4427083333333333, 141, 9.0, 0.4427083333333333, 141});
        // Group_Control_Unit has eleven groups numbered 0 to 10, which is the longest fill array
        // in this class.
        fillGradient(fills, "Group_Control_Unit", new double[]{0f, 0.671875, 83, 1.0, 0.890625, 27, 2.0, 0.40625, 151, 3.0,
                     0.5885416666666666, 0f, 4.0, 0.20833333333333334, 201, 5.0, 0.20833333333333334, 201, 6.0,
                     0.20833333333333334, 201, 7.0, 0.5885416666666666, 0f, 8.0, 0.2604166666666667, 0f, 9.0,
                     0.3958333333333333, 0f, 10.0, 0.8854166666666666, 0f});
    }

    @Override
    public CoolingSVG6 copy() {
        // copyobject must be set before copyproperties runs, because that method casts copyobject
        // and returns it.
        copyobject = new CoolingSVG6();
        return copyproperties();
    }

    @Override
    public CoolingSVG6 copyproperties() {
        super.copyproperties();
        return (CoolingSVG6) this.copyobject;
    }
}
