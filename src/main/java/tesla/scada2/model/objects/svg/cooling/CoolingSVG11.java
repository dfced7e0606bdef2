/*
 * Sets up the cooling symbol from svg/cooling/Cooling 11.svg and tags it "cooling11". Its
 * fillGradients is the longest here, with fifteen gradient entries, SVGID_1_ to SVGID_15_, and
 * four group fills, all added after the parent's own. copy places a new instance in the inherited
 * copyobject, then copyproperties lets the parent work on it and returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.cooling;

import tesla.scada2.model.objects.svg.SVGObject;

public class CoolingSVG11 extends SVGObject {
    public CoolingSVG11() {
        super();
        setFilepath("svg/cooling/Cooling 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "cooling11";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ holds seven triples; the first value of each climbs from 0.03 to 1, and the
        // last two triples both start at 1.
        fillGradient(gradients, "SVGID_1_", new double[]{0.03, 0.6822916666666666, 81, 0.23, 0.5625, 111, 0.38, 0.453125, 139, 0.61, 0.5625, 111, 0.77, 0.65625, 87, 1, 0.359375, 163, 1, 0.6822916666666666, 81});
        // SVGID_2_ through SVGID_15_ share one set of triples except the middle first value, which
        // is 0.6 for SVGID_7_ and 0.4 for SVGID_9_, SVGID_11_ and SVGID_13_.
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.6927083333333334, 0, 0.6, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.6927083333333334, 0, 0.4, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.6927083333333334, 0, 0.4, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_13_", new double[]{0.01, 0.6927083333333334, 0, 0.4, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_14_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_15_", new double[]{0.01, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0});

        // Group_Explosion_Proof_Refrigerator and Group_Box2 get a single triple each, while the
        // other two groups get two, indexed 0 and 1.
        fillGradient(fills, "Group_Explosion_Proof_Refrigerator", new double[]{0, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Door_Knob", new double[]{0, 0.40625, 151, 1, 0.6927083333333334, 0});
        fillGradient(fills, "Group_Box2", new double[]{0, 0.8072916666666666, 49});
        fillGradient(fills, "Group_Bottom_Piece", new double[]{0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0});
    }

    @Override
    public CoolingSVG11 copy()
    {
        // copy and then copyproperties must run in this order, since copyproperties casts
        // copyobject to CoolingSVG11.
        copyobject = new CoolingSVG11();
        return copyproperties();
    }

    @Override
    public CoolingSVG11 copyproperties() {
        super.copyproperties();
        return (CoolingSVG11)copyobject;
    }
}
