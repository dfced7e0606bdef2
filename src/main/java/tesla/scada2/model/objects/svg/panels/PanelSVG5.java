/*
 * Panel graphic with cloud type panel5. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG5 extends SVGObject {
    public PanelSVG5() {
        super();
        setFilepath("svg/panels/Panel 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG5 copy() {
        copyobject = new PanelSVG5();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG5 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG5 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG5) copyobject;
    }
    
}
