/*
 * Sets up another conveyor shape drawn from its own SVG path. fillGradients adds seventeen named
 * entries to gradients and one to fills on top of the inherited set. copy creates the clone before
 * copyproperties runs, and copyproperties returns it cast back to this class.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG8 extends SVGObject {

    public ConveyorSVG8 () {

        setFilepath("svg/conveyor/Conveyor 8.svg");
    }

    public void initForCloud () {

        // This type string differs from the conveyor7 and conveyor9 strings set by the
        // neighbouring classes, so the shapes can be told apart by it.
        this.__type = "conveyor8";
    }

    public void fillGradients () {

        // The parent's entries go in first, and the calls below add this shape's own entries after
        // them.
        super.fillGradients();

        // This array has four groups of three rather than three, with 0.0, 0.25, 0.75 and 1.0 at
        // the head of each group.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.11458333333333333, 226, 0.25, 0.20833333333333334, 201, 0.75, 0.20833333333333334, 202, 1.0, 0.11458333333333333, 226 });
        // SVGID_2_ to SVGID_9_ carry identical literal arrays, as do SVGID_10_ to SVGID_17_. Each
        // call builds its own array, so editing one id's values leaves the other ids unchanged.
        fillGradient(gradients, "SVGID_2_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_6_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_7_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_8_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_9_", new double[] { 0.0, 0.6927083333333334, 0, 0.5, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_10_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_11_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_12_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_13_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_14_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_15_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_16_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_17_", new double[] { 0.0, 0.40625, 151, 0.5, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(fills, "Group_Cylinder", new double[] { 0.0, 0.9895833333333334, 0, 1.0, 0.9895833333333334, 0 });
    }

    public ConveyorSVG8 copy () {

        // copyobject must be assigned before copyproperties runs, because copyproperties returns
        // whatever copyobject holds, cast to ConveyorSVG8.
        this.copyobject = new ConveyorSVG8();
        return copyproperties();
    }

    public ConveyorSVG8 copyproperties () {

        super.copyproperties();

        // If copyproperties is called without copy, this cast applies to an older copyobject and
        // throws ClassCastException when that object is of another class.
        return (ConveyorSVG8)this.copyobject;
    }
}
