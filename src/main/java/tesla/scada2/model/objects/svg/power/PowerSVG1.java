/*
 * Describes the "Power 1" SVG object. It loads its own SVG file, reports type "power1" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG1 extends SVGObject {

    public PowerSVG1() {
        setFilepath("svg/power/Power 1.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG1 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG1 copy() {
        copyobject = new PowerSVG1();
        return copyproperties();
    }

    @Override
    public PowerSVG1 copyproperties() {
        super.copyproperties();
        return (PowerSVG1) copyobject;
    }

}
