/*
 * Tank 42 drawing built on SVGObject, with one no-argument constructor that sets its SVG file
 * path. initForCloud gives it the tag "tanksvg42". fillGradients adds twelve gradient tables after
 * the base ones, and they fall into three groups of repeated rows. copy() puts a fresh instance
 * into the inherited copyobject field, and copyproperties() then copies onto it and casts it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank42SVG extends SVGObject {

    public Tank42SVG(){
        this.setFilepath("svg/tanks/Tank 42.svg");
    }

    /**
     * The tag "tanksvg42" differs from the tags of the other tank classes shown here.
     */
    @Override
    public void initForCloud() {
        __type = "tanksvg42";
    }

    /**
     * The base fillGradients() is called before any of these entries. Each array is rows of three
     * numbers, with the first number rising from 0 to 1.
     */
    @Override
    public void fillGradients(){
        super.fillGradients();
        // SVGID_1_ through SVGID_5_ share the same twelve rows. Those rows begin and end with the
        // same second and third numbers, 0.7239583333333334 and 0.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0, 0.7239583333333334, 0,
                0.06, 0.8854166666666666, 0,
                0.2, 0.703125, 75,
                0.33, 0.40625, 151,
                0.44, 0.22395833333333334, 197,
                0.5, 0.16666666666666666, 212,
                0.57, 0.20833333333333334, 202,
                0.66, 0.328125, 171,
                0.76, 0.5208333333333334, 121,
                0.86, 0.8072916666666666, 49,
                0.97, 0.8385416666666666, 0,
                1, 0.7239583333333334, 0});

        fillGradient(gradients, "SVGID_2_", new double[]{
                0, 0.7239583333333334, 0,
                0.06, 0.8854166666666666, 0,
                0.2, 0.703125, 75,
                0.33, 0.40625, 151,
                0.44, 0.22395833333333334, 197,
                0.5, 0.16666666666666666, 212,
                0.57, 0.20833333333333334, 202,
                0.66, 0.328125, 171,
                0.76, 0.5208333333333334, 121,
                0.86, 0.8072916666666666, 49,
                0.97, 0.8385416666666666, 0,
                1, 0.7239583333333334, 0});

        fillGradient(gradients, "SVGID_3_", new double[]{
                0, 0.7239583333333334, 0,
                0.06, 0.8854166666666666, 0,
                0.2, 0.703125, 75,
                0.33, 0.40625, 151,
                0.44, 0.22395833333333334, 197,
                0.5, 0.16666666666666666, 212,
                0.57, 0.20833333333333334, 202,
                0.66, 0.328125, 171,
                0.76, 0.5208333333333334, 121,
                0.86, 0.8072916666666666, 49,
                0.97, 0.8385416666666666, 0,
                1, 0.7239583333333334, 0});

        fillGradient(gradients, "SVGID_4_", new double[]{
                0, 0.7239583333333334, 0,
                0.06, 0.8854166666666666, 0,
                0.2, 0.703125, 75,
                0.33, 0.40625, 151,
                0.44, 0.22395833333333334, 197,
                0.5, 0.16666666666666666, 212,
                0.57, 0.20833333333333334, 202,
                0.66, 0.328125, 171,
                0.76, 0.5208333333333334, 121,
                0.86, 0.8072916666666666, 49,
                0.97, 0.8385416666666666, 0,
                1, 0.7239583333333334, 0});

        fillGradient(gradients, "SVGID_5_", new double[]{
                0, 0.7239583333333334, 0,
                0.06, 0.8854166666666666, 0,
                0.2, 0.703125, 75,
                0.33, 0.40625, 151,
                0.44, 0.22395833333333334, 197,
                0.5, 0.16666666666666666, 212,
                0.57, 0.20833333333333334, 202,
                0.66, 0.328125, 171,
                0.76, 0.5208333333333334, 121,
                0.86, 0.8072916666666666, 49,
                0.97, 0.8385416666666666, 0,
                1, 0.7239583333333334, 0});

        // In SVGID_6_ the rows at 0.52 and at 1 carry the same second and third numbers, so
        // nothing changes over that last stretch. The rows at 0.48 and 0.52 differ sharply over a
        // short span.
        fillGradient(gradients, "SVGID_6_", new double[]{
                0, 0.16666666666666666, 212,
                0.48, 0.5, 127,
                0.52, 1, 0,
                1, 1, 0});

        // SVGID_7_ through SVGID_12_ use the same three rows, with the middle row at 0.7.
        fillGradient(gradients, "SVGID_7_", new double[]{
                0, 0.40625, 151,
                0.7, 0.5052083333333334, 125,
                1, 0.8958333333333334, 0});

        fillGradient(gradients, "SVGID_8_", new double[]{
                0, 0.40625, 151,
                0.7, 0.5052083333333334, 125,
                1, 0.8958333333333334, 0});

        fillGradient(gradients, "SVGID_9_", new double[]{
                0, 0.40625, 151,
                0.7, 0.5052083333333334, 125,
                1, 0.8958333333333334, 0});

        fillGradient(gradients, "SVGID_10_", new double[]{
                0, 0.40625, 151,
                0.7, 0.5052083333333334, 125,
                1, 0.8958333333333334, 0});

        fillGradient(gradients, "SVGID_11_", new double[]{
                0, 0.40625, 151,
                0.7, 0.5052083333333334, 125,
                1, 0.8958333333333334, 0});

        fillGradient(gradients, "SVGID_12_", new double[]{
                0, 0.40625, 151,
                0.7, 0.5052083333333334, 125,
                1, 0.8958333333333334, 0});
    }

    /**
     * Builds the copy with the no-argument constructor and passes it to copyproperties() through
     * copyobject. Anything beyond the file path therefore depends on super.copyproperties().
     */
    @Override
    public Tank42SVG copy() {
        copyobject = new Tank42SVG();
        return copyproperties();
    }

    /**
     * Requires copyobject to hold a Tank42SVG, as copy() arranges. Otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public Tank42SVG copyproperties() {
        super.copyproperties();
        return (Tank42SVG) copyobject;
    }
}
