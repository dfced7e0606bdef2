/*
 * Ties a symbol drawing to its SVG file; copy() puts a fresh instance in copyobject, then
 * copyproperties fills it via the superclass and returns it cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG13 extends SVGObject {
    public SymbolSVG13() {
        super();
        this.setFilepath("svg/symbols/Symbol 13.svg");
    }

    /**
     * Not called from the constructor, so callers must invoke it to get the "symbol13" type tag.
     */
    public void initForCloud(){
        this.__type = "symbol13";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG13 copyproperties(){
        super.copyproperties();
        return (SymbolSVG13) this.copyobject;
    }

    @Override
    public SymbolSVG13 copy() {
        this.copyobject = new SymbolSVG13();
        this.copyproperties();
        return (SymbolSVG13) this.copyobject;
    }

}
