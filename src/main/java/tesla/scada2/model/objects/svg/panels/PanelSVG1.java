/*
 * Panel graphic with cloud type panel1. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG1 extends SVGObject {
    public PanelSVG1() {
        super();
        setFilepath("svg/panels/Panel 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG1 copy() {
        copyobject = new PanelSVG1();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG1 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG1 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG1) copyobject;
    }

}
