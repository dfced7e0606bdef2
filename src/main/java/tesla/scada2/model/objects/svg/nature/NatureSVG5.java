/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature5", and copies by having the
 * base copyproperties fill a new NatureSVG5.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG5 extends SVGObject {
    public NatureSVG5() {
        super();
        setFilepath("svg/nature/Nature 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature5";
    }

    @Override
    public void fillGradients() {
        // Adds nothing, so the base class's gradients stand alone.
        super.fillGradients();
    }

    @Override
    public NatureSVG5 copy() {
        copyobject = new NatureSVG5();
        return (NatureSVG5) copyproperties();
    }

    @Override
    public NatureSVG5 copyproperties() {
        super.copyproperties();

        return (NatureSVG5) copyobject;
    }
}
