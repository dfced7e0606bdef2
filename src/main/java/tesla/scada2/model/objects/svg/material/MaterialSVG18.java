/*
 * Binds the drawing "svg/material/Material 18.svg" to an SVGObject subclass, with "material18" as
 * the type string initForCloud writes to __type. fillGradients calls the base version first, then
 * adds four gradients entries and nine fills entries keyed by name. copy and copyproperties work
 * as a pair: copy puts a fresh MaterialSVG18 into the inherited copyobject field, and
 * copyproperties lets the base class act on it before returning it with the narrower type.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG18 extends SVGObject
{
  public MaterialSVG18()
  {
    setFilepath("svg/material/Material 18.svg");
  }
  
  @Override
  public void initForCloud()
  {
    __type = "material18";
  }

  @Override
  public void fillGradients()
  {
     super.fillGradients();
     fillGradient( gradients, "SVGID_1_", new double[] { 0, 0.5052083333333334, 125, 0.5, 0.40625, 151, 1, 0.7916666666666666, 0 } );
     fillGradient( gradients, "SVGID_2_", new double[] { 0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0 } );
     // SVGID_2_, SVGID_3_ and SVGID_4_ get identical arrays, so a change meant for all three has
     // to be repeated on each line.
     fillGradient( gradients, "SVGID_3_", new double[] { 0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0 } );
     fillGradient( gradients, "SVGID_4_", new double[] { 0, 0.5052083333333334, 125, 0.5, 0.609375, 99, 1, 0.5, 0 } );
     fillGradient( fills, "Group_Tuner", new double[] { 0, 0.7916666666666666, 0 } );
     fillGradient( fills, "Group_Cross_Rod", new double[] { 0, 0.609375, 99, 1, 0.609375, 99, 2, 0.609375, 99, 3, 0.609375, 99, 4, 0.8072916666666666, 49, 5, 0.609375, 99, 6, 0.609375, 99, 7, 0.609375, 99, 8, 0.609375, 99 } );
     fillGradient( fills, "Group_Back_Rod", new double[] { 0, 0.609375, 99, 1, 0.609375, 99, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.8072916666666666, 49, 5, 0.8072916666666666, 49, 6, 0.8072916666666666, 49, 7, 0.8072916666666666, 49 } );
     // Group_Bag holds fourteen groups of three values whose leading values run 0 to 13, so the
     // array length, 42, stays a multiple of three.
     fillGradient( fills, "Group_Bag", new double[] { 0, 0.046875, 243, 1, 0.3020833333333333, 177, 2, 0.3020833333333333, 177, 3, 0.3020833333333333, 177, 4, 0.16666666666666666, 212, 5, 0.16666666666666666, 212, 6, 0.16666666666666666, 212, 7, 0.16666666666666666, 212, 8, 0.16666666666666666, 212, 9, 0.16666666666666666, 212, 10, 0.16666666666666666, 212, 11, 0.16666666666666666, 212, 12, 0.16666666666666666, 212, 13, 0.40625, 151 } );
     fillGradient( fills, "Group_Hanger", new double[] { 0, 0.20833333333333334, 201, 1, 0.20833333333333334, 201 } );
     fillGradient( fills, "Group_Discharger", new double[] { 0, 0.5885416666666666, 0, 1, 0.5885416666666666, 0, 2, 0.9895833333333334, 0, 3, 0.609375, 99, 4, 0.8072916666666666, 49, 5, 0.7916666666666666, 0, 6, 0.40625, 151, 7, 0, 255 } );
     fillGradient( fills, "Group_Front_Stand", new double[] { 0, 0.20833333333333334, 201, 1, 0.20833333333333334, 201, 2, 0.40625, 151, 3, 0.40625, 151, 4, 0.40625, 151, 5, 0.40625, 151, 6, 0.40625, 151, 7, 0.40625, 151 } );
     fillGradient( fills, "Group_Switch", new double[] { 0, 0.20833333333333334, 201, 1, 0.609375, 99, 2, 0.9895833333333334, 0, 3, 0.40625, 151 } );
     fillGradient( fills, "Group_Button", new double[] { 0, 0.7864583333333334, 0 } );
  }
  
  
  @Override
  public MaterialSVG18 copy()
  {
    copyobject = new MaterialSVG18();
    return copyproperties();
  }
  
  
  @Override
  public MaterialSVG18 copyproperties()
  {
    super.copyproperties();
    // The cast succeeds because copy stored a MaterialSVG18 in copyobject just before; any other
    // type left there would raise ClassCastException.
    return (MaterialSVG18)copyobject;
  }
}
