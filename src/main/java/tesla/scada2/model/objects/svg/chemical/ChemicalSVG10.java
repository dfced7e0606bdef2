/*
 * Describes another chemical-plant figure from one SVG file, with a fixed type key, seven gradient
 * ids and three group fills passed to fillGradient in fillGradients, and the same copy and
 * copyproperties pair working through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG10 extends SVGObject{

    public ChemicalSVG10(){
        setFilepath("svg/chemical/Chemical 10.svg");
    }

    public void initForCloud() {
        __type = "chemical10";
    }

    public void fillGradients() {
        super.fillGradients();
        
		// SVGID_1_ through SVGID_5_ pass five identical three-row arrays whose first values run 0,
		// 0.5, 1 and whose outer rows match.
		fillGradient(gradients , "SVGID_1_" , new double [] {
			0.000000, 0.8072916666666666, 49.000000,
        0.500000, 0.406250, 151.000000,
        1.000000, 0.8072916666666666, 49.000000 });
    
     fillGradient(gradients , "SVGID_2_" , new double [] {
			0.000000, 0.8072916666666666, 49.000000,
        0.500000, 0.406250, 151.000000,
        1.000000, 0.8072916666666666, 49.000000 });
    
     fillGradient(gradients , "SVGID_3_" , new double [] {
			0.000000, 0.8072916666666666, 49.000000,
        0.500000, 0.406250, 151.000000,
        1.000000, 0.8072916666666666, 49.000000 });
    
     fillGradient(gradients , "SVGID_4_" , new double [] {
			0.000000, 0.8072916666666666, 49.000000,
        0.500000, 0.406250, 151.000000,
        1.000000, 0.8072916666666666, 49.000000 });
    
     fillGradient(gradients , "SVGID_5_" , new double [] {
			0.000000, 0.8072916666666666, 49.000000,
        0.500000, 0.406250, 151.000000,
        1.000000, 0.8072916666666666, 49.000000 });
    
     // SVGID_6_ and SVGID_7_ share a second three-row array; only its middle row differs from its
     // two outer rows.
     fillGradient(gradients , "SVGID_6_" , new double [] {
			0.000000, 0.609375, 99.000000,
        0.500000, 0.000000, 255.000000,
        1.000000, 0.609375, 99.000000 });
    
     fillGradient(gradients , "SVGID_7_" , new double [] {
			0.000000, 0.609375, 99.000000,
        0.500000, 0.000000, 255.000000,
        1.000000, 0.609375, 99.000000 });
    
     // Fill rows are counted from 0 instead: Group_Stripper has three rows, Group_Pipes one, and
     // Group_Support four rows that all match after the counter.
     fillGradient(fills , "Group_Stripper" , new double [] {
			0.000000, 0.9895833333333334, 0.000000,
        1.000000, 0.5885416666666666, 0.000000,
        2.000000, 0.8072916666666666, 49.000000 });
    
     fillGradient(fills , "Group_Pipes" , new double [] {
			0.000000, 0.7916666666666666, 0.000000 });
    
     fillGradient(fills , "Group_Support" , new double [] {
			0.000000, 0.8072916666666666, 49.000000,
        1.000000, 0.8072916666666666, 49.000000,
        2.000000, 0.8072916666666666, 49.000000,
        3.000000, 0.8072916666666666, 49.000000 });

    }

    /**
     * copyobject is assigned before copyproperties runs, which casts it back to ChemicalSVG10 and
     * returns it.
     */
    public ChemicalSVG10 copy() {
        copyobject = new ChemicalSVG10();
        return copyproperties();
    }

    public ChemicalSVG10 copyproperties() {
        super.copyproperties();
        return (ChemicalSVG10) copyobject;
    }
}
