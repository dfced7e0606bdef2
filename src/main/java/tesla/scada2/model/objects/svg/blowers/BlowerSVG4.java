/*
 * Describes a second blower drawing in the same shape as its sibling classes: a fixed SVG path, a
 * "blower4" type tag, and gradient entries registered after the parent's. Unlike BlowerSVG3, it
 * adds no fills entries of its own. Copying follows the same two-step path through the inherited
 * copyobject field.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG4 extends SVGObject {
  public BlowerSVG4() {
    setFilepath("svg/blowers/Blower 4.svg");
  }

  public void initForCloud() {
    __type = "blower4";
  }

  public void fillGradients() {

    super.fillGradients();

    // Every id from SVGID_1_ to SVGID_27_ is passed in order, empty ones included. In each run of
    // three, the first two get an empty array and the third (3, 6, 9 … 27) gets data. Keeping that
    // order lets the ids stay in step with the names they are looked up by.
    fillGradient(gradients, "SVGID_1_", new double[]{});
    fillGradient(gradients, "SVGID_2_", new double[]{});
    // SVGID_3_, SVGID_15_ and SVGID_27_ share this eight-group array, whose first values run 0,
    // 0.18, 0.4 … 1. It starts and ends with the same triple apart from that first value.
    fillGradient(gradients, "SVGID_3_", new double[]{0, 0.59895833333333337, 0, 0.18, 0.91666666666666663, 0, 0.4, 0.734375, 67, 0.51, 0.6041666666666666, 101, 0.6, 0.6875, 79, 0.75, 0.91666666666666663, 21, 0.94, 0.71354166666666663, 0, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_4_", new double[]{});
    fillGradient(gradients, "SVGID_5_", new double[]{});
    // SVGID_6_, 9, 12, 18, 21 and 24 share this six-group array, which also starts and ends on
    // matching values.
    fillGradient(gradients, "SVGID_6_", new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.69791666666666663, 0, 1, 0.4322916666666667, 0});
    fillGradient(gradients, "SVGID_7_", new double[]{});
    fillGradient(gradients, "SVGID_8_", new double[]{});
    fillGradient(gradients, "SVGID_9_", new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.69791666666666663, 0, 1, 0.4322916666666667, 0});
    fillGradient(gradients, "SVGID_10_", new double[]{});
    fillGradient(gradients, "SVGID_11_", new double[]{});
    fillGradient(gradients, "SVGID_12_", new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.69791666666666663, 0, 1, 0.4322916666666667, 0});
    fillGradient(gradients, "SVGID_13_", new double[]{});
    fillGradient(gradients, "SVGID_14_", new double[]{});
    fillGradient(gradients, "SVGID_15_", new double[]{0, 0.59895833333333337, 0, 0.18, 0.91666666666666663, 0, 0.4, 0.734375, 67, 0.51, 0.6041666666666666, 101, 0.6, 0.6875, 79, 0.75, 0.91666666666666663, 21, 0.94, 0.71354166666666663, 0, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_16_", new double[]{});
    fillGradient(gradients, "SVGID_17_", new double[]{});
    fillGradient(gradients, "SVGID_18_", new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.69791666666666663, 0, 1, 0.4322916666666667, 0});
    fillGradient(gradients, "SVGID_19_", new double[]{});
    fillGradient(gradients, "SVGID_20_", new double[]{});
    fillGradient(gradients, "SVGID_21_", new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.69791666666666663, 0, 1, 0.4322916666666667, 0});
    fillGradient(gradients, "SVGID_22_", new double[]{});
    fillGradient(gradients, "SVGID_23_", new double[]{});
    fillGradient(gradients, "SVGID_24_", new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.57, 0.3020833333333333, 177, 0.71, 0.6875, 79, 0.92, 0.69791666666666663, 0, 1, 0.4322916666666667, 0});
    fillGradient(gradients, "SVGID_25_", new double[]{});
    fillGradient(gradients, "SVGID_26_", new double[]{});
    fillGradient(gradients, "SVGID_27_", new double[]{0, 0.59895833333333337, 0, 0.18, 0.91666666666666663, 0, 0.4, 0.734375, 67, 0.51, 0.6041666666666666, 101, 0.6, 0.6875, 79, 0.75, 0.91666666666666663, 21, 0.94, 0.71354166666666663, 0, 1, 0.59895833333333337, 0});

  }

  public BlowerSVG4 copy() {
    // The new instance is stored before copyproperties, which reads copyobject for its cast.
    copyobject = new BlowerSVG4();
    return copyproperties();
  }

  public BlowerSVG4 copyproperties() {
    // Calling this alone is correct only when copyobject already holds a BlowerSVG4. A null field
    // yields null, and another class throws ClassCastException.
    super.copyproperties();
    return (BlowerSVG4) copyobject;
  }

}
