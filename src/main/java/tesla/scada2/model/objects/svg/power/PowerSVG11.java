/*
 * Describes the "Power 11" SVG object. It loads its own SVG file, reports type "power11" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG11 extends SVGObject {

    public PowerSVG11() {
        setFilepath("svg/power/Power 11.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power11";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG11 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG11 copy() {
        copyobject = new PowerSVG11();
        return copyproperties();
    }

    @Override
    public PowerSVG11 copyproperties() {
        super.copyproperties();
        return (PowerSVG11) copyobject;
    }

}
