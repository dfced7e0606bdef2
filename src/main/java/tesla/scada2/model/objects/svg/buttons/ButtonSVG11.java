/*
 * Button object drawn from Button 11.svg and tagged "button11" for cloud use. Its fillGradients
 * passes exactly the same six entries as ButtonSVG10, so only the file path and type string tell
 * the two apart. copy creates the instance that copyproperties casts and returns.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG11 extends SVGObject {

    public ButtonSVG11() {
        setFilepath("svg/buttons/Button 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button11";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Triples whose first values run 0, 0.51, 1. SVGID_4_ further down uses 0.5 for its middle
        // triple instead.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.23958333333333334, 0, 0.51, 0.9479166666666666, 13, 1, 0.23958333333333334, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.3541666666666667, 0, 0.51, 0.8072916666666666, 49, 1, 0.3541666666666667, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.3541666666666667, 0, 0.51, 0.8072916666666666, 49, 1, 0.3541666666666667, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.625, 0, 0.5, 0, 255, 1, 0.625, 0 });
        fillGradient(fills, "Group_Switch_Backplate", new double[] { 0, 0.46875, 135 });
        fillGradient(fills, "Group_Selector_Switch", new double[] { 0, 0.16666666666666666, 212 });
    }

    @Override
    public ButtonSVG11 copy() {
        copyobject = new ButtonSVG11();
        return copyproperties();
    }

    @Override
    public ButtonSVG11 copyproperties() {
        super.copyproperties();
        return (ButtonSVG11) copyobject;
    }
}
