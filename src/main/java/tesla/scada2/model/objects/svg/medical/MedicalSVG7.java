/*
 * Ties the drawing at svg/medical/Medical 7.svg to the shared SVGObject behaviour under type key
 * "medical7". copy builds a new instance in copyobject before copyproperties returns it cast to
 * this class.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG7 extends SVGObject {

    public MedicalSVG7() {
        super();
        setFilepath("svg/medical/Medical 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical7";
    }

    @Override
    public void fillGradients() {
        // Adds no entries beyond those of the base class.
        super.fillGradients();
    }

    @Override
    public MedicalSVG7 copy() {
        copyobject = new MedicalSVG7();
        return copyproperties();
    }

    @Override
    public MedicalSVG7 copyproperties() {
        super.copyproperties();
        return (MedicalSVG7) copyobject;
    }

}
