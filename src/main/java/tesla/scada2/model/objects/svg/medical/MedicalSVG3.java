/*
 * Ties the drawing at svg/medical/Medical 3.svg to the shared SVGObject behaviour under type key
 * "medical3". copy assigns a new instance to copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG3 extends SVGObject {

    public MedicalSVG3() {
        super();
        setFilepath("svg/medical/Medical 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical3";
    }

    @Override
    public void fillGradients() {
        // Only the base class entries are filled here.
        super.fillGradients();
    }

    @Override
    public MedicalSVG3 copy() {
        copyobject = new MedicalSVG3();
        return copyproperties();
    }

    @Override
    public MedicalSVG3 copyproperties() {
        super.copyproperties();
        return (MedicalSVG3) copyobject;
    }

}
