/*
 * Panel graphic with cloud type panel4. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG4 extends SVGObject {
    public PanelSVG4() {
        super();
        setFilepath("svg/panels/Panel 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG4 copy() {
        copyobject = new PanelSVG4();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG4 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG4 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG4) copyobject;
    }
    
}
