/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature1", and copies by filling a new
 * NatureSVG1 through the base copyproperties.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG1 extends SVGObject {
    public NatureSVG1() {
        super();
        setFilepath("svg/nature/Nature 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature1";
    }

    @Override
    public void fillGradients() {
        // Adds no entries, so only the base class's gradients apply.
        super.fillGradients();
    }

    @Override
    public NatureSVG1 copy() {
        copyobject = new NatureSVG1();
        return (NatureSVG1) copyproperties();
    }

    @Override
    public NatureSVG1 copyproperties() {
        super.copyproperties();

        return (NatureSVG1) copyobject;
    }
}
