/*
 * Button object drawn from Button 18.svg and tagged "button18" for cloud use. After the inherited
 * fillGradients, it adds four gradients entries and one fills entry. copy creates the instance
 * that copyproperties casts and returns.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG18 extends SVGObject {

    public ButtonSVG18() {
        setFilepath("svg/buttons/Button 18.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button18";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ receive the same array.
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.09895833333333333, 0, 0.5, 0.4739583333333333, 0, 1, 0.09895833333333333, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0.09895833333333333, 0, 0.5, 0.4739583333333333, 0, 1, 0.09895833333333333, 0 });
        // Eleven triples with first values from 0.04 up to 0.97, so unlike the other arrays this
        // one neither starts at 0 nor ends at 1.
        fillGradient(gradients, "SVGID_3_", new double[] { 0.04, 0.8958333333333334, 0, 0.08, 0.25, 191, 0.13, 0.8958333333333334, 0, 0.28, 0.23958333333333334, 0, 0.44, 0.8958333333333334, 0, 0.5, 0.25, 191, 0.56,
                0.8958333333333334, 0, 0.73, 0.23958333333333334, 0, 0.86, 0.8958333333333334, 0, 0.92, 0.25, 191, 0.97, 0.8958333333333334, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.20833333333333334, 201, 1, 0.6614583333333334, 0 });
        fillGradient(fills, "Group_Lever_Head", new double[] { 0, 0.6614583333333334, 0 });
    }

    @Override
    public ButtonSVG18 copy() {
        // Set before copyproperties, whose cast to ButtonSVG18 depends on it.
        copyobject = new ButtonSVG18();
        return copyproperties();
    }

    @Override
    public ButtonSVG18 copyproperties() {
        super.copyproperties();
        return (ButtonSVG18) copyobject;
    }
}
