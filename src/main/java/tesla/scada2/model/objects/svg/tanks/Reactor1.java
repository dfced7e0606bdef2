/*
 * Binds a reactor tank drawing to its SVG file and, after the inherited gradient setup, registers
 * three named gradients in the inherited gradients map. Copying builds a fresh Reactor1 in
 * copyobject, lets the superclass copyproperties fill it and returns it cast.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Reactor1 extends SVGObject {
    public Reactor1() {
        super();
        this.setFilepath("svg/tanks/Reactor 1.svg");
    }

    /**
     * Passes id and size to the superclass, then sets the same file path as the no-argument
     * constructor.
     */
    public Reactor1(String id, int width, int height) {
        super(id, width, height);
        this.setFilepath("svg/tanks/Reactor 1.svg");
    }

    public void initForCloud(){
        this.__type = "reactor1";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Runs after super.fillGradients, so these entries are added on top of the superclass
        // setup; the SVGID_2_ and SVGID_3_ arrays differ only in a few values.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.4322916666666667, 0, 0.48, 0.2864583333333333, 181, 0.56, 0.4375, 143, 0.72, 0.8125, 47, 0.95, 0.5677083333333334, 0, 1, 0.4322916666666667, 0});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.4322916666666667, 0, 0.48, 0.16145833333333334, 214, 0.72, 0.78125, 55, 1, 0.4322916666666667, 0});
        fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.4322916666666667, 0, 0.5, 0.16145833333333334, 214, 0.72, 0.765625, 59, 1, 0.4322916666666667, 0});
    }

    @Override
    public Reactor1 copyproperties(){
        super.copyproperties();
        return (Reactor1) this.copyobject;
    }

    @Override
    public Reactor1 copy() {
        // Uses the no-argument constructor even when this object came from the id, width, height
        // one, so those values reach the copy only through super.copyproperties.
        this.copyobject = new Reactor1();
        this.copyproperties();
        return (Reactor1) this.copyobject;
    }

}
