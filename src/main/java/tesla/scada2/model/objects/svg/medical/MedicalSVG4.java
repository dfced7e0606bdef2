/*
 * Ties the drawing at svg/medical/Medical 4.svg to the shared SVGObject behaviour under type key
 * "medical4". copy sets copyobject to a new instance, which copyproperties returns cast to this
 * class.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG4 extends SVGObject {

    public MedicalSVG4() {
        super();
        setFilepath("svg/medical/Medical 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical4";
    }

    @Override
    public void fillGradients() {
        // No entries of its own are added after the base call.
        super.fillGradients();
    }

    @Override
    public MedicalSVG4 copy() {
        copyobject = new MedicalSVG4();
        return copyproperties();
    }

    @Override
    public MedicalSVG4 copyproperties() {
        super.copyproperties();
        return (MedicalSVG4) copyobject;
    }

}
