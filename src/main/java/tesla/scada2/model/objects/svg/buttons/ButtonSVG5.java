/*
 * Button object drawn from Button 5.svg and tagged "button5" for cloud use. It adds one gradients
 * entry and one fills entry after calling the inherited fillGradients, and clones itself via copy
 * and copyproperties.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG5 extends SVGObject {

    public ButtonSVG5() {
        setFilepath("svg/buttons/Button 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.375, 159, 1, 0.9895833333333334, 0 });
        fillGradient(fills, "Group_Blue_Pilot_Light2", new double[] { 0, 0.9895833333333334, 0 });
    }

    @Override
    public ButtonSVG5 copy() {
        // Set first, since copyproperties casts this field to ButtonSVG5.
        copyobject = new ButtonSVG5();
        return copyproperties();
    }

    @Override
    public ButtonSVG5 copyproperties() {
        super.copyproperties();
        return (ButtonSVG5) copyobject;
    }
}
