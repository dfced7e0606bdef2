/*
 * Points an SVGObject at one fixed SVG file, sets __type to "nature3", and copies by letting the
 * base copyproperties fill a fresh NatureSVG3.
 */
package tesla.scada2.model.objects.svg.nature;

import tesla.scada2.model.objects.svg.SVGObject;

public class NatureSVG3 extends SVGObject {
    public NatureSVG3() {
        super();
        setFilepath("svg/nature/Nature 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nature3";
    }

    @Override
    public void fillGradients() {
        // Registers nothing beyond the base class's gradients.
        super.fillGradients();
    }

    @Override
    public NatureSVG3 copy() {
        copyobject = new NatureSVG3();
        return (NatureSVG3) copyproperties();
    }

    @Override
    public NatureSVG3 copyproperties() {
        super.copyproperties();

        return (NatureSVG3) copyobject;
    }
}
