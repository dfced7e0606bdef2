/*
 * Panel graphic with cloud type panel2. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG2 extends SVGObject {
    public PanelSVG2() {
        super();
        setFilepath("svg/panels/Panel 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG2 copy() {
        copyobject = new PanelSVG2();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG2 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG2 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG2) copyobject;
    }

}
