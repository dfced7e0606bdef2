/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature4", and copies through a new
 * NatureSVG4 that the base copyproperties fills.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG4 extends SVGObject {
    public NatureSVG4() {
        super();
        setFilepath("svg/nature/Nature 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature4";
    }

    @Override
    public void fillGradients() {
        // No entries of its own; the base set is used unchanged.
        super.fillGradients();
    }

    @Override
    public NatureSVG4 copy() {
        copyobject = new NatureSVG4();
        return (NatureSVG4) copyproperties();
    }

    @Override
    public NatureSVG4 copyproperties() {
        super.copyproperties();

        return (NatureSVG4) copyobject;
    }
}
