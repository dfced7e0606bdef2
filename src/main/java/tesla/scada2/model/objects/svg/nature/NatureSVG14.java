/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature14", and copies by having the
 * base copyproperties fill a new NatureSVG14.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG14 extends SVGObject {
    public NatureSVG14() {
        super();
        setFilepath("svg/nature/Nature 14.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature14";
    }

    @Override
    public void fillGradients() {
        // Nothing is added here, so the base gradients are the full set.
        super.fillGradients();
    }

    @Override
    public NatureSVG14 copy() {
        copyobject = new NatureSVG14();
        return (NatureSVG14) copyproperties();
    }

    @Override
    public NatureSVG14 copyproperties() {
        super.copyproperties();

        return (NatureSVG14) copyobject;
    }
}
