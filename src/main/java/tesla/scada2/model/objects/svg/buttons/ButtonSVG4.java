/*
 * Button object drawn from Button 4.svg and tagged "button4" for cloud use. It adds two gradients
 * entries and one fills entry after the inherited fillGradients, and returns typed clones through
 * copy and copyproperties.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG4 extends SVGObject {

    public ButtonSVG4() {
        setFilepath("svg/buttons/Button 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Three triples with first values 0, 0.82 and 1.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.8958333333333334, 0, 0.82, 0.8072916666666666, 49, 1, 0.4322916666666667, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.34375, 167, 1, 0.4791666666666667, 0 });
        fillGradient(fills, "Group_Green_Push_Button2", new double[] { 0, 0.4791666666666667, 0 });
    }

    @Override
    public ButtonSVG4 copy() {
        // Must come before copyproperties, which casts this field.
        copyobject = new ButtonSVG4();
        return copyproperties();
    }

    @Override
    public ButtonSVG4 copyproperties() {
        super.copyproperties();
        return (ButtonSVG4) copyobject;
    }
}
