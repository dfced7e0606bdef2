/*
 * Holds a linear colour correction, applied to each RGB channel as value times mul plus add.
 */
package tesla.scada2.view.utils.svg;

public class SVGColorCorrection {


    private double mul;
    private double add;


    public SVGColorCorrection(double mul, double add) {
        this.mul = mul;
        this.add = add;
    }

    public double getMul() {
        return mul;
    }

    public double getAdd() {
        return add;
    }
}
