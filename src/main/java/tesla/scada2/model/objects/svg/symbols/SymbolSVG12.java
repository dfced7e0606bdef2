/*
 * Ties a symbol drawing to its SVG file; copying stores a new instance in copyobject, which
 * copyproperties fills through the superclass and then returns cast to this type.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG12 extends SVGObject {
    public SymbolSVG12() {
        super();
        this.setFilepath("svg/symbols/Symbol 12.svg");
    }

    public void initForCloud(){
        this.__type = "symbol12";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG12 copyproperties(){
        super.copyproperties();
        // Returns the shared field, so calling this outside copy() yields whatever copy was made
        // last.
        return (SymbolSVG12) this.copyobject;
    }

    @Override
    public SymbolSVG12 copy() {
        this.copyobject = new SymbolSVG12();
        this.copyproperties();
        return (SymbolSVG12) this.copyobject;
    }

}
