/*
 * Describes the "Power 10" SVG object. It loads its own SVG file, reports type "power10" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG10 extends SVGObject {

    public PowerSVG10() {
        setFilepath("svg/power/Power 10.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG10 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG10 copy() {
        copyobject = new PowerSVG10();
        return copyproperties();
    }

    @Override
    public PowerSVG10 copyproperties() {
        super.copyproperties();
        return (PowerSVG10) copyobject;
    }

}
