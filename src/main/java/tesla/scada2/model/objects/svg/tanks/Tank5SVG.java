/*
 * Describes the tank graphic at svg/tanks/Tank 5.svg as an SVGObject. The constructor fixes the
 * file path, and initForCloud sets the __type tag. fillGradients adds twelve SVGID-keyed number
 * tables to the inherited gradients collection after the superclass has run its own version. copy
 * stores a new instance in the inherited copyobject field and then calls copyproperties, which
 * returns that field cast to this class, so the two must run in that order.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank5SVG extends SVGObject {
	
	public Tank5SVG() {
		// Every instance gets this same path, so a copy built by copy() points at the same file as
		// its source.
		setFilepath("svg/tanks/Tank 5.svg");
	}

	@Override
	public void initForCloud() {
		// The tag is set only here, not in the constructor, so an instance whose initForCloud
		// never ran keeps the superclass's __type value.
		__type = "tanksvg5";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// Each table is written as rows of three numbers whose first value climbs to 1.0. SVGID_1_
		// has 24 numbers, so eight rows, starting at 0.17.
		fillGradient(gradients, "SVGID_1_", new double[] {
				0.17, 0.5989583333333334, 0.0, 
				0.23, 0.6979166666666666, 0.0, 
				0.34, 0.9739583333333334, 0.0, 
				0.48, 0.6041666666666666, 101.0, 
				0.57, 0.6875, 79.0, 
				0.73, 0.9166666666666666, 21.0, 
				0.94, 0.7135416666666666, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
		
		// These numbers match SVGID_1_ but sit in a separate array literal, so editing one table
		// leaves the other as it was.
		fillGradient(gradients, "SVGID_2_", new double[] {
				0.17, 0.5989583333333334, 0.0, 
				0.23, 0.6979166666666666, 0.0, 
				0.34, 0.9739583333333334, 0.0, 
				0.48, 0.6041666666666666, 101.0, 
				0.57, 0.6875, 79.0, 
				0.73, 0.9166666666666666, 21.0, 
				0.94, 0.7135416666666666, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_3_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_4_", new double[] {
				0.04, 0.3958333333333333, 0.0, 
				0.05, 0.4791666666666667, 0.0, 
				0.14, 0.9479166666666666, 13.0, 
				0.21, 0.5208333333333334, 121.0, 
				0.26, 0.265625, 187.0, 
				0.29, 0.16666666666666666, 212.0, 
				0.54, 0.7604166666666666, 61.0, 
				0.76, 0.7864583333333334, 0.0, 
				0.91, 0.5052083333333334, 0.0, 
				1.0, 0.3958333333333333, 0.0
		});
		
		fillGradient(gradients, "SVGID_5_", new double[] {
				0.04, 0.3958333333333333, 0.0, 
				0.05, 0.4791666666666667, 0.0, 
				0.14, 0.9479166666666666, 13.0, 
				0.21, 0.5208333333333334, 121.0, 
				0.26, 0.265625, 187.0, 
				0.29, 0.16666666666666666, 212.0, 
				0.54, 0.7604166666666666, 61.0, 
				0.76, 0.7864583333333334, 0.0, 
				0.91, 0.5052083333333334, 0.0, 
				1.0, 0.3958333333333333, 0.0
		});
		
		fillGradient(gradients, "SVGID_6_", new double[] {
				0.06, 1.0, 0.0, 
				0.13, 0.9010416666666666, 25.0, 
				0.28, 0.625, 95.0, 
				0.48, 0.1875, 207.0, 
				0.48, 0.16666666666666666, 212.0, 
				0.57, 0.25, 191.0, 
				0.72, 0.4739583333333333, 133.0, 
				0.92, 0.84375, 39.0, 
				1.0, 1.0, 0.0
		});
		
		fillGradient(gradients, "SVGID_7_", new double[] {
				0.29, 0.07291666666666667, 236.0, 
				0.38, 0.16145833333333334, 214.0, 
				0.52, 0.3802083333333333, 157.0, 
				0.71, 0.75, 63.0, 
				0.94, 0.7395833333333334, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_8_", new double[] {
				0.29, 0.07291666666666667, 236.0, 
				0.38, 0.16145833333333334, 214.0, 
				0.52, 0.3802083333333333, 157.0, 
				0.71, 0.75, 63.0, 
				0.94, 0.7395833333333334, 0.0, 
				1.0, 0.5989583333333334, 0.0
		});
		
		// SVGID_9_ through SVGID_12_ repeat the SVGID_3_ table row for row, so all five must be
		// changed together to stay alike.
		fillGradient(gradients, "SVGID_9_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_10_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_11_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});
		
		fillGradient(gradients, "SVGID_12_", new double[] {
				0.0, 0.4322916666666667, 0.0, 
				0.45, 0.16145833333333334, 214.0, 
				0.55, 0.3020833333333333, 177.0, 
				0.76, 0.6875, 79.0, 
				0.77, 0.703125, 75.0, 
				1.0, 0.4322916666666667, 0.0
		});

	}
	
	@Override
	public Tank5SVG copy() {
		// copyobject must be set before copyproperties runs, because that method reads the field
		// back.
		copyobject = new Tank5SVG();
		return copyproperties();
	}
	
	@Override
	public Tank5SVG copyproperties() {
		super.copyproperties();
		
		// The cast relies on copyobject holding a Tank5SVG, as copy() ensures. If copyproperties
		// is called alone while the field holds another type, it throws ClassCastException; a null
		// field comes back as null.
		Tank5SVG copydata = (Tank5SVG)copyobject;
		
		return copydata;
	}
	
}
