/*
 * Describes the "Power 2" SVG object. It loads its own SVG file, reports type "power2" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG2 extends SVGObject {

    public PowerSVG2() {
        setFilepath("svg/power/Power 2.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG2 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG2 copy() {
        copyobject = new PowerSVG2();
        return copyproperties();
    }

    @Override
    public PowerSVG2 copyproperties() {
        super.copyproperties();
        return (PowerSVG2) copyobject;
    }

}
