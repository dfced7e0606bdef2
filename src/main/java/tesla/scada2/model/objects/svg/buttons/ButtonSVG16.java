/*
 * Button object drawn from Button 16.svg and tagged "button16" for cloud use. After the inherited
 * fillGradients, it adds two identical gradients entries and one two-triple fills entry. copy and
 * copyproperties give a typed clone.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG16 extends SVGObject {

    public ButtonSVG16() {
        setFilepath("svg/buttons/Button 16.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button16";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.828125, 43, 0.5, 0.25, 191, 1, 0.7552083333333334, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.828125, 43, 0.5, 0.25, 191, 1, 0.7552083333333334, 0 });
        fillGradient(fills, "Group_Rocker_Base", new double[] { 0, 0.15104166666666666, 0, 1, 0.6666666666666666, 85 });
    }

    @Override
    public ButtonSVG16 copy() {
        // Assigned first because copyproperties reads copyobject and casts it.
        copyobject = new ButtonSVG16();
        return copyproperties();
    }

    @Override
    public ButtonSVG16 copyproperties() {
        super.copyproperties();
        return (ButtonSVG16) copyobject;
    }
}
