/*
 * Ties a symbol drawing to its SVG file; copy() puts a fresh instance in copyobject, then
 * copyproperties fills it through the superclass and returns it cast.
 */
package tesla.scada2.model.objects.svg.symbols;

import tesla.scada2.model.objects.svg.SVGObject;

public class SymbolSVG1 extends SVGObject {
    public SymbolSVG1() {
        super();
        this.setFilepath("svg/symbols/Symbol 1.svg");

    }

    public void initForCloud(){
        // __type is set only when this method is called; the constructor leaves whatever the
        // superclass set.
        this.__type = "symbol1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    @Override
    public SymbolSVG1 copyproperties(){
        super.copyproperties();

        return (SymbolSVG1) this.copyobject;
    }

    @Override
    public SymbolSVG1 copy() {
        this.copyobject = new SymbolSVG1();
        this.copyproperties();
        return (SymbolSVG1) this.copyobject;
    }

}
