/*
 * Describes the "Power 5" SVG object. It loads its own SVG file, reports type "power5" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG5 extends SVGObject {

    public PowerSVG5() {
        setFilepath("svg/power/Power 5.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG5 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG5 copy() {
        copyobject = new PowerSVG5();
        return copyproperties();
    }

    @Override
    public PowerSVG5 copyproperties() {
        super.copyproperties();
        return (PowerSVG5) copyobject;
    }

}
