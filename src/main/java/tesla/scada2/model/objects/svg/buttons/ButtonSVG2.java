/*
 * Button object drawn from Button 2.svg and tagged "button2" for cloud use. It adds one fills
 * entry after the inherited fillGradients. copy creates the new instance that copyproperties casts
 * back and returns.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG2 extends SVGObject {

    public ButtonSVG2() {
        setFilepath("svg/buttons/Button 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(fills, "Group_Black_Button_Pressed_Base", new double[] { 0, 0.5885416666666666, 0 });
    }

    @Override
    public ButtonSVG2 copy() {
        copyobject = new ButtonSVG2();
        return copyproperties();
    }

    @Override
    public ButtonSVG2 copyproperties() {
        super.copyproperties();
        return (ButtonSVG2) copyobject;
    }
}
