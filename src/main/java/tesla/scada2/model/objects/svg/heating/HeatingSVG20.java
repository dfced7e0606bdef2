/*
 * Describes a heating symbol tied to its own SVG file and cloud type tag. After the base
 * fillGradients it adds two gradient arrays keyed by SVG id and three fill arrays keyed by group
 * name. copy fills copyobject with a new instance that copyproperties returns.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG20 extends SVGObject {

    public HeatingSVG20() {
        super();
        setFilepath("svg/heating/Heating 20.svg");
    }

    public void initForCloud() {
        this.__type = "heating20";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{
                0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0
        });
        // Five groups here, with first values 0, 0.15, 0.5, 0.84 and 1.
        fillGradient(gradients, "SVGID_2_", new double[]{
                0, 0.7916666666666666, 0, 0.15, 0.8229166666666666, 45, 0.5, 0.25, 191, 0.84, 0.7604166666666666, 61, 1, 0.7916666666666666, 0
        });


        fillGradient(fills, "Group_Support", new double[]{
                0, 0.3958333333333333, 0
        });
        fillGradient(fills, "Group_Lever", new double[]{
                0, 0.609375, 99, 1, 0.609375, 99
        });
        // Eight groups, indexes 0 to 7; only index 0 differs in its trailing values.
        fillGradient(fills, "Group_Mesh", new double[]{
                0, 0.3958333333333333, 0, 1, 0.9895833333333334, 0, 2, 0.9895833333333334, 0, 3, 0.9895833333333334, 0, 4, 0.9895833333333334, 0, 5, 0.9895833333333334, 0, 6, 0.9895833333333334, 0, 7, 0.9895833333333334, 0
        });
    }

    @Override
    public HeatingSVG20 copy() {
        copyobject = new HeatingSVG20();
        return (HeatingSVG20) copyproperties();
    }

    @Override
    public HeatingSVG20 copyproperties() {
        super.copyproperties();
        return (HeatingSVG20)copyobject;
    }
}
