/*
 * Describes the "Power 7" SVG object. It loads its own SVG file, reports type "power7" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG7 extends SVGObject {

    public PowerSVG7() {
        setFilepath("svg/power/Power 7.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG7 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG7 copy() {
        copyobject = new PowerSVG7();
        return copyproperties();
    }

    @Override
    public PowerSVG7 copyproperties() {
        super.copyproperties();
        return (PowerSVG7) copyobject;
    }

}
