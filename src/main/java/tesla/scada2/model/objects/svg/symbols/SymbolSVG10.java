/*
 * Ties a symbol drawing to its SVG file; copying stores a new instance in the copyobject field,
 * which copyproperties fills via the superclass and returns.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG10 extends SVGObject {
    public SymbolSVG10() {
        super();
        this.setFilepath("svg/symbols/Symbol 10.svg");
    }

    public void initForCloud(){
        this.__type = "symbol10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG10 copyproperties(){
        super.copyproperties();
        return (SymbolSVG10) this.copyobject;
    }

    @Override
    public SymbolSVG10 copy() {
        // Assign before copyproperties runs, since that method returns this field cast to
        // SymbolSVG10.
        this.copyobject = new SymbolSVG10();
        this.copyproperties();
        return (SymbolSVG10) this.copyobject;
    }

}
