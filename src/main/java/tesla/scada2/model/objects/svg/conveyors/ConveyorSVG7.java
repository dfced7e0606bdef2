/*
 * Sets up a conveyor shape drawn from an SVG resource. fillGradients adds this shape's fill
 * entries after the inherited ones, and initForCloud tags the object with its own type string.
 * copy creates a fresh instance, and copyproperties then returns that instance cast to this class.
 */
package tesla.scada2.model.objects.svg.conveyors;

import tesla.scada2.model.objects.svg.SVGObject;

public class ConveyorSVG7 extends SVGObject {

    public ConveyorSVG7 () {

        setFilepath("svg/conveyor/Conveyor 7.svg");
    }

    public void initForCloud () {

        this.__type = "conveyor7";
    }

    public void fillGradients () {

        super.fillGradients();

        // Each array repeats groups of three numbers: three groups here, one for the cage entry
        // and two for the belt entry.
        fillGradient(fills, "Group_Horizontal_Support", new double[] { 0.0, 0.5885416666666666, 0, 1.0, 0.5885416666666666, 0, 2.0, 0.5885416666666666, 0 });
        fillGradient(fills, "Group_Pillars", new double[] { 0.0, 0.9895833333333334, 0, 1.0, 0.9895833333333334, 0, 2.0, 0.9895833333333334, 0 });
        fillGradient(fills, "Group_Converyor_Cage", new double[] { 0.0, 0.609375, 99 });
        fillGradient(fills, "Group_Conveyor_Belt", new double[] { 0.0, 0.9895833333333334, 0, 1.0, 0.20833333333333334, 201 });
    }

    public ConveyorSVG7 copy () {

        this.copyobject = new ConveyorSVG7();
        return copyproperties();
    }

    public ConveyorSVG7 copyproperties () {

        super.copyproperties();

        return (ConveyorSVG7)this.copyobject;
    }
}
