/*
 * Describes a chemical-plant figure drawn from one SVG file: the constructor records the file
 * path, initForCloud stores a fixed type key, and fillGradients passes forty-nine arrays keyed
 * SVGID_1_ to SVGID_49_ into gradients plus ten keyed by group name into fills. copy and
 * copyproperties work as a pair through the inherited copyobject field, so the new instance has to
 * be stored there before the cast in copyproperties reads it back.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG1 extends SVGObject{

    /**
     * The path is relative and has a space in its file name; renaming the SVG resource means
     * editing this string, as it is the only file path shown for this class.
     */
    public ChemicalSVG1(){
        setFilepath("svg/chemical/Chemical 1.svg");
    }

    /**
     * Overwrites the inherited __type field with a fixed lowercase key; calling it again writes
     * the same value, so repeated calls change nothing.
     */
    public void initForCloud() {
        __type = "chemical1";
    }

    public void fillGradients() {
        // The base version runs first, so its work happens before any of this figure's entries;
        // each later call then passes one target collection, one string key and one freshly built
        // array to fillGradient.
        super.fillGradients();
        
		// SVGID_1_ has six rows of three values; the first value of each row rises 0, 0.5, 0.57,
		// 0.71, 0.92, 1, and the first and last rows are equal. SVGID_2_ below repeats it exactly.
		fillGradient(gradients , "SVGID_1_" , new double [] {
			0.000000, 0.4322916666666667, 0.000000,
        0.500000, 0.16145833333333334, 214.000000,
        0.570000, 0.3020833333333333, 177.000000,
        0.710000, 0.687500, 79.000000,
        0.920000, 0.6979166666666666, 0.000000,
        1.000000, 0.4322916666666667, 0.000000 });
    
     fillGradient(gradients , "SVGID_2_" , new double [] {
			0.000000, 0.4322916666666667, 0.000000,
        0.500000, 0.16145833333333334, 214.000000,
        0.570000, 0.3020833333333333, 177.000000,
        0.710000, 0.687500, 79.000000,
        0.920000, 0.6979166666666666, 0.000000,
        1.000000, 0.4322916666666667, 0.000000 });
    
     // SVGID_3_ is a seven-row array whose first values step 0, 0.01, 0.25, 0.42, 0.51, 0.69, 1;
     // SVGID_4_ carries the same numbers, and because each id takes its own literal array, a
     // change meant for both must be made in both places.
     fillGradient(gradients , "SVGID_3_" , new double [] {
			0.000000, 0.4322916666666667, 0.000000,
        0.010000, 0.4583333333333333, 0.000000,
        0.250000, 0.9114583333333334, 0.000000,
        0.420000, 0.812500, 47.000000,
        0.510000, 0.703125, 75.000000,
        0.690000, 0.9947916666666666, 1.000000,
        1.000000, 0.4322916666666667, 0.000000 });
    
     fillGradient(gradients , "SVGID_4_" , new double [] {
			0.000000, 0.4322916666666667, 0.000000,
        0.010000, 0.4583333333333333, 0.000000,
        0.250000, 0.9114583333333334, 0.000000,
        0.420000, 0.812500, 47.000000,
        0.510000, 0.703125, 75.000000,
        0.690000, 0.9947916666666666, 1.000000,
        1.000000, 0.4322916666666667, 0.000000 });
    
     // SVGID_5_ starts the most repeated six-row pattern of ids 5 to 13; SVGID_7_, 8_, 9_, 10_ and
     // 13_ pass identical arrays, six ids in all.
     fillGradient(gradients , "SVGID_5_" , new double [] {
			0.000000, 0.6666666666666666, 0.000000,
        0.450000, 0.4427083333333333, 141.000000,
        0.530000, 0.5729166666666666, 109.000000,
        0.700000, 0.890625, 27.000000,
        0.770000, 0.9583333333333334, 0.000000,
        1.000000, 0.6666666666666666, 0.000000 });
    
     // SVGID_6_ has five rows and, unlike the arrays above it, its first and last rows differ;
     // SVGID_11_ and SVGID_12_ repeat it.
     fillGradient(gradients , "SVGID_6_" , new double [] {
			0.000000, 0.453125, 139.000000,
        0.160000, 0.546875, 115.000000,
        0.460000, 0.796875, 51.000000,
        0.880000, 0.8072916666666666, 0.000000,
        1.000000, 0.6770833333333334, 0.000000 });
    
     // Same numbers as SVGID_5_; each call builds a new array with new double[], so the six copies
     // share no storage and editing one literal leaves the others as they are.
     fillGradient(gradients , "SVGID_7_" , new double [] {
			0.000000, 0.6666666666666666, 0.000000,
        0.450000, 0.4427083333333333, 141.000000,
        0.530000, 0.5729166666666666, 109.000000,
        0.700000, 0.890625, 27.000000,
        0.770000, 0.9583333333333334, 0.000000,
        1.000000, 0.6666666666666666, 0.000000 });
    
     fillGradient(gradients , "SVGID_8_" , new double [] {
			0.000000, 0.6666666666666666, 0.000000,
        0.450000, 0.4427083333333333, 141.000000,
        0.530000, 0.5729166666666666, 109.000000,
        0.700000, 0.890625, 27.000000,
        0.770000, 0.9583333333333334, 0.000000,
        1.000000, 0.6666666666666666, 0.000000 });
    
     fillGradient(gradients , "SVGID_9_" , new double [] {
			0.000000, 0.6666666666666666, 0.000000,
        0.450000, 0.4427083333333333, 141.000000,
        0.530000, 0.5729166666666666, 109.000000,
        0.700000, 0.890625, 27.000000,
        0.770000, 0.9583333333333334, 0.000000,
        1.000000, 0.6666666666666666, 0.000000 });
    
     fillGradient(gradients , "SVGID_10_" , new double [] {
			0.000000, 0.6666666666666666, 0.000000,
        0.450000, 0.4427083333333333, 141.000000,
        0.530000, 0.5729166666666666, 109.000000,
        0.700000, 0.890625, 27.000000,
        0.770000, 0.9583333333333334, 0.000000,
        1.000000, 0.6666666666666666, 0.000000 });
    
     // Back to the SVGID_6_ pattern, whose five rows begin 0, 0.16, 0.46, 0.88, 1.
     fillGradient(gradients , "SVGID_11_" , new double [] {
			0.000000, 0.453125, 139.000000,
        0.160000, 0.546875, 115.000000,
        0.460000, 0.796875, 51.000000,
        0.880000, 0.8072916666666666, 0.000000,
        1.000000, 0.6770833333333334, 0.000000 });
    
     fillGradient(gradients , "SVGID_12_" , new double [] {
			0.000000, 0.453125, 139.000000,
        0.160000, 0.546875, 115.000000,
        0.460000, 0.796875, 51.000000,
        0.880000, 0.8072916666666666, 0.000000,
        1.000000, 0.6770833333333334, 0.000000 });
    
     // Last use of the SVGID_5_ pattern; ids 5 to 13 thus split between two arrays, with 6, 11 and
     // 12 on one and the other six ids on the other.
     fillGradient(gradients , "SVGID_13_" , new double [] {
			0.000000, 0.6666666666666666, 0.000000,
        0.450000, 0.4427083333333333, 141.000000,
        0.530000, 0.5729166666666666, 109.000000,
        0.700000, 0.890625, 27.000000,
        0.770000, 0.9583333333333334, 0.000000,
        1.000000, 0.6666666666666666, 0.000000 });
    
     // From here through SVGID_49_, thirty-six consecutive ids each receive a three-row array with
     // the same values: first values 0, 0.5, 1, with the outer rows equal. Only the number in the
     // id changes from call to call.
     fillGradient(gradients , "SVGID_14_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_15_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_16_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_17_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_18_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_19_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_20_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     // Ids are written by hand with a trailing underscore, as in SVGID_21_; a missing or extra
     // underscore yields a different string key that the compiler cannot catch.
     fillGradient(gradients , "SVGID_21_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_22_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_23_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_24_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_25_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_26_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_27_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_28_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_29_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_30_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     // No id between SVGID_1_ and SVGID_49_ is skipped or used twice in this method.
     fillGradient(gradients , "SVGID_31_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_32_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_33_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_34_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_35_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_36_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_37_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_38_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_39_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_40_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_41_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_42_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_43_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_44_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_45_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_46_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_47_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     fillGradient(gradients , "SVGID_48_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     // SVGID_49_ is the last gradients entry; every later call targets fills instead.
     fillGradient(gradients , "SVGID_49_" , new double [] {
			0.000000, 0.937500, 15.000000,
        0.500000, 0.5364583333333334, 117.000000,
        1.000000, 0.937500, 15.000000 });
    
     // The fills entries begin here; their arrays also hold three values per row, but the first
     // value of each row counts 0, 1, 2 and so on instead of running between 0 and 1.
     // Group_InnerMetalFrame has a single row.
     fillGradient(fills , "Group_InnerMetalFrame" , new double [] {
			0.000000, 0.3958333333333333, 0.000000 });
    
     // Group_TBD has ten rows counted 0 through 9, so its array is 30 values long; its second and
     // third values vary from row to row.
     fillGradient(fills , "Group_TBD" , new double [] {
			0.000000, 0.250000, 0.000000,
        1.000000, 0.3958333333333333, 0.000000,
        2.000000, 0.3958333333333333, 0.000000,
        3.000000, 0.3958333333333333, 0.000000,
        4.000000, 0.7916666666666666, 0.000000,
        5.000000, 0.7916666666666666, 0.000000,
        6.000000, 0.5885416666666666, 0.000000,
        7.000000, 0.5885416666666666, 0.000000,
        8.000000, 0.250000, 0.000000,
        9.000000, 0.9895833333333334, 0.000000 });
    
     // Three rows counted 0 to 2 whose second and third values are identical.
     fillGradient(fills , "Group_Components" , new double [] {
			0.000000, 0.250000, 0.000000,
        1.000000, 0.250000, 0.000000,
        2.000000, 0.250000, 0.000000 });
    
     // Two rows whose second and third values differ from each other, unlike most multi-row fills
     // here.
     fillGradient(fills , "Group_ControlBox" , new double [] {
			0.000000, 0.9895833333333334, 0.000000,
        1.000000, 0.8072916666666666, 49.000000 });
    
     // Three rows counted 0 to 2, all sharing the same second and third values.
     fillGradient(fills , "Group_BackPlatform" , new double [] {
			0.000000, 0.5885416666666666, 0.000000,
        1.000000, 0.5885416666666666, 0.000000,
        2.000000, 0.5885416666666666, 0.000000 });
    
     // Group_BackStairs is the longest array in the method: 27 rows counted 0 to 26, giving 27 × 3
     // = 81 values, with every row identical after the counter.
     fillGradient(fills , "Group_BackStairs" , new double [] {
			0.000000, 0.250000, 0.000000,
        1.000000, 0.250000, 0.000000,
        2.000000, 0.250000, 0.000000,
        3.000000, 0.250000, 0.000000,
        4.000000, 0.250000, 0.000000,
        5.000000, 0.250000, 0.000000,
        6.000000, 0.250000, 0.000000,
        7.000000, 0.250000, 0.000000,
        8.000000, 0.250000, 0.000000,
        9.000000, 0.250000, 0.000000,
        10.000000, 0.250000, 0.000000,
        11.000000, 0.250000, 0.000000,
        12.000000, 0.250000, 0.000000,
        13.000000, 0.250000, 0.000000,
        14.000000, 0.250000, 0.000000,
        15.000000, 0.250000, 0.000000,
        16.000000, 0.250000, 0.000000,
        17.000000, 0.250000, 0.000000,
        18.000000, 0.250000, 0.000000,
        19.000000, 0.250000, 0.000000,
        20.000000, 0.250000, 0.000000,
        21.000000, 0.250000, 0.000000,
        22.000000, 0.250000, 0.000000,
        23.000000, 0.250000, 0.000000,
        24.000000, 0.250000, 0.000000,
        25.000000, 0.250000, 0.000000,
        26.000000, 0.250000, 0.000000 });
    
     // Group_TBD1 is a separate key from Group_TBD above; the one-character suffix is all that
     // keeps the two entries apart.
     fillGradient(fills , "Group_TBD1" , new double [] {
			0.000000, 0.5989583333333334, 0.000000 });
    
     // 21 rows counted 0 to 20, so 63 values, each row carrying the same second and third values
     // as every row of Group_BackStairs.
     fillGradient(fills , "Group_FrontStairs" , new double [] {
			0.000000, 0.250000, 0.000000,
        1.000000, 0.250000, 0.000000,
        2.000000, 0.250000, 0.000000,
        3.000000, 0.250000, 0.000000,
        4.000000, 0.250000, 0.000000,
        5.000000, 0.250000, 0.000000,
        6.000000, 0.250000, 0.000000,
        7.000000, 0.250000, 0.000000,
        8.000000, 0.250000, 0.000000,
        9.000000, 0.250000, 0.000000,
        10.000000, 0.250000, 0.000000,
        11.000000, 0.250000, 0.000000,
        12.000000, 0.250000, 0.000000,
        13.000000, 0.250000, 0.000000,
        14.000000, 0.250000, 0.000000,
        15.000000, 0.250000, 0.000000,
        16.000000, 0.250000, 0.000000,
        17.000000, 0.250000, 0.000000,
        18.000000, 0.250000, 0.000000,
        19.000000, 0.250000, 0.000000,
        20.000000, 0.250000, 0.000000 });
    
     // Two identical rows counted 0 and 1.
     fillGradient(fills , "Group_FrontPlatform" , new double [] {
			0.000000, 0.9895833333333334, 0.000000,
        1.000000, 0.9895833333333334, 0.000000 });
    
     // Nine rows counted 0 to 8: rows 1 to 3 share one pair of values, and rows 0 and 4 to 8 share
     // another.
     fillGradient(fills , "Group_OuterMetalFrame" , new double [] {
			0.000000, 0.9895833333333334, 0.000000,
        1.000000, 0.609375, 99.000000,
        2.000000, 0.609375, 99.000000,
        3.000000, 0.609375, 99.000000,
        4.000000, 0.9895833333333334, 0.000000,
        5.000000, 0.9895833333333334, 0.000000,
        6.000000, 0.9895833333333334, 0.000000,
        7.000000, 0.9895833333333334, 0.000000,
        8.000000, 0.9895833333333334, 0.000000 });

    }

    /**
     * Stores a fresh instance in the inherited copyobject field before copyproperties runs;
     * copyproperties reads that field back, so the order of these two lines matters.
     */
    public ChemicalSVG1 copy() {
        copyobject = new ChemicalSVG1();
        return copyproperties();
    }

    /**
     * Runs the base copyproperties, then casts copyobject back to this type. Called on its own
     * while copyobject holds an object of another class, the cast throws ClassCastException; a
     * null copyobject is returned as null.
     */
    public ChemicalSVG1 copyproperties() {
        super.copyproperties();
        return (ChemicalSVG1) copyobject;
    }
}
