/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature15", and copies through a new
 * NatureSVG15 filled by the base copyproperties.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG15 extends SVGObject {
    public NatureSVG15() {
        super();
        setFilepath("svg/nature/Nature 15.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature15";
    }

    @Override
    public void fillGradients() {
        // Adds no gradients or fills of its own.
        super.fillGradients();
    }

    @Override
    public NatureSVG15 copy() {
        copyobject = new NatureSVG15();
        return (NatureSVG15) copyproperties();
    }

    @Override
    public NatureSVG15 copyproperties() {
        super.copyproperties();

        return (NatureSVG15) copyobject;
    }
}
