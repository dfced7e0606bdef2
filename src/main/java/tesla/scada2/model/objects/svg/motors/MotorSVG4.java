/*
 * Sets up the motor4 drawing: seven gradient arrays and two fill arrays go in after the base
 * entries. copy builds a new MotorSVG4 in copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG4 extends SVGObject {

	public MotorSVG4()
	{
		super();
		setFilepath("svg/motors/Motor 4.svg");
		
	}
	public void initForCloud()
	{
		__type="motor4";
	}
	public void fillGradients()
	{
		super.fillGradients();
		// SVGID_1_ through SVGID_7_ are the same three-group array, with first members 0.01, 0.51
		// and 1.0 and matching outer pairs.
		fillGradient(gradients,"SVGID_1_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(gradients,"SVGID_2_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(gradients,"SVGID_3_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(gradients,"SVGID_4_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(gradients,"SVGID_5_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(gradients,"SVGID_6_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(gradients,"SVGID_7_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		// Each fill here has two groups, with first members 0 and 1.
		fillGradient(fills,"Group_Sticker",new double[]{0.0D,0.0D,255D,1.0D,0.609375D,99D});
		fillGradient(fills,"Group_Base",new double[]{0.0D,0.11458333333333333D,226D,1.0D,0.5052083333333334D,125D});
	}
	public MotorSVG4 copy()
	{
		copyobject = new MotorSVG4();
		return copyproperties();
	}
	public MotorSVG4 copyproperties()
	{
		super.copyproperties();
		// The cast depends on copy() storing a MotorSVG4 in copyobject just before this call.
		return (MotorSVG4)this.copyobject;
	}

}
