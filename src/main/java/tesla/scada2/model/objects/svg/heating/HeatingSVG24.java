/*
 * Describes one heating graphic backed by "Heating 24.svg": fillGradients adds seven gradient
 * entries and a bolts fill over the base ones, copy clones via copyobject, and initForCloud sets
 * "heating24".
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG24 extends SVGObject {

    public HeatingSVG24() {
        setFilepath("svg/heating/Heating 24.svg");
    }

    /**
     * Base entries come first, and each array here is a run of triples.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        //@formatter:off
        fillGradient(this.gradients, "SVGID_1_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0.40625, 151, 1, 0.6927083333333334, 0 });
        // SVGID_1_ to SVGID_5_ share one array and SVGID_6_ and SVGID_7_ another; the two differ
        // only in the second value of the outer triples.
        fillGradient(this.gradients, "SVGID_2_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0.40625, 151, 1, 0.6927083333333334, 0 });
        fillGradient(this.gradients, "SVGID_3_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0.40625, 151, 1, 0.6927083333333334, 0 });
        fillGradient(this.gradients, "SVGID_4_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0.40625, 151, 1, 0.6927083333333334, 0 });
        fillGradient(this.gradients, "SVGID_5_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0.40625, 151, 1, 0.6927083333333334, 0 });
        fillGradient(this.gradients, "SVGID_6_", new double[] { 0, 0.8333333333333334, 0, 0.5, 0.40625, 151, 1, 0.8333333333333334, 0 });
        fillGradient(this.gradients, "SVGID_7_", new double[] { 0, 0.8333333333333334, 0, 0.5, 0.40625, 151, 1, 0.8333333333333334, 0 });        
        
        // Eight triples, indices 0 to 7, all with the same values.
        fillGradient(this.fills, "Group_Bolts", new double[] { 0, 0.90625, 23, 1, 0.90625, 23, 2, 0.90625, 23, 3, 0.90625, 23, 4, 0.90625, 23, 5, 0.90625, 23, 6, 0.90625, 23, 7, 0.90625, 23 });

        
        //@formatter:on
    }

    /**
     * Assign copyobject before copyproperties so that its cast to HeatingSVG24 holds.
     */
    @Override
    public HeatingSVG24 copy() {
        this.copyobject = new HeatingSVG24();
        return copyproperties();
    }

    @Override
    public HeatingSVG24 copyproperties() {
        super.copyproperties();
        return (HeatingSVG24) this.copyobject;
    }

    @Override
    public void initForCloud() {
        this.__type = "heating24";

    }
}
