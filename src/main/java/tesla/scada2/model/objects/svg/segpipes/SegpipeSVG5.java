/*
 * Binds a drawing object to "svg/segpipes/Segpipe 5.svg" and labels it "segpipe5" in initForCloud.
 * fillGradients keeps the inherited gradients and then registers seven IDs, taking each one's
 * values from one of two fixed nine-value arrays. copy() and copyproperties() form one chain that
 * yields a new SegpipeSVG5 with the parent's copy step applied.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG5 extends SVGObject {
    {
        setFilepath("svg/segpipes/Segpipe 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // The first array goes to SVGID_1_ and SVGID_6_, and SVGID_2_ to SVGID_5_ and SVGID_7_ get
        // the second.
        fillGradient(gradients, "SVGID_1_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_6_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
    }

    @Override
    public SegpipeSVG5 copy() {
        copyobject = new SegpipeSVG5();
        return copyproperties();
    }

    @Override
    public SegpipeSVG5 copyproperties() {
        // The cast holds only when copyobject holds a SegpipeSVG5, which copy() ensures by setting
        // it first; an object of a different class there throws ClassCastException.
        super.copyproperties();
        return (SegpipeSVG5) copyobject;
    }
}
