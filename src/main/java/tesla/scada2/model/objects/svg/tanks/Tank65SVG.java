/*
 * Describes the tank graphic at svg/tanks/Tank 65.svg, tagged tanksvg65. After the superclass
 * entries, fillGradients adds tables for only nine SVGID ids, and any id not listed gets nothing
 * from this method. copy stores a fresh instance in copyobject, and copyproperties returns it cast
 * to this class.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank65SVG extends SVGObject {
	
	public Tank65SVG() {
		setFilepath("svg/tanks/Tank 65.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "tanksvg65";
	}
	
	@Override
	public void fillGradients() {
		super.fillGradients();
		
		// The ids are numbered from 3 to 31 with gaps, and each table starts and ends with the
		// same row values apart from the leading 0.0 and 1.0.
		fillGradient(gradients, "SVGID_3_", new double[] {
				0.0, 0.7083333333333334, 0.0, 
				0.49, 0.11979166666666667, 224.0, 
				0.56, 0.22395833333333334, 197.0, 
				0.71, 0.515625, 123.0, 
				0.92, 0.9583333333333334, 0.0, 
				1.0, 0.7083333333333334, 0.0
		});
		
		// SVGID_8_, SVGID_11_ and SVGID_14_ share one five-row table.
		fillGradient(gradients, "SVGID_8_", new double[] {
				0.0, 0.7083333333333334, 0.0, 
				0.45, 0.296875, 179.0, 
				0.62, 0.4114583333333333, 149.0, 
				0.77, 0.53125, 119.0, 
				1.0, 0.7083333333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_11_", new double[] {
				0.0, 0.7083333333333334, 0.0, 
				0.45, 0.296875, 179.0, 
				0.62, 0.4114583333333333, 149.0, 
				0.77, 0.53125, 119.0, 
				1.0, 0.7083333333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_14_", new double[] {
				0.0, 0.7083333333333334, 0.0, 
				0.45, 0.296875, 179.0, 
				0.62, 0.4114583333333333, 149.0, 
				0.77, 0.53125, 119.0, 
				1.0, 0.7083333333333334, 0.0
		});
		
		// SVGID_17_, SVGID_20_ and SVGID_23_ share a table with the same first values as SVGID_8_
		// but different second and third values.
		fillGradient(gradients, "SVGID_17_", new double[] {
				0.0, 0.5052083333333334, 0.0, 
				0.45, 0.609375, 99.0, 
				0.62, 0.734375, 67.0, 
				0.77, 0.859375, 35.0, 
				1.0, 0.5052083333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_20_", new double[] {
				0.0, 0.5052083333333334, 0.0, 
				0.45, 0.609375, 99.0, 
				0.62, 0.734375, 67.0, 
				0.77, 0.859375, 35.0, 
				1.0, 0.5052083333333334, 0.0
		});
		
		fillGradient(gradients, "SVGID_23_", new double[] {
				0.0, 0.5052083333333334, 0.0, 
				0.45, 0.609375, 99.0, 
				0.62, 0.734375, 67.0, 
				0.77, 0.859375, 35.0, 
				1.0, 0.5052083333333334, 0.0
		});
		
		// SVGID_26_ has six rows, the last two close together at 0.99 and 1.0.
		fillGradient(gradients, "SVGID_26_", new double[] {
				0.0, 0.7083333333333334, 0.0, 
				0.51, 0.296875, 179.0, 
				0.59, 0.4114583333333333, 149.0, 
				0.76, 0.71875, 71.0, 
				0.99, 0.7239583333333334, 0.0, 
				1.0, 0.7083333333333334, 0.0
		});
		
		// SVGID_31_ shifts the middle rows to 0.5, 0.6 and 0.8, unlike the 0.45, 0.62 and 0.77 of
		// SVGID_17_.
		fillGradient(gradients, "SVGID_31_", new double[] {
				0.0, 0.5052083333333334, 0.0, 
				0.5, 0.609375, 99.0, 
				0.6, 0.734375, 67.0, 
				0.8, 0.9270833333333334, 0.0, 
				1.0, 0.5052083333333334, 0.0
		});
	}
	
	@Override
	public Tank65SVG copy() {
		copyobject = new Tank65SVG();
		return copyproperties();
	}
	
	@Override
	public Tank65SVG copyproperties() {
		super.copyproperties();
		
		Tank65SVG copydata = (Tank65SVG)copyobject;
		
		return copydata;
	}
	
}
