/*
 * Ties a symbol drawing to its SVG file; copy() creates a fresh instance in copyobject, and
 * copyproperties fills it via the superclass before returning it cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG2 extends SVGObject {
    public SymbolSVG2() {
        super();
        // The relative path has a space in the file name and is passed unchanged to setFilepath.
        this.setFilepath("svg/symbols/Symbol 2.svg");
    }

    public void initForCloud(){
        this.__type = "symbol2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG2 copyproperties(){
        super.copyproperties();
        return (SymbolSVG2) this.copyobject;
    }

    @Override
    public SymbolSVG2 copy() {
        this.copyobject = new SymbolSVG2();
        this.copyproperties();
        return (SymbolSVG2) this.copyobject;
    }

}
