/*
 * Binds the drawing "svg/material/Material 17.svg" to an SVGObject subclass. The constructor sets
 * the file path, initForCloud stores "material17" in the inherited __type field, and fillGradients
 * lets the base class run before adding two gradients entries and seven fills entries. copy
 * assigns a new instance to the inherited copyobject field before calling copyproperties, which
 * returns that field cast to this type.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG17 extends SVGObject
{
  public MaterialSVG17()
  {
    setFilepath("svg/material/Material 17.svg");
  }
  
  @Override
  public void initForCloud()
  {
    __type = "material17";
  }

  @Override
  public void fillGradients()
  {
     super.fillGradients();
     fillGradient( gradients, "SVGID_1_", new double[] { 0, 0.2916666666666667, 0, 0.5, 0.90625, 23, 1, 0.2916666666666667, 0 } );
     fillGradient( gradients, "SVGID_2_", new double[] { 0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1, 0.6927083333333334, 0 } );
     // Each array holds groups of three values; in fills the first value of each group counts up
     // from 0, so Group_Stand's five groups run 0 to 4.
     fillGradient( fills, "Group_Opener", new double[] { 0, 0.9895833333333334, 0 } );
     fillGradient( fills, "Group_Horizontal", new double[] { 0, 0.40625, 151, 1, 0.40625, 151, 2, 0.40625, 151 } );
     fillGradient( fills, "Group_Bag", new double[] { 0, 0.20833333333333334, 201, 1, 0.5052083333333334, 125, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.609375, 99 } );
     fillGradient( fills, "Group_Stand", new double[] { 0, 0.8072916666666666, 49, 1, 0.8072916666666666, 49, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.8072916666666666, 49 } );
     fillGradient( fills, "Group_Bottom_Platform", new double[] { 0, 0.20833333333333334, 201 } );
     fillGradient( fills, "Group_Juntion", new double[] { 0, 0.20833333333333334, 201, 1, 0.20833333333333334, 201 } );
     fillGradient( fills, "Group_Top_Filler", new double[] { 0, 0.609375, 99, 1, 0.609375, 99, 2, 0.609375, 99, 3, 0.609375, 99 } );
  }
  
  
  @Override
  public MaterialSVG17 copy()
  {
    copyobject = new MaterialSVG17();
    return copyproperties();
  }
  
  
  @Override
  public MaterialSVG17 copyproperties()
  {
    super.copyproperties();
    return (MaterialSVG17)copyobject;
  }
}
