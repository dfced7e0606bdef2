/*
 * Describes one valve drawing backed by the file "svg/valves/Valve 11.svg". fillGradients lets the
 * base class run first, then hands nine arrays to fillGradient, each keyed by an element id and
 * stored through the inherited gradients field. copy() places a new ValveSVG11 in the inherited
 * copyobject field before calling copyproperties(), which runs the base-class copying and then
 * casts that field back, so the assignment has to come first.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG11 extends SVGObject{
	
	public ValveSVG11() { setFilepath("svg/valves/Valve 11.svg"); }

	@Override
	public void initForCloud() {
		__type = "valve11";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// This 15-value array is repeated unchanged for SVGID_5_ through SVGID_9_, so a change
		// meant for all six ids has to be made in each copy.
		fillGradient(gradients, "SVGID_1_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		// SVGID_2_ to SVGID_4_ share this shorter 9-value array.
		fillGradient(gradients, "SVGID_2_", 
		new double[] {
						0, 0.3229166666666667, 0, 0.5, 0.6614583333333334, 0, 1.0, 0.3229166666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_3_", 
		new double[] {
						0, 0.3229166666666667, 0, 0.5, 0.6614583333333334, 0, 1.0, 0.3229166666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_4_", 
		new double[] {
						0, 0.3229166666666667, 0, 0.5, 0.6614583333333334, 0, 1.0, 0.3229166666666667, 0 
		});
		
		fillGradient(gradients, "SVGID_5_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_6_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_7_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_8_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
		
		fillGradient(gradients, "SVGID_9_", 
		new double[] {
						0, 0.7239583333333334, 0, 0.45, 0.16145833333333334, 214, 0.57, 0.296875, 179, 0.77, 0.6041666666666666, 101, 1.0, 0.7239583333333334, 0 
		});
	}
	
	@Override
	public ValveSVG11 copy() {
		copyobject = new ValveSVG11();
		return copyproperties();
	}
	
	@Override
	public ValveSVG11 copyproperties() {
		super.copyproperties();
		// Called through copy() the cast holds; if copyobject holds another type it throws
		// ClassCastException.
		return (ValveSVG11)copyobject;
	}
}
