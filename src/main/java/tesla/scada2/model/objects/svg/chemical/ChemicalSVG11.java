/*
 * Describes a chemical-plant figure with one gradient id and five group fills, loaded from a
 * bundled SVG path and tagged with a fixed type key. copy creates the new instance in the
 * inherited copyobject field, and copyproperties returns it after the base copy step.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG11 extends SVGObject{

    public ChemicalSVG11(){
        setFilepath("svg/chemical/Chemical 11.svg");
    }

    public void initForCloud() {
        __type = "chemical11";
    }

    public void fillGradients() {
        super.fillGradients();
        
		// This is the only gradients entry: three rows with first values 0, 0.5, 1 and equal outer
		// rows.
		fillGradient(gradients , "SVGID_1_" , new double [] {
			0.000000, 0.7916666666666666, 0.000000,
        0.500000, 0.20833333333333334, 201.000000,
        1.000000, 0.7916666666666666, 0.000000 });
    
     // Fill rows are counted from 0; Group_Legs splits into two pairs, with rows 0 and 1 sharing
     // one set of values and rows 2 and 3 another.
     fillGradient(fills , "Group_Legs" , new double [] {
			0.000000, 0.5885416666666666, 0.000000,
        1.000000, 0.5885416666666666, 0.000000,
        2.000000, 0.406250, 151.000000,
        3.000000, 0.406250, 151.000000 });
    
     fillGradient(fills , "Group_Button" , new double [] {
			0.000000, 0.20833333333333334, 201.000000 });
    
     // Seven rows: rows 0 to 3 carry the same values as the first pair in Group_Legs, and rows 4
     // to 6 the same as its second pair.
     fillGradient(fills , "Group_Rotater" , new double [] {
			0.000000, 0.5885416666666666, 0.000000,
        1.000000, 0.5885416666666666, 0.000000,
        2.000000, 0.5885416666666666, 0.000000,
        3.000000, 0.5885416666666666, 0.000000,
        4.000000, 0.406250, 151.000000,
        5.000000, 0.406250, 151.000000,
        6.000000, 0.406250, 151.000000 });
    
     fillGradient(fills , "Group_BigBoard" , new double [] {
			0.000000, 0.000000, 255.000000 });
    
     fillGradient(fills , "Group_SmallBoard" , new double [] {
			0.000000, 0.20833333333333334, 201.000000 });
    
     // Twenty rows counted 0 to 19, 60 values in all, split evenly: rows 0 to 9 share one pair of
     // values and rows 10 to 19 the other, the same two pairs used in Group_Legs.
     fillGradient(fills , "Group_Steps" , new double [] {
			0.000000, 0.5885416666666666, 0.000000,
        1.000000, 0.5885416666666666, 0.000000,
        2.000000, 0.5885416666666666, 0.000000,
        3.000000, 0.5885416666666666, 0.000000,
        4.000000, 0.5885416666666666, 0.000000,
        5.000000, 0.5885416666666666, 0.000000,
        6.000000, 0.5885416666666666, 0.000000,
        7.000000, 0.5885416666666666, 0.000000,
        8.000000, 0.5885416666666666, 0.000000,
        9.000000, 0.5885416666666666, 0.000000,
        10.000000, 0.406250, 151.000000,
        11.000000, 0.406250, 151.000000,
        12.000000, 0.406250, 151.000000,
        13.000000, 0.406250, 151.000000,
        14.000000, 0.406250, 151.000000,
        15.000000, 0.406250, 151.000000,
        16.000000, 0.406250, 151.000000,
        17.000000, 0.406250, 151.000000,
        18.000000, 0.406250, 151.000000,
        19.000000, 0.406250, 151.000000 });

    }

    public ChemicalSVG11 copy() {
        copyobject = new ChemicalSVG11();
        return copyproperties();
    }

    /**
     * The cast succeeds only when copyobject holds a ChemicalSVG11, which copy arranges by
     * assigning it first.
     */
    public ChemicalSVG11 copyproperties() {
        super.copyproperties();
        return (ChemicalSVG11) copyobject;
    }
}
