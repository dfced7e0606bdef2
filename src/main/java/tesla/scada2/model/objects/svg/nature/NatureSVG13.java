/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature13", and copies by letting the
 * base copyproperties fill a new NatureSVG13.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG13 extends SVGObject {
    public NatureSVG13() {
        super();
        setFilepath("svg/nature/Nature 13.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature13";
    }

    @Override
    public void fillGradients() {
        // Contributes no entries beyond the base class's.
        super.fillGradients();
    }

    @Override
    public NatureSVG13 copy() {
        copyobject = new NatureSVG13();
        return (NatureSVG13) copyproperties();
    }

    @Override
    public NatureSVG13 copyproperties() {
        super.copyproperties();

        return (NatureSVG13) copyobject;
    }
}
