/*
 * Ties the drawing at svg/medical/Medical 9.svg to the shared SVGObject behaviour under type key
 * "medical9". copy sets copyobject to a new instance before copyproperties returns it as this
 * class.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG9 extends SVGObject {

    public MedicalSVG9() {
        super();
        setFilepath("svg/medical/Medical 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical9";
    }

    @Override
    public void fillGradients() {
        // No entries of its own are added after the base call.
        super.fillGradients();
    }

    @Override
    public MedicalSVG9 copy() {
        copyobject = new MedicalSVG9();
        return copyproperties();
    }

    @Override
    public MedicalSVG9 copyproperties() {
        super.copyproperties();
        return (MedicalSVG9) copyobject;
    }

}
