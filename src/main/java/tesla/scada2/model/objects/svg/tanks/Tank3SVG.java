/*
 * Tank 3 drawing built on SVGObject, with only a no-argument constructor that sets its SVG file
 * path. initForCloud gives it its own type tag. fillGradients adds thirteen gradient tables after
 * the base ones, and many of them share the same rows. copy() stores a fresh instance in the
 * inherited copyobject field and then relies on copyproperties() to finish it and cast it back, so
 * the two must run in that order.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank3SVG extends SVGObject {

        public Tank3SVG(){
            this.setFilepath("svg/tanks/Tank 3.svg");
        }

        /**
         * The tag "tanksvg3" differs from the tags of the other tank classes here. Reusing one of
         * their tags would make the two types look the same wherever the tag is read.
         */
        @Override
        public void initForCloud() {
            __type = "tanksvg3";
        }

    /**
     * The base fillGradients() runs before these entries are added. Each array holds rows of three
     * numbers, and the first number in each row is non-decreasing.
     */
    @Override
    public void fillGradients(){
        super.fillGradients();
        // These rows are the same as those of SVGID_4_ in Tank39SVG.
        fillGradient(gradients, "SVGID_1_", new double[]{
                0, 0.4322916666666667, 0,
                0.5, 0.16145833333333334, 214,
                0.57, 0.3020833333333333, 177,
                0.71, 0.6875, 79,
                0.92, 0.6979166666666666, 0,
                1, 0.4322916666666667, 0});

        // This table starts at 0.06 instead of 0, and two rows share the first number 0.48. Keep
        // those rows in this order, because they carry different second and third numbers.
        fillGradient(gradients, "SVGID_2_", new double[]{
                0.06, 1, 0,
                0.13, 0.9010416666666666, 25,
                0.28, 0.625, 95,
                0.48, 0.1875, 207,
                0.48, 0.16666666666666666, 212,
                0.57, 0.25, 191,
                0.72, 0.4739583333333333, 133,
                0.92, 0.84375, 39,
                1, 1, 0});

        // SVGID_3_ and SVGID_4_ are identical and start at 0.29. Both must be edited together to
        // stay alike.
        fillGradient(gradients, "SVGID_3_", new double[]{
                0.29, 0.07291666666666667, 236,
                0.38, 0.16145833333333334, 214,
                0.52, 0.3802083333333333, 157,
                0.71, 0.75, 63,
                0.94, 0.7395833333333334, 0,
                1, 0.5989583333333334, 0});

        fillGradient(gradients, "SVGID_4_", new double[]{
                0.29, 0.07291666666666667, 236,
                0.38, 0.16145833333333334, 214,
                0.52, 0.3802083333333333, 157,
                0.71, 0.75, 63,
                0.94, 0.7395833333333334, 0,
                1, 0.5989583333333334, 0});

        fillGradient(gradients, "SVGID_5_", new double[]{
                0, 0.4375, 143,
                0.29, 0.6197916666666666, 97,
                0.91, 0.9114583333333334, 0,
                1, 0.8385416666666666, 0});

        // SVGID_6_ through SVGID_9_ use the same six rows. Those rows also fill most gradient ids
        // in Tank40SVG and all of them in Tank41SVG.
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

        fillGradient(gradients, "SVGID_8_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        fillGradient(gradients, "SVGID_9_", new double[]{
                0, 0.4322916666666667, 0,
                0.45, 0.16145833333333334, 214,
                0.55, 0.3020833333333333, 177,
                0.76, 0.6875, 79,
                0.77, 0.703125, 75,
                1, 0.4322916666666667, 0});

        // SVGID_10_ through SVGID_13_ share eight rows that start at 0.17 and end at 1.
        fillGradient(gradients, "SVGID_10_", new double[]{
                0.17, 0.5989583333333334, 0,
                0.23, 0.6979166666666666, 0,
                0.34, 0.9739583333333334, 0,
                0.48, 0.609375, 99,
                0.57, 0.6875, 79,
                0.73, 0.9166666666666666, 21,
                0.94, 0.7135416666666666, 0,
                1, 0.5989583333333334, 0});

        fillGradient(gradients, "SVGID_11_", new double[]{
                0.17, 0.5989583333333334, 0,
                0.23, 0.6979166666666666, 0,
                0.34, 0.9739583333333334, 0,
                0.48, 0.609375, 99,
                0.57, 0.6875, 79,
                0.73, 0.9166666666666666, 21,
                0.94, 0.7135416666666666, 0,
                1, 0.5989583333333334, 0});

        fillGradient(gradients, "SVGID_12_", new double[]{
                0.17, 0.5989583333333334, 0,
                0.23, 0.6979166666666666, 0,
                0.34, 0.9739583333333334, 0,
                0.48, 0.609375, 99,
                0.57, 0.6875, 79,
                0.73, 0.9166666666666666, 21,
                0.94, 0.7135416666666666, 0,
                1, 0.5989583333333334, 0});

        fillGradient(gradients, "SVGID_13_", new double[]{
                0.17, 0.5989583333333334, 0,
                0.23, 0.6979166666666666, 0,
                0.34, 0.9739583333333334, 0,
                0.48, 0.609375, 99,
                0.57, 0.6875, 79,
                0.73, 0.9166666666666666, 21,
                0.94, 0.7135416666666666, 0,
                1, 0.5989583333333334, 0});
    }

        /**
         * A new Tank3SVG is stored in copyobject before copyproperties() runs. The no-argument
         * constructor has already set the file path on it.
         */
        @Override
        public Tank3SVG copy() {
            copyobject = new Tank3SVG();
            return copyproperties();
        }

        /**
         * super.copyproperties() works on copyobject, and the cast afterwards succeeds only
         * because copy() stored a Tank3SVG there.
         */
        @Override
        public Tank3SVG copyproperties() {
            super.copyproperties();
            return (Tank3SVG)copyobject;
        }
    }
