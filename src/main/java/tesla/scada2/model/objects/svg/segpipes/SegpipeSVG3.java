/*
 * Binds a drawing object to "svg/segpipes/Segpipe 3.svg" and tags it "segpipe3" for the cloud.
 * fillGradients adds three gradient IDs after the inherited ones. copy() creates a new
 * SegpipeSVG3, and copyproperties() runs the parent's copy step before returning it with its own
 * type.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG3 extends SVGObject {
    {
        setFilepath("svg/segpipes/Segpipe 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ takes one nine-value array, and SVGID_2_ and SVGID_3_ share another.
        fillGradient(gradients, "SVGID_1_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
    }

    @Override
    public SegpipeSVG3 copy() {
        copyobject = new SegpipeSVG3();
        return copyproperties();
    }

    @Override
    public SegpipeSVG3 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG3) copyobject;
    }
}
