/*
 * Sets up the valve drawing in "svg/valves/Valve 12.svg". After the base class's fillGradients,
 * eight arrays go to the inherited gradients field and three to the inherited fills field, each
 * under an element id. copy() stores a new ValveSVG12 in copyobject, then copyproperties() runs
 * the base copying and casts that field back.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG12 extends SVGObject{
	
	public ValveSVG12() { setFilepath("svg/valves/Valve 12.svg");	}
	
	@Override
	public void initForCloud() {
		__type = "valve12";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// SVGID_1_ to SVGID_3_ share this 6-value array and SVGID_6_ to SVGID_8_ share another, so
		// an edit has to be repeated in each copy.
		fillGradient(gradients, "SVGID_1_", 
		new double[] {
						0, 0.671875, 83, 1.0, 0.2708333333333333, 185 
		});
		
		fillGradient(gradients, "SVGID_2_", 
		new double[] {
						0, 0.671875, 83, 1.0, 0.2708333333333333, 185 
		});
		
		fillGradient(gradients, "SVGID_3_", 
		new double[] {
						0, 0.671875, 83, 1.0, 0.2708333333333333, 185 
		});
		
		fillGradient(gradients, "SVGID_4_", 
		new double[] {
						0, 0.671875, 83, 0.78, 0.3489583333333333, 165, 1.0, 0.671875, 83 
		});
		
		fillGradient(gradients, "SVGID_5_", 
		new double[] {
						0, 0.8072916666666666, 49, 0.5, 0.3489583333333333, 165, 1.0, 0.8072916666666666, 49 
		});
		
		fillGradient(gradients, "SVGID_6_", 
		new double[] {
						0, 0.671875, 83, 0.5, 0.2708333333333333, 185, 1.0, 0.6041666666666666, 101 
		});
		
		fillGradient(gradients, "SVGID_7_", 
		new double[] {
						0, 0.671875, 83, 0.5, 0.2708333333333333, 185, 1.0, 0.6041666666666666, 101 
		});
		
		fillGradient(gradients, "SVGID_8_", 
		new double[] {
						0, 0.671875, 83, 0.5, 0.2708333333333333, 185, 1.0, 0.6041666666666666, 101 
		});
		
		// Fills entries go through the same fillGradient call but into the fills field; the
		// leading value of each triple here runs 0, 1.0, 2, 3, and 1.0 is the same double as 1.
		fillGradient(fills, "Group_Support", 
		new double[] {
						0, 0.671875, 83, 1.0, 0.671875, 83, 2, 0.671875, 83, 3, 0.671875, 83 
		});
		
		fillGradient(fills, "Group_Pipe1", 
		new double[] {
						0, 0.671875, 83 
		});
		
		// Sixteen triples led by 0 through 15, each carrying the same two trailing values.
		fillGradient(fills, "Group_Bolts", 
		new double[] {
						0, 0.40625, 151, 1.0, 0.40625, 151, 2, 0.40625, 151, 3, 0.40625, 151, 
						4, 0.40625, 151, 5, 0.40625, 151, 6, 0.40625, 151, 7, 0.40625, 151, 
						8, 0.40625, 151, 9, 0.40625, 151, 10, 0.40625, 151, 11, 0.40625, 151, 
						12, 0.40625, 151, 13, 0.40625, 151, 14, 0.40625, 151, 15, 0.40625, 151 
		});
	}
	
	@Override
	public ValveSVG12 copy() {
		copyobject = new ValveSVG12();
		return copyproperties();
	}
	
	@Override
	public ValveSVG12 copyproperties() {
		super.copyproperties();
		// A copyobject of any other type makes this cast throw ClassCastException.
		return (ValveSVG12)copyobject;
	}
}
