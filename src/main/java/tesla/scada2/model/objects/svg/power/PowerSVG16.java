/*
 * Describes the "Power 16" SVG object. It loads its own SVG file, reports type "power16" for the
 * cloud, keeps the inherited gradients unchanged, and copies itself through the base class.
 */
package tesla.scada2.model.objects.svg.power;

import tesla.scada2.model.objects.svg.SVGObject;

public class PowerSVG16 extends SVGObject {

    public PowerSVG16() {
        setFilepath("svg/power/Power 16.svg"); //$NON-NLS-1$
    }

    @Override
    public void initForCloud() {
        __type = "power16";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Assigns copyobject before calling copyproperties, because that method casts copyobject back
     * to PowerSVG16 and would otherwise cast whatever it held before.
     */
    @Override
    public PowerSVG16 copy() {
        copyobject = new PowerSVG16();
        return copyproperties();
    }

    @Override
    public PowerSVG16 copyproperties() {
        super.copyproperties();
        return (PowerSVG16) copyobject;
    }

}
