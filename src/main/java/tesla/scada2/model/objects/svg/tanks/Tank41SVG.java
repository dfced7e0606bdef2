/*
 * Tank 41 drawing built on SVGObject, with a single no-argument constructor that sets its SVG file
 * path. initForCloud sets the tag "tanksvg41". fillGradients fills seven ids with one shared set
 * of rows after the base gradients. copy() and copyproperties() clone it through the inherited
 * copyobject field.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank41SVG extends SVGObject {

        public Tank41SVG(){
            this.setFilepath("svg/tanks/Tank 41.svg");
        }

        /**
         * The tag "tanksvg41" is distinct from the other tank tags in this package.
         */
        @Override
        public void initForCloud() {
            __type = "tanksvg41";
        }

    /**
     * super.fillGradients() runs first. All seven ids, SVGID_1_ to SVGID_7_, get the same six
     * rows, so a change meant for all of them must be repeated in each call.
     */
    @Override
    public void fillGradients(){
        super.fillGradients();
        // Rows are three numbers each. The first number goes 0, 0.45, 0.55, 0.76, 0.77, 1, which
        // puts two rows only 0.01 apart near the end.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_2_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_3_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_4_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_5_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_6_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_7_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});
    }

        /**
         * Stores a new Tank41SVG in copyobject and hands off to copyproperties(). That order is
         * required, because copyproperties() reads the field.
         */
        @Override
        public Tank41SVG copy() {
            copyobject = new Tank41SVG();
            return copyproperties();
        }

        /**
         * The cast is valid only after copy() has placed a Tank41SVG in copyobject. A different
         * type there throws ClassCastException.
         */
        @Override
        public Tank41SVG copyproperties() {
            super.copyproperties();
            return (Tank41SVG)copyobject;
        }
    }
