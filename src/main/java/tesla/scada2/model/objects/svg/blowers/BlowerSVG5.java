/*
 * Describes a third blower drawing: a fixed SVG path, a "blower5" type tag, and 42 gradient ids
 * registered after the parent's entries, with no fills of its own. copy puts a new BlowerSVG5 into
 * the inherited copyobject field before copyproperties lets the parent fill it and casts it back.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG5 extends SVGObject {
  public BlowerSVG5() {
    setFilepath("svg/blowers/Blower 5.svg");
  }

  public void initForCloud() {
    __type = "blower5";
  }

  public void fillGradients() {

    super.fillGradients();

    // All ids from SVGID_1_ to SVGID_42_ are passed in order, but only 5, 8, 13, 16, 19, 22, 25,
    // 28, 31, 34, 37 and 40 carry data. The gap between those ids is not fixed: 5 to 8 is three, 8
    // to 13 is five, and from 13 on it is three again. Adding or removing an id therefore needs
    // checking against this list rather than a stride.
    fillGradient(gradients, "SVGID_1_", new double[]{});
    fillGradient(gradients, "SVGID_2_", new double[]{});
    fillGradient(gradients, "SVGID_3_", new double[]{});
    fillGradient(gradients, "SVGID_4_", new double[]{});
    // SVGID_5_ alone uses this five-group array, whose first values run 0, 0.5, 0.58, 0.76, 1. Its
    // first and last groups match apart from that first value.
    fillGradient(gradients, "SVGID_5_", new double[]{0, 0.72395833333333337, 0, 0.5, 0.16145833333333334, 214, 0.58, 0.3020833333333333, 177, 0.76, 0.6822916666666666, 81, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_6_", new double[]{});
    fillGradient(gradients, "SVGID_7_", new double[]{});
    // SVGID_8_, SVGID_13_ and SVGID_16_ share this six-group array. Each call builds its own copy,
    // so editing one leaves the others unchanged.
    fillGradient(gradients, "SVGID_8_", new double[]{0, 0.72395833333333337, 0, 0.19, 0.984375, 3, 0.4, 0.71354166666666663, 73, 0.51, 0.6041666666666666, 101, 0.73, 0.890625, 27, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_9_", new double[]{});
    fillGradient(gradients, "SVGID_10_", new double[]{});
    fillGradient(gradients, "SVGID_11_", new double[]{});
    fillGradient(gradients, "SVGID_12_", new double[]{});
    fillGradient(gradients, "SVGID_13_", new double[]{0, 0.72395833333333337, 0, 0.19, 0.984375, 3, 0.4, 0.71354166666666663, 73, 0.51, 0.6041666666666666, 101, 0.73, 0.890625, 27, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_14_", new double[]{});
    fillGradient(gradients, "SVGID_15_", new double[]{});
    fillGradient(gradients, "SVGID_16_", new double[]{0, 0.72395833333333337, 0, 0.19, 0.984375, 3, 0.4, 0.71354166666666663, 73, 0.51, 0.6041666666666666, 101, 0.73, 0.890625, 27, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_17_", new double[]{});
    fillGradient(gradients, "SVGID_18_", new double[]{});
    // From here, every third id up to SVGID_40_ repeats this five-group array. Unlike the earlier
    // ones, it ends on a different triple from the one it starts with.
    fillGradient(gradients, "SVGID_19_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_20_", new double[]{});
    fillGradient(gradients, "SVGID_21_", new double[]{});
    fillGradient(gradients, "SVGID_22_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_23_", new double[]{});
    fillGradient(gradients, "SVGID_24_", new double[]{});
    fillGradient(gradients, "SVGID_25_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_26_", new double[]{});
    fillGradient(gradients, "SVGID_27_", new double[]{});
    fillGradient(gradients, "SVGID_28_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_29_", new double[]{});
    fillGradient(gradients, "SVGID_30_", new double[]{});
    fillGradient(gradients, "SVGID_31_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_32_", new double[]{});
    fillGradient(gradients, "SVGID_33_", new double[]{});
    fillGradient(gradients, "SVGID_34_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_35_", new double[]{});
    fillGradient(gradients, "SVGID_36_", new double[]{});
    fillGradient(gradients, "SVGID_37_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_38_", new double[]{});
    fillGradient(gradients, "SVGID_39_", new double[]{});
    fillGradient(gradients, "SVGID_40_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_41_", new double[]{});
    fillGradient(gradients, "SVGID_42_", new double[]{});

  }

  public BlowerSVG5 copy() {
    // copyobject is set first because copyproperties casts that field.
    copyobject = new BlowerSVG5();
    return copyproperties();
  }

  public BlowerSVG5 copyproperties() {
    // The cast only works when copyobject holds a BlowerSVG5, so the return type is narrowed for
    // callers of copy.
    super.copyproperties();
    return (BlowerSVG5) copyobject;
  }

}
