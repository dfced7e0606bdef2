/*
 * Paper graphic with cloud type paper10. fillGradients calls the base first, then adds six SVGID
 * gradient arrays and five group fill arrays. copy() must store a new PaperSVG10 in copyobject
 * before copyproperties casts it, so copyproperties is not meant to be called alone.
 */
package tesla.scada2.model.objects.svg.papers;

import tesla.scada2.model.objects.svg.SVGObject;

public class PaperSVG10 extends SVGObject {
    public PaperSVG10() {
        super();
        setFilepath("svg/papers/Paper 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "paper10";
    }

    @Override
    public void fillGradients() { 
        super.fillGradients();
        
        // Each triple's first value is a position, 0, 0.5 and 1 here, giving three triples. The
        // first three SVGID arrays are identical.
        fillGradient(gradients, "SVGID_1_", new double[] {0, 0.7916666666666666, 0, 0.5, 0.8072916666666666, 49, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_2_", new double[] {0, 0.7916666666666666, 0, 0.5, 0.8072916666666666, 49, 1, 0.7916666666666666, 0});
        fillGradient(gradients, "SVGID_3_", new double[] {0, 0.7916666666666666, 0, 0.5, 0.8072916666666666, 49, 1, 0.7916666666666666, 0});
        // Unlike its neighbours, this array's last triple sits at 0.99 rather than 1.
        fillGradient(gradients, "SVGID_4_", new double[] {0, 0.9270833333333334, 0, 0.5, 0.2708333333333333, 185, 0.99, 0.9270833333333334, 0});
        fillGradient(gradients, "SVGID_5_", new double[] {0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
        fillGradient(gradients, "SVGID_6_", new double[] {0, 0.9895833333333334, 0, 0.5, 0.20833333333333334, 201, 1, 0.9895833333333334, 0});
        // Indexed triples for fills: Group_Body has eight, numbered 0 through 7, each with its own
        // value pair.
        fillGradient(fills, "Group_Body", new double[] {0, 0.609375, 99, 1, 0.40625, 151, 2, 0.8072916666666666, 49, 3, 0.9895833333333334, 0, 4, 0.3958333333333333, 0, 5, 0.5885416666666666, 0, 6, 0.3958333333333333, 0, 7, 0.40625, 151});
        fillGradient(fills, "Group_Frame", new double[] {0, 0.40625, 151, 1, 0.20833333333333334, 201, 2, 0.20833333333333334, 201});
        // Six triples, indices 0 to 5, all sharing the same pair of values.
        fillGradient(fills, "Group_RollerLockers", new double[] {0, 0.609375, 99, 1, 0.609375, 99, 2, 0.609375, 99, 3, 0.609375, 99, 4, 0.609375, 99, 5, 0.609375, 99});
        fillGradient(fills, "Group_MainRoller", new double[] {0, 0.13020833333333334, 0});
        fillGradient(fills, "Group_Rollers", new double[] {0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0});
    }

    public PaperSVG10 copy() {
        copyobject = new PaperSVG10();
        return copyproperties();
    }
        
    /**
     * Depends on copy() having set copyobject to a PaperSVG10 first; otherwise the cast has
     * nothing of this type to return.
     */
    public PaperSVG10 copyproperties() {
        super.copyproperties();
        
        return (PaperSVG10) copyobject;
    }
    
}
