/*
 * Ties the drawing at svg/medical/Medical 5.svg to the shared SVGObject behaviour under type key
 * "medical5". copy places a new instance in copyobject before copyproperties returns it as this
 * class.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG5 extends SVGObject {

    public MedicalSVG5() {
        super();
        setFilepath("svg/medical/Medical 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical5";
    }

    @Override
    public void fillGradients() {
        // The base class supplies every entry, since nothing is added here.
        super.fillGradients();
    }

    @Override
    public MedicalSVG5 copy() {
        copyobject = new MedicalSVG5();
        return copyproperties();
    }

    @Override
    public MedicalSVG5 copyproperties() {
        super.copyproperties();
        return (MedicalSVG5) copyobject;
    }

}
