/*
 * Points an SVGObject at svg/water/Water 13.svg and tags it "water13". After the parent's fill it
 * adds two gradient tables and two fill tables, Group_Holder and Group_Group1. copy and
 * copyproperties produce a typed duplicate through the shared copyobject field.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG13 extends SVGObject {
	public WaterSVG13() {
		super();
		setFilepath("svg/water/Water 13.svg");
	}

	@Override
	public void initForCloud() {
		__type = "water13";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// The int literals 63 and 0 are widened to double, so this table holds the same values as
		// SVGID_2_ with its 63.0 and 0.0.
		fillGradient(this.gradients, "SVGID_1_", new double[] {
				0.0,0.75, 63, 0.3, 0.75, 63, 1.0, 0.6510416666666666, 0
		});
		
			fillGradient(this.gradients, "SVGID_2_", new double[] {
					0.0,0.75, 63.0, 0.3, 0.75, 63.0, 1.0, 0.6510416666666666, 0.0
			});
		
		fillGradient(this.fills, "Group_Holder", new double[] {
				0.0, 0.3229166666666667, 0x00, 1.0, 0.19270833333333334, 0x00, 2.0, 0.19270833333333334, 0x00, 3.0, 0.19270833333333334, 0x00
		});
		
		// The triples are indexed 0 to 20. Integer indexes such as 7 are widened and equal 7.0.
		fillGradient(this.fills, "Group_Group1", new double[]{
				0.0, 0.609375, 99, 
				1.0, 0.609375, 99, 
				2.0, 0.609375, 99, 
				3.0, 0.609375, 99, 
				4.0, 0.609375, 99, 
				5.0, 0.609375, 99, 
				6.0, 0.609375, 99, 
				7, 0.40625, 151, 
				8, 0.40625, 151, 
				9, 0.8072916666666666, 49, 
				10, 0.8072916666666666, 49, 
				11, 0.8072916666666666, 49, 
				12, 0.8072916666666666, 49, 
				13, 0.8072916666666666, 49, 
				14, 0.8072916666666666, 49, 
				15, 0.8072916666666666, 49, 
				16, 0.8072916666666666, 49, 
				17, 0.8072916666666666, 49, 
				18, 0.8072916666666666, 49, 
				19, 0.8072916666666666, 49, 
				20, 0.8072916666666666, 49
		});
	}
	
	@Override
	public WaterSVG13 copy() {
		copyobject = new WaterSVG13();
		return copyproperties();
	}
	
	@Override
	public WaterSVG13 copyproperties() {
		super.copyproperties();
		return (WaterSVG13) copyobject;
	}
}
