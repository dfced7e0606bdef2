/*
 * Panel graphic with cloud type panel3. It keeps the base gradient filling unchanged and copies
 * itself by building a fresh instance that the base then fills.
 */
package tesla.scada2.model.objects.svg.panels;

import tesla.scada2.model.objects.svg.SVGObject;

public class PanelSVG3 extends SVGObject {
    public PanelSVG3() {
        super();
        setFilepath("svg/panels/Panel 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "panel3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    public PanelSVG3 copy() {
        copyobject = new PanelSVG3();
        return copyproperties();
    }
        
    /**
     * Only valid after copy() has stored a new PanelSVG3 in copyobject, since the cast relies on
     * it.
     */
    public PanelSVG3 copyproperties() {
        super.copyproperties();
        
        return (PanelSVG3) copyobject;
    }

}
