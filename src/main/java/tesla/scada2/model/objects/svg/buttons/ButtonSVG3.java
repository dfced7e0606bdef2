/*
 * Button object drawn from Button 3.svg and tagged "button3" for cloud use. fillGradients adds a
 * single one-triple fills entry. copy sets copyobject before copyproperties casts it and returns
 * it.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG3 extends SVGObject {

    public ButtonSVG3() {
        setFilepath("svg/buttons/Button 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(fills, "Group_Red_Button_Face", new double[] { 0, 0.6614583333333334, 0 });
    }

    @Override
    public ButtonSVG3 copy() {
        copyobject = new ButtonSVG3();
        return copyproperties();
    }

    @Override
    public ButtonSVG3 copyproperties() {
        super.copyproperties();
        return (ButtonSVG3) copyobject;
    }
}
