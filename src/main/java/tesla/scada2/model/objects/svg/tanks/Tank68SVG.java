/*
 * Follows the same pattern as the other tank classes for the graphic at svg/tanks/Tank 68.svg: the
 * constructor sets the path, initForCloud sets the type tag, fillGradients adds two gradient
 * arrays after the base ones, and copy returns a typed clone.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank68SVG extends SVGObject{
    public Tank68SVG() {
        setFilepath("svg/tanks/Tank 68.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg68";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Eleven rows of three values; the first value climbs from 0 to 1.00, and the first and
        // last rows both end in 0.4322916666666667 and 0.
        fillGradient(gradients, "SVGID_1_",new double[]{0,0.4322916666666667,0,
                0.12,0.8645833333333334,0,
                0.25,0.71875,71,
                0.36,0.4114583333333333,149,
                0.45,0.22395833333333334,197,
                0.50,0.16145833333333334,214,
                0.56,0.23958333333333334,193,
                0.65,0.453125,139,
                0.78,0.8072916666666666,49,
                0.92,0.7135416666666666,0,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_2_",new double[]{0,0.4322916666666667,0,
                0.09,0.6145833333333334,0,
                0.28,0.9791666666666666,0,
                0.43,0.7916666666666666,53,
                0.52,0.703125,75,
                1.00,0.4322916666666667,0
        });
    }

    @Override
    public Tank68SVG copy() {
        // Sets copyobject before copyproperties runs, because that method casts it to Tank68SVG.
        copyobject = new Tank68SVG();
        return copyproperties();
    }

    @Override
    public Tank68SVG copyproperties() {
        super.copyproperties();
        return (Tank68SVG)copyobject;
    }
}
