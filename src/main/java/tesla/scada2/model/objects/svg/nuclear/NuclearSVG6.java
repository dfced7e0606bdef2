/*
 * Nuclear graphic with cloud type nuclear6. It keeps the base gradient filling unchanged and
 * copies itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.nuclear;

import tesla.scada2.model.objects.svg.SVGObject;

public class NuclearSVG6 extends SVGObject {
    public NuclearSVG6() {
        super();
        setFilepath("svg/nuclear/Nuclear 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nuclear6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public NuclearSVG6 copy() {
        copyobject = new NuclearSVG6();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new NuclearSVG6 in copyobject, since the cast relies on
     * it.
     */
    public NuclearSVG6 copyproperties() {
        super.copyproperties();
        
        return (NuclearSVG6) copyobject;
    }
}
