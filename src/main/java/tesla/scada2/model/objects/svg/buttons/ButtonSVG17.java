/*
 * Button object drawn from Button 17.svg and tagged "button17" for cloud use. It adds a single
 * fills entry after calling the inherited fillGradients, and clones itself via copy and
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG17 extends SVGObject {

    public ButtonSVG17() {
        setFilepath("svg/buttons/Button 17.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button17";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Eight triples whose first values count 0 to 7; the array literal is split across two
        // source lines.
        fillGradient(fills, "Group_Slider_Switch_Button_Set", new double[] { 0, 0.3489583333333333, 0, 1, 0.5364583333333334, 0, 2, 0.9010416666666666, 25, 3, 0.5364583333333334, 0, 4, 0.9010416666666666,
                25, 5, 0.5364583333333334, 0, 6, 0.9010416666666666, 25, 7, 0.9010416666666666, 25 });
    }

    @Override
    public ButtonSVG17 copy() {
        copyobject = new ButtonSVG17();
        return copyproperties();
    }

    @Override
    public ButtonSVG17 copyproperties() {
        super.copyproperties();
        return (ButtonSVG17) copyobject;
    }
}
