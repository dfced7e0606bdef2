/*
 * Binds the drawing "svg/material/Material 19.svg" to an SVGObject subclass and tags it with
 * "material19" through initForCloud. fillGradients first runs the base version, then registers
 * twelve gradients entries and six fills entries, each as a name plus an array of values in groups
 * of three. copy fills the inherited copyobject field with a new MaterialSVG19 and delegates to
 * copyproperties, which runs the base copy step and returns that field cast back to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG19 extends SVGObject
{
  public MaterialSVG19()
  {
    setFilepath("svg/material/Material 19.svg");
  }
  
  @Override
  public void initForCloud()
  {
    __type = "material19";
  }

  @Override
  public void fillGradients()
  {
     super.fillGradients();
     fillGradient( gradients, "SVGID_1_", new double[] { 0, 0.5104166666666666, 0, 0.7, 0.5104166666666666, 0, 1, 0.3541666666666667, 0 } );
     fillGradient( gradients, "SVGID_2_", new double[] { 0, 0.5104166666666666, 0, 0.81, 0.5104166666666666, 0, 1, 0.3541666666666667, 0 } );
     // Unlike its neighbours, SVGID_3_ has four groups, whose leading values step 0, 0.78, 0.89, 1
     // rather than the three-step 0, 0.7, 1 of SVGID_1_.
     fillGradient( gradients, "SVGID_3_", new double[] { 0, 0.4114583333333333, 0, 0.78, 0.4166666666666667, 0, 0.89, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     // SVGID_4_ through SVGID_11_ share one array, eight identical entries in a row, so a shared
     // change must be made on each line.
     fillGradient( gradients, "SVGID_4_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     fillGradient( gradients, "SVGID_5_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     fillGradient( gradients, "SVGID_6_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     fillGradient( gradients, "SVGID_7_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     fillGradient( gradients, "SVGID_8_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     fillGradient( gradients, "SVGID_9_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     fillGradient( gradients, "SVGID_10_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     fillGradient( gradients, "SVGID_11_", new double[] { 0, 0.4114583333333333, 0, 0.51, 0.5104166666666666, 0, 1, 0.4114583333333333, 0 } );
     // SVGID_12_ has just two groups and starts at 0.51, the only gradient here whose first group
     // does not open at 0.
     fillGradient( gradients, "SVGID_12_", new double[] { 0.51, 0.4583333333333333, 0, 1, 0.3541666666666667, 0 } );
     fillGradient( fills, "Group_Rotary_Cutter", new double[] { 0, 0.19270833333333334, 0, 1, 0.19270833333333334, 0, 2, 0.3958333333333333, 0 } );
     fillGradient( fills, "Group_Square_Box", new double[] { 0, 0.3229166666666667, 0 } );
     fillGradient( fills, "Group_Yellow_Display", new double[] { 0, 0.671875, 83, 1, 0.671875, 83 } );
     fillGradient( fills, "Group_Rotor_Holder", new double[] { 0, 0.2604166666666667, 0, 1, 0.2604166666666667, 0 } );
     fillGradient( fills, "Group_Impeller", new double[] { 0, 0.19270833333333334, 0 } );
     fillGradient( fills, "Group_Labels", new double[] { 0, 0.4583333333333333, 0, 1, 0.3958333333333333, 0 } );
  }
  
  
  @Override
  public MaterialSVG19 copy()
  {
    copyobject = new MaterialSVG19();
    return copyproperties();
  }
  
  
  @Override
  public MaterialSVG19 copyproperties()
  {
    super.copyproperties();
    // Returns copyobject rather than this, so the caller of copy receives the new instance copy
    // created.
    return (MaterialSVG19)copyobject;
  }
}
