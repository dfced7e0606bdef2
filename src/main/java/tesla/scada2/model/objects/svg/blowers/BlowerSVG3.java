/*
 * Models one blower drawing as an SVGObject subclass. The constructor points the object at its SVG
 * file, initForCloud tags it with a type string, and fillGradients adds numeric entries to the
 * inherited gradients and fills collections after the parent has added its own. copy and
 * copyproperties work as a pair through the inherited copyobject field: copy stores a fresh
 * BlowerSVG3 there, the parent copies properties into it, and the result is cast back to this
 * class.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG3 extends SVGObject {
  public BlowerSVG3() {
    setFilepath("svg/blowers/Blower 3.svg");
  }

  public void initForCloud() {
    // Only __type is set here, and each blower class sets its own value, so this string is what
    // tells a BlowerSVG3 apart from the other blowers.
    __type = "blower3";
  }

  public void fillGradients() {

    // The parent's entries go in first, and the calls below then add to the same inherited
    // gradients and fills.
    super.fillGradients();

    // SVGID_1_ to SVGID_3_ share one array, while SVGID_4_ to SVGID_10_ and SVGID_12_ share
    // another. Each array has a length that is a multiple of three, and the first value of each
    // group of three rises from 0 or 0.01 to 1. Each call builds its own array, so changing one id
    // leaves its twins as they are.
    fillGradient(gradients, "SVGID_1_", new double[]{0, 0.083333333333333329, 233, 0.58, 0.234375, 195, 1, 0.79166666666666663, 0});
    fillGradient(gradients, "SVGID_2_", new double[]{0, 0.083333333333333329, 233, 0.58, 0.234375, 195, 1, 0.79166666666666663, 0});
    fillGradient(gradients, "SVGID_3_", new double[]{0, 0.083333333333333329, 233, 0.58, 0.234375, 195, 1, 0.79166666666666663, 0});
    fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_7_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_8_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_9_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_10_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_11_", new double[]{0.01, 0.79166666666666663, 0, 1, 0.40625, 151});
    fillGradient(gradients, "SVGID_12_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});

    // Fills are keyed by group ids rather than SVGID names. Here the first value of each group of
    // three counts 0, 1, 2 and so on, so Group_Motor_Fins carries eight groups and Group_Stand
    // one.
    fillGradient(fills, "Group_Exhaust", new double[]{0, 0.609375, 99, 1, 0.11458333333333333, 226, 2, 0.11458333333333333, 226, 3, 0.11458333333333333, 226});
    fillGradient(fills, "Group_Bottom_Support", new double[]{0, 0.609375, 99, 1, 0.11458333333333333, 226, 2, 0.11458333333333333, 226});
    fillGradient(fills, "Group_Motor_Vent", new double[]{0, 0.39583333333333331, 0});
    fillGradient(fills, "Group_Motor_Fins", new double[]{0, 0.20833333333333334, 201, 1, 0.20833333333333334, 201, 2, 0.20833333333333334, 201, 3, 0.20833333333333334, 201, 4, 0.50520833333333337, 125, 5, 0.50520833333333337, 125, 6, 0.80729166666666663, 49, 7, 0.11458333333333333, 226});
    fillGradient(fills, "Group_Stand", new double[]{0, 0.609375, 99});
    fillGradient(fills, "Group_1", new double[]{0, 0.3020833333333333, 177, 1, 0.3020833333333333, 177, 2, 0.3020833333333333, 177, 3, 0.3020833333333333, 177});

  }

  public BlowerSVG3 copy() {
    // copyobject must hold the new instance before copyproperties runs. Otherwise the cast there
    // would act on whatever the field held before, and an instance of another class would throw
    // ClassCastException.
    copyobject = new BlowerSVG3();
    return copyproperties();
  }

  public BlowerSVG3 copyproperties() {
    super.copyproperties();
    return (BlowerSVG3) copyobject;
  }

}
