/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature7", and copies through a new
 * NatureSVG7 filled by the base copyproperties.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG7 extends SVGObject {
    public NatureSVG7() {
        super();
        setFilepath("svg/nature/Nature 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature7";
    }

    @Override
    public void fillGradients() {
        // Only the base class's entries are registered here.
        super.fillGradients();
    }

    @Override
    public NatureSVG7 copy() {
        copyobject = new NatureSVG7();
        return (NatureSVG7) copyproperties();
    }

    @Override
    public NatureSVG7 copyproperties() {
        super.copyproperties();

        return (NatureSVG7) copyobject;
    }
}
