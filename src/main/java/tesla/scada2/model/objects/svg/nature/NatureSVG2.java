/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature2", and copies by filling a new
 * NatureSVG2 through the base copyproperties.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG2 extends SVGObject {
    public NatureSVG2() {
        super();
        setFilepath("svg/nature/Nature 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature2";
    }

    @Override
    public void fillGradients() {
        // Only the base class's entries apply; none are added.
        super.fillGradients();
    }

    @Override
    public NatureSVG2 copy() {
        copyobject = new NatureSVG2();
        return (NatureSVG2) copyproperties();
    }

    @Override
    public NatureSVG2 copyproperties() {
        super.copyproperties();

        return (NatureSVG2) copyobject;
    }
}
