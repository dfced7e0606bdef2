/*
 * Ties the drawing at svg/medical/Medical 8.svg to the shared SVGObject behaviour under type key
 * "medical8". copy assigns a new instance to copyobject, which copyproperties then casts back.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG8 extends SVGObject {

    public MedicalSVG8() {
        super();
        setFilepath("svg/medical/Medical 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical8";
    }

    @Override
    public void fillGradients() {
        // Only the base class entries are filled here.
        super.fillGradients();
    }

    @Override
    public MedicalSVG8 copy() {
        copyobject = new MedicalSVG8();
        return copyproperties();
    }

    @Override
    public MedicalSVG8 copyproperties() {
        super.copyproperties();
        return (MedicalSVG8) copyobject;
    }

}
