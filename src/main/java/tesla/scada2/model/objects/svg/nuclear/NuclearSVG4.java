/*
 * Nuclear graphic with cloud type nuclear4. It keeps the base gradient filling unchanged and
 * copies itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.nuclear;

import tesla.scada2.model.objects.svg.SVGObject;

public class NuclearSVG4 extends SVGObject {
    public NuclearSVG4() {
        super();
        setFilepath("svg/nuclear/Nuclear 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nuclear4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public NuclearSVG4 copy() {
        copyobject = new NuclearSVG4();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new NuclearSVG4 in copyobject, since the cast relies on
     * it.
     */
    public NuclearSVG4 copyproperties() {
        super.copyproperties();
        
        return (NuclearSVG4) copyobject;
    }
}
