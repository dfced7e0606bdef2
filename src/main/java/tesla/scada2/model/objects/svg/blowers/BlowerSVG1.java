/*
 * Describes one blower drawing backed by the file "svg/blowers/Blower 1.svg". The constructor
 * records that path, initForCloud sets the type string, and fillGradients adds this drawing's
 * number arrays, keyed by element id, after the base class's own entries. copy and copyproperties
 * work as a pair through the shared copyobject field: copy first stores a fresh instance there,
 * then the base class fills it, and it is returned with its own type.
 */
package tesla.scada2.model.objects.svg.blowers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BlowerSVG1 extends SVGObject
{
    public BlowerSVG1()
    {
        // The path is set on every construction, so the blank instance that copy creates already
        // points at the same drawing before any properties are copied onto it.
        super.setFilepath("svg/blowers/Blower 1.svg");
    }
    
    @Override
    public void initForCloud()
    {
        // The tag repeats the number from the file name, so each blower variant carries its own
        // type string.
        this.__type = "blower1";
    }
    
    @Override
    public void fillGradients()
    {
		// The base class entries go in first, and the ids below are then added on top of them.
		super.fillGradients();
        // Each array holds groups of three numbers. SVGID_1_ to SVGID_7_ all pass the same three
        // groups, and the first entries of those groups are 0.01, 0.51 and 1.0.
        fillGradient(this.gradients,"SVGID_1_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_2_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_3_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_4_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_5_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_6_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_7_",new double[]{0.01,0.5989583333333334,0.0,0.51,0.08333333333333333,233.0,1.0,0.5989583333333334,0.0});
        // SVGID_8_ and SVGID_9_ use eleven groups instead of three. Their first entries rise from
        // 0.01 to 1.0, and the group at 0.51 is the same as the middle group of the arrays above.
        fillGradient(this.gradients,"SVGID_8_",new double[]{0.01,0.5989583333333334,0.0,0.06,0.6666666666666666,0.0,0.16,0.8541666666666666,0.0,0.28,0.828125,43.0,0.41,0.3958333333333333,153.0,0.51,0.08333333333333333,233.0,0.6,0.3958333333333333,153.0,0.73,0.828125,43.0,0.85,0.8541666666666666,0.0,0.94,0.6666666666666666,0.0,1.0,0.5989583333333334,0.0});
        fillGradient(this.gradients,"SVGID_9_",new double[]{0.01,0.5989583333333334,0.0,0.06,0.6666666666666666,0.0,0.16,0.8541666666666666,0.0,0.28,0.828125,43.0,0.41,0.3958333333333333,153.0,0.51,0.08333333333333333,233.0,0.6,0.3958333333333333,153.0,0.73,0.828125,43.0,0.85,0.8541666666666666,0.0,0.94,0.6666666666666666,0.0,1.0,0.5989583333333334,0.0});
        // Motor fins and rotor go into fills rather than gradients. Here the first entry of each
        // group counts 0 to 9 instead of rising to 1.0, and those ten groups carry three different
        // values.
        fillGradient(this.fills,"Group_Motor_Fins",new double[]{0.0,0.3020833333333333,177.0,1.0,0.3020833333333333,177.0,2.0,0.3020833333333333,177.0,3.0,0.5052083333333334,125.0,4.0,0.5052083333333334,125.0,5.0,0.5052083333333334,125.0,6.0,0.5052083333333334,125.0,7.0,0.703125,75.0,8.0,0.703125,75.0,9.0,0.703125,75.0});
        fillGradient(this.fills,"Group_Rotor",new double[]{0.0,0.703125,75.0});
    }

    @Override
    public BlowerSVG1 copy()
    {
        // copyobject must be set before copyproperties runs, because copyproperties only casts
        // whatever this field already holds.
        this.copyobject = new BlowerSVG1();
        return this.copyproperties();
    }

    @Override
    public BlowerSVG1 copyproperties()
    {
        super.copyproperties();
        // Precondition: copyobject holds a BlowerSVG1, as copy ensures, or null. Any other type
        // stored there makes this cast throw ClassCastException.
        return (BlowerSVG1) this.copyobject;
    }
}
