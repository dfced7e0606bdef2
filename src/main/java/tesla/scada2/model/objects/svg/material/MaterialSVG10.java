/*
 * Describes a material shape read from svg/material/Material 10.svg and tagged "material10" for
 * the cloud. fillGradients adds two SVGID gradient entries and four Group fill entries after the
 * inherited ones. copy and copyproperties must be used in that order to produce a typed duplicate.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG10 extends SVGObject{
    public MaterialSVG10(){
        super();
        setFilepath("svg/material/Material 10.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material10";
    }
    @Override
    public void fillGradients(){
        // The inherited entries are filled first. After that, this class adds SVGID_1_ and
        // SVGID_2_, then Group_Side_Layer, Group_Feeder, Group_Base_Platform and Group_Tap. The
        // Group arrays hold 2, 5, 2 and 2 triples, indexed from 0.
        super.fillGradients();
        
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.703125, 75,
                                                         0.5, 0.07291666666666667, 236,
                                                         1, 0.703125, 75});
        // The first values of the triples here are 0, 0.7 and 1. They are not evenly spaced,
        // unlike SVGID_1_'s 0, 0.5 and 1.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.25, 191,
                                                         0.7, 0.25, 191,
                                                         1, 0.6927083333333334, 0});
        //Group_Side_Layer
        fillGradient(fills, "Group_Side_Layer", new double[]{0, 0.609375, 99,
                                                             1, 0.609375, 99});
        //Group_Feeder
        fillGradient(fills, "Group_Feeder", new double[]{0, 0.8072916666666666, 49,
                                                         1, 0, 255,
                                                         2, 0.40625, 151,
                                                         3, 0.40625, 151,
                                                         4, 0.25, 191});
        //Group_Base_Platform
        fillGradient(fills, "Group_Base_Platform", new double[]{0, 0.125, 223,
                                                                1, 0.25, 191});
        //Group_Tap
        fillGradient(fills, "Group_Tap", new double[]{0, 0.9895833333333334, 0,
                                                      1, 0.9895833333333334, 0});
    }
    
    @Override
    public MaterialSVG10 copy() {
        // The new object is parked in copyobject so that copyproperties, which reads that field,
        // has a target.
        copyobject = new MaterialSVG10();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG10 copyproperties(){
        // Runs the inherited step before the cast. The cast would throw ClassCastException if
        // copyobject held another class.
        super.copyproperties();
        return (MaterialSVG10)copyobject;
    }
}
