/*
 * Binds a reactor tank drawing to its SVG file and registers five named gradients in the inherited
 * gradients map once the superclass setup has run. Copying creates a fresh Reactor10 in
 * copyobject, which the superclass copyproperties fills before it is returned cast.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Reactor10 extends SVGObject {
    public Reactor10() {
        super();
        this.setFilepath("svg/tanks/Reactor 10.svg");
    }

    /**
     * Both constructors set the same file path; this one also hands id, width and height to the
     * superclass.
     */
    public Reactor10(String id, int width, int height) {
        super(id, width, height);
        this.setFilepath("svg/tanks/Reactor 10.svg");
    }

    public void initForCloud(){
        this.__type = "reactor10";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ receive identical arrays, as do SVGID_4_ and SVGID_5_, so editing
        // one of a pair without the other makes the two parts render differently.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.4322916666666667, 0, 0.45, 0.16145833333333334, 214, 0.55, 0.3020833333333333, 177, 0.76, 0.6875, 79, 0.77, 0.703125, 75, 1, 0.4322916666666667, 0});
        // Unlike the others, this array does not start and end on the same values.
        fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.16145833333333334, 214, 0.19, 0.2708333333333333, 185, 0.54, 0.5625, 111, 1, 1, 0});
        fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0});
        fillGradient(this.gradients, "SVGID_5_", new double[]{0, 0.23958333333333334, 0, 0.45, 0.8072916666666666, 49, 0.62, 0.953125, 11, 0.77, 0.8958333333333334, 0, 1, 0.23958333333333334, 0});
    }

    @Override
    public Reactor10 copyproperties(){
        super.copyproperties();
        return (Reactor10) this.copyobject;
    }

    @Override
    public Reactor10 copy() {
        // Built with the no-argument constructor; id and size come across only if
        // super.copyproperties copies them.
        this.copyobject = new Reactor10();
        this.copyproperties();
        return (Reactor10) this.copyobject;
    }

}
