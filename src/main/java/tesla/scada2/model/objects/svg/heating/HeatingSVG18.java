/*
 * Describes one heating symbol tied to the SVG file set in its constructor. It gets a cloud type
 * tag, set by initForCloud, and fixed arrays of numbers keyed by SVG id or group name.
 * fillGradients lets the base class run first, then passes forty-two arrays into the gradients map
 * and six into the fills map through fillGradient. copy and copyproperties form a pair that shares
 * the inherited copyobject field, so copy must store the new instance before copyproperties reads
 * it back.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

public class HeatingSVG18 extends SVGObject {

    /**
     * Runs base construction first, then points the object at its SVG file; every duplicate made
     * by copy() also comes through this constructor.
     */
    public HeatingSVG18() {
        super();
        setFilepath("svg/heating/Heating 18.svg");
    }

    /**
     * The constructor does not call this, so a caller must invoke it for the type tag to be set
     * here.
     */
    public void initForCloud() {
        this.__type = "heating18";
    }

    /**
     * Base entries are handled first through super, then each call below adds an array keyed by an
     * id from the SVG file. In every gradient array here the length is a multiple of three, and
     * every third value, starting from the first, rises from 0 to 1.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();

        // 65 / 160f is float division and gives exactly 0.40625, which is widened to double in the
        // array; without the f suffix, integer division would put 0 here.
        fillGradient(gradients, "SVGID_1_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        // SVGID_2_ and SVGID_3_ keep the same 0, 0.5, 1 spacing as SVGID_1_ but carry their own
        // middle and end values.
        fillGradient(gradients, "SVGID_2_", new double[] {
                0, 0.6770833333333334, 0, 0.5, 0.328125, 171, 1, 0.6770833333333334, 0
        });
        fillGradient(gradients, "SVGID_3_", new double[] {
                0, 0.3958333333333333, 0, 0.5, 0.4375, 143, 1, 0.3958333333333333, 0
        });
        fillGradient(gradients, "SVGID_4_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        // 40 / 160f evaluates to exactly 0.25; SVGID_5_ through SVGID_14_ all share this array,
        // whose middle group sits at 0.54 instead of 0.5.
        fillGradient(gradients, "SVGID_5_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_6_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_7_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_8_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_9_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_10_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_11_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_12_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_13_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_14_", new double[] {
                0, 40 / 160f, 191, 0.54, 40 / 160f, 191, 1, 0.6927083333333334, 0
        });
        // SVGID_15_ through SVGID_20_ repeat the same array as SVGID_1_ and SVGID_4_.
        fillGradient(gradients, "SVGID_15_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_16_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_17_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_18_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_19_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_20_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        // Unlike the other gradients, this array holds only two groups of three, with first values
        // 0 and 1.
        fillGradient(gradients, "SVGID_21_", new double[] {
                0, 1, 0, 1, 0.328125, 171
        });
        // Four groups here, with first values 0, 0.39, 0.58 and 1.
        fillGradient(gradients, "SVGID_22_", new double[] {
                0, 0.3541666666666667, 0, 0.39, 0.375, 0, 0.58, 0.4322916666666667, 0, 1, 0.5260416666666666, 0
        });
        // SVGID_23_ through SVGID_42_ again repeat the SVGID_1_ array unchanged.
        fillGradient(gradients, "SVGID_23_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_24_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_25_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_26_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_27_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_28_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_29_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_30_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_31_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_32_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_33_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_34_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_35_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_36_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_37_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_38_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_39_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_40_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_41_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });
        fillGradient(gradients, "SVGID_42_", new double[] {
                0, 0.6927083333333334, 0, 0.5, 65 / 160f, 151, 1, 0.6927083333333334, 0
        });


        // Fill entries go into the fills map, keyed by group name; in these arrays the first value
        // of each group of three counts 0, 1, 2 and so on instead of running from 0 to 1.
        fillGradient(fills, "Group_Stand", new double[] {
                0, 0.4739583333333333, 0
        });
        fillGradient(fills, "Group_Support_Structure", new double[] {
                0, 0.921875, 19, 1, 0.875, 0, 2, 0.4739583333333333, 0
        });
        // Four groups, indexes 0 to 3, all with identical trailing values.
        fillGradient(fills, "Group_Support_Box", new double[] {
                0, 0.875, 0, 1, 0.875, 0, 2, 0.875, 0, 3, 0.875, 0
        });
        // Group_Tower is passed an empty array rather than being left out of the calls.
        fillGradient(fills, "Group_Tower", new double[] {});
        fillGradient(fills, "Group_Switch_Box", new double[] {
                0, 0.875, 0, 1, 0.921875, 19
        });
        fillGradient(fills, "Group_Control", new double[] {
                0, 0.20833333333333334, 201
        });
    }

    /**
     * Assigns a new instance to copyobject before calling copyproperties, which returns that
     * field; swapping the order would hand back whatever copyobject held before.
     */
    @Override
    public HeatingSVG18 copy() {
        copyobject = new HeatingSVG18();
        return (HeatingSVG18) copyproperties();
    }

    /**
     * Runs the base copyproperties, then returns copyobject cast to this class; the cast passes
     * null through unchanged and throws ClassCastException if the field holds another type.
     */
    @Override
    public HeatingSVG18 copyproperties(){
        super.copyproperties();
        return (HeatingSVG18)copyobject;
    }
}
