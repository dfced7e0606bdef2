/*
 * Describes the "Power 13" SVG object. It loads its own SVG file, reports type "power13" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG13 extends SVGObject {

    public PowerSVG13() {
        setFilepath("svg/power/Power 13.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power13";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG13 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG13 copy() {
        copyobject = new PowerSVG13();
        return copyproperties();
    }

    @Override
    public PowerSVG13 copyproperties() {
        super.copyproperties();
        return (PowerSVG13) copyobject;
    }

}
