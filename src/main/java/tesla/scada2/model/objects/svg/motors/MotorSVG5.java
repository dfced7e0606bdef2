/*
 * Sets up the motor5 drawing: the constructor sets the SVG path, initForCloud sets the type tag,
 * and fillGradients adds three gradient arrays and four fill arrays over the base entries. copy
 * and copyproperties return a MotorSVG5 built through copyobject.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG5 extends SVGObject {

	public MotorSVG5()
	{
		super();
		setFilepath("svg/motors/Motor 5.svg");
		
	}
	public void initForCloud()
	{
		__type="motor5";
	}
	public void fillGradients()
	{
		super.fillGradients();
		// The leading 0 is an int literal widened to 0.0 in the double array; this array has nine
		// groups, ending at first member 1.0.
		fillGradient(gradients,"SVGID_1_",new double[]{0,0.07291666666666667D,236D,0.02D,0.14583333333333334D,217D,0.14D,0.484375D,131D,0.25D,0.765625D,59D,0.38D,1.0D,0.0D,0.5D,0.8177083333333334D,0.0D,0.64D,0.6927083333333334D,0.0D,0.8D,0.625D,0.0D,1.0D,0.5989583333333334D,0.0D});
		fillGradient(gradients,"SVGID_2_",new double[]{0.17D,0.5989583333333334D,0.0D,0.23D,0.6979166666666666D,0.0D,0.34D,0.9739583333333334D,0.0D,0.48D,0.609375D,99D,0.57D,0.6875D,79D,0.73D,0.9166666666666666D,21D,0.94D,0.7135416666666666D,0.0D,1.0D,0.5989583333333334D,0.0D});
		fillGradient(gradients,"SVGID_3_",new double[]{0.0D,0.4322916666666667D,0.0D,0.45D,0.16145833333333334D,214D,0.55D,0.3020833333333333D,177D,0.76D,0.6875D,79D,0.77D,0.703125D,75D,1.0D,0.4322916666666667D,0.0D});
		fillGradient(fills,"Group_Base",new double[]{0.0D,0.609375D,99D,1.0D,1.0D,0.0D});
		fillGradient(fills,"Group_ShaftFacePlate",new double[]{0.0D,0.5989583333333334D,0.0D});
		// Four groups, with first members 0 to 3, all sharing the pair 0.5989583333333334 and 0.
		fillGradient(fills,"Group_HeatSink",new double[]{0.0D,0.5989583333333334D,0.0D,1.0D,0.5989583333333334D,0.0D,2D,0.5989583333333334D,0.0D,3D,0.5989583333333334D,0.0D});
		fillGradient(fills,"Group_WiringBox",new double[]{0.0D,0.0D,255D,1.0D,0.5989583333333334D,0.0D});
	}
	public MotorSVG5 copy()
	{
		copyobject = new MotorSVG5();
		return copyproperties();
	}
	public MotorSVG5 copyproperties()
	{
		super.copyproperties();
		return (MotorSVG5)this.copyobject;
	}

}
