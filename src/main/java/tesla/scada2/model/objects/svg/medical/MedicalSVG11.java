/*
 * Ties the drawing at svg/medical/Medical 11.svg to the shared SVGObject behaviour under type key
 * "medical11". copy sets copyobject to a new instance before copyproperties returns it cast.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG11 extends SVGObject {

    public MedicalSVG11() {
        super();
        setFilepath("svg/medical/Medical 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical11";
    }

    @Override
    public void fillGradients() {
        // No entries of its own are added after the base call.
        super.fillGradients();
    }

    @Override
    public MedicalSVG11 copy() {
        copyobject = new MedicalSVG11();
        return copyproperties();
    }

    @Override
    public MedicalSVG11 copyproperties() {
        super.copyproperties();
        return (MedicalSVG11) copyobject;
    }

}
