/*
 * Ties the drawing at svg/medical/Medical 2.svg to the shared SVGObject behaviour under type key
 * "medical2". copy builds a new instance in copyobject, then copyproperties returns it cast to
 * this class.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG2 extends SVGObject {

    public MedicalSVG2() {
        super();
        setFilepath("svg/medical/Medical 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical2";
    }

    @Override
    public void fillGradients() {
        // Adds no entries beyond those of the base class.
        super.fillGradients();
    }

    @Override
    public MedicalSVG2 copy() {
        copyobject = new MedicalSVG2();
        return copyproperties();
    }

    @Override
    public MedicalSVG2 copyproperties() {
        super.copyproperties();
        return (MedicalSVG2) copyobject;
    }

}
