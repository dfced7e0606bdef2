/*
 * Describes the "Power 12" SVG object. It loads its own SVG file, reports type "power12" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG12 extends SVGObject {

    public PowerSVG12() {
        setFilepath("svg/power/Power 12.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power12";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG12 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG12 copy() {
        copyobject = new PowerSVG12();
        return copyproperties();
    }

    @Override
    public PowerSVG12 copyproperties() {
        super.copyproperties();
        return (PowerSVG12) copyobject;
    }

}
