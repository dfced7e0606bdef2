/*
 * Describes a valve drawing on SVGObject that follows the same constructor, type and copy pattern
 * as the other valve classes. What sets it apart is fillGradients: after the base step, it makes
 * one call for each id from SVGID_1_ to SVGID_46_, forty-six calls in all, and most of them pass
 * an empty array. copy() makes a fresh ValveSVG21 and stores it in the inherited copyobject field.
 * copyproperties then runs the base copy step and returns that object with the narrower type.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG21 extends SVGObject {
    public ValveSVG21() {
        // The path is relative and contains a space. Copies made by copy() go through this
        // constructor, so they get the same path.
        setFilepath("svg/valves/Valve 21.svg");
    }

    /**
     * Only sets the inherited __type to "valve21". No base version is called.
     */
    @Override
    public void initForCloud() {
        this.__type = "valve21";
    }

    @Override
    public void fillGradients() {
        // The base entries are filled first, and the calls below add this drawing's ids after
        // them.
        super.fillGradients();

        // Ids without values still get their own call, with an empty array. Fourteen ids carry
        // values. They come at steps of three, from SVGID_3_ to SVGID_18_ and again from SVGID_23_
        // to SVGID_44_. That leaves thirty-two empty calls.
        fillGradient(gradients, "SVGID_1_", new double[]{});
        fillGradient(gradients, "SVGID_2_", new double[]{});
        // SVGID_9_ repeats this 15-value literal unchanged. Every third value, starting with the
        // first, rises 0, 0.45, 0.57, 0.77, 1.
        fillGradient(gradients, "SVGID_3_", new double[]{0.f, 0.72395833333333337, 0.f, 0.45, 0.16145833333333334, 214, 0.57, 0.29687500000000000,
                179, 0.77, 0.60416666666666663, 101, 1, 0.72395833333333337, 0.f});
        fillGradient(gradients, "SVGID_4_", new double[]{});
        fillGradient(gradients, "SVGID_5_", new double[]{});
        // SVGID_6_ has its own 15-value array, which no other id in this file uses. Its
        // every-third values run 0, 0.45, 0.66, 0.77, 1.
        fillGradient(gradients, "SVGID_6_", new double[]{0.f, 0.54166666666666663, 0.f, 0.45, 0.68229166666666663, 81, 0.66, 0.82291666666666663,
                45, 0.77, 0.90625000000000000, 23, 1, 0.54166666666666663, 0.f});
        fillGradient(gradients, "SVGID_7_", new double[]{});
        fillGradient(gradients, "SVGID_8_", new double[]{});
        fillGradient(gradients, "SVGID_9_", new double[]{0.f, 0.72395833333333337, 0.f, 0.45, 0.16145833333333334, 214, 0.57, 0.29687500000000000,
                179, 0.77, 0.60416666666666663, 101, 1, 0.72395833333333337, 0.f});
        fillGradient(gradients, "SVGID_10_", new double[]{});
        fillGradient(gradients, "SVGID_11_", new double[]{});
        // This 18-value array is shared by eleven ids: SVGID_12_, SVGID_15_, SVGID_18_, and every
        // third id from SVGID_23_ to SVGID_44_. Each call writes out its own literal, so changing
        // the shared look means editing all eleven lines.
        fillGradient(gradients, "SVGID_12_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_13_", new double[]{});
        fillGradient(gradients, "SVGID_14_", new double[]{});
        fillGradient(gradients, "SVGID_15_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_16_", new double[]{});
        fillGradient(gradients, "SVGID_17_", new double[]{});
        fillGradient(gradients, "SVGID_18_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        // SVGID_19_ to SVGID_22_ are four empty calls in a row. The step-of-three pattern breaks
        // here and resumes at SVGID_23_.
        fillGradient(gradients, "SVGID_19_", new double[]{});
        fillGradient(gradients, "SVGID_20_", new double[]{});
        fillGradient(gradients, "SVGID_21_", new double[]{});
        fillGradient(gradients, "SVGID_22_", new double[]{});
        fillGradient(gradients, "SVGID_23_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_24_", new double[]{});
        fillGradient(gradients, "SVGID_25_", new double[]{});
        fillGradient(gradients, "SVGID_26_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_27_", new double[]{});
        fillGradient(gradients, "SVGID_28_", new double[]{});
        fillGradient(gradients, "SVGID_29_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_30_", new double[]{});
        fillGradient(gradients, "SVGID_31_", new double[]{});
        fillGradient(gradients, "SVGID_32_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_33_", new double[]{});
        fillGradient(gradients, "SVGID_34_", new double[]{});
        fillGradient(gradients, "SVGID_35_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_36_", new double[]{});
        fillGradient(gradients, "SVGID_37_", new double[]{});
        fillGradient(gradients, "SVGID_38_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_39_", new double[]{});
        fillGradient(gradients, "SVGID_40_", new double[]{});
        fillGradient(gradients, "SVGID_41_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        fillGradient(gradients, "SVGID_42_", new double[]{});
        fillGradient(gradients, "SVGID_43_", new double[]{});
        fillGradient(gradients, "SVGID_44_", new double[]{0.f, 0.47395833333333331, 0.f, 0.45, 0.52083333333333337, 121, 0.55, 0.67187500000000000,
                83, 0.73, 0.94791666666666663, 0, 0.77, 0.875, 0, 1, 0.47395833333333331, 0.f});
        // The last two ids, SVGID_45_ and SVGID_46_, get empty arrays as well, which closes the
        // run at forty-six calls.
        fillGradient(gradients, "SVGID_45_", new double[]{});
        fillGradient(gradients, "SVGID_46_", new double[]{});
    }

    /**
     * Stores a new ValveSVG21 in copyobject before copyproperties runs. The return value is
     * whatever copyproperties hands back.
     */
    @Override
    public ValveSVG21 copy() {
        this.copyobject = new ValveSVG21();
        return this.copyproperties();
    }

    /**
     * Calls the base copy step, then casts copyobject to this class. The cast throws
     * ClassCastException if the field holds another type, and it returns an earlier copy if copy()
     * was not called first.
     */
    @Override
    public ValveSVG21 copyproperties() {
        super.copyproperties();

        return (ValveSVG21) this.copyobject;
    }
}
