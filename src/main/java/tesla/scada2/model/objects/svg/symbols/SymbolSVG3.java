/*
 * Ties a symbol drawing to its SVG file; copying stores a new instance in copyobject, which
 * copyproperties fills through the superclass and returns cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG3 extends SVGObject {
    public SymbolSVG3() {
        super();
        this.setFilepath("svg/symbols/Symbol 3.svg");
    }

    public void initForCloud(){
        this.__type = "symbol3";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG3 copyproperties(){
        super.copyproperties();
        return (SymbolSVG3) this.copyobject;
    }

    @Override
    public SymbolSVG3 copy() {
        // Must come before copyproperties, whose cast reads this field and would fail on another
        // type.
        this.copyobject = new SymbolSVG3();
        this.copyproperties();
        return (SymbolSVG3) this.copyobject;
    }

}
