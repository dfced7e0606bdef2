/*
 * Ties the drawing at svg/medical/Medical 12.svg to the shared SVGObject behaviour under type key
 * "medical12". copy places a new instance in copyobject, then copyproperties returns it as this
 * class.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG12 extends SVGObject {

    public MedicalSVG12() {
        super();
        setFilepath("svg/medical/Medical 12.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical12";
    }

    @Override
    public void fillGradients() {
        // The base class supplies every entry, since nothing is added here.
        super.fillGradients();
    }

    @Override
    public MedicalSVG12 copy() {
        copyobject = new MedicalSVG12();
        return copyproperties();
    }

    @Override
    public MedicalSVG12 copyproperties() {
        super.copyproperties();
        return (MedicalSVG12) copyobject;
    }

}
