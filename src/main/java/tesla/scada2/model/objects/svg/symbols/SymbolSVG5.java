/*
 * Ties a symbol drawing to its SVG file; copying stores a new instance in copyobject, which
 * copyproperties fills through the superclass and returns cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG5 extends SVGObject {
    public SymbolSVG5() {
        super();
        this.setFilepath("svg/symbols/Symbol 5.svg");
    }

    public void initForCloud(){
        this.__type = "symbol5";
    }

    /**
     * Pure delegation: this symbol adds no gradients of its own to the inherited setup.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG5 copyproperties(){
        super.copyproperties();
        return (SymbolSVG5) this.copyobject;
    }

    @Override
    public SymbolSVG5 copy() {
        this.copyobject = new SymbolSVG5();
        this.copyproperties();
        return (SymbolSVG5) this.copyobject;
    }

}
