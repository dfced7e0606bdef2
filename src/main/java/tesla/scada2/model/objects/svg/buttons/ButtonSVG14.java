/*
 * Button object drawn from Button 14.svg and tagged "button14" for cloud use. It adds two
 * gradients entries and one fills entry after calling the inherited fillGradients. It clones
 * itself through copy and copyproperties.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG14 extends SVGObject {

    public ButtonSVG14() {
        setFilepath("svg/buttons/Button 14.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button14";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Four triples with first values 0, 0.19, 0.56 and 1, where SVGID_2_ has three triples.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.609375, 99, 0.19, 0.75, 63, 0.56, 0.8854166666666666, 0, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.625, 0, 0.5, 0, 255, 1, 0.625, 0 });
        fillGradient(fills, "Group_Switch_Bannet", new double[] { 0, 0.3958333333333333, 0 });
    }

    @Override
    public ButtonSVG14 copy() {
        copyobject = new ButtonSVG14();
        return copyproperties();
    }

    @Override
    public ButtonSVG14 copyproperties() {
        super.copyproperties();
        return (ButtonSVG14) copyobject;
    }
}
