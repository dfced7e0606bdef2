/*
 * Describes one duct drawing. The constructor points the object at an SVG file, initForCloud sets
 * the inherited type string, and fillGradients adds numeric arrays to the inherited gradients and
 * fills collections under string keys. copy and copyproperties clone the object through the
 * inherited copyobject field, so copy must run first. Every array is written in groups of three
 * numbers, and the first number of each group rises through the array.
 */
package tesla.scada2.model.objects.svg.duct;

import tesla.scada2.model.objects.svg.SVGObject;

public class DuctSVG2 extends SVGObject {

	public DuctSVG2() {
		super();
		setFilepath("svg/duct/Duct 2.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "duct2";
	}
	
	@Override
	public void fillGradients() {
		// The parent's version runs first, so its entries are in place before the entries below
		// are added.
		super.fillGradients();
		// SVGID_1_ and SVGID_2_ get arrays with the same values but separate objects, so editing
		// one leaves the other unchanged.
		fillGradient(gradients, "SVGID_1_", new double []{0, 0.40625, (double)151,		1, 0.609375, (double)99});
		fillGradient(gradients, "SVGID_2_", new double []{0, 0.40625, (double)151,		1, 0.609375, (double)99});
		fillGradient(gradients, "SVGID_3_", new double []{0, 0.3020833333333333, (double)177,		0.6, 0.2864583333333333, (double)181,		1, 0.16666666666666666, (double)212});
		fillGradient(gradients, "SVGID_4_", new double []{0, 0.3020833333333333, (double)177,		0.6, 0.2864583333333333, (double)181,		1, 0.16666666666666666, (double)212});
		fillGradient(gradients, "SVGID_5_", new double []{0, 0.609375, (double)99,		0.78, 0.453125, (double)139,	1, 0.3645833333333333, (double)161});
		fillGradient(gradients, "SVGID_6_", new double []{0, 0.609375, (double)99,		0.78, 0.453125, (double)139,	1, 0.3645833333333333, (double)161});

		fillGradient(fills, "Group_Base_Layer", new double[] {0, 0.609375,(double)99,	1, 0.609375,(double)99});		
		// Of the six groups, counters 2 and 5 reuse the pair 0.609375, 99 from Group_Base_Layer.
		// The other four share the pair 0.5885416666666666, 0.
		fillGradient(fills, "Group_Joints", new double[] {0, 0.5885416666666666,(double)0,			1, 0.5885416666666666,(double)0,				2.00, 0.609375,(double)99,	3.00, 0.5885416666666666,(double)0,	4, 0.5885416666666666,(double)0,	5, 0.609375,(double)99});
	}
	
	@Override
	public DuctSVG2 copy() {
		// copyobject must hold a DuctSVG2 before copyproperties runs, because copyproperties casts
		// it. If it held another type, the cast would throw ClassCastException.
		copyobject = new DuctSVG2();
		return (DuctSVG2) copyproperties();
	}

	@Override
	public DuctSVG2 copyproperties() {
		super.copyproperties();
		return (DuctSVG2) copyobject;
	}
}
