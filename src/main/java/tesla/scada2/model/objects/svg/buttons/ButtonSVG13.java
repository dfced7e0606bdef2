/*
 * Button object drawn from Button 13.svg and tagged "button13" for cloud use. After the inherited
 * fillGradients, it adds four gradients entries and two fills entries. copy pairs a new instance
 * with copyproperties to return a typed clone.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG13 extends SVGObject {

    public ButtonSVG13() {
        setFilepath("svg/buttons/Button 13.svg");
    }

    @Override
    public void initForCloud() {
        __type = "button13";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] { 0, 0.3958333333333333, 0, 0.52, 0.296875, 179, 1, 0.3958333333333333, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0, 0, 255, 0.7, 0.5729166666666666, 109, 0.99, 0.5989583333333334, 0 });
        // SVGID_3_ and SVGID_4_ share one array.
        fillGradient(gradients, "SVGID_3_", new double[] { 0, 0.25, 0, 0.52, 0.296875, 179, 1, 0.25, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0, 0.25, 0, 0.52, 0.296875, 179, 1, 0.25, 0 });
        // Four triples whose first values count 0 to 3, with the other two values repeated
        // unchanged each time.
        fillGradient(fills, "Group_Switch_Bannet", new double[] { 0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49 });
        fillGradient(fills, "Group_Bevel", new double[] { 0, 0.2864583333333333, 181 });
    }

    @Override
    public ButtonSVG13 copy() {
        copyobject = new ButtonSVG13();
        return copyproperties();
    }

    @Override
    public ButtonSVG13 copyproperties() {
        super.copyproperties();
        return (ButtonSVG13) copyobject;
    }
}
