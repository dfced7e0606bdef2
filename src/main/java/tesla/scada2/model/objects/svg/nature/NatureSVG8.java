/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature8", and copies by letting the
 * base copyproperties fill a new NatureSVG8.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG8 extends SVGObject {
    public NatureSVG8() {
        super();
        setFilepath("svg/nature/Nature 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature8";
    }

    @Override
    public void fillGradients() {
        // Adds no entries, leaving the base gradients as the full set.
        super.fillGradients();
    }

    @Override
    public NatureSVG8 copy() {
        copyobject = new NatureSVG8();
        return (NatureSVG8) copyproperties();
    }

    @Override
    public NatureSVG8 copyproperties() {
        super.copyproperties();

        return (NatureSVG8) copyobject;
    }
}
