/*
 * Panel graphic with cloud type panel8. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG8 extends SVGObject {
    public PanelSVG8() {
        super();
        setFilepath("svg/panels/Panel 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG8 copy() {
        copyobject = new PanelSVG8();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG8 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG8 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG8) copyobject;
    }
    
}
