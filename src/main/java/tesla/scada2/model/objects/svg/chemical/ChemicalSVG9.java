/*
 * Binds the chemical SVG at the constructor's path to SVGObject, tags it "chemical9" for cloud
 * use, and supplies numeric tables for eight gradients and five fill groups. fillGradients runs
 * the parent's version before its own calls, and each call pairs a key with a table of
 * three-number rows. copy() puts a fresh instance in copyobject and then calls copyproperties().
 * That method calls the parent's copyproperties and returns copyobject cast to this class.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG9 extends SVGObject
{    
    public ChemicalSVG9()
    {
        super();
        setFilepath("svg/chemical/Chemical 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "chemical9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ through SVGID_6_ all get the same three-row table, whose first and last rows
        // are equal, so a change meant for all of them has to be made six times.
        fillGradient(gradients, "SVGID_1_", new double[]
                {
                    0.0	,0.8072916666666666	,49.0	,
                    0.5	,0.40625	        ,151.0	,
                    1.0	,0.8072916666666666	,49.0
                });
        fillGradient(gradients, "SVGID_2_", new double[]
                {
                    0.0	,0.8072916666666666	,49.0	,
                    0.5	,0.40625	        ,151.0	,
                    1.0	,0.8072916666666666	,49.0
                });
        fillGradient(gradients, "SVGID_3_", new double[]
                {
                    0.0	,0.8072916666666666	,49.0	,
                    0.5	,0.40625	        ,151.0	,
                    1.0	,0.8072916666666666	,49.0
                });
        fillGradient(gradients, "SVGID_4_", new double[]
                {
                    0.0	,0.8072916666666666	,49.0	,
                    0.5	,0.40625	        ,151.0	,
                    1.0	,0.8072916666666666	,49.0
                });
        fillGradient(gradients, "SVGID_5_", new double[]
                {
                    0.0	,0.8072916666666666	,49.0	,
                    0.5	,0.40625	        ,151.0	,
                    1.0	,0.8072916666666666	,49.0
                });
        fillGradient(gradients, "SVGID_6_", new double[]
                {
                    0.0	,0.8072916666666666	,49.0	,
                    0.5	,0.40625	        ,151.0	,
                    1.0	,0.8072916666666666	,49.0
                });
        // SVGID_7_ and SVGID_8_ share a second three-row table; as in the first, only the middle
        // row differs and the two end rows are equal.
        fillGradient(gradients, "SVGID_7_", new double[]
                {
                    0.0	,0.609375	        ,99.0	,
                    0.5	,0.20833333333333334	,201.0	,
                    1.0	,0.609375		,99.0
                });
        fillGradient(gradients, "SVGID_8_", new double[]
                {
                    0.0	,0.609375	        ,99.0	,
                    0.5	,0.20833333333333334	,201.0	,
                    1.0	,0.609375		,99.0
                });


        // Fill tables start each row with an index 0, 1, 2 and so on, where the gradient tables
        // use values from 0 to 1; all three rows of Group_Base are the same.
        fillGradient(fills, "Group_Base", new double[]
                {
                    0.0	,0.5885416666666666		,0.0	,
                    1.0	,0.5885416666666666		,0.0	,
                    2.0	,0.5885416666666666		,0.0
                });
        fillGradient(fills, "Group_Supports", new double[]
                {
                    0.0	,0.7916666666666666		,0.0	,
                    1.0	,0.609375		,99.0	,
                    2.0	,0.609375		,99.0	,
                    3.0	,0.0			,255.0	,
                    4.0	,0.0			,255.0
                });
        fillGradient(fills, "Group_Boards", new double[]
                {
                    0.0	,0.7916666666666666		,0.0	,
                    1.0	,0.0			,255.0	,
                    2.0	,0.5885416666666666		,0.0	,
                    3.0	,0.5885416666666666		,0.0	,
                    4.0	,0.9895833333333334		,0.0
                });
        // Group_Points mixes two row patterns over eight rows.
        fillGradient(fills, "Group_Points", new double[]
                {
                    0.0	,0.0			,255.0	,
                    1.0	,0.0			,255.0	,
                    2.0	,0.3229166666666667		,0.0	,
                    3.0	,0.3229166666666667		,0.0	,
                    4.0	,0.0			,255.0	,
                    5.0	,0.3229166666666667		,0.0	,
                    6.0	,0.0			,255.0	,
                    7.0	,0.3229166666666667		,0.0
                });
        // Group_Connectors has eleven rows: the first nine are equal, and the last two repeat the
        // end row of SVGID_7_.
        fillGradient(fills, "Group_Connectors", new double[]
                {
                    0.0	,0.7916666666666666		,0.0	,
                    1.0	,0.7916666666666666		,0.0	,
                    2.0	,0.7916666666666666		,0.0	,
                    3.0	,0.7916666666666666		,0.0	,
                    4.0	,0.7916666666666666		,0.0	,
                    5.0	,0.7916666666666666		,0.0	,
                    6.0	,0.7916666666666666		,0.0	,
                    7.0	,0.7916666666666666		,0.0	,
                    8.0	,0.7916666666666666		,0.0	,
                    9.0	,0.609375		,99.0	,
                    10.0	,0.609375		,99.0
                });
    }
    
    @Override
    public ChemicalSVG9 copy() {
        // copyobject has to be set before copyproperties is called, because that method casts
        // copyobject to ChemicalSVG9.
        copyobject = new ChemicalSVG9();
        return copyproperties();
    }

    @Override
    public ChemicalSVG9 copyproperties() {
        super.copyproperties();
        return (ChemicalSVG9)copyobject;
    }    
}
