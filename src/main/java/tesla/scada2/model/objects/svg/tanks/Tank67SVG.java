/*
 * Binds one tank graphic to the SVG file path set in the constructor, tags it for cloud use with a
 * type string, and registers its colour arrays after the base class's own. copy and copyproperties
 * work as a pair to produce a typed clone.
 */
package tesla.scada2.model.objects.svg.tanks;

import tesla.scada2.model.objects.svg.SVGObject;

public class Tank67SVG extends SVGObject{
    public Tank67SVG() {
        setFilepath("svg/tanks/Tank 67.svg");
    }

    @Override
    public void initForCloud() {
        __type = "tanksvg67";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        // Values sit three to a row; both ids receive the same six-row array.
        fillGradient(gradients, "SVGID_1_",new double[]{0,0.4322916666666667,0,
                0.45,0.16145833333333334,214,
                0.55,0.3020833333333333,177,
                0.76,0.6875,79,
                0.77,0.703125,75,
                1.00,0.4322916666666667,0
        });
        fillGradient(gradients, "SVGID_2_",new double[]{0,0.4322916666666667,0,
                0.45,0.16145833333333334,214,
                0.55,0.3020833333333333,177,
                0.76,0.6875,79,
                0.77,0.703125,75,
                1.00,0.4322916666666667,0
        });
        // These two ids go to fills, not gradients; Group_Icon's rows differ only in their first
        // value, 0 through 4.
        fillGradient(fills, "Group_FrontLegs",new double[]{0,0.3958333333333333,0,
                1.00,0.40625,151
        });
        fillGradient(fills, "Group_Icon",new double[]{0,0.8072916666666666,49,
                1.00,0.8072916666666666,49,
                2.00,0.8072916666666666,49,
                3.00,0.8072916666666666,49,
                4.00,0.8072916666666666,49
        });
    }

    @Override
    public Tank67SVG copy() {
        copyobject = new Tank67SVG();
        return copyproperties();
    }

    @Override
    public Tank67SVG copyproperties() {
        // Casts the field that copy sets, so copy has to assign it first.
        super.copyproperties();
        return (Tank67SVG)copyobject;
    }
}
