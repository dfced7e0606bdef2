/*
 * Button object drawn from Button 12.svg and tagged "button12" for cloud use. Its fillGradients
 * matches ButtonSVG10 except that the SVGID_4_ entry is left out. copy and copyproperties then
 * produce a typed clone.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG12 extends SVGObject {

    public ButtonSVG12() {
        setFilepath("svg/buttons/Button 12.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button12";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.23958333333333334, 0, 0.51, 0.9479166666666666, 13, 1, 0.23958333333333334, 0 });
        // SVGID_2_ and SVGID_3_ are given identical arrays.
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.3541666666666667, 0, 0.51, 0.8072916666666666, 49, 1, 0.3541666666666667, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.3541666666666667, 0, 0.51, 0.8072916666666666, 49, 1, 0.3541666666666667, 0 });
        fillGradient(fills, "Group_Switch_Backplate", new double[] { 0, 0.46875, 135 });
        fillGradient(fills, "Group_Selector_Switch", new double[] { 0, 0.16666666666666666, 212 });
    }

    @Override
    public ButtonSVG12 copy() {
        // Must precede copyproperties, which casts copyobject to ButtonSVG12.
        copyobject = new ButtonSVG12();
        return copyproperties();
    }

    @Override
    public ButtonSVG12 copyproperties() {
        super.copyproperties();
        return (ButtonSVG12) copyobject;
    }
}
