/*
 * Plain tank drawing that loads "svg/tanks/Tank1.svg" and adds three gradient entries. Unlike the
 * numbered tank classes, it has a named, sized constructor and does not override initForCloud.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class TankSVG extends SVGObject {

    public TankSVG() {
        setFilepath("svg/tanks/Tank1.svg");
    }

    /**
     * Passes name and size to SVGObject, then sets the same file path as the no-argument
     * constructor, so both forms load one drawing.
     */
    public TankSVG(String name, int width, int height) {
        super(name, width, height);
        setFilepath("svg/tanks/Tank1.svg");
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", new double[]{0,0.43,143,0.29,0.62,97,0.91,0.91,0,1,0.84,0});
        fillGradient(gradients, "SVGID_2_", new double[]{0,0.43,143,0.29,0.62,97,0.91,0.91,0,1,0.84,0});
        fillGradient(gradients, "SVGID_3_", new double[]{0,0.44,0.000,	0.45,0.160,214.000,	0.55,0.220,177.000,	0.76,0.690,79.000,	0.77,0.720,75.000,	1.00,0.440,0.000});
    }

    @Override
    public TankSVG copy() {
        // Copies start from the no-argument constructor, so the name and size arguments are not
        // passed to the new instance here.
        copyobject = new TankSVG();
        return copyproperties();
    }

    @Override
    public TankSVG copyproperties() {
        super.copyproperties();
        return (TankSVG) copyobject;
    }
}
