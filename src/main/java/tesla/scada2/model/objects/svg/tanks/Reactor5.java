/*
 * Binds a reactor tank drawing to its SVG file and, after the superclass setup, registers ten
 * named gradients in the gradients map and one entry in the fills map. Copying stores a fresh
 * Reactor5 in copyobject, which the superclass copyproperties fills before it is returned cast.
 * The numbers largely reuse the sets found in Reactor4.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Reactor5 extends SVGObject {
    public Reactor5() {
        super();
        this.setFilepath("svg/tanks/Reactor 5.svg");
    }

    /**
     * Same file path as the no-argument constructor; id, width and height go to the superclass.
     */
    public Reactor5(String id, int width, int height) {
        super(id, width, height);
        this.setFilepath("svg/tanks/Reactor 5.svg");
    }

    public void initForCloud(){
        this.__type = "reactor5";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ match Reactor4's SVGID_1_ to SVGID_3_ exactly; the same array
        // recurs below for SVGID_7_ through SVGID_10_, six uses in all here.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        // SVGID_3_ and SVGID_4_ share one array, identical to Reactor4's SVGID_4_.
        fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.4583333333333333, 0, 0.52, 0.671875, 83, 0.62, 0.8125, 47, 0.82, 0.8177083333333334, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.4583333333333333, 0, 0.52, 0.671875, 83, 0.62, 0.8125, 47, 0.82, 0.8177083333333334, 0, 1, 0.4583333333333333, 0});
        // SVGID_5_ and SVGID_6_ are the only arrays here not shared with another id. SVGID_6_
        // begins on the values that end Reactor4's SVGID_5_.
        fillGradient(this.gradients, "SVGID_5_", new double[]{0, 0.4583333333333333, 0, 0.52, 0.5364583333333334, 117, 0.61, 0.6875, 79, 0.79, 0.9270833333333334, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_6_", new double[]{0, 0.5364583333333334, 117, 0.15, 0.6354166666666666, 93, 0.42, 0.875, 31, 0.78, 0.7239583333333334, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_7_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_8_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_9_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_10_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});

        // Added to the fills map rather than the gradients map, with the same three numbers as
        // Reactor4's Group_Inlet; there is no Group_Box entry here.
        fillGradient(this.fills, "Group_Inlet", new double[]{0, 0.9375, 15});
    }

    @Override
    public Reactor5 copyproperties(){
        super.copyproperties();
        return (Reactor5) this.copyobject;
    }

    @Override
    public Reactor5 copy() {
        // The no-argument constructor is used regardless of how this object was built, so id and
        // size depend on super.copyproperties.
        this.copyobject = new Reactor5();
        this.copyproperties();
        return (Reactor5) this.copyobject;
    }

}
