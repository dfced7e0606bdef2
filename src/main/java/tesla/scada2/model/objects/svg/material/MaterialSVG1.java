/*
 * Describes a material shape read from svg/material/Material 1.svg and tagged "material1" for the
 * cloud. fillGradients runs the inherited filling, then passes number arrays for five SVGID keys
 * into the inherited gradients and for five Group keys into fills. Copying takes two calls in a
 * fixed order: copy stores a new instance in the inherited copyobject field, and copyproperties
 * runs the inherited step and returns that field narrowed to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG1 extends SVGObject{
    public MaterialSVG1(){
        super();
        setFilepath("svg/material/Material 1.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material1";
    }
    
    @Override
    public void fillGradients(){
        super.fillGradients();
        
        // Every array here is read in threes. In these SVGID arrays the first value of each triple
        // runs 0, 0.5, 1, so each holds nine values. SVGID_4_ and SVGID_5_ carry the same numbers.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.4895833333333333, 129, 0.5, 0.07291666666666667, 236, 1, 0.703125, 75});
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.5, 127, 0.5, 0.07291666666666667, 236, 1, 0.703125, 75});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.703125, 75, 0.5, 0.07291666666666667, 236, 1, 0.703125, 75});
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.8072916666666666, 49, 0.5, 0.40625, 151, 1, 0.8072916666666666, 49});
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0.8072916666666666, 49, 0.5, 0.40625, 151, 1, 0.8072916666666666, 49});

        // In Group arrays the first value of each triple counts up from 0. Here it runs 0 to 4,
        // which gives five triples and fifteen values.
        fillGradient(fills, "Group_Support", new double[]{0, 0.40625, 151,
                                                          1, 0.40625, 151,
                                                          2, 0.8072916666666666, 49,
                                                          3, 0.20833333333333334, 201,
                                                          4, 0.20833333333333334, 201});
        fillGradient(fills, "Group_Outlets", new double[]{0, 0.8072916666666666, 49});
        // A trailing comma in a Java array initializer adds no element, so this array holds two
        // triples, six values.
        fillGradient(fills, "Group_Horizontal_Bar", new double[]{0, 0.7916666666666666, 0,
                                                                 1, 0.7916666666666666, 0,
        });
        fillGradient(fills, "Group_C_Holder", new double[]{0, 0.9895833333333334, 0,
                                                           1, 0.609375, 99,
                                                           2, 0.9895833333333334, 0,
                                                           3, 0.609375, 99
        });
        fillGradient(fills, "Group_Discharger", new double[]{0, 0.5885416666666666, 0,
                                                             1, 0.20833333333333334, 201,
                                                             2, 0.609375, 99,
                                                             3, 0.40625, 151,
                                                             4, 0.20833333333333334, 201,
                                                             5, 0.20833333333333334, 201
        });
    }

    @Override
    public MaterialSVG1 copy() {
        // copyobject must be set before copyproperties runs, because that method returns the field
        // cast to MaterialSVG1. If the field held an object of another class, the cast would throw
        // ClassCastException.
        copyobject = new MaterialSVG1();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG1 copyproperties(){
        super.copyproperties();
        return (MaterialSVG1)copyobject;
    }
}
