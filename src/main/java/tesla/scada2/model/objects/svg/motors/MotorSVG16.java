/*
 * Sets up the motor16 drawing, which adds two gradient arrays and two fill arrays over the base
 * entries. It copies itself by placing a new MotorSVG16 in copyobject before the base copy step.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG16 extends SVGObject {

	public MotorSVG16()
	{
		super();
		setFilepath("svg/motors/Motor 16.svg");
		
	}
	public void initForCloud()
	{
		__type="motor16";
	}
	public void fillGradients()
	{
		super.fillGradients();
		fillGradient(gradients,"SVGID_1_",new double[]{0.0D,0.4322916666666667D,0.0D,0.55D,0.16145833333333334D,214D,0.61D,0.3020833333333333D,177D,0.74D,0.6875D,79D,0.93D,0.6979166666666666D,0D,1.0D,0.4322916666666667D,0.0D});
		// Eight groups whose first members step by 0.15 from 0 to 0.9, then end at 1.0.
		fillGradient(gradients,"SVGID_2_",new double[]{0.0D,0.16145833333333334D,214D,0.15D,0.1875D,207D,0.3D,0.2864583333333333D,181D,0.45D,0.4427083333333333D,141D,0.6D,0.6666666666666666D,85D,0.75D,0.953125D,11D,0.9D,0.6979166666666666D,0D,1.0D,0.4322916666666667D,0D});
		fillGradient(fills,"Group_ShaftFacePlate",new double[]{0.0D,0.40625D,151D,1.0D,0.5885416666666666D,0.0D,2D,0.609375D,99D,3D,0.5885416666666666D,0.0D,4D,0.5885416666666666D,0.0D,5D,0.5885416666666666D,0.0D});
		// A single group, equal to the first group of Group_ShaftFacePlate.
		fillGradient(fills,"Group_Shaft",new double[]{0.0D,0.40625D,151D});
	}
	public MotorSVG16 copy()
	{
		copyobject = new MotorSVG16();
		return copyproperties();
	}
	public MotorSVG16 copyproperties()
	{
		super.copyproperties();
		return (MotorSVG16)this.copyobject;
	}

}
