/*
 * Describes a material shape read from svg/material/Material 15.svg and tagged "material15" for
 * the cloud. fillGradients adds thirteen SVGID gradient entries and three Group fill entries on
 * top of the inherited ones. Many of the SVGID keys share identical number arrays. copy sets
 * copyobject to a new instance, and copyproperties returns it typed, so the two are called in that
 * order.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG15 extends SVGObject{
    public MaterialSVG15(){
        super();
        setFilepath("svg/material/Material 15.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material15";
    }
    
    @Override
    public void fillGradients(){
        // The inherited filling runs first, so this class's entries are added after the inherited
        // ones.
        super.fillGradients();
        // SVGID_1_, SVGID_2_ and SVGID_3_ are given the same three triples, with first values 0,
        // 0.34 and 1.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.265625, 187,
                                                         0.34, 0.7291666666666666, 69,
                                                         1, 0.8072916666666666, 49});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.265625, 187,
                                                         0.34, 0.7291666666666666, 69,
                                                         1, 0.8072916666666666, 49});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.265625, 187,
                                                         0.34, 0.7291666666666666, 69,
                                                         1, 0.8072916666666666, 49});
        // The middle triple here starts at 0.51, not 0.5, between triples starting at 0 and 1.
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.5260416666666666, 0,
                                                         0.51, 0.4739583333333333, 133,
                                                         1, 0.5260416666666666, 0});
        // SVGID_5_ and SVGID_6_ each have three triples at 0, 0.5 and 1, with matching outer
        // triples.
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.7239583333333334, 0,
                                                         0.5, 0.13020833333333334, 0,
                                                         1, 0.7239583333333334, 0});
        fillGradient(gradients, "SVGID_6_", new double[]{0, 0.5989583333333334, 0,
                                                         0.5, 0.5052083333333334, 125,
                                                         1, 0.5989583333333334, 0});
        // SVGID_7_, SVGID_8_ and SVGID_9_ carry identical numbers.
        fillGradient(gradients, "SVGID_7_", new double[]{0, 0.19791666666666666, 0,
                                                         0.5, 0.7916666666666666, 0,
                                                         1, 0.19791666666666666, 0});
        fillGradient(gradients, "SVGID_8_", new double[]{0, 0.19791666666666666, 0,
                                                         0.5, 0.7916666666666666, 0,
                                                         1, 0.19791666666666666, 0});
        fillGradient(gradients, "SVGID_9_", new double[]{0, 0.19791666666666666, 0,
                                                         0.5, 0.7916666666666666, 0,
                                                         1, 0.19791666666666666, 0});
        // SVGID_10_ through SVGID_13_ share one set of numbers. The Group arrays follow for Inlet,
        // Handle and Knob, with 4, 2 and 4 triples indexed from 0. The literal 0.875000 equals
        // 0.875.
        fillGradient(gradients, "SVGID_10_", new double[]{0, 0.6927083333333334, 0,
                                                          0.5, 0.25, 191,
                                                          1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_11_", new double[]{0, 0.6927083333333334, 0,
                                                          0.5, 0.25, 191,
                                                          1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_12_", new double[]{0, 0.6927083333333334, 0,
                                                          0.5, 0.25, 191,
                                                          1, 0.6927083333333334, 0});
        // The last of the four matching SVGID entries; the Group fills come after it.
        fillGradient(gradients, "SVGID_13_", new double[]{0, 0.6927083333333334, 0,
                                                          0.5, 0.25, 191,
                                                          1, 0.6927083333333334, 0});
        
        //Group_Inlet
        fillGradient(fills, "Group_Inlet", new double[]{0, 0.9270833333333334, 0,
                                                        1, 0.7239583333333334, 0,
                                                        2, 0.7239583333333334, 0,
                                                        3, 0.13020833333333334, 0});
        //Group_Handle
        fillGradient(fills, "Group_Handle", new double[]{0, 0.9270833333333334, 0,
                                                         1, 0.875000, 31});
        //Group_Knob
        fillGradient(fills, "Group_Knob", new double[]{0, 0.8072916666666666, 49,
                                                       1, 0.9895833333333334, 0,
                                                       2, 0.20833333333333334, 201,
                                                       3, 0.5885416666666666, 0});
    }
    @Override
    public MaterialSVG15 copy() {
        // copyobject must hold this instance before copyproperties reads it.
        copyobject = new MaterialSVG15();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG15 copyproperties(){
        // Runs the inherited step, then narrows copyobject. Another class in that field would
        // throw ClassCastException here.
        super.copyproperties();
        return (MaterialSVG15)copyobject;
    }
}
