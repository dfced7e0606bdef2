/*
 * Sets up the motor15 drawing: the constructor sets the SVG path, initForCloud sets the type tag,
 * and fillGradients layers nine gradient arrays and four fill arrays over the base entries. copy
 * and copyproperties produce a MotorSVG15 through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG15 extends SVGObject {

	public MotorSVG15()
	{
		super();
		setFilepath("svg/motors/Motor 15.svg");
		
	}
	public void initForCloud()
	{
		__type="motor15";
	}
	public void fillGradients()
	{
		// The base call comes first, so its entries go in before the nine gradient entries and
		// four fill entries below.
		super.fillGradients();
		// Its six groups have first members 0, 0.45, 0.55, 0.76, 0.77 and 1.0; the same array
		// appears as SVGID_3_ in MotorSVG5.
		fillGradient(gradients,"SVGID_1_",new double[]{0.0D,0.4322916666666667D,0.0D,0.45D,0.16145833333333334D,214D,0.55D,0.3020833333333333D,177D,0.76D,0.6875D,79D,0.77D,0.703125D,75D,1.0D,0.4322916666666667D,0.0D});
		// SVGID_2_ through SVGID_9_ carry identical arrays of five groups, with first members 0,
		// 0.52, 0.61, 0.79 and 1.0.
		fillGradient(gradients,"SVGID_2_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_3_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_4_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_5_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_6_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_7_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_8_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_9_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(fills,"Group_Base",new double[]{0.0D,0.3489583333333333D,0.0D});
		// First members count 0 to 17, and the remaining pairs switch among a few repeated values,
		// such as 0.3489583333333333 with 165 for groups 5 to 9 and for group 16.
		fillGradient(fills,"Group_Bolt",new double[]{0.0D,0.9895833333333334D,0.0D,1.0D,0.9895833333333334D,0.0D,2D,0.9895833333333334D,0.0D,3D,0.9895833333333334D,0.0D,4D,0.9895833333333334D,0.0D,5D,0.3489583333333333D,165D,6D,0.3489583333333333D,165D,7D,0.3489583333333333D,165D,8D,0.3489583333333333D,165D,9D,0.3489583333333333D,165D,10D,0.609375D,99D,11D,0.609375D,99D,12D,0.609375D,99D,13D,0.609375D,99D,14D,0.609375D,99D,15D,0.9895833333333334D,0.0D,16D,0.3489583333333333D,165D,17D,0.609375D,99D});
		fillGradient(fills,"Group_MotorBody",new double[]{0.0D,0.2604166666666667D,0.0D,1.0D,0.2604166666666667D,0.0D,2D,0.2604166666666667D,0.0D});
		// Four groups alternate between two value pairs, so groups 0 and 2 match, and groups 1 and
		// 3 match.
		fillGradient(fills,"Group_Vent",new double[]{0.0D,0.25D,0.0D,1.0D,0.9635416666666666D,9D,2D,0.25D,0.0D,3D,0.9635416666666666D,9D});
	}
	public MotorSVG15 copy()
	{
		copyobject = new MotorSVG15();
		return copyproperties();
	}
	public MotorSVG15 copyproperties()
	{
		super.copyproperties();
		// copy() stores a new MotorSVG15 in copyobject immediately before calling this, and the
		// cast relies on that.
		return (MotorSVG15)this.copyobject;
	}

}
