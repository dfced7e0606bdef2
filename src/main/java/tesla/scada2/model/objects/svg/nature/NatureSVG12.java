/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature12", and copies by filling a
 * fresh NatureSVG12 via the base copyproperties.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG12 extends SVGObject {
    public NatureSVG12() {
        super();
        setFilepath("svg/nature/Nature 12.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature12";
    }

    @Override
    public void fillGradients() {
        // Only the base class's gradients are registered for this drawing.
        super.fillGradients();
    }

    @Override
    public NatureSVG12 copy() {
        copyobject = new NatureSVG12();
        return (NatureSVG12) copyproperties();
    }

    @Override
    public NatureSVG12 copyproperties() {
        super.copyproperties();

        return (NatureSVG12) copyobject;
    }
}
