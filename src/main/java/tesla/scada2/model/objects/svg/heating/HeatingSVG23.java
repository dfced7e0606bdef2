/*
 * Describes one heating graphic backed by "Heating 23.svg". It adds eight gradient entries and one
 * group fill to the base ones, clones through copyobject in copy and copyproperties, and sets the
 * label "heating23" in initForCloud.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG23 extends SVGObject {

    public HeatingSVG23() {
        setFilepath("svg/heating/Heating 23.svg");
    }

    /**
     * Every gradient array here starts its first triple at 0.01 rather than 0, and the base
     * entries are registered before these.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        //@formatter:off
        fillGradient(this.gradients, "SVGID_1_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.62000000, 0.8958333333333334, 0, 0.81000000, 0.25, 191, 1.00000000, 0.8958333333333334, 0 });
        // SVGID_1_, SVGID_3_ and SVGID_6_ share one four-triple array, and SVGID_2_, SVGID_4_ and
        // SVGID_5_ share another.
        fillGradient(this.gradients, "SVGID_2_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.50000000, 0.25, 191, 1.00000000, 0.6927083333333334, 0 });
        fillGradient(this.gradients, "SVGID_3_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.62000000, 0.8958333333333334, 0, 0.81000000, 0.25, 191, 1.00000000, 0.8958333333333334, 0 });
        fillGradient(this.gradients, "SVGID_4_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.50000000, 0.25, 191, 1.00000000, 0.6927083333333334, 0 });
        fillGradient(this.gradients, "SVGID_5_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.50000000, 0.25, 191, 1.00000000, 0.6927083333333334, 0 });
        fillGradient(this.gradients, "SVGID_6_", new double[] { 0.01000000, 0.6927083333333334, 0, 0.62000000, 0.8958333333333334, 0, 0.81000000, 0.25, 191, 1.00000000, 0.8958333333333334, 0 });
        fillGradient(this.gradients, "SVGID_7_", new double[] { 0.01000000, 0.8958333333333334, 0, 0.58000000, 0.16666666666666666, 212, 1.00000000, 0.8958333333333334, 0 });
        fillGradient(this.gradients, "SVGID_8_", new double[] { 0.01000000, 0.8958333333333334, 0, 0.47000000, 0.25, 191, 1.00000000, 0.7916666666666666, 0 });
        
        // Two triples, indices 0 and 1, with the same values.
        fillGradient(this.fills, "Group_Power_Supply", new double[] { 0, 0.3958333333333333, 0, 1, 0.3958333333333333, 0 });

        
        //@formatter:on
    }

    /**
     * copyobject must be set to the new instance before copyproperties runs, because its cast
     * depends on it.
     */
    @Override
    public HeatingSVG23 copy() {
        this.copyobject = new HeatingSVG23();
        return copyproperties();
    }

    @Override
    public HeatingSVG23 copyproperties() {
        super.copyproperties();
        return (HeatingSVG23) this.copyobject;
    }

    /**
     * Only __type changes here.
     */
    @Override
    public void initForCloud() {
        this.__type = "heating23";

    }
}
