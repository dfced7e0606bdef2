/*
 * Tank 40 drawing built on SVGObject. Both constructors set its SVG file path, and initForCloud
 * sets the tag "tanksvg40". fillGradients adds seven gradient tables after the base ones. copy()
 * puts a fresh instance in the inherited copyobject field, and copyproperties() fills it and casts
 * it back.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank40SVG extends SVGObject {

        public Tank40SVG(){
            this.setFilepath("svg/tanks/Tank 40.svg");
        }

    /**
     * Name and size go to the SVGObject constructor before the file path is set, the same path the
     * no-argument constructor uses.
     */
    public Tank40SVG(String name, int width, int height){
        super(name, width, height);
        this.setFilepath("svg/tanks/Tank 40.svg");
    }

        @Override
        public void initForCloud() {
            __type = "tanksvg40";
        }

    /**
     * Base gradients are filled first. Every id except SVGID_5_ gets the same six rows, the same
     * rows used by each id in Tank41SVG.
     */
    @Override
    public void fillGradients(){
        super.fillGradients();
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

        // SVGID_5_ is the only table here that differs from the others: it has four rows, starting
        // at 0 and ending at 1.
        fillGradient(gradients, "SVGID_5_", new double[]{
                0, 0.16145833333333334, 214,
                0.18, 0.34375, 167,
                0.56, 0.8125, 47,
                1, 0.5989583333333334, 0});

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
         * Uses the no-argument constructor, so name and size reach the copy only if
         * super.copyproperties() carries them over.
         */
        @Override
        public Tank40SVG copy() {
            copyobject = new Tank40SVG();
            return copyproperties();
        }

        /**
         * The cast relies on copy() having stored a Tank40SVG in copyobject just before. Any other
         * type there throws ClassCastException.
         */
        @Override
        public Tank40SVG copyproperties() {
            super.copyproperties();
            return (Tank40SVG)copyobject;
        }
    }
