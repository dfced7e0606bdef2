/*
 * Ties the drawing at svg/medical/Medical 10.svg to the shared SVGObject behaviour under type key
 * "medical10". copy fills copyobject with a new instance, which copyproperties then returns cast
 * to this class.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG10 extends SVGObject {

    public MedicalSVG10() {
        super();
        setFilepath("svg/medical/Medical 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical10";
    }

    @Override
    public void fillGradients() {
        // Only the base class entries are filled here.
        super.fillGradients();
    }

    @Override
    public MedicalSVG10 copy() {
        copyobject = new MedicalSVG10();
        return copyproperties();
    }

    @Override
    public MedicalSVG10 copyproperties() {
        super.copyproperties();
        return (MedicalSVG10) copyobject;
    }

}
