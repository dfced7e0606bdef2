/*
 * Defines the drawing object for svg/cooling/Cooling 7.svg: the constructor sets the path,
 * initForCloud sets "cooling7", and fillGradients adds four gradient keys and four group keys
 * after the superclass entries. copy stores a new CoolingSVG7 in copyobject, and copyproperties
 * casts it back.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG7 extends SVGObject {
    public CoolingSVG7() {
        super();
        setFilepath("svg/cooling/Cooling 7.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "cooling7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Each gradient here has three groups led by 0.01, 0.5 and 1.0, and its first and last
        // groups match. SVGID_3_ and SVGID_4_ are identical.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.4479166666666667, 0f, 0.5, 0.890625, 27, 1.0, 0.4479166666666667, 0f});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6666666666666666, 0f, 0.5, 0.484375, 131, 1.0, 0.6666666666666666, 0f});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.8854166666666666, 0f, 0.5, 0.28125, 183, 1.0, 0.8854166666666666, 0f});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.8854166666666666, 0f, 0.5, 0.28125, 183, 1.0, 0.8854166666666666, 0f});

        fillGradient(fills, "Group_Chill_Tube", new double[]{0f, 0.2604166666666667, 0f, 1.0, 0.8854166666666666, 0f, 2.0, 0.671875, 83, 3.0, 0.4427083333333333, 141});
        fillGradient(fills, "Group_Pipes", new double[]{0f, 0.6666666666666666, 0f, 1.0, 0.890625, 27, 2.0, 0.890625, 27, 3.0, 0.890625, 27});
        // Group_Control_Unit has twelve groups numbered 0 to 11. Groups 6 to 8 share (0.5, 0), and
        // groups 9 and 10 share (0.4479166666666667, 0).
        fillGradient(fills, "Group_Control_Unit", new double[]{0f, 0.671875, 83, 1.0, 0.671875, 83, 2.0, 0.5885416666666666, 0f, 3.0, 0.20833333333333334, 201,
                4.0, 0.5885416666666666, 0f, 5.0, 0.3958333333333333, 0f, 6.0, 0.5, 0f, 7.0, 0.5, 0f, 8.0, 0.5, 0f, 9.0, 0.4479166666666667, 0f, 10.0,
                0.4479166666666667, 0f, 11.0, 0.671875, 83});
        fillGradient(fills, "Group_Support_Structure", new double[]{0f, 0.890625, 27, 1.0, 0.4427083333333333, 141, 2.0, 0.890625, 27, 3.0, 0.4427083333333333, 141,
                4.0, 0.671875, 83});
    }

    @Override
    public CoolingSVG7 copy() {
        // The field must be assigned first, because copyproperties casts copyobject to
        // CoolingSVG7.
        copyobject = new CoolingSVG7();
        return copyproperties();
    }

    @Override
    public CoolingSVG7 copyproperties() {
        super.copyproperties();
        return (CoolingSVG7) this.copyobject;
    }
}
