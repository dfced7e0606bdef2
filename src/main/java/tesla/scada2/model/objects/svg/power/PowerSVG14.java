/*
 * Describes the "Power 14" SVG object. It loads its own SVG file, reports type "power14" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG14 extends SVGObject {

    public PowerSVG14() {
        setFilepath("svg/power/Power 14.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power14";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG14 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG14 copy() {
        copyobject = new PowerSVG14();
        return copyproperties();
    }

    @Override
    public PowerSVG14 copyproperties() {
        super.copyproperties();
        return (PowerSVG14) copyobject;
    }

}
