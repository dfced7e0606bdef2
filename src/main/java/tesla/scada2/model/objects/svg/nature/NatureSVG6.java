/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature6", and copies by filling a
 * fresh NatureSVG6 via the base copyproperties.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG6 extends SVGObject {
    public NatureSVG6() {
        super();
        setFilepath("svg/nature/Nature 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature6";
    }

    @Override
    public void fillGradients() {
        // Contributes no gradients or fills beyond the base set.
        super.fillGradients();
    }

    @Override
    public NatureSVG6 copy() {
        copyobject = new NatureSVG6();
        return (NatureSVG6) copyproperties();
    }

    @Override
    public NatureSVG6 copyproperties() {
        super.copyproperties();

        return (NatureSVG6) copyobject;
    }
}
