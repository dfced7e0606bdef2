/*
 * Describes the "Power 15" SVG object. It loads its own SVG file, reports type "power15" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG15 extends SVGObject {

    public PowerSVG15() {
        setFilepath("svg/power/Power 15.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power15";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG15 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG15 copy() {
        copyobject = new PowerSVG15();
        return copyproperties();
    }

    @Override
    public PowerSVG15 copyproperties() {
        super.copyproperties();
        return (PowerSVG15) copyobject;
    }

}
