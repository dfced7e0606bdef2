/*
 * Describes a fourth blower drawing with the same structure as its siblings: a fixed SVG path, a
 * "blower6" tag, and 38 gradient ids registered after the parent's, with no fills of its own.
 * Copying runs through the inherited copyobject field in the same two steps as the other blower
 * classes.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG6 extends SVGObject {
  public BlowerSVG6() {
    setFilepath("svg/blowers/Blower 6.svg");
  }

  public void initForCloud() {
    __type = "blower6";
  }

  public void fillGradients() {

    super.fillGradients();

    // Ids SVGID_1_ to SVGID_38_ are passed in order, and only 3, 6, 9, 12, 17, 22, 25, 30, 33 and
    // 36 carry data. The gaps are mostly three but widen to five around 12, 17 and 22, and again
    // from 25 to 30.
    fillGradient(gradients, "SVGID_1_", new double[]{});
    fillGradient(gradients, "SVGID_2_", new double[]{});
    // SVGID_3_, 6, 9 and 17 use the same array that BlowerSVG5 gives SVGID_5_. SVGID_12_ and
    // SVGID_22_ use the one BlowerSVG5 repeats from SVGID_19_ on.
    fillGradient(gradients, "SVGID_3_", new double[]{0, 0.72395833333333337, 0, 0.5, 0.16145833333333334, 214, 0.58, 0.3020833333333333, 177, 0.76, 0.6822916666666666, 81, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_4_", new double[]{});
    fillGradient(gradients, "SVGID_5_", new double[]{});
    fillGradient(gradients, "SVGID_6_", new double[]{0, 0.72395833333333337, 0, 0.5, 0.16145833333333334, 214, 0.58, 0.3020833333333333, 177, 0.76, 0.6822916666666666, 81, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_7_", new double[]{});
    fillGradient(gradients, "SVGID_8_", new double[]{});
    fillGradient(gradients, "SVGID_9_", new double[]{0, 0.72395833333333337, 0, 0.5, 0.16145833333333334, 214, 0.58, 0.3020833333333333, 177, 0.76, 0.6822916666666666, 81, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_10_", new double[]{});
    fillGradient(gradients, "SVGID_11_", new double[]{});
    fillGradient(gradients, "SVGID_12_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_13_", new double[]{});
    fillGradient(gradients, "SVGID_14_", new double[]{});
    fillGradient(gradients, "SVGID_15_", new double[]{});
    fillGradient(gradients, "SVGID_16_", new double[]{});
    fillGradient(gradients, "SVGID_17_", new double[]{0, 0.72395833333333337, 0, 0.5, 0.16145833333333334, 214, 0.58, 0.3020833333333333, 177, 0.76, 0.6822916666666666, 81, 1, 0.72395833333333337, 0});
    fillGradient(gradients, "SVGID_18_", new double[]{});
    fillGradient(gradients, "SVGID_19_", new double[]{});
    fillGradient(gradients, "SVGID_20_", new double[]{});
    fillGradient(gradients, "SVGID_21_", new double[]{});
    fillGradient(gradients, "SVGID_22_", new double[]{0, 0.16145833333333334, 214, 0.16, 0.265625, 187, 0.48, 0.55729166666666663, 113, 0.9, 0.97395833333333337, 0, 1, 0.85416666666666663, 0});
    fillGradient(gradients, "SVGID_23_", new double[]{});
    fillGradient(gradients, "SVGID_24_", new double[]{});
    // SVGID_25_ is the only two-group array here, running from first value 0 to 1.
    fillGradient(gradients, "SVGID_25_", new double[]{0, 0, 0, 1, 0.39583333333333331, 0});
    fillGradient(gradients, "SVGID_26_", new double[]{});
    fillGradient(gradients, "SVGID_27_", new double[]{});
    fillGradient(gradients, "SVGID_28_", new double[]{});
    fillGradient(gradients, "SVGID_29_", new double[]{});
    // SVGID_30_, 33 and 36 share this four-group array, whose first two groups differ only in
    // their first value, 0 and 0.01.
    fillGradient(gradients, "SVGID_30_", new double[]{0, 0.984375, 3, 0.01, 0.984375, 3, 0.51, 0.484375, 131, 1, 0.984375, 3});
    fillGradient(gradients, "SVGID_31_", new double[]{});
    fillGradient(gradients, "SVGID_32_", new double[]{});
    fillGradient(gradients, "SVGID_33_", new double[]{0, 0.984375, 3, 0.01, 0.984375, 3, 0.51, 0.484375, 131, 1, 0.984375, 3});
    fillGradient(gradients, "SVGID_34_", new double[]{});
    fillGradient(gradients, "SVGID_35_", new double[]{});
    fillGradient(gradients, "SVGID_36_", new double[]{0, 0.984375, 3, 0.01, 0.984375, 3, 0.51, 0.484375, 131, 1, 0.984375, 3});
    fillGradient(gradients, "SVGID_37_", new double[]{});
    fillGradient(gradients, "SVGID_38_", new double[]{});

  }

  public BlowerSVG6 copy() {
    // The new instance must be in copyobject before copyproperties runs its cast.
    copyobject = new BlowerSVG6();
    return copyproperties();
  }

  public BlowerSVG6 copyproperties() {
    super.copyproperties();
    return (BlowerSVG6) copyobject;
  }

}
