/*
 * Nuclear graphic with cloud type nuclear7. It keeps the base gradient filling unchanged and
 * copies itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.nuclear;

import tesla.scada2.model.objects.svg.SVGObject;

public class NuclearSVG7 extends SVGObject {
    public NuclearSVG7() {
        super();
        setFilepath("svg/nuclear/Nuclear 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nuclear7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public NuclearSVG7 copy() {
        copyobject = new NuclearSVG7();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new NuclearSVG7 in copyobject, since the cast relies on
     * it.
     */
    public NuclearSVG7 copyproperties() {
        super.copyproperties();
        
        return (NuclearSVG7) copyobject;
    }
}
