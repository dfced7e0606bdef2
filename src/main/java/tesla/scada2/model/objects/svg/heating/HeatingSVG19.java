/*
 * Describes another heating symbol with its own SVG file and cloud type tag. After the base
 * fillGradients runs, it adds five gradient arrays keyed by SVG id and five fill arrays keyed by
 * group name. copy stores a new instance in copyobject, and copyproperties returns that field cast
 * to this class.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG19 extends SVGObject {

    public HeatingSVG19() {
        super();
        setFilepath("svg/heating/Heating 19.svg");
    }

    public void initForCloud() {
        this.__type = "heating19";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_2_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        // Only two groups of three here, at 0 and 1, where the other gradients in this method have
        // three.
        fillGradient(gradients, "SVGID_3_", new double[] {
                0, 0.671875, 83, 1, 0.7916666666666666, 0
        });
        // SVGID_4_ and SVGID_5_ share one array whose first and last groups are identical.
        fillGradient(gradients, "SVGID_4_", new double[] {
                0, 0.8072916666666666, 49, 0.5, 0.25, 191, 1, 0.8072916666666666, 49
        });
        fillGradient(gradients, "SVGID_5_", new double[]{
                0, 0.8072916666666666, 49, 0.5, 0.25, 191, 1, 0.8072916666666666, 49
        });

        fillGradient(fills, "Group_Furnace", new double[]{
                0, 0.7239583333333334, 0
        });
        fillGradient(fills, "Group_Inner_Surface", new double[]{
                0, 0.4114583333333333, 149
        });
        // 145 / 160f is float division giving exactly 0.90625; the same group repeats for indexes
        // 0 through 9.
        fillGradient(fills, "Group_Back_Spring", new double[]{
                0, 145 / 160f, 23, 1, 145 / 160f, 23, 2, 145 / 160f, 23, 3, 145 / 160f, 23, 4, 145 / 160f, 23, 5, 145 / 160f, 23, 6, 145 / 160f, 23, 7, 145 / 160f, 23, 8, 145 / 160f, 23, 9, 145 / 160f, 23
        });
        // Ten groups again, indexes 0 to 9, all with the same two trailing values.
        fillGradient(fills, "Group_Front_Spring", new double[]{
                0, 0.5052083333333334, 125, 1, 0.5052083333333334, 125, 2, 0.5052083333333334, 125, 3, 0.5052083333333334, 125, 4, 0.5052083333333334, 125, 5, 0.5052083333333334, 125, 6, 0.5052083333333334, 125, 7, 0.5052083333333334, 125, 8, 0.5052083333333334, 125, 9, 0.5052083333333334, 125
        });
        fillGradient(fills, "Group_Feeder", new double[]{
                0, 0.7239583333333334, 0, 1, 0, 255
        });
    }

    @Override
    public HeatingSVG19 copy() {
        copyobject = new HeatingSVG19();
        return (HeatingSVG19) copyproperties();
    }

    @Override
    public HeatingSVG19 copyproperties() {
        super.copyproperties();
        return (HeatingSVG19)copyobject;
    }
}
