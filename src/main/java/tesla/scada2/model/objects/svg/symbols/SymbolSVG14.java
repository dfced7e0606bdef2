/*
 * Ties a symbol drawing to its SVG file; copying stores a new instance in copyobject, which
 * copyproperties fills through the superclass and returns.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG14 extends SVGObject {
    public SymbolSVG14() {
        super();
        this.setFilepath("svg/symbols/Symbol 14.svg");
    }

    public void initForCloud(){
        this.__type = "symbol14";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG14 copyproperties(){
        super.copyproperties();
        return (SymbolSVG14) this.copyobject;
    }

    @Override
    public SymbolSVG14 copy() {
        // The source object keeps a reference to this latest copy in its own field until the next
        // copy.
        this.copyobject = new SymbolSVG14();
        this.copyproperties();
        return (SymbolSVG14) this.copyobject;
    }

}
