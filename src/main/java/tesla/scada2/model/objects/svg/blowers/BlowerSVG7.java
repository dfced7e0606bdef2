/*
 * Describes a fifth blower drawing like its siblings: it points at Blower 7.svg, tags "blower7",
 * and registers four gradient ids and no fills of its own after the parent's, with copying through
 * copyobject as elsewhere.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG7 extends SVGObject {
  public BlowerSVG7() {
    setFilepath("svg/blowers/Blower 7.svg");
  }

  public void initForCloud() {
    __type = "blower7";
  }

  public void fillGradients() {

    super.fillGradients();

    // SVGID_1_ to SVGID_3_ repeat the array BlowerSVG3 uses from SVGID_4_ on. SVGID_4_ keeps the
    // same first values 0.01, 0.51 and 1 but changes the rest.
    fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.59895833333333337, 0, 0.51, 0.083333333333333329, 233, 1, 0.59895833333333337, 0});
    fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.72395833333333337, 0, 0.51, 0.671875, 83, 1, 0.72395833333333337, 0});

  }

  public BlowerSVG7 copy() {
    // copyobject is set before the cast in copyproperties reads it.
    copyobject = new BlowerSVG7();
    return copyproperties();
  }

  public BlowerSVG7 copyproperties() {
    super.copyproperties();
    return (BlowerSVG7) copyobject;
  }

}
