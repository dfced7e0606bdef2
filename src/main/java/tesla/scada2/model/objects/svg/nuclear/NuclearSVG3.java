/*
 * Nuclear graphic with cloud type nuclear3. It keeps the base gradient filling unchanged and
 * copies itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.nuclear;

import tesla.scada2.model.objects.svg.SVGObject;

public class NuclearSVG3 extends SVGObject {
    public NuclearSVG3() {
        super();
        setFilepath("svg/nuclear/Nuclear 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "nuclear3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public NuclearSVG3 copy() {
        copyobject = new NuclearSVG3();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new NuclearSVG3 in copyobject, since the cast relies on
     * it.
     */
    public NuclearSVG3 copyproperties() {
        super.copyproperties();
        
        return (NuclearSVG3) copyobject;
    }
}
