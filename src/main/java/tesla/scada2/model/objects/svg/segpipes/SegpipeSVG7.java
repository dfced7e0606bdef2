/*
 * Represents the drawing stored at "svg/segpipes/Segpipe 7.svg", reported to the cloud as
 * "segpipe7". fillGradients first lets the parent fill the shared gradients map, then adds eight
 * IDs from two fixed nine-value arrays. A copy is built in copy() and finished by
 * copyproperties(), both working through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG7 extends SVGObject {
    {
        setFilepath("svg/segpipes/Segpipe 7.svg");
    }

    @Override
    public void initForCloud() {
        // Only the type string is set here; the instance initializer has already set the file
        // path.
        __type = "segpipe7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ alone uses the first array, and SVGID_2_ to SVGID_8_ all repeat the second.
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
        fillGradient(gradients, "SVGID_6_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
    }

    @Override
    public SegpipeSVG7 copy() {
        // copyobject is overwritten on each call, which replaces any earlier copy's reference held
        // there.
        copyobject = new SegpipeSVG7();
        return copyproperties();
    }

    @Override
    public SegpipeSVG7 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG7) copyobject;
    }
}
