/*
 * Ties a drawing object to "svg/segpipes/Segpipe 9.svg" and the cloud type "segpipe9".
 * fillGradients extends the parent's gradients with three IDs, and copy() with copyproperties()
 * produces a new SegpipeSVG9 with the parent's copy step applied.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG9 extends SVGObject {
    {
        setFilepath("svg/segpipes/Segpipe 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ uses one nine-value array, and SVGID_2_ and SVGID_3_ share a second one.
        fillGradient(gradients, "SVGID_1_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
    }

    @Override
    public SegpipeSVG9 copy() {
        copyobject = new SegpipeSVG9();
        return copyproperties();
    }

    @Override
    public SegpipeSVG9 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG9) copyobject;
    }
}
