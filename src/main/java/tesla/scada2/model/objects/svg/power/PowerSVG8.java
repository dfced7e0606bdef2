/*
 * Describes the "Power 8" SVG object. It loads its own SVG file, reports type "power8" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG8 extends SVGObject {

    public PowerSVG8() {
        setFilepath("svg/power/Power 8.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG8 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG8 copy() {
        copyobject = new PowerSVG8();
        return copyproperties();
    }

    @Override
    public PowerSVG8 copyproperties() {
        super.copyproperties();
        return (PowerSVG8) copyobject;
    }

}
