/*
 * Ties the drawing at svg/medical/Medical 1.svg to the shared SVGObject behaviour under type key
 * "medical1". copy builds a new instance in copyobject before copyproperties casts it back.
 */
package tesla.scada2.model.objects.svg.medical;

import tesla.scada2.model.objects.svg.SVGObject;

public class MedicalSVG1 extends SVGObject {

    public MedicalSVG1() {
        super();
        setFilepath("svg/medical/Medical 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "medical1";
    }

    @Override
    public void fillGradients() {
        // Adds no entries beyond those of the base class.
        super.fillGradients();
    }

    @Override
    public MedicalSVG1 copy() {
        copyobject = new MedicalSVG1();
        return copyproperties();
    }

    @Override
    public MedicalSVG1 copyproperties() {
        super.copyproperties();
        return (MedicalSVG1) copyobject;
    }

}
