/*
 * Button object drawn from Button 10.svg and tagged "button10" for cloud use. After the inherited
 * fillGradients, it adds four gradients entries and two fills entries. copy builds a fresh
 * ButtonSVG10, and copyproperties casts it and returns it.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG10 extends SVGObject {

    public ButtonSVG10() {
        setFilepath("svg/buttons/Button 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Each array is a run of value triples, and here the first values go 0, 0.51, 1. SVGID_2_
        // and SVGID_3_ receive identical arrays.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.23958333333333334, 0, 0.51, 0.9479166666666666, 13, 1, 0.23958333333333334, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.3541666666666667, 0, 0.51, 0.8072916666666666, 49, 1, 0.3541666666666667, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.3541666666666667, 0, 0.51, 0.8072916666666666, 49, 1, 0.3541666666666667, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.625, 0, 0.5, 0, 255, 1, 0.625, 0 });
        fillGradient(fills, "Group_Switch_Backplate", new double[] { 0, 0.46875, 135 });
        fillGradient(fills, "Group_Selector_Switch", new double[] { 0, 0.16666666666666666, 212 });
    }

    @Override
    public ButtonSVG10 copy() {
        // Must be set before copyproperties, or its cast to ButtonSVG10 would not hold.
        copyobject = new ButtonSVG10();
        return copyproperties();
    }

    @Override
    public ButtonSVG10 copyproperties() {
        super.copyproperties();
        return (ButtonSVG10) copyobject;
    }
}
