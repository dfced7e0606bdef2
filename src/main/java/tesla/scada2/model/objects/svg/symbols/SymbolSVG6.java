/*
 * Ties a symbol drawing to its SVG file; copy() creates a fresh instance in copyobject, and
 * copyproperties fills it via the superclass before returning it.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG6 extends SVGObject {
    public SymbolSVG6() {
        super();
        this.setFilepath("svg/symbols/Symbol 6.svg");
    }

    public void initForCloud(){
        this.__type = "symbol6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG6 copyproperties(){
        super.copyproperties();
        // Reads the shared copyobject field, so the result depends on copy() having assigned it
        // first.
        return (SymbolSVG6) this.copyobject;
    }

    @Override
    public SymbolSVG6 copy() {
        this.copyobject = new SymbolSVG6();
        this.copyproperties();
        return (SymbolSVG6) this.copyobject;
    }

}
