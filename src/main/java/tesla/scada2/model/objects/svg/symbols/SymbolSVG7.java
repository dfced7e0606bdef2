/*
 * Ties a symbol drawing to its SVG file; copying stores a new instance in copyobject, which
 * copyproperties fills through the superclass and returns cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG7 extends SVGObject {
    public SymbolSVG7() {
        super();
        this.setFilepath("svg/symbols/Symbol 7.svg");
    }

    public void initForCloud(){
        this.__type = "symbol7";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG7 copyproperties(){
        super.copyproperties();
        return (SymbolSVG7) this.copyobject;
    }

    @Override
    public SymbolSVG7 copy() {
        // The copy is built by the no-argument constructor, so it starts with this symbol's file
        // path.
        this.copyobject = new SymbolSVG7();
        this.copyproperties();
        return (SymbolSVG7) this.copyobject;
    }

}
