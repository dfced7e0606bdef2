/*
 * Button object drawn from Button 1.svg and tagged "button1" for cloud use. It adds two fills
 * entries after calling the inherited fillGradients, and clones itself through copy and
 * copyproperties.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG1 extends SVGObject {

    public ButtonSVG1() {
        setFilepath("svg/buttons/Button 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(fills, "Group_Button_Side", new double[] { 0, 0.5885416666666666, 0 });
        fillGradient(fills, "Group_Button_Face", new double[] { 0, 0.7552083333333334, 0 });
    }

    @Override
    public ButtonSVG1 copy() {
        // Assigned before copyproperties runs, because that method casts copyobject back to
        // ButtonSVG1.
        copyobject = new ButtonSVG1();
        return copyproperties();
    }

    @Override
    public ButtonSVG1 copyproperties() {
        super.copyproperties();
        return (ButtonSVG1) copyobject;
    }
}
