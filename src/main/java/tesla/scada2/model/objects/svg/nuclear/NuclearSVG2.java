/*
 * Nuclear graphic with cloud type nuclear2. It keeps the base gradient filling unchanged and
 * copies itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.nuclear;

import tesla.scada2.model.objects.svg.SVGObject;

public class NuclearSVG2 extends SVGObject {
    public NuclearSVG2() {
        super();
        setFilepath("svg/nuclear/Nuclear 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nuclear2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public NuclearSVG2 copy() {
        copyobject = new NuclearSVG2();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new NuclearSVG2 in copyobject, since the cast relies on
     * it.
     */
    public NuclearSVG2 copyproperties() {
        super.copyproperties();
        
        return (NuclearSVG2) copyobject;
    }
}
