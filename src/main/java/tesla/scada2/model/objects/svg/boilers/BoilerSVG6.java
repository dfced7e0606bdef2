/*
 * Binds the drawing Boiler 6.svg to the type tag boiler6 and to number tables for three gradient
 * ids and two groups. The constructor picks the file, and initForCloud sets __type. fillGradients
 * runs the base version and then adds the tables. copy stores a new BoilerSVG6 in copyobject and
 * returns it through copyproperties.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG6 extends SVGObject {

    
    public BoilerSVG6() {
        setFilepath("svg/boilers/Boiler 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "boiler6";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        
        // SVGID_1_ and SVGID_2_ get the same seven triples, with offsets 0, 0.01, 0.25, 0.42,
        // 0.51, 0.69 and 1.
        fillGradient(gradients, "SVGID_1_", new double[] {
             0,  0.4322916666666667,           0,    0.01,           0.4583333333333333,     0,    0.25,         
             0.9114583333333334,               0,    0.42,           0.8125,                47,   0.51,         
             0.703125,                        75,   0.69,           0.9947916666666666,     1,    1,              
             0.4322916666666667,               0.0
          });

        fillGradient(gradients, "SVGID_2_", new double[] {
             0,   0.4322916666666667,            0,            0.01,      
             0.4583333333333333,                 0,            0.25,         
             0.9114583333333334,                 0,            0.42,           
             0.8125,                            47,           0.51,         
             0.703125,                          75,           0.69,           
             0.9947916666666666,                 1,            1, 
             0.4322916666666667,                 0.0   
          });

        // These six triples, with offsets 0, 0.5, 0.57, 0.71, 0.92 and 1, also go to SVGID_5_ and
        // SVGID_6_ in BoilerSVG7 and to SVGID_1_ in BoilerSVG8 and BoilerSVG9.
        fillGradient(gradients, "SVGID_3_", new double[] {
             0,   0.4322916666666667, 0, 0.5,     
             0.16145833333333334,      214,        0.57,       
             0.3020833333333333,      177,        0.71,  
             0.6875, 79,                0.92,           
             0.6979166666666666,      0,       1,           
             0.4322916666666667,      0.0
          });

        fillGradient(fills, "Group_CombustionChamber", new double[] {
             0,   0.6614583333333334, 0.0
          });

        // Group_Fire has 14 triples, numbered 0 to 13, and their other two values repeat every
        // three entries. Index 0 gives 0.671875 and 83, index 1 gives 0.98958 and 0, index 2 gives
        // 0.66145 and 0, and index 13 (13 mod 3 = 1) again gives 0.98958 and 0.
        fillGradient(fills, "Group_Fire", new double[] {
             0,   0.671875,       83, 1,                 
             0.9895833333333334,   0,  2,                
             0.6614583333333334,   0,  3,                
             0.671875,            83, 4,                
             0.9895833333333334,   0,  5, 
             0.6614583333333334,   0,  6,                
             0.671875,            83, 7,                
             0.9895833333333334,   0,  8, 
             0.6614583333333334,   0,  9,                
             0.671875,            83, 10,                
             0.9895833333333334,   0,  11,
             0.6614583333333334,   0,  12,                
             0.671875,            83, 13,                
             0.9895833333333334,   0
          });
    }
    
    @Override
    public BoilerSVG6 copy() {
        // The new instance must be in copyobject before copyproperties casts that field to
        // BoilerSVG6.
        copyobject = new BoilerSVG6();
        return copyproperties(); 
    }

    @Override
    public BoilerSVG6 copyproperties() {
        // The cast narrows the inherited result type to BoilerSVG6.
        super.copyproperties();
        return ((BoilerSVG6)copyobject);
    }
     
    
}
