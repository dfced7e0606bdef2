/*
 * Describes one motor drawing built on SVGObject: the constructor points the inherited file path
 * at its SVG file, initForCloud writes a type tag, and fillGradients adds named number arrays to
 * the inherited gradients and fills after the base entries. copy stores a fresh MotorSVG14 in the
 * inherited copyobject field before calling copyproperties, which runs the base copy step and
 * casts that field back.
 */
package tesla.scada2.model.objects.svg.motors;

import tesla.scada2.model.objects.svg.SVGObject;

public class MotorSVG14 extends SVGObject {

	public MotorSVG14()
	{
		super();
		setFilepath("svg/motors/Motor 14.svg");
		
	}
	public void initForCloud()
	{
		__type="motor14";
	}
	public void fillGradients()
	{
		super.fillGradients();
		// The arrays split into groups of three numbers; here there are six groups, with first
		// members 0, 0.52, 0.58, 0.72, 0.92 and 1.0.
		fillGradient(gradients,"SVGID_1_",new double[]{0.0D,0.4322916666666667D,0.0D,0.52D,0.16145833333333334D,214D,0.58D,0.3020833333333333D,177D,0.72D,0.6875D,79D,0.92D,0.6979166666666666D,0D,1.0D,0.4322916666666667D,0.0D});
		fillGradient(gradients,"SVGID_2_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_3_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.921875D,19D,0.62D,0.9479166666666666D,0D,0.81D,0.6302083333333334D,0.0D,1.0D,0.2604166666666667D,0.0D});
		// SVGID_4_ through SVGID_8_ repeat SVGID_2_'s array exactly, while SVGID_3_ differs in its
		// second group; each is its own literal, so editing one changes no other.
		fillGradient(gradients,"SVGID_4_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_5_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_6_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_7_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(gradients,"SVGID_8_",new double[]{0.0D,0.2604166666666667D,0.0D,0.52D,0.8125D,47D,0.61D,0.9479166666666666D,13D,0.79D,0.7135416666666666D,0.0D,1.0D,0.2604166666666667D,0.0D});
		fillGradient(fills,"Group_Base",new double[]{0.0D,0.7604166666666666D,0.0D});
		// Eighteen groups of three whose first members count 0 to 17, where the gradient arrays
		// keep theirs between 0 and 1.
		fillGradient(fills,"Group_Bolt",new double[]{0.0D,0.9895833333333334D,0.0D,1.0D,0.9895833333333334D,0.0D,2D,0.9895833333333334D,0.0D,3D,0.609375D,99D,4D,0.609375D,99D,5D,0.609375D,99D,6D,0.125D,223D,7D,0.125D,223D,8D,0.125D,223D,9D,0.9895833333333334D,0.0D,10D,0.609375D,99D,11D,0.125D,223D,12D,0.609375D,99D,13D,0.9895833333333334D,0.0D,14D,0.9895833333333334D,0.0D,15D,0.609375D,99D,16D,0.125D,223D,17D,0.125D,223D});
		fillGradient(fills,"Group_HeatSink",new double[]{0.0D,0.2604166666666667D,0.0D,1.0D,0.2604166666666667D,0.0D,2D,0.2604166666666667D,0.0D,3D,0.2604166666666667D,0.0D,4D,0.2604166666666667D,0.0D,5D,0.2604166666666667D,0.0D,6D,0.2604166666666667D,0.0D,7D,0.2604166666666667D,0.0D});
		fillGradient(fills,"Group_WiringBox",new double[]{0.0D,0.7604166666666666D,0.0D});
	}
	public MotorSVG14 copy()
	{
		copyobject = new MotorSVG14();
		return copyproperties();
	}
	public MotorSVG14 copyproperties()
	{
		super.copyproperties();
		// The cast relies on copy() having just stored a MotorSVG14 in copyobject.
		return (MotorSVG14)this.copyobject;
	}

}
