/*
 * Nuclear graphic with cloud type nuclear1. It keeps the base gradient filling unchanged and
 * copies itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.nuclear;

import tesla.scada2.model.objects.svg.SVGObject;

public class NuclearSVG1 extends SVGObject {
    public NuclearSVG1() {
        super();
        setFilepath("svg/nuclear/Nuclear 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nuclear1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public NuclearSVG1 copy() {
        copyobject = new NuclearSVG1();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new NuclearSVG1 in copyobject, since the cast relies on
     * it.
     */
    public NuclearSVG1 copyproperties() {
        super.copyproperties();
        
        return (NuclearSVG1) copyobject;
    }
}
