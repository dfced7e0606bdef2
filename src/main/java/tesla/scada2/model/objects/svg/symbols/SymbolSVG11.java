/*
 * Ties a symbol drawing to its SVG file; copy() creates a fresh instance in copyobject, and
 * copyproperties fills it through the superclass before returning it cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG11 extends SVGObject {
    public SymbolSVG11() {
        super();
        this.setFilepath("svg/symbols/Symbol 11.svg");
    }

    public void initForCloud(){
        this.__type = "symbol11";
    }

    @Override
    public void fillGradients() {
        // Only delegates, so this symbol registers nothing beyond what the superclass sets up.
        super.fillGradients();
    }

    @Override
    public SymbolSVG11 copyproperties(){
        super.copyproperties();
        return (SymbolSVG11) this.copyobject;
    }

    @Override
    public SymbolSVG11 copy() {
        this.copyobject = new SymbolSVG11();
        this.copyproperties();
        return (SymbolSVG11) this.copyobject;
    }

}
