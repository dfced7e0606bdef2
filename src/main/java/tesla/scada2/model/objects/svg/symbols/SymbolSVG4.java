/*
 * Ties a symbol drawing to its SVG file; copy() puts a fresh instance in copyobject, then
 * copyproperties fills it via the superclass and returns it.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG4 extends SVGObject {
    public SymbolSVG4() {
        super();
        this.setFilepath("svg/symbols/Symbol 4.svg");
    }

    /**
     * __type changes only through this call; the constructor leaves the inherited value untouched.
     */
    public void initForCloud(){
        this.__type = "symbol4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG4 copyproperties(){
        super.copyproperties();
        return (SymbolSVG4) this.copyobject;
    }

    @Override
    public SymbolSVG4 copy() {
        this.copyobject = new SymbolSVG4();
        this.copyproperties();
        return (SymbolSVG4) this.copyobject;
    }

}
