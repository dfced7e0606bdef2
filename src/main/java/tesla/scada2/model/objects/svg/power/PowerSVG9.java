/*
 * Describes the "Power 9" SVG object. It loads its own SVG file, reports type "power9" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG9 extends SVGObject {

    public PowerSVG9() {
        setFilepath("svg/power/Power 9.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG9 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG9 copy() {
        copyobject = new PowerSVG9();
        return copyproperties();
    }

    @Override
    public PowerSVG9 copyproperties() {
        super.copyproperties();
        return (PowerSVG9) copyobject;
    }

}
