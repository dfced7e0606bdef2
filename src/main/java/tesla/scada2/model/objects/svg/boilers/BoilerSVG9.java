/*
 * Binds the drawing Boiler 9.svg to the tag boiler9, two gradient tables and four group fill
 * tables. The constructor sets the path, and fillGradients runs the base version and then adds the
 * tables. copy stores a new BoilerSVG9 in copyobject and returns it through copyproperties.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG9 extends SVGObject {

    
    public BoilerSVG9() {
        setFilepath("svg/boilers/Boiler 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "boiler9";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        
        // SVGID_1_ and SVGID_2_ get the same six triples; the 0.0 in SVGID_2_ equals 0 as a
        // double.
        fillGradient(gradients, "SVGID_1_", new double[] {
             0,                 0.4322916666666667, 0,                 
             0.5,               0.16145833333333334, 214,                
             0.57,              0.3020833333333333, 177,  0.71,         
             0.6875,            79,                0.92,         
             0.6979166666666666, 0,                 1,            
             0.4322916666666667, 0.0
          });

        fillGradient(gradients, "SVGID_2_", new double[] {
             0,                 0.4322916666666667, 0,                 
             0.5,               0.16145833333333334, 214,                
             0.57,              0.3020833333333333, 177,  0.71,         
             0.6875,            79,                0.92,          
             0.6979166666666666, 0.0,               1,            
             0.4322916666666667, 0.0
          });

        // Four triples numbered 0 to 3, in mirror order: entries 0 and 3 hold 0.98958 and 0, and
        // entries 1 and 2 hold 0.609375 and 99.
        fillGradient(fills, "Group_ControlCircuitJunctionBox", new double[] {
             0,           0.9895833333333334, 0,    1,    
             0.609375,    99,                2,    0.609375,   
             99,          3,                 0.9895833333333334, 0.0
          });

        // Group_AccessLadder and Group_BaseBody receive the same single triple, 0.80729 and 49.
        fillGradient(fills, "Group_AccessLadder", new double[] {
             0,    0.8072916666666666, 49
          });

        fillGradient(fills, "Group_ControlPanel", new double[] {
             0,    0.5885416666666666, 0, 1,
             0.40625,  151,                         2,
             0.8072916666666666,  49
          });

        fillGradient(fills, "Group_BaseBody", new double[] {
             0,    0.8072916666666666,  49
          });
    }

    @Override
    public BoilerSVG9 copy() {
        // The new object must be in copyobject before copyproperties casts it to BoilerSVG9.
        copyobject = new BoilerSVG9();
        return copyproperties();
    }

    @Override
    public BoilerSVG9 copyproperties() {
        super.copyproperties();
        return ((BoilerSVG9)copyobject);
    }
}
