/*
 * Describes the "Power 4" SVG object. It loads its own SVG file, reports type "power4" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG4 extends SVGObject {

    public PowerSVG4() {
        setFilepath("svg/power/Power 4.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG4 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG4 copy() {
        copyobject = new PowerSVG4();
        return copyproperties();
    }

    @Override
    public PowerSVG4 copyproperties() {
        super.copyproperties();
        return (PowerSVG4) copyobject;
    }

}
