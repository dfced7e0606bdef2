/*
 * Sets up a third conveyor shape from its own SVG file. fillGradients adds six named gradient
 * entries after the inherited ones, and copy creates the clone that copyproperties then returns.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG9 extends SVGObject {

    public ConveyorSVG9 () {

        setFilepath("svg/conveyor/Conveyor 9.svg");
    }

    public void initForCloud () {

        this.__type = "conveyor9";
    }

    public void fillGradients () {

        super.fillGradients();

        // These arrays use the same three-group layout as the matching Conveyor 8 arrays, but the
        // middle group starts at 0.4 here, and at 0.3 for SVGID_4_ to SVGID_6_, instead of 0.5.
        fillGradient(gradients, "SVGID_1_", new double[] { 0.0, 0.6927083333333334, 0, 0.4, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_2_", new double[] { 0.0, 0.6927083333333334, 0, 0.4, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_3_", new double[] { 0.0, 0.6927083333333334, 0, 0.4, 0.25, 191, 1.0, 0.6927083333333334, 0 });
        fillGradient(gradients, "SVGID_4_", new double[] { 0.0, 0.40625, 151, 0.3, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_5_", new double[] { 0.0, 0.40625, 151, 0.3, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
        fillGradient(gradients, "SVGID_6_", new double[] { 0.0, 0.40625, 151, 0.3, 0.07291666666666667, 236, 1.0, 0.40625, 151 });
    }

    public ConveyorSVG9 copy () {

        // The order matters: copyproperties casts copyobject, so copyobject must hold a
        // ConveyorSVG9 before that call.
        this.copyobject = new ConveyorSVG9();
        return copyproperties();
    }

    public ConveyorSVG9 copyproperties () {

        super.copyproperties();

        return (ConveyorSVG9)this.copyobject;
    }
}
