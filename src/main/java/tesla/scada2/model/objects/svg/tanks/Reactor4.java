/*
 * Binds a reactor tank drawing to its SVG file and, after the superclass setup, registers five
 * named gradients in the gradients map and two entries in the separate fills map. Copying stores a
 * fresh Reactor4 in copyobject, which the superclass copyproperties fills before it is returned
 * cast.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Reactor4 extends SVGObject {
    public Reactor4() {
        super();
        this.setFilepath("svg/tanks/Reactor 4.svg");
    }

    /**
     * Hands id, width and height to the superclass and sets the same file path as the no-argument
     * constructor.
     */
    public Reactor4(String id, int width, int height) {
        super(id, width, height);
        this.setFilepath("svg/tanks/Reactor 4.svg");
    }

    public void initForCloud(){
        this.__type = "reactor4";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_, SVGID_2_ and SVGID_3_ share one identical array, so a change to that look must
        // be repeated in all three lines.
        fillGradient(this.gradients, "SVGID_1_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_2_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_3_", new double[]{0, 0.4583333333333333, 0, 0.45, 0.5364583333333334, 117, 0.55, 0.6875, 79, 0.73, 0.9322916666666666, 0, 0.77, 0.8541666666666666, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_4_", new double[]{0, 0.4583333333333333, 0, 0.52, 0.671875, 83, 0.62, 0.8125, 47, 0.82, 0.8177083333333334, 0, 1, 0.4583333333333333, 0});
        fillGradient(this.gradients, "SVGID_5_", new double[]{0, 0.4583333333333333, 0, 0.11, 0.5833333333333334, 0, 0.53, 0.9479166666666666, 13, 0.84, 0.6510416666666666, 89, 1, 0.5364583333333334, 117});

        // These two go into the fills map, not the gradients map. Group_Inlet gets three numbers,
        // and Group_Box gets six, ending with the same three as Group_Inlet.
        fillGradient(this.fills, "Group_Inlet", new double[]{0, 0.9375, 15});
        fillGradient(this.fills, "Group_Box", new double[]{0, 0.6614583333333334, 0, 1, 0.9375, 15});
    }

    @Override
    public Reactor4 copyproperties(){
        super.copyproperties();
        return (Reactor4) this.copyobject;
    }

    @Override
    public Reactor4 copy() {
        // Built with the no-argument constructor; values set only by the three-argument one reach
        // the copy only through super.copyproperties.
        this.copyobject = new Reactor4();
        this.copyproperties();
        return (Reactor4) this.copyobject;
    }

}
