/*
 * Describes a material shape read from svg/material/Material 11.svg and tagged "material11" for
 * the cloud. fillGradients adds three SVGID gradient entries and four Group fill entries on top of
 * the inherited ones. copy puts a new instance in copyobject, and copyproperties then returns it
 * typed as MaterialSVG11.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG11 extends SVGObject{
    public MaterialSVG11(){
        super();
        setFilepath("svg/material/Material 11.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material11";
    }
    
    @Override
    public void fillGradients(){
        // Runs the inherited filling before this shape's own entries.
        super.fillGradients();
        
        // This array has four triples, not three. Their first values are 0, 0.39, 0.72 and 1, read
        // in threes, so it holds twelve values.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.7447916666666666, 65,
                                                         0.39, 0.7291666666666666, 69,
                                                         0.72, 0.5885416666666666, 105,
                                                         1, 0.546875, 115});
        // SVGID_2_ and SVGID_3_ are given identical numbers, each three triples with first values
        // 0, 0.5 and 1.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.6927083333333334, 0,
                                                         0.5, 0.08333333333333333, 233,
                                                         1, 0.6927083333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.6927083333333334, 0,
                                                         0.5, 0.08333333333333333, 233,
                                                         1, 0.6927083333333334, 0});
        
        // The first value of each Group triple counts from 0. Group_Stand_Rear and Group_Stand
        // hold five triples each, and Group_Bottom_Collector holds a single triple.
        fillGradient(fills, "Group_Stand_Rear", new double[]{0, 0.8541666666666666, 0,
                                                             1, 0.8541666666666666, 0,
                                                             2, 0.6614583333333334, 0,
                                                             3, 0.6614583333333334, 0,
                                                             4, 0.4583333333333333, 0});
        fillGradient(fills, "Group_Bottom_Collector", new double[]{0, 0.7447916666666666, 65});
        fillGradient(fills, "Group_Stand", new double[]{0, 0.9375, 15,
                                                        1, 0.9375, 15,
                                                        2, 0.5364583333333334, 117,
                                                        3, 0.5364583333333334, 117,
                                                        4, 0.5364583333333334, 117});
        // Six triples, indexed 0 to 5; this is the longest Group array in this class.
        fillGradient(fills, "Group_Feeder_sub", new double[]{0, 0.421875, 147,
                                                             1, 0.22395833333333334, 197,
                                                             2, 0.11979166666666667, 224,
                                                             3, 0.3177083333333333, 173,
                                                             4, 0.421875, 147,
                                                             5, 0.22395833333333334, 197});
    }

    @Override
    public MaterialSVG11 copy() {
        // Must precede copyproperties, which returns whatever copyobject holds, cast to this
        // class.
        copyobject = new MaterialSVG11();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG11 copyproperties(){
        // The inherited step runs first. A copyobject of another class would make the cast throw
        // ClassCastException.
        super.copyproperties();
        return (MaterialSVG11)copyobject;
    }
}
