/*
 * Binds the chemical SVG at the constructor's path to SVGObject, tags it "chemical8" for cloud
 * use, and adds tables for two gradients and the Group_Fire fill. copy() first puts a fresh
 * instance in copyobject, then copyproperties() calls the parent's copyproperties and returns
 * copyobject cast to this class.
 */
package tesla.scada2.model.objects.svg.chemical;

import tesla.scada2.model.objects.svg.SVGObject;

public class ChemicalSVG8 extends SVGObject
{    
    public ChemicalSVG8()
    {
        super();
        setFilepath("svg/chemical/Chemical 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "chemical8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ and SVGID_2_ get identical six-row tables, so an edit meant for both must be
        // made in both places.
        fillGradient(gradients, "SVGID_1_", new double[]
                {
                    0.0	,0.4322916666666667	,0.0	,
                    0.5	,0.16145833333333334	,214.0	,
                    0.57	,0.3020833333333333	,177.0	,
                    0.71	,0.6875	                ,79.0	,
                    0.92	,0.6979166666666666	,0.0	,
                    1.0	,0.4322916666666667         ,0.0
                });
        fillGradient(gradients, "SVGID_2_", new double[]
                {
                    0.0	,0.4322916666666667	,0.0	,
                    0.5	,0.16145833333333334	,214.0	,
                    0.57	,0.3020833333333333	,177.0	,
                    0.71	,0.6875	                ,79.0	,
                    0.92	,0.6979166666666666	,0.0	,
                    1.0	,0.4322916666666667         ,0.0
                });
        fillGradient(fills, "Group_Fire", new double[]
                {
                    0.0	,0.6614583333333334		,0.0	,
                    1.0	,0.9895833333333334		,0.0	,
                    2.0	,0.671875		,83.0
                });
    }
    
    @Override
    public ChemicalSVG8 copy() {
        // copyobject must hold a ChemicalSVG8 before copyproperties runs, or its cast fails.
        copyobject = new ChemicalSVG8();
        return copyproperties();
    }

    @Override
    public ChemicalSVG8 copyproperties() {
        super.copyproperties();
        return (ChemicalSVG8)copyobject;
    }    
}
