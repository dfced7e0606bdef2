/*
 * Describes one drawable water graphic backed by a single SVG file, giving it its own type tag,
 * its gradient table and a copy routine. The constructor fixes the file path and initForCloud
 * writes the type string. fillGradients first lets the parent register its entries, then adds 89
 * entries keyed SVGID_1_ to SVGID_89_ to the inherited gradients collection. Copying runs in two
 * steps that share the inherited copyobject field: copy places a blank instance there, and
 * copyproperties hands that same object back typed as this class.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * Subclass of SVGObject that differs from its parent only in the file path, the type string, the
 * gradient entries it adds and the narrowed return type of the two copy methods.
 */
public class WaterSVG48 extends SVGObject {
	public WaterSVG48() {
		// Set in the constructor, so every instance points at the same asset, including the blank
		// one that copy creates. The relative path is passed as written, space included.
		setFilepath("svg/water/Water 48.svg");
	}
	@Override
	public void initForCloud(){
		// Writes the inherited __type field with a value that follows the file number, water48 for
		// Water 48.svg, as the sibling classes in this package do for theirs.
		__type = "water48";
	}
	@Override
	public void fillGradients(){
		// Runs the parent's registration before this graphic adds its own ids, so the inherited
		// entries are set up first.
		super.fillGradients();
		// Ids SVGID_1_ through SVGID_42_ each receive an identical six-number array. Every call
		// builds its own new array, so changing the values for one id leaves the others untouched.
		fillGradient(gradients,"SVGID_1_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_2_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_3_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_4_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_5_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_6_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_7_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_8_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_9_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_10_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_11_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_12_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_13_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_14_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_15_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_16_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_17_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_18_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_19_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_20_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_21_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_22_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_23_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_24_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_25_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_26_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_27_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_28_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_29_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_30_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_31_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_32_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_33_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_34_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_35_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_36_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_37_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_38_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_39_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_40_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_41_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		fillGradient(gradients,"SVGID_42_", new double[]{0.00,0.8072916666666666,49,0.53,0.8072916666666666,49});
		// From SVGID_43_ to SVGID_63_, 21 ids in all, the calls switch to a second shared
		// six-number array. The key strings are passed exactly as written, trailing underscore
		// included.
		fillGradient(gradients,"SVGID_43_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_44_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_45_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_46_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_47_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_48_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_49_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_50_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_51_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_52_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_53_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_54_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_55_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_56_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_57_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_58_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_59_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_60_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_61_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_62_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		fillGradient(gradients,"SVGID_63_", new double[]{0.00,0.4739583333333333,0.00,1.00,0.4739583333333333,0.00});
		// The last 26 ids, SVGID_64_ to SVGID_89_, share a twelve-number array, twice the length
		// of the arrays above. fillGradient is therefore handed arrays of differing lengths within
		// this one method.
		fillGradient(gradients,"SVGID_64_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_65_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_66_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_67_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_68_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_69_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_70_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_71_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_72_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_73_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_74_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_75_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_76_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_77_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_78_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_79_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_80_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_81_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_82_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_83_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_84_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_85_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_86_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_87_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		fillGradient(gradients,"SVGID_88_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
		// SVGID_89_ is the highest id this method registers. Any element id beyond it gets no
		// entry from here and has to be added as another call in this list.
		fillGradient(gradients,"SVGID_89_", new double[]{0.00,0.5729166666666666,0.00,0.22,0.7135416666666666,0.00,0.68,0.9375,15,1.00,0.6822916666666666,81});
	}
	@Override
	public WaterSVG48 copy(){
		// Stores a fresh blank instance in the inherited copyobject field before copyproperties
		// runs, because copyproperties returns whatever that field holds. The field is shared
		// state, so these two statements must stay in this order.
		copyobject = new WaterSVG48();
		// The run-time cast succeeds because copyobject was set to a WaterSVG48 on the line above.
		return (WaterSVG48) copyproperties();
	}
	@Override
	public WaterSVG48 copyproperties(){
		// Lets the parent do its part of the copy before the held object is returned.
		super.copyproperties();
		// Returns copyobject cast to this class. If this is called without copy setting the field
		// first, the cast applies to whatever copyobject last held, and a different subclass there
		// would raise ClassCastException.
		return (WaterSVG48) copyobject;
	}

}
