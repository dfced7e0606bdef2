/*
 * Defines the drawing object for "svg/material/Material 28.svg", tagged "material28".
 * fillGradients adds fills entries only, five groups after the inherited ones. copy stores a new
 * MaterialSVG28 in copyobject, and copyproperties runs the inherited copy and returns it cast to
 * this class.
 */
package tesla.scada2.model.objects.svg.material;

import tesla.scada2.model.objects.svg.SVGObject;

public class MaterialSVG28 extends SVGObject {
    public MaterialSVG28() {
        setFilepath("svg/material/Material 28.svg");
    }
    @Override
    public void initForCloud() {
        this.__type = "material28";
    }
    @Override
    public void fillGradients(){
        // No gradients entries follow, so after the inherited ones only the fills collection gets
        // new entries.
        super.fillGradients();
        fillGradient(fills,"Group_Conveyor_Top",new double[]{0,0.875,31});
        fillGradient(fills,"Group_Conveyor_Bottom",new double[]{0,0.4895833333333333,0});
        // Twelve groups, numbered 0 to 11, all carrying the same pair 0.6614583333333334 and 0.
        fillGradient(fills,"Group_Conveyor_Holder",new double[]{0,0.6614583333333334,0,1,0.6614583333333334,0,2,0.6614583333333334,0,3,0.6614583333333334,0,4,0.6614583333333334,0,5,0.6614583333333334,0,6,0.6614583333333334,0,7,0.6614583333333334,0,8,0.6614583333333334,0,9,0.6614583333333334,0,10,0.6614583333333334,0,11,0.6614583333333334,0});
        // The key "Group_Conveyo_Mid_Layer" is passed exactly as spelled.
        fillGradient(fills,"Group_Conveyo_Mid_Layer",new double[]{0,0.5572916666666666,0,1,0.9895833333333334,0});
        fillGradient(fills,"Group_Conveyor_Inlet",new double[]{0,0.3541666666666667,0,1,0.5572916666666666,0,2,0.875,31,3,0.6822916666666666,81});
    }
    @Override
    public MaterialSVG28 copy(){
        // copyproperties reads its target from copyobject, so the field must be set first.
        this.copyobject = new MaterialSVG28();
        return this.copyproperties();
    }
    @Override
    public MaterialSVG28 copyproperties(){
        // The cast passes only for null or a MaterialSVG28 in copyobject.
        super.copyproperties();
        return (MaterialSVG28) this.copyobject;
    }
}
