/*
 * Describes a material shape read from svg/material/Material 13.svg and tagged "material13" for
 * the cloud. fillGradients adds six SVGID gradient entries and three Group fill entries on top of
 * the inherited ones. copy and copyproperties work as a pair: the first sets copyobject, and the
 * second returns it typed.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG13 extends SVGObject{
    public MaterialSVG13(){
        super();
        setFilepath("svg/material/Material 13.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material13";
    }
    
    @Override
    public void fillGradients(){
        // The inherited entries come first. The Group arrays added afterwards are Group_Pump_Top
        // with two triples, Group_Collector with one and Group_Stripe with six, each indexed from
        // 0.
        super.fillGradients();
        
        // Three triples with first values 0, 0.72 and 1, read in threes.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.7916666666666666, 0,
                                                         0.72, 0.8489583333333334, 0,
                                                         1, 0.8072916666666666, 49});
        // SVGID_2_, SVGID_3_ and SVGID_6_ carry the same numbers, starting at 0.01 rather than 0.
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.7864583333333334, 0,
                                                         0.5, 0.25, 191, 
                                                         1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.7864583333333334, 0,
                                                         0.5, 0.25, 191, 
                                                         1, 0.7916666666666666, 0});
        // Four triples with first values 0, 0.67, 0.82 and 1, so twelve values.
        fillGradient(gradients, "SVGID_4_", new double[]{0, 0.7916666666666666, 53,
                                                         0.67, 0.3020833333333333, 177,
                                                         0.82, 0.46875, 135,
                                                         1, 0.9635416666666666, 9});
        // Three triples with first values 0, 0.82 and 1.
        fillGradient(gradients, "SVGID_5_", new double[]{0, 0, 255,
                                                         0.82, 0.3958333333333333, 153,
                                                         1, 0.9635416666666666, 9});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01, 0.7864583333333334, 0,
                                                         0.5, 0.25, 191, 
                                                         1, 0.7916666666666666, 0});
        
        //Group_Pump_Top
        fillGradient(fills, "Group_Pump_Top", new double[]{0, 0.609375, 99,
                                                           1, 0.9895833333333334, 0});
        //Group_Collector
        fillGradient(fills, "Group_Collector", new double[]{0, 0.609375, 99});
        //Group_Stripe
        fillGradient(fills, "Group_Stripe", new double[]{0, 0.9895833333333334, 0,
                                                         1, 0.9895833333333334, 0,
                                                         2, 0.406250, 151,
                                                         3, 0.406250, 151,
                                                         4, 0.406250, 151,
                                                         5, 0.406250, 151});
    }
    @Override
    public MaterialSVG13 copy() {
        // The new instance must be in copyobject before copyproperties casts and returns that
        // field.
        copyobject = new MaterialSVG13();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG13 copyproperties(){
        // The cast would throw ClassCastException if copyobject held an object of another class.
        super.copyproperties();
        return (MaterialSVG13)copyobject;
    }
}
