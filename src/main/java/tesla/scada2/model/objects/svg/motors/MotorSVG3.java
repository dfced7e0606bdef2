/*
 * Sets up the motor3 drawing, adding six gradient arrays and three fill arrays over the base
 * entries, and copies itself through a new MotorSVG3 stored in copyobject.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG3 extends SVGObject {

	public MotorSVG3()
	{
		super();
		setFilepath("svg/motors/Motor 3.svg");
		
	}
	public void initForCloud()
	{
		__type="motor3";
	}
	public void fillGradients()
	{
		super.fillGradients();
		// All six gradient arrays share the first members 0.01, 0.51 and 1.0 and the middle pair
		// 0.1875 and 207; they differ only in their matching outer pairs.
		fillGradient(gradients,"SVGID_1_",new double[]{0.01D,0.4739583333333333D,0.0D,0.51D,0.1875D,207D,1.0D,0.4739583333333333D,0.0D});
		fillGradient(gradients,"SVGID_2_",new double[]{0.01D,0.4739583333333333D,0.0D,0.51D,0.1875D,207D,1.0D,0.4739583333333333D,0.0D});
		fillGradient(gradients,"SVGID_3_",new double[]{0.01D,0.5989583333333334D,0.0D,0.51D,0.1875D,207D,1.0D,0.5989583333333334D,0.0D});
		fillGradient(gradients,"SVGID_4_",new double[]{0.01D,0.5989583333333334D,0.0D,0.51D,0.1875D,207D,1.0D,0.5989583333333334D,0.0D});
		fillGradient(gradients,"SVGID_5_",new double[]{0.01D,1.0D,0.0D,0.51D,0.1875D,207D,1.0D,1.0D,0.0D});
		fillGradient(gradients,"SVGID_6_",new double[]{0.01D,0.7916666666666666D,0.0D,0.51D,0.1875D,207D,1.0D,0.7916666666666666D,0.0D});
		fillGradient(fills,"Group_Board",new double[]{0.0D,0.9895833333333334D,0.0D});
		fillGradient(fills,"Group_Label",new double[]{0.0D,0.08333333333333333D,233D});
		// Two groups; Group_Board above has one group with the same first pair.
		fillGradient(fills,"Group_Board1",new double[]{0.0D,0.9895833333333334D,0.0D,1.0D,0.6875D,79D});
	}
	public MotorSVG3 copy()
	{
		copyobject = new MotorSVG3();
		return copyproperties();
	}
	public MotorSVG3 copyproperties()
	{
		super.copyproperties();
		return (MotorSVG3)this.copyobject;
	}

}
