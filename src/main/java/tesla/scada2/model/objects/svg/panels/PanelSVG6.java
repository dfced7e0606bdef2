/*
 * Panel graphic with cloud type panel6. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG6 extends SVGObject {
    public PanelSVG6() {
        super();
        setFilepath("svg/panels/Panel 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG6 copy() {
        copyobject = new PanelSVG6();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG6 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG6 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG6) copyobject;
    }
    
}
