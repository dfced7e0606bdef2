/*
 * Describes a material shape read from svg/material/Material 14.svg and tagged "material14" for
 * the cloud. fillGradients adds one SVGID gradient entry and five Group fill entries after the
 * inherited ones. copy stores a new instance in copyobject, then copyproperties runs the inherited
 * step and returns that field as MaterialSVG14.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG14 extends SVGObject{
    public MaterialSVG14(){
        super();
        setFilepath("svg/material/Material 14.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material14";
    }
    
    @Override
    public void fillGradients(){
        // The inherited filling runs first. The Group arrays that follow are Bottom_Collector,
        // Display, Top_Layer, Vent and Collector, holding 9, 7, 1, 6 and 2 triples. The first
        // value of each triple counts up from 0, so Bottom_Collector runs 0 to 8.
        super.fillGradients();
        
        // Four triples with first values 0, 0.3, 0.45 and 1. The first two share their other
        // values, as do the last two. The literal 0.406250 is the same double as 0.40625.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.406250, 151,
                                                         0.3, 0.406250, 151,
                                                         0.45, 0.20833333333333334, 201,
                                                         1, 0.20833333333333334, 201});
        //Group_Bottom_Collector
        fillGradient(fills, "Group_Bottom_Collector", new double[]{0, 0.4895833333333333, 0,
                                                                  1, 0.4895833333333333, 0,
                                                                  2, 0.8072916666666666, 49,
                                                                  3, 0.8854166666666666, 0,
                                                                  4, 0.8854166666666666, 0,
                                                                  5, 0.609375, 99,
                                                                  6, 0.7135416666666666, 73,
                                                                  7, 0.7135416666666666, 73,
                                                                  8, 0.20833333333333334, 201});
        //Group_Display
        fillGradient(fills, "Group_Display", new double[]{0, 0.20833333333333334, 201,
                                                          1, 0.8854166666666666, 0,
                                                          2, 0.8854166666666666, 0,
                                                          3, 0.20833333333333334, 201,
                                                          4, 0.20833333333333334, 201,
                                                          5, 0.5885416666666666, 0,
                                                          6, 0.6927083333333334, 0});
        //Group_Top_Layer
        fillGradient(fills, "Group_Top_Layer", new double[]{0, 0.11458333333333333, 226});
        //Group_Vent
        fillGradient(fills, "Group_Vent", new double[]{0, 0.4895833333333333, 0,
                                                       1, 0.4895833333333333, 0,
                                                       2, 0.4895833333333333, 0,
                                                       3, 0.406250, 151,
                                                       4, 0.406250, 151,
                                                       5, 0.406250, 151});
        //Group_Collector
        fillGradient(fills, "Group_Collector", new double[]{0, 0.4895833333333333, 0,
                                                            1, 0.546875, 115});
    }
    @Override
    public MaterialSVG14 copy() {
        // Must run before copyproperties, which returns copyobject cast to this class.
        copyobject = new MaterialSVG14();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG14 copyproperties(){
        // A copyobject of another class would make this cast throw ClassCastException.
        super.copyproperties();
        return (MaterialSVG14)copyobject;
    }
}
