/*
 * Button object drawn from Button 15.svg and tagged "button15" for cloud use. After the inherited
 * fillGradients, it adds three gradients entries and one fills entry. copy and copyproperties
 * together yield a clone typed as ButtonSVG15.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG15 extends SVGObject {

    public ButtonSVG15() {
        setFilepath("svg/buttons/Button 15.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button15";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.20833333333333334, 202, 0.5, 0.609375, 99, 1, 0.2760416666666667, 0 });
        // SVGID_2_ and SVGID_3_ get the same array, which is also passed as SVGID_1_ by
        // ButtonSVG16 and ButtonSVG7.
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.828125, 43, 0.5, 0.25, 191, 1, 0.7552083333333334, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.828125, 43, 0.5, 0.25, 191, 1, 0.7552083333333334, 0 });
        fillGradient(fills, "Group_Switch_Holder", new double[] { 0, 0.22395833333333334, 197 });
    }

    @Override
    public ButtonSVG15 copy() {
        copyobject = new ButtonSVG15();
        return copyproperties();
    }

    @Override
    public ButtonSVG15 copyproperties() {
        super.copyproperties();
        return (ButtonSVG15) copyobject;
    }
}
