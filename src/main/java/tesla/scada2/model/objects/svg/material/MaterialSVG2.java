/*
 * Binds the drawing "svg/material/Material 2.svg" to an SVGObject subclass and marks it with
 * "material2" in the inherited __type field when initForCloud runs. Most of the code is
 * fillGradients, which calls the base version first and then registers thirty-nine gradients
 * entries, SVGID_1_ to SVGID_39_, followed by five fills entries for named groups. Every array is
 * a run of three-value groups. copy and copyproperties form a pair around the inherited copyobject
 * field: copy fills it with a new MaterialSVG2, and copyproperties hands it to the base class and
 * returns it narrowed to this type.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG2 extends SVGObject
{
  public MaterialSVG2()
  {
    setFilepath("svg/material/Material 2.svg");
  }
  
  @Override
  public void initForCloud()
  {
    // Each shown material class writes its own string here, "material2" for this one and
    // "material17" to "material19" for the others.
    __type = "material2";
  }

  @Override
  public void fillGradients()
  {
     super.fillGradients();
     // SVGID_1_ and SVGID_2_ stop short of 1: their leading values are 0, 0.15, 0.29 and 0, 0.12,
     // 0.22, where the later gradients reach 1.
     fillGradient( gradients, "SVGID_1_", new double[] { 0, 0.609375, 99, 0.15, 0.421875, 147, 0.29, 0.16666666666666666, 212 } );
     fillGradient( gradients, "SVGID_2_", new double[] { 0, 0.609375, 99, 0.12, 0.4739583333333333, 133, 0.22, 0.16666666666666666, 212 } );
     // From SVGID_3_ onward every gradient opens at 0.01 rather than 0 and closes at 1, with a
     // middle group at 0.5.
     fillGradient( gradients, "SVGID_3_", new double[] { 0.01, 0.6927083333333334, 0, 0.5, 0.5052083333333334, 125, 1, 0.6927083333333334, 0 } );
     // SVGID_4_ through SVGID_39_, thirty-six entries, carry exactly the same array and differ
     // only in key, so a shared change has to be made on every one of those lines.
     fillGradient( gradients, "SVGID_4_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_5_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_6_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_7_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_8_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_9_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_10_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_11_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_12_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_13_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_14_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_15_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_16_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_17_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_18_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_19_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_20_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_21_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_22_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_23_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_24_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_25_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_26_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_27_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_28_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_29_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_30_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_31_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_32_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_33_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_34_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_35_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_36_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_37_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_38_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_39_", new double[] { 0.01, 0.7864583333333334, 0, 0.5, 0.25, 191, 1, 0.7916666666666666, 0 } );
     // Group_Layer_7 has a single group, index 0, the shortest form an entry takes here.
     fillGradient( fills, "Group_Layer_7", new double[] { 0, 0.7916666666666666, 0 } );
     fillGradient( fills, "Group_Motor_Holder", new double[] { 0, 0.609375, 99, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.8072916666666666, 49 } );
     // Group_Vent repeats one group nine times under indices 0 to 8, giving an array of 27 values.
     fillGradient( fills, "Group_Vent", new double[] { 0, 0.40625, 151, 1, 0.40625, 151, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.40625, 151, 5, 0.40625, 151, 6, 0.40625, 151, 7, 0.40625, 151, 8, 0.40625, 151 } );
     // Group_Mixer also has nine groups, 0 to 8, but spreads three distinct value pairs over them
     // in an irregular order, so reordering its groups changes which index gets which pair.
     fillGradient( fills, "Group_Mixer", new double[] { 0, 0.609375, 99, 1, 0.40625, 151, 2, 0.20833333333333334, 201, 3, 0.40625, 151, 4, 0.20833333333333334, 201, 5, 0.8072916666666666, 49, 6, 0.20833333333333334, 201, 7, 0.20833333333333334, 201, 8, 0.8072916666666666, 49 } );
     // Group_Clamp alternates two value pairs across indices 0 to 3.
     fillGradient( fills, "Group_Clamp", new double[] { 0, 0.8072916666666666, 49, 1, 0.40625, 151, 2, 0.8072916666666666, 49, 3, 0.40625, 151 } );
  }
  
  
  @Override
  public MaterialSVG2 copy()
  {
    // copyobject must be assigned before copyproperties runs, since copyproperties reads it back
    // instead of creating anything.
    copyobject = new MaterialSVG2();
    return copyproperties();
  }
  
  
  @Override
  public MaterialSVG2 copyproperties()
  {
    super.copyproperties();
    // The downcast succeeds because copy stored a MaterialSVG2 here; a different type left in
    // copyobject would raise ClassCastException.
    return (MaterialSVG2)copyobject;
  }
}
