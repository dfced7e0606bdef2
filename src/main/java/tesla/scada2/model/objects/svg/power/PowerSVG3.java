/*
 * Describes the "Power 3" SVG object. It loads its own SVG file, reports type "power3" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG3 extends SVGObject {

    public PowerSVG3() {
        setFilepath("svg/power/Power 3.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG3 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG3 copy() {
        copyobject = new PowerSVG3();
        return copyproperties();
    }

    @Override
    public PowerSVG3 copyproperties() {
        super.copyproperties();
        return (PowerSVG3) copyobject;
    }

}
