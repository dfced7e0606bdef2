/*
 * Points an SVGObject at the drawing svg/water/Water 1.svg and supplies the number tables the
 * parent uses for its named gradients and fill groups. fillGradients adds three tables after the
 * parent's own filling. copy and copyproperties build a typed duplicate, and copy must set
 * copyobject before copyproperties casts it.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG1 extends SVGObject {

	public WaterSVG1() {
		super();
		// The path is set in the constructor, so every instance starts with the same drawing,
		// including the fresh one that copy creates.
		setFilepath("svg/water/Water 1.svg");
	}

	@Override
	public void initForCloud() {
		// Sets the inherited __type tag to "water1"; nothing else is initialised here.
		__type = "water1";
	}

	@Override
	public void fillGradients() {
		// The parent's filling runs first, then the entries below are added to the same inherited
		// gradients and fills.
		super.fillGradients();

		// Each array is read in groups of three, and in gradient tables the first number of each
		// group rises from 0.01 to 1.0. 0xBF is the int 191 widened to double.
		fillGradient(this.gradients, "SVGID_1_", new double[] {
				0.01, 0.6927083333333334, 0.0,
				0.5, 0.25, 0xBF,
				1.0, 0.6927083333333334, 0.0
		});

		fillGradient(this.gradients, "SVGID_2_", new double[] {
				0.01, 0.5, 0.0,
				0.5, 0.4427083333333333, 141.0,
				1.0, 0.5, 0.0
		});

		// Here the first number of each group counts from 0 to 59, one group per step. Repeated
		// pairs form runs, for example 0.8072916666666666, 49 across steps 2 to 10.
		fillGradient(this.fills, "Group_Support", new double[] {
				0.0, 0.40625, 151.0,
				1.0, 0.20833333333333334, 201.0,
				2.0, 0.8072916666666666, 49.0,
				3.0, 0.8072916666666666, 49.0,
				4.0, 0.8072916666666666, 49.0,
				5.0, 0.8072916666666666, 49.0,
				6.0, 0.8072916666666666, 49.0,
				7.0, 0.8072916666666666, 49.0,
				8.0, 0.8072916666666666, 49.0,
				9.0, 0.8072916666666666, 49.0,
				10.0, 0.8072916666666666, 49.0,
				11.0, 0.11458333333333333, 226.0,
				12.0, 0.11458333333333333, 226.0,
				13.0, 0.11458333333333333, 226.0,
				14.0, 0.11458333333333333, 226.0,
				15.0, 0.11458333333333333, 226.0,
				16.0, 0.11458333333333333, 226.0,
				17.0, 0.11458333333333333, 226.0,
				18.0, 0.11458333333333333, 226.0,
				19.0, 0.11458333333333333, 226.0,
				20.0, 0.11458333333333333, 226.0,
				21.0, 0.40625, 151.0,
				22.0, 0.40625, 151.0,
				23.0, 0.40625, 151.0,
				24.0, 0.40625, 151.0,
				25.0, 0.40625, 151.0,
				26.0, 0.40625, 151.0,
				27.0, 0.40625, 151.0,
				28.0, 0.40625, 151.0,
				29.0, 0.40625, 151.0,
				30.0, 0.40625, 151.0,
				31.0, 0.9895833333333334, 0.0,
				32.0, 0.9895833333333334, 0.0,
				33.0, 0.9895833333333334, 0.0,
				34.0, 0.9895833333333334, 0.0,
				35.0, 0.9895833333333334, 0.0,
				36.0, 0.9895833333333334, 0.0,
				37.0, 0.9895833333333334, 0.0,
				38.0, 0.9895833333333334, 0.0,
				39.0, 0.9895833333333334, 0.0,
				40.0, 0.20833333333333334, 201.0,
				41.0, 0.20833333333333334, 201.0,
				42.0, 0.20833333333333334, 201.0,
				43.0, 0.20833333333333334, 201.0,
				44.0, 0.20833333333333334, 201.0,
				45.0, 0.20833333333333334, 201.0,
				46.0, 0.20833333333333334, 201.0,
				47.0, 0.20833333333333334, 201.0,
				48.0, 0.20833333333333334, 201.0,
				49.0, 0.20833333333333334, 201.0,
				50.0, 0.609375, 99.0,
				51.0, 0.609375, 99.0,
				52.0, 0.609375, 99.0,
				53.0, 0.609375, 99.0,
				54.0, 0.609375, 99.0,
				55.0, 0.609375, 99.0,
				56.0, 0.609375, 99.0,
				57.0, 0.609375, 99.0,
				58.0, 0.609375, 99.0,
				59.0, 0.609375, 99.0
		});
	}

	@Override
	public WaterSVG1 copy() {
		copyobject = new WaterSVG1();
		return copyproperties();
	}
	
	@Override
	public WaterSVG1 copyproperties() {
		// The parent's copyproperties runs first, then the shared copyobject field is cast. The
		// cast throws ClassCastException if copyobject holds another subclass, as it can when this
		// is called without copy.
		super.copyproperties();
		return (WaterSVG1) copyobject;
	}

}
