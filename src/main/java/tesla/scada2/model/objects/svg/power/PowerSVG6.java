/*
 * Describes the "Power 6" SVG object. It loads its own SVG file, reports type "power6" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG6 extends SVGObject {

    public PowerSVG6() {
        setFilepath("svg/power/Power 6.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG6 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG6 copy() {
        copyobject = new PowerSVG6();
        return copyproperties();
    }

    @Override
    public PowerSVG6 copyproperties() {
        super.copyproperties();
        return (PowerSVG6) copyobject;
    }

}
