/*
 * Ties the drawing at svg/medical/Medical 6.svg to the shared SVGObject behaviour under type key
 * "medical6". copy stores a new instance in copyobject, then copyproperties casts and returns it.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG6 extends SVGObject {

    public MedicalSVG6() {
        super();
        setFilepath("svg/medical/Medical 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical6";
    }

    @Override
    public void fillGradients() {
        // Leaves the collections exactly as the base class fills them.
        super.fillGradients();
    }

    @Override
    public MedicalSVG6 copy() {
        copyobject = new MedicalSVG6();
        return copyproperties();
    }

    @Override
    public MedicalSVG6 copyproperties() {
        super.copyproperties();
        return (MedicalSVG6) copyobject;
    }

}
