/*
 * Describes the tank graphic in svg/tanks/Tank 71.svg, with the type tag tanksvg71. fillGradients
 * adds six gradient arrays after the base class's entries, four of them identical. copy and
 * copyproperties together return a new Tank71SVG.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank71SVG extends SVGObject {
    public Tank71SVG() {
        setFilepath("svg/tanks/Tank 71.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg71";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Four rows, beginning at 0.00 with a last value of 117 and ending at 1.00 with 0.
        fillGradient(gradients, "SVGID_1_",new double[]{0.00,0.5364583333333334,117,
                0.22,0.71875,71,
                0.68,0.8072916666666666,0,
                1.00,0.4583333333333333,0
        });
        // Six rows with the same shape as SVGID_5_ in Tank6SVG, except that its second and third
        // rows start at 0.49 and 0.56 instead of 0.5 and 0.57.
        fillGradient(gradients, "SVGID_2_",new double[]{0,0.4322916666666667,0,
                0.49,0.16145833333333334,214,
                0.56,0.3020833333333333,177,
                0.71,0.6875,79,
                0.92,0.6979166666666666,0,
                1,0.4322916666666667,0
        });
        // SVGID_3_ through SVGID_6_ get the same five-row array as SVGID_3_ and SVGID_4_ in
        // Tank6SVG.
        fillGradient(gradients, "SVGID_3_",new double[]{0,0.23958333333333334,0,
                0.45,0.8072916666666666,49,
                0.62,0.953125,11,
                0.77,0.8958333333333334,0,
                1,0.23958333333333334,0
        });
        fillGradient(gradients, "SVGID_4_",new double[]{0,0.23958333333333334,0,
                0.45,0.8072916666666666,49,
                0.62,0.953125,11,
                0.77,0.8958333333333334,0,
                1,0.23958333333333334,0
        });
        fillGradient(gradients, "SVGID_5_",new double[]{0,0.23958333333333334,0,
                0.45,0.8072916666666666,49,
                0.62,0.953125,11,
                0.77,0.8958333333333334,0,
                1,0.23958333333333334,0
        });
        fillGradient(gradients, "SVGID_6_",new double[]{0,0.23958333333333334,0,
                0.45,0.8072916666666666,49,
                0.62,0.953125,11,
                0.77,0.8958333333333334,0,
                1,0.23958333333333334,0
        });
    }

    @Override
    public Tank71SVG copy() {
        copyobject = new Tank71SVG();
        return copyproperties();
    }

    @Override
    public Tank71SVG copyproperties() {
        // The base step runs before the cast, so copy must already have stored a Tank71SVG in
        // copyobject.
        super.copyproperties();
        return (Tank71SVG)copyobject;
    }
}
