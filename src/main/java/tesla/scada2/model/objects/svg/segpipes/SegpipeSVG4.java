/*
 * Defines the drawing backed by "svg/segpipes/Segpipe 4.svg", and fillGradients registers eleven
 * gradient IDs after the parent's own. initForCloud only sets the type string "segpipe4". Copying
 * takes two steps: copy() stores a fresh SegpipeSVG4 in the inherited copyobject field, then
 * copyproperties() runs the parent's copy logic and returns that same field cast to this class.
 */
package tesla.scada2.model.objects.svg.segpipes;

import tesla.scada2.model.objects.svg.SVGObject;

public class SegpipeSVG4 extends SVGObject {
    {
        // The instance initializer runs for every new object, including the blank one made by
        // copy(), so each copy starts with the same file path.
        setFilepath("svg/segpipes/Segpipe 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "segpipe4";
    }

    @Override
    public void fillGradients() {
        // The parent's gradients are filled first, so the entries below are added after them.
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_2_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_3_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_4_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_5_", new double[] {0.0, 0.6614583333333334, 0.0, 0.5, 0.5364583333333334,
                117.0, 1.0, 0.6614583333333334, 0.0});
        // SVGID_1_ to SVGID_5_ share the first array, and SVGID_6_ through SVGID_11_ use the
        // second.
        fillGradient(gradients, "SVGID_6_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_7_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_8_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_9_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_10_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
        fillGradient(gradients, "SVGID_11_", new double[] {0.0, 0.6614583333333334, 0.0, 0.53, 0.2708333333333333,
                185.0, 1.0, 0.6614583333333334, 0.0});
    }

    @Override
    public SegpipeSVG4 copy() {
        copyobject = new SegpipeSVG4();
        return copyproperties();
    }

    @Override
    public SegpipeSVG4 copyproperties() {
        super.copyproperties();
        return (SegpipeSVG4) copyobject;
    }
}
