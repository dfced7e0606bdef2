/*
 * Sets up the motor2 drawing: the constructor sets the SVG path, initForCloud sets the type tag,
 * and fillGradients adds four gradient arrays and three fill arrays over the base entries. copy
 * places a new MotorSVG2 in copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG2 extends SVGObject {

	public MotorSVG2()
	{
		super();
		setFilepath("svg/motors/Motor 2.svg");
		
	}
	public void initForCloud()
	{
		__type="motor2";
	}
	public void fillGradients()
	{
		super.fillGradients();
		// Fourteen groups, with first members from 0 to 1.0; the pairs from 0.17 to 0.87 mirror
		// around 0.52, so 0.41 and 0.63 both carry 0.328125 and 171.
		fillGradient(gradients,"SVGID_1_",new double[]{0.0D,0.5989583333333334D,0.0D,0.03D,0.7395833333333334D,0.0D,0.1D,0.96875D,7D,0.17D,0.7291666666666666D,69D,0.25D,0.5364583333333334D,117D,0.33D,0.40625D,151D,0.41D,0.328125D,171D,0.52D,0.3020833333333333D,177D,0.63D,0.328125D,171D,0.72D,0.40625D,151D,0.8D,0.5364583333333334D,117D,0.87D,0.7291666666666666D,69D,0.94D,0.9635416666666666D,9D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(gradients,"SVGID_2_",new double[]{0.0D,0.5989583333333334D,0.0D,0.52D,0.609375D,99D,1.0D,0.7916666666666666D,0.0D});
		// This array starts at 0.17, not 0, and reappears as SVGID_2_ in MotorSVG5.
		fillGradient(gradients,"SVGID_3_",new double[]{0.17D,0.5989583333333334D,0.0D,0.23D,0.6979166666666666D,0.0D,0.34D,0.9739583333333334D,0.0D,0.48D,0.609375D,99D,0.57D,0.6875D,79D,0.73D,0.9166666666666666D,21D,0.94D,0.7135416666666666D,0.0D,1.0D,0.5989583333333334D,0.0D});
		fillGradient(gradients,"SVGID_4_",new double[]{0.0D,0.3958333333333333D,0.0D,0.52D,0.3020833333333333D,177D,1.0D,0.3958333333333333D,0.0D});
		fillGradient(fills,"Group_BodySupport",new double[]{0.0D,0.8072916666666666D,49D});
		fillGradient(fills,"Group_HeatSink",new double[]{0.0D,0.5885416666666666D,0.0D,1.0D,0.5885416666666666D,0.0D,2D,0.5885416666666666D,0.0D,3D,0.5885416666666666D,0.0D,4D,0.5885416666666666D,0.0D,5D,0.5885416666666666D,0.0D,6D,0.5885416666666666D,0.0D,7D,0.5885416666666666D,0.0D,8D,0.5885416666666666D,0.0D});
		// The key is spelled Group_Wiring_Box, unlike Group_WiringBox in MotorSVG14 and MotorSVG5;
		// each class passes its name exactly as written.
		fillGradient(fills,"Group_Wiring_Box",new double[]{0.0D,0.8072916666666666D,49D,1.0D,0.609375D,99D,2D,0.5989583333333334D,0.0D,3D,0.453125D,139D,4D,0.453125D,139D,5D,0.5989583333333334D,0.0D});
	}
	public MotorSVG2 copy()
	{
		copyobject = new MotorSVG2();
		return copyproperties();
	}
	public MotorSVG2 copyproperties()
	{
		super.copyproperties();
		return (MotorSVG2)this.copyobject;
	}

}
