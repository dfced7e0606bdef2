/*
 * Ties a symbol drawing to its SVG file; copying stores a new instance in copyobject, which
 * copyproperties fills via the superclass and returns cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG9 extends SVGObject {
    public SymbolSVG9() {
        super();
        this.setFilepath("svg/symbols/Symbol 9.svg");
    }

    public void initForCloud(){
        this.__type = "symbol9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG9 copyproperties(){
        super.copyproperties();
        return (SymbolSVG9) this.copyobject;
    }

    @Override
    public SymbolSVG9 copy() {
        // Assigned before copyproperties so that the cast to SymbolSVG9 reads this new instance.
        this.copyobject = new SymbolSVG9();
        this.copyproperties();
        return (SymbolSVG9) this.copyobject;
    }

}
