/*
 * Button object drawn from Button 8.svg and tagged "button8" for cloud use. After the inherited
 * fillGradients, it adds three gradients entries and one fills entry. copy creates the instance
 * that copyproperties casts and returns.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG8 extends SVGObject {

    public ButtonSVG8() {
        setFilepath("svg/buttons/Button 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ get the same array.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 1, 0, 0.5, 0.265625, 187, 1, 1, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 1, 0, 0.5, 0.265625, 187, 1, 1, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.3645833333333333, 161, 1, 0.9895833333333334, 0 });
        fillGradient(fills, "Group_Pilot_Light_Red", new double[] { 0, 0.9895833333333334, 0 });
    }

    @Override
    public ButtonSVG8 copy() {
        // Set before copyproperties, which casts it to ButtonSVG8.
        copyobject = new ButtonSVG8();
        return copyproperties();
    }

    @Override
    public ButtonSVG8 copyproperties() {
        super.copyproperties();
        return (ButtonSVG8) copyobject;
    }
}
