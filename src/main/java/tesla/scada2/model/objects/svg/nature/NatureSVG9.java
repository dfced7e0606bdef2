/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature9", and copies by having the
 * base copyproperties fill a fresh NatureSVG9.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG9 extends SVGObject {
    public NatureSVG9() {
        super();
        setFilepath("svg/nature/Nature 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature9";
    }

    @Override
    public void fillGradients() {
        // Registers nothing of its own beyond the base class's gradients.
        super.fillGradients();
    }

    @Override
    public NatureSVG9 copy() {
        copyobject = new NatureSVG9();
        return (NatureSVG9) copyproperties();
    }

    @Override
    public NatureSVG9 copyproperties() {
        super.copyproperties();

        return (NatureSVG9) copyobject;
    }
}
