/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature11", and copies through a new
 * NatureSVG11 that the base copyproperties fills.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG11 extends SVGObject {
    public NatureSVG11() {
        super();
        setFilepath("svg/nature/Nature 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature11";
    }

    @Override
    public void fillGradients() {
        // No gradients of its own; the base entries are all that exist.
        super.fillGradients();
    }

    @Override
    public NatureSVG11 copy() {
        copyobject = new NatureSVG11();
        return (NatureSVG11) copyproperties();
    }

    @Override
    public NatureSVG11 copyproperties() {
        super.copyproperties();

        return (NatureSVG11) copyobject;
    }
}
