/*
 * Ties the drawing at svg/medical/Medical 13.svg to the shared SVGObject behaviour under type key
 * "medical13". copy stores a new instance in copyobject before copyproperties casts and returns
 * it.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG13 extends SVGObject {

    public MedicalSVG13() {
        super();
        setFilepath("svg/medical/Medical 13.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical13";
    }

    @Override
    public void fillGradients() {
        // Leaves the collections exactly as the base class fills them.
        super.fillGradients();
    }

    @Override
    public MedicalSVG13 copy() {
        copyobject = new MedicalSVG13();
        return copyproperties();
    }

    @Override
    public MedicalSVG13 copyproperties() {
        super.copyproperties();
        return (MedicalSVG13) copyobject;
    }

}
