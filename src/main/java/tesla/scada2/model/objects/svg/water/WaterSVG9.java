/*
 * Connects the Water 9 SVG file to the water9 tag, three gradient arrays and one fill group, and
 * copies itself by placing a new WaterSVG9 in copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG9 extends SVGObject {

    public WaterSVG9() {
        setFilepath("svg/water/Water 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "water9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.8697916666666666, 33.0, 0.5, 0.20833333333333334, 201.0, 1.0, 0.8697916666666666, 33.0});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0.0, 0.5, 0.25, 191.0, 1.0, 0.6927083333333334, 0.0});
        // Group_CrossRailsbase goes to fills with nine groups whose first values run 0.0 to 8.0;
        // the first six groups share one set of trailing values and the last three another.
        fillGradient(fills, "Group_CrossRailsbase", new double[]{0.0, 0.5885416666666666, 0.0, 1.0, 0.5885416666666666, 0.0, 2.0, 0.5885416666666666, 0.0, 3.0, 0.5885416666666666, 0.0, 4.0, 0.5885416666666666, 0.0, 5.0, 0.5885416666666666, 0.0, 6.0, 0.609375, 99.0, 7.0, 0.609375, 99.0, 8.0, 0.609375, 99.0});
    }

    @Override
    public WaterSVG9 copy() {
        copyobject = new WaterSVG9();
        return copyproperties();
    }

    @Override
    public WaterSVG9 copyproperties() {
        super.copyproperties();
        return (WaterSVG9) copyobject;
    }
}
