/*
 * Button object drawn from Button 7.svg and tagged "button7" for cloud use. It adds one gradients
 * entry and one fills entry after the inherited fillGradients, and clones itself through copy and
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG7 extends SVGObject {

    public ButtonSVG7() {
        setFilepath("svg/buttons/Button 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Same array that ButtonSVG16 passes as its SVGID_1_.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.828125, 43, 0.5, 0.25, 191, 1, 0.7552083333333334, 0 });
        fillGradient(fills, "Group_Rectangular_Button_Base", new double[] { 0, 0.7916666666666666, 0, 1, 0.40625, 151 });
    }

    @Override
    public ButtonSVG7 copy() {
        copyobject = new ButtonSVG7();
        return copyproperties();
    }

    @Override
    public ButtonSVG7 copyproperties() {
        super.copyproperties();
        return (ButtonSVG7) copyobject;
    }
}
