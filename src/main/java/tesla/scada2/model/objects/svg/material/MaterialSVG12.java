/*
 * Describes a material shape read from svg/material/Material 12.svg and tagged "material12" for
 * the cloud. fillGradients adds five SVGID gradient entries and five Group fill entries after the
 * inherited ones. copy stores a new instance in copyobject, and copyproperties returns it cast to
 * MaterialSVG12, so copy must come first.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG12 extends SVGObject{
    public MaterialSVG12(){
        super();
        setFilepath("svg/material/Material 12.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material12";
    }
    @Override
    public void fillGradients(){
        // The inherited filling runs first. The Group arrays follow for Label, Adjuster,
        // Base_Platform, Fitter and Support_Structure, holding 1, 4, 1, 4 and 6 triples.
        // Group_Adjuster's array ends in a trailing comma, which Java ignores, so it still has
        // twelve values.
        super.fillGradients();
        
        // In each SVGID array of this class the first triple starts at 0.01 instead of 0, followed
        // by 0.5 and 1.
        fillGradient(gradients, "SVGID_1_", new double[]{0.01, 0.2604166666666667, 0,
                                                         0.5, 0.5364583333333334, 117,
                                                         1, 0.2604166666666667, 0});
        // SVGID_2_ and SVGID_3_ share the same numbers, as do SVGID_1_ and SVGID_5_.
        fillGradient(gradients, "SVGID_2_", new double[]{0.01, 0.4583333333333333, 0,
                                                         0.5, 0.7447916666666666, 65,
                                                         1, 0.4583333333333333, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01, 0.4583333333333333, 0,
                                                         0.5, 0.7447916666666666, 65,
                                                         1, 0.4583333333333333, 0});
        // SVGID_4_ matches SVGID_1_ except for its middle triple.
        fillGradient(gradients, "SVGID_4_", new double[]{0.01, 0.2604166666666667, 0,
                                                         0.5, 0.8802083333333334, 0,
                                                         1, 0.2604166666666667, 0});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01, 0.2604166666666667, 0,
                                                         0.5, 0.5364583333333334, 117,
                                                         1, 0.2604166666666667, 0});
        
        //Group_Label
        fillGradient(fills, "Group_Label", new double[]{0, 0.4895833333333333, 129});
        //Group_Adjuster
        fillGradient(fills, "Group_Adjuster", new double[]{0, 0.609375, 99,
                                                           1, 0.9895833333333334, 0,
                                                           2, 0.9895833333333334, 0,
                                                           3, 0.20833333333333334, 201,});
        //Group_Base_Platform
        fillGradient(fills, "Group_Base_Platform", new double[]{0, 0.2604166666666667, 0});
        //Group_Fitter
        fillGradient(fills, "Group_Fitter", new double[]{0, 0.9895833333333334, 0,
                                                         1, 0.9895833333333334, 0,
                                                         2, 0.406250, 151,
                                                         3, 0.20833333333333334, 201});
        //Group_Support_Structure
        fillGradient(fills, "Group_Support_Structure", new double[]{0, 0.2604166666666667, 0,
                                                                    1, 0.7447916666666666, 65,
                                                                    2, 0.8541666666666666, 0,
                                                                    3, 0.2604166666666667, 0,
                                                                    4, 0.7447916666666666, 65,
                                                                    5, 0.8541666666666666, 0});
    }

    @Override
    public MaterialSVG12 copy() {
        // copyobject has to hold this new instance before copyproperties reads and casts it.
        copyobject = new MaterialSVG12();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG12 copyproperties(){
        // If copyobject held an object of another class, this cast would throw ClassCastException.
        super.copyproperties();
        return (MaterialSVG12)copyobject;
    }
}
