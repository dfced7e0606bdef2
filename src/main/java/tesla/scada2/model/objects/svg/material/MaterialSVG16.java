/*
 * Describes a material shape read from svg/material/Material 16.svg and tagged "material16" for
 * the cloud. fillGradients adds three SVGID gradient entries and Group fill entries for Hanger,
 * Bag, Cross_Rod, Stand, Adjuster and Support after the inherited ones. copy sets copyobject and
 * copyproperties returns it cast to this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG16 extends SVGObject{
    public MaterialSVG16(){
        super();
        setFilepath("svg/material/Material 16.svg");
    }
    @Override
    public void initForCloud(){
        __type = "material16";
    }
    @Override
    public void fillGradients(){
        // The inherited entries are filled first. Group arrays then follow, with the first value
        // of each triple counting from 0; Group_Bag's five triples run 0 to 4.
        super.fillGradients();
        
        // Three triples with first values 0, 0.5 and 1, read in threes.
        fillGradient(gradients, "SVGID_1_", new double[]{0, 0.6927083333333334, 0,
                                                         0.5, 0.25, 191,
                                                         1, 0.6927083333333334, 0});
        // SVGID_2_ and SVGID_3_ carry identical numbers, with first values 0, 0.58 and 1.
        fillGradient(gradients, "SVGID_2_", new double[]{0, 0.3958333333333333, 153,
                                                         0.58, 0.796875, 51,
                                                         1, 0.6614583333333334, 0});
        fillGradient(gradients, "SVGID_3_", new double[]{0, 0.3958333333333333, 153,
                                                         0.58, 0.796875, 51,
                                                         1, 0.6614583333333334, 0});
        //Group_Hanger
        fillGradient(fills, "Group_Hanger", new double[]{0, 0.7447916666666666, 65,
                                                         1, 0.7447916666666666, 65});
        //Group_Bag
        fillGradient(fills, "Group_Bag", new double[]{0, 0.20833333333333334, 201,
                                                      1, 0.703125, 75,
                                                      2, 0.5052083333333334, 125,
                                                      3, 0.406250, 151,
                                                      4, 0.406250, 151});
        //Group_Cross_Rod
        fillGradient(fills, "Group_Cross_Rod", new double[]{0, 0.5364583333333334, 117,
                                                            1, 0.5364583333333334, 117});
        //Group_Stand
        fillGradient(fills, "Group_Stand", new double[]{0, 0.6614583333333334, 0});
        //Group_Adjuster
        fillGradient(fills, "Group_Adjuster", new double[]{0, 0.343750, 167,
                                                           1, 0.343750, 167});
        //Group_Support
        fillGradient(fills, "Group_Support", new double[]{0, 0.343750, 167});
        //Group_Support
        fillGradient(fills, "Group_Support", new double[]{0, 0.343750, 167});
    }
    @Override
    public MaterialSVG16 copy() {
        // The new instance goes into copyobject so that copyproperties has a target to return.
        copyobject = new MaterialSVG16();
        return copyproperties();
    }
    
    @Override
    public MaterialSVG16 copyproperties(){
        // If copyobject held another class, the cast would throw ClassCastException.
        super.copyproperties();
        return (MaterialSVG16)copyobject;
    }
}
