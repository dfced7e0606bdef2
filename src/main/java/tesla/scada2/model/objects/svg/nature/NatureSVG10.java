/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature10", and copies by having the
 * base copyproperties fill a new NatureSVG10.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG10 extends SVGObject {
    public NatureSVG10() {
        super();
        setFilepath("svg/nature/Nature 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature10";
    }

    @Override
    public void fillGradients() {
        // Registers nothing beyond what the base class sets up.
        super.fillGradients();
    }

    @Override
    public NatureSVG10 copy() {
        copyobject = new NatureSVG10();
        return (NatureSVG10) copyproperties();
    }

    @Override
    public NatureSVG10 copyproperties() {
        super.copyproperties();

        return (NatureSVG10) copyobject;
    }
}
