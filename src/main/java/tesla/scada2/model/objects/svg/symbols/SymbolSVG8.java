/*
 * Ties a symbol drawing to its SVG file; copy() puts a fresh instance in copyobject, then
 * copyproperties fills it through the superclass and returns it.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG8 extends SVGObject {
    public SymbolSVG8() {
        super();
        this.setFilepath("svg/symbols/Symbol 8.svg");
    }

    /**
     * Must be called explicitly to get the "symbol8" tag; construction does not set it.
     */
    public void initForCloud(){
        this.__type = "symbol8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG8 copyproperties(){
        super.copyproperties();
        return (SymbolSVG8) this.copyobject;
    }

    @Override
    public SymbolSVG8 copy() {
        this.copyobject = new SymbolSVG8();
        this.copyproperties();
        return (SymbolSVG8) this.copyobject;
    }

}
