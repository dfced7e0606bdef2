/*
 * Binds a reactor tank drawing to its SVG file and, after the superclass gradient setup, registers
 * four named gradients in the inherited gradients map. Copying stores a fresh Reactor2 in
 * copyobject, which the superclass copyproperties fills before it is returned cast.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Reactor2 extends SVGObject {
    public Reactor2() {
        super();
        this.setFilepath("svg/tanks/Reactor 2.svg");
    }

    /**
     * Same file path as the no-argument constructor; only the superclass call differs.
     */
    public Reactor2(String id, int width, int height) {
        super(id, width, height);
        this.setFilepath("svg/tanks/Reactor 2.svg");
    }

    public void initForCloud(){
        this.__type = "reactor2";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_2_ uses the same numbers as SVGID_1_ and SVGID_2_ in Reactor10, while SVGID_3_ and
        // SVGID_4_ share one array here, so changes to a shared set must be applied to each copy.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.16145833333333334, 214, 0.14, 0.2708333333333333, 185, 0.4, 0.5625, 111, 0.75, 0.9635416666666666, 0, 1, 0.5989583333333334, 0});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.23958333333333334, 0, 0.47, 0.8072916666666666, 49, 0.57, 0.953125, 11, 0.79, 0.6614583333333334, 0, 1, 0.23958333333333334, 0});
        fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.23958333333333334, 0, 0.47, 0.8072916666666666, 49, 0.57, 0.953125, 11, 0.79, 0.6614583333333334, 0, 1, 0.23958333333333334, 0});
    }

    @Override
    public Reactor2 copyproperties(){
        super.copyproperties();
        return (Reactor2) this.copyobject;
    }

    @Override
    public Reactor2 copy() {
        // The copy comes from the no-argument constructor, so any id or size reaches it only via
        // super.copyproperties.
        this.copyobject = new Reactor2();
        this.copyproperties();
        return (Reactor2) this.copyobject;
    }

}
