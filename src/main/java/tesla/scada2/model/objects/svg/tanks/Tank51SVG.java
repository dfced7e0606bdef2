/*
 * Sets up one tank drawing: the constructor names its SVG file, initForCloud sets the type tag,
 * and fillGradients adds seven gradient entries, SVGID_1_ through SVGID_7_, all with the same
 * array. copy creates a new instance in the inherited copyobject field, then copyproperties lets
 * the base copy its properties and casts the result back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank51SVG extends SVGObject {
	public Tank51SVG() {
		setFilepath("svg/tanks/Tank 51.svg");
	}
	@Override
	public void initForCloud() {
	__type = "tanksvg51";
	}
	
	public void fillGradients() {
		// The base entries are filled first, then this drawing's keys are added on top of them.
		super.fillGradients();
		fillGradient(gradients, "SVGID_1_", new double[] {0,0.8072916666666666,49,0.52,0.16666666666666666,212,1,0.8072916666666666,49});
		fillGradient(gradients, "SVGID_2_", new double[] {0,0.8072916666666666,49,0.52,0.16666666666666666,212,1,0.8072916666666666,49});
		fillGradient(gradients, "SVGID_3_", new double[] {0,0.8072916666666666,49,0.52,0.16666666666666666,212,1,0.8072916666666666,49});
		fillGradient(gradients, "SVGID_4_", new double[] {0,0.8072916666666666,49,0.52,0.16666666666666666,212,1,0.8072916666666666,49});
		fillGradient(gradients, "SVGID_5_", new double[] {0,0.8072916666666666,49,0.52,0.16666666666666666,212,1,0.8072916666666666,49});
		fillGradient(gradients, "SVGID_6_", new double[] {0,0.8072916666666666,49,0.52,0.16666666666666666,212,1,0.8072916666666666,49});
		fillGradient(gradients, "SVGID_7_", new double[] {0,0.8072916666666666,49,0.52,0.16666666666666666,212,1,0.8072916666666666,49});
	}
	
	public Tank51SVG copy() {
		copyobject = new Tank51SVG();
		return copyproperties();
	}
	
	public Tank51SVG copyproperties() {
		super.copyproperties();
		return (Tank51SVG)copyobject;
	}
}
