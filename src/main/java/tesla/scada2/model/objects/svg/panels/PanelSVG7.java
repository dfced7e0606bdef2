/*
 * Panel graphic with cloud type panel7. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG7 extends SVGObject {
    public PanelSVG7() {
        super();
        setFilepath("svg/panels/Panel 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG7 copy() {
        copyobject = new PanelSVG7();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG7 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG7 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG7) copyobject;
    }
    
}
