/*
 * Builds a button figure from a bundled SVG file path, tags it with a fixed type string, and
 * passes six arrays to fillGradient: four keyed by SVG id into gradients and two keyed by group
 * name into fills. Copying runs through copy, which stores a fresh instance in the inherited
 * copyobject field before copyproperties finishes and returns it.
 */
package tesla.scada2.model.objects.svg.buttons;

import tesla.scada2.model.objects.svg.SVGObject;

public class ButtonSVG9 extends SVGObject{

    public ButtonSVG9(){
        setFilepath("svg/buttons/Button 9.svg");
    }

    public void initForCloud() {
        __type = "button9";
    }

    public void fillGradients() {
        super.fillGradients();
        
		// Each array holds three values per row; here the first value climbs 0, 0.51, 1 and the
		// first and last rows match, and SVGID_2_ and SVGID_3_ below carry identical numbers.
		fillGradient(gradients , "SVGID_1_" , new double [] {
			0.000000, 0.23958333333333334, 0.000000,
        0.510000, 0.9479166666666666, 13.000000,
        1.000000, 0.23958333333333334, 0.000000 });
    
     fillGradient(gradients , "SVGID_2_" , new double [] {
			0.000000, 0.3541666666666667, 0.000000,
        0.510000, 0.8072916666666666, 49.000000,
        1.000000, 0.3541666666666667, 0.000000 });
    
     fillGradient(gradients , "SVGID_3_" , new double [] {
			0.000000, 0.3541666666666667, 0.000000,
        0.510000, 0.8072916666666666, 49.000000,
        1.000000, 0.3541666666666667, 0.000000 });
    
     fillGradient(gradients , "SVGID_4_" , new double [] {
			0.000000, 0.625000, 0.000000,
        0.500000, 0.000000, 255.000000,
        1.000000, 0.625000, 0.000000 });
    
     fillGradient(fills , "Group_Switch_Backplate" , new double [] {
			0.000000, 0.468750, 135.000000 });
    
     fillGradient(fills , "Group_Selector_Switch" , new double [] {
			0.000000, 0.16666666666666666, 212.000000 });

    }

    public ButtonSVG9 copy() {
        copyobject = new ButtonSVG9();
        return copyproperties();
    }

    public ButtonSVG9 copyproperties() {
        super.copyproperties();
        return (ButtonSVG9) copyobject;
    }
}
