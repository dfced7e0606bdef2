/*
 * Describes the tank graphic at svg/tanks/Tank 70.svg, tagged tanksvg70 by initForCloud. After the
 * base fillGradients, it registers eight gradient arrays that fall into four distinct shapes
 * shared across the ids. copy stores a new instance in copyobject, and copyproperties returns it
 * cast to Tank70SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank70SVG extends SVGObject {
    public Tank70SVG() {
        setFilepath("svg/tanks/Tank 70.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg70";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // SVGID_1_ differs from SVGID_4_ and SVGID_6_ only in its third and fourth rows, with 0.56
        // and 0.77 here against 0.58 and 0.84 there.
        fillGradient(gradients, "SVGID_1_",new double[]{0,0.3229166666666667,0,
                0.45,0.8854166666666666,29,
                0.56,0.9635416666666666,0,
                0.77,0.625,0,
                1.00,0.3229166666666667,0
        });
        // SVGID_2_ and SVGID_3_ share one four-row array whose first row ends in 29 rather than 0.
        fillGradient(gradients, "SVGID_2_",new double[]{0,0.8854166666666666,29,
                0.19,0.9791666666666666,5,
                0.57,0.7708333333333334,0,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_3_",new double[]{0,0.8854166666666666,29,
                0.19,0.9791666666666666,5,
                0.57,0.7708333333333334,0,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_4_",new double[]{0,0.3229166666666667,0,
                0.45,0.8854166666666666,29,
                0.58,0.9635416666666666,0,
                0.84,0.5885416666666666,0,
                1.00,0.3229166666666667,0
        });
        // SVGID_5_, SVGID_7_ and SVGID_8_ repeat one seven-row array whose first two rows are only
        // 0.01 apart in their first value.
        fillGradient(gradients, "SVGID_5_",new double[]{0,0.4322916666666667,0,
                0.01,0.4583333333333333,0,
                0.25,0.9114583333333334,0,
                0.42,0.8125,47,
                0.51,0.703125,75,
                0.69,0.9947916666666666,1,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_6_",new double[]{0,0.3229166666666667,0,
                0.45,0.8854166666666666,29,
                0.58,0.9635416666666666,0,
                0.84,0.5885416666666666,0,
                1.00,0.3229166666666667,0
        });
        fillGradient(gradients, "SVGID_7_",new double[]{0,0.4322916666666667,0,
                0.01,0.4583333333333333,0,
                0.25,0.9114583333333334,0,
                0.42,0.8125,47,
                0.51,0.703125,75,
                0.69,0.9947916666666666,1,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_8_",new double[]{0,0.4322916666666667,0,
                0.01,0.4583333333333333,0,
                0.25,0.9114583333333334,0,
                0.42,0.8125,47,
                0.51,0.703125,75,
                0.69,0.9947916666666666,1,
                1.00,0.4322916666666667,0
        });
    }

    @Override
    public Tank70SVG copy() {
        // The fresh instance goes into copyobject first, so copyproperties has the right type to
        // cast.
        copyobject = new Tank70SVG();
        return copyproperties();
    }

    @Override
    public Tank70SVG copyproperties() {
        super.copyproperties();
        return (Tank70SVG)copyobject;
    }
}
