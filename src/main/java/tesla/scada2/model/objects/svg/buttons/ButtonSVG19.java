/*
 * Button object drawn from Button 19.svg and tagged "button19" for cloud use. It adds three
 * gradients entries and no fills entry after calling the inherited fillGradients. It clones itself
 * via copy and copyproperties.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG19 extends SVGObject {

    public ButtonSVG19() {
        setFilepath("svg/buttons/Button 19.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button19";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Two triples whose first values are 0.01 and 1, while the other two entries start at 0.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.01, 0.40625, 151, 1, 0.7916666666666666, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.7916666666666666, 0, 1, 0.578125, 107 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.4322916666666667, 0, 0.5, 0.40625, 151, 1, 0.4322916666666667, 0 });
    }

    @Override
    public ButtonSVG19 copy() {
        copyobject = new ButtonSVG19();
        return copyproperties();
    }

    @Override
    public ButtonSVG19 copyproperties() {
        super.copyproperties();
        return (ButtonSVG19) copyobject;
    }
}
