/*
 * Builds the drawing at svg/hvac/Hvac 23.svg. The constructor stores the path, initForCloud sets
 * __type to hvac23, and fillGradients adds two identical four-triple gradients and four fill
 * groups after the base class's entries. copy and copyproperties hand back a new HvacSVG23 through
 * the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.hvac;

import tesla.scada2.model.objects.svg.SVGObject;

public class HvacSVG23 extends SVGObject {

    public HvacSVG23() {

        setFilepath("svg/hvac/Hvac 23.svg");

    }

    @Override
    public void initForCloud() {
        __type = "hvac23";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        fillGradient(gradients, "SVGID_1_", 
	    new double[] { 
		0.00, 0.3645833333333333, 161.00, 
		0.40, 0.34375, 167.00, 
		0.50, 0.2552083333333333, 189.00, 
		1.00, 0.25, 191.00
    	});
	
		fillGradient(gradients, "SVGID_2_", 
	    new double[] { 
		0.00, 0.3645833333333333, 161.00, 
		0.40, 0.34375, 167.00, 
		0.50, 0.2552083333333333, 189.00, 
		1.00, 0.25, 191.00
    	});
	

        // Fill arrays here hold one triple per numbered position, counting 0.00, 1.00, 2.00 and
        // up. Group_Frame has seven positions, and Group_Holder has four that all hold the same
        // values.
        fillGradient(fills, "Group_Frame", 
        new double[] {
        0.00, 0.609375, 99.00,
		1.00, 0.20833333333333334, 201.00,
		2.00, 0.25, 191.00,
		3.00, 0.8072916666666666, 49.00,
		4.00, 0.00, 255.00,
		5.00, 0.4427083333333333, 141.00,
		6.00, 0.00, 255.00
        });
		
        fillGradient(fills, "Group_Holder", 
        new double[] {
        0.00, 0.6354166666666666, 0.00,
		1.00, 0.6354166666666666, 0.00,
		2.00, 0.6354166666666666, 0.00,
		3.00, 0.6354166666666666, 0.00
        });
		
        // Both damper groups get the same single triple.
        fillGradient(fills, "Group_Lower_Damper", 
        new double[] {
        0.00, 0.6510416666666666, 89.00
        });
		
        fillGradient(fills, "Group_Upper_Damper", 
        new double[] {
        0.00, 0.6510416666666666, 89.00
        });
    }

    @Override
    public HvacSVG23 copy() {
        copyobject = new HvacSVG23();
        return copyproperties();
    }

    @Override
    public HvacSVG23 copyproperties() {
        super.copyproperties();

        return (HvacSVG23) copyobject;
    }

}
