/*
 * Button object drawn from Button 6.svg and tagged "button6" for cloud use. After the inherited
 * fillGradients, it adds one three-triple gradients entry and one fills entry. copy and
 * copyproperties produce a typed clone.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG6 extends SVGObject {

    public ButtonSVG6() {
        setFilepath("svg/buttons/Button 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.8072916666666666, 49, 0.52, 0.25, 191, 1, 0.8072916666666666, 49 });
        // Two triples whose first values are 0 and 1.
        fillGradient(fills, "Group_Rectangular_Push_Button", new double[] { 0, 0.3958333333333333, 0, 1, 0.40625, 151 });
    }

    @Override
    public ButtonSVG6 copy() {
        copyobject = new ButtonSVG6();
        return copyproperties();
    }

    @Override
    public ButtonSVG6 copyproperties() {
        super.copyproperties();
        return (ButtonSVG6) copyobject;
    }
}
