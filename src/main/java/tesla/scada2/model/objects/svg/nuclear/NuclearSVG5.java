/*
 * Nuclear graphic with cloud type nuclear5. It keeps the base gradient filling unchanged and
 * copies itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.nuclear;

import tesla.scada2.model.objects.svg.SVGObject;

public class NuclearSVG5 extends SVGObject {
    public NuclearSVG5() {
        super();
        setFilepath("svg/nuclear/Nuclear 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nuclear5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public NuclearSVG5 copy() {
        copyobject = new NuclearSVG5();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new NuclearSVG5 in copyobject, since the cast relies on
     * it.
     */
    public NuclearSVG5 copyproperties() {
        super.copyproperties();
        
        return (NuclearSVG5) copyobject;
    }
}
