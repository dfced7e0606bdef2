/*
 * Binds the drawing Boiler 7.svg to the type tag boiler7 and to the largest set of tables in this
 * package: ten gradient ids and seven groups. The constructor sets the path, and initForCloud sets
 * __type. fillGradients runs the base version and then hands each flat triple array to
 * fillGradient, adding it to either gradients or fills. copy places a new BoilerSVG7 in copyobject
 * and returns it via copyproperties.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG7 extends SVGObject {
 
    public BoilerSVG7() {
        setFilepath("svg/boilers/Boiler 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "boiler7";
    }

    @Override
    public void fillGradients() {
        // The base filling comes first; everything below adds boiler-specific entries after it.
        super.fillGradients();
        
        // SVGID_1_ and SVGID_2_ receive identical six-triple arrays, with offsets 0, 0.45, 0.55,
        // 0.73, 0.77 and 1.
        fillGradient(gradients, "SVGID_1_", new double[] {
             0,    0.4583333333333333, 0,       0.45,           0.5364583333333334,     117,      0.55,         
             0.6875,                  79,      0.73,           0.9322916666666666,     0,        0.77,         
             0.8541666666666666,       0,       1,              0.4583333333333333,     0.0
          });

        fillGradient(gradients, "SVGID_2_", new double[] {
             0,    0.4583333333333333,  0,       0.45,  
             0.5364583333333334,        117,     0.55,         
             0.6875,                   79,      0.73,
             0.9322916666666666,        0,       0.77,         
             0.8541666666666666,        0,       1,   
             0.4583333333333333,        0.0    
          });

        // Five triples, with offsets 0, 0.16, 0.47, 0.89 and 1.
        fillGradient(gradients, "SVGID_3_", new double[] {
             0,    0.5364583333333334,  117,  0.16,  
             0.6510416666666666,        89,      0.47,         
             0.9479166666666666,        13,      0.89,         
             0.5833333333333334,        0,       1, 
             0.4583333333333333,        0.0    
          });

        // Four triples, with offsets 0, 0.23, 0.65 and 1.
        fillGradient(gradients, "SVGID_4_", new double[] {
             0,    0.8385416666666666,       41,        0.23,         
             0.9479166666666666,             13,        0.65,        
             0.7708333333333334,             0,         1,       
             0.5052083333333334,             0.0
          });

        // SVGID_5_ and SVGID_6_ share one six-triple array, the same values as SVGID_3_ in
        // BoilerSVG6.
        fillGradient(gradients, "SVGID_5_", new double[] {
             0,    0.4322916666666667,        0,       0.5,      
             0.16145833333333334,              214,     0.57,        
             0.3020833333333333,              177,     0.71,        
             0.6875,                         79,      0.92,        
             0.6979166666666666,              0  ,     1,        
             0.4322916666666667,              0.0
          });

        fillGradient(gradients, "SVGID_6_", new double[] {
             0,    0.4322916666666667,        0,       0.5,           
             0.16145833333333334,              214,     0.57,           
             0.3020833333333333,              177,     0.71,         
             0.6875,                         79,       0.92,           
             0.6979166666666666,              0,     1,             
             0.4322916666666667, 0.0
          });

        // SVGID_7_ through SVGID_10_ get the same five triples (offsets 0, 0.14, 0.41, 0.77 and
        // 1), so an edit to one is usually needed in all four calls.
        fillGradient(gradients, "SVGID_7_", new double[] {
             0,    0.406250,           151,        0.14,         
             0.515625,                 123,        0.41,         
             0.812500,                 47,         0.77,         
             0.7135416666666666,       0  ,        1,                 
             0.3958333333333333,       0.0
          });

        fillGradient(gradients, "SVGID_8_", new double[] {
             0,    0.406250,           151,        0.14,         
             0.515625,                 123,        0.41,         
             0.812500,                 47,         0.77,         
             0.7135416666666666,       0  ,        1,                 
             0.3958333333333333,       0.0
          });

        fillGradient(gradients, "SVGID_9_", new double[] {
             0,    0.406250,           151,        0.14,         
             0.515625,                 123,        0.41,         
             0.812500,                 47,         0.77,         
             0.7135416666666666,       0  ,        1,                 
             0.3958333333333333,       0.0
          });

        fillGradient(gradients, "SVGID_10_", new double[] {
             0,    0.406250,           151,        0.14,         
             0.515625,                 123,        0.41,         
             0.812500,                 47,         0.77,         
             0.7135416666666666,       0  ,        1,                 
             0.3958333333333333,       0.0
          });
        // Triples numbered 0 to 3; entries 0 and 2 carry the same pair, 0.53645 and 117.
        fillGradient(fills, "Group_BaseBody", new double[] {
             0,    0.5364583333333334, 117,    1,                 
             0.9375,                         15, 2,            
             0.5364583333333334,              117, 3,       
             0.2604166666666667,          0       
          });

        // A single triple numbered 0.
        fillGradient(fills, "Group_FuelBurner", new double[] {
             0,    0.609375,  99       
          });

        // Three triples, numbered 0 to 2.
        fillGradient(fills, "Group_ControlPanel", new double[] {
             0,    0.9375,   15, 1,                 
             0.20833333333333334,   201,   2,            
             0.8072916666666666,   49

          });

        fillGradient(fills, "Group_ControlCircuitJunctionBox", new double[] {
             0,    0.9375,   15, 1,                 
             0.5364583333333334,   117     
          });

        // Entries 0 to 2 all carry 0.26041 and 0; only entry 3 differs, with 0.9375 and 15.
        fillGradient(fills, "Group_InspectionLadder", new double[] {
             0,    0.2604166666666667, 0,          1,                 
             0.2604166666666667, 0,            2,     
             0.2604166666666667, 0,           3,            
             0.9375,            15       
          });

        fillGradient(fills, "Group_MotorWiringBox", new double[] {
             0,    0.3958333333333333, 0      
          });

        // Two triples, numbered 0 and 1, with identical values.
        fillGradient(fills, "Group_Nameplate", new double[] {
             0,    0.406250,   151, 1,                 
             0.406250, 151        
          });

    }
    
    @Override
    public BoilerSVG7 copy() {
        // copyobject has to be set first, because copyproperties casts it to BoilerSVG7.
        copyobject = new BoilerSVG7();
        return copyproperties(); 
    }

    @Override
    public BoilerSVG7 copyproperties() {
        // Only the cast to BoilerSVG7 is added to the base behaviour.
        super.copyproperties();
        return ((BoilerSVG7)copyobject);
    }
     
    
}
