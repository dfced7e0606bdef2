/*
 * Binds one boiler drawing, the SVG file Boiler 5.svg, to the type tag boiler5 and to number
 * tables keyed by SVG gradient ids and group names. The constructor sets the file path.
 * initForCloud sets the inherited __type field. fillGradients first runs the base version, then
 * passes each table through fillGradient into the inherited gradients or fills collection. copy
 * creates a fresh BoilerSVG5, stores it in the inherited copyobject field and returns it through
 * copyproperties, so those two calls must happen in that order.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG5 extends SVGObject {

    
    public BoilerSVG5() {
        // Each boiler class in this package passes its own file here, and the constructor does
        // nothing else.
        setFilepath("svg/boilers/Boiler 5.svg");
    }

    @Override
    public void initForCloud() {
        // The tag boiler5 differs from the tags set by the sibling classes (boiler6 to boiler9),
        // so this value alone tells the classes apart.
        __type = "boiler5";
    }

    @Override
    public void fillGradients() {
        // The inherited version runs before any boiler-specific entry below is added.
        super.fillGradients();
        
        // Every array in this method is a flat list of triples. In gradients, the first value of
        // each triple rises from 0 to 1. SVGID_1_ has seven triples starting at 0, 0.09, 0.23,
        // 0.37, 0.54, 0.72 and 1, which gives 21 values, a multiple of three.
        fillGradient(gradients, "SVGID_1_", new double[] {
             0,       0.5208333333333334, 121,  0.09,           0.6822916666666666, 81,   0.23,         
             0.8697916666666666, 33,   0.37,           0.9739583333333334, 0,    0.54,         
             0.875,             0,    0.72,           0.8072916666666666, 0,    1,              
             0.7864583333333334, 0
        });

        fillGradient(gradients, "SVGID_2_", new double[] {
             0,                 0.4739583333333333, 0, 0.54,         
             0.5208333333333334, 121,               0.63,  0.671875, 
             83,                0.81,              0.9427083333333334, 0,  1,  
             0.4739583333333333, 0.0   
          });

        fillGradient(gradients, "SVGID_3_", new double[] {
             0,     0.453125,        139, 0.21,           0.6197916666666666, 97,  0.51,         
             0.796875, 51,  0.78,           0.90625,         23,  1,  
             0.9375,   15.0
          });

        // SVGID_4_ through SVGID_9_ get identical five-triple arrays with offsets 0, 0.5, 0.58,
        // 0.76 and 1, so a change meant for all six ids has to be repeated in each call.
        fillGradient(gradients, "SVGID_4_", new double[] {
             0,                 0.7239583333333334, 0,                 
             0.5,               0.16145833333333334, 214,                
             0.58,              0.3020833333333333, 177,  0.76,         
             0.6822916666666666, 81,                1,                  
             0.7239583333333334, 0.0
          });

        fillGradient(gradients, "SVGID_5_", new double[] {
             0,                 0.7239583333333334, 0,                 
             0.5,               0.16145833333333334, 214,                
             0.58,              0.3020833333333333, 177,   0.76,        
             0.6822916666666666, 81,                1,                  
             0.7239583333333334, 0.0
          });

        fillGradient(gradients, "SVGID_6_", new double[] {
             0,                 0.7239583333333334, 0,  
             0.5,               0.16145833333333334, 214,  
             0.58,              0.3020833333333333, 177, 
             0.76,              0.6822916666666666, 81,  
             1,                 0.7239583333333334, 0.0
          });

        fillGradient(gradients, "SVGID_7_", new double[] {
             0,     0.7239583333333334,     0,      
             0.5,   0.16145833333333334,     214,     
             0.58,  0.3020833333333333,     177,     
             0.76,  0.6822916666666666,     81,     
             1,     0.7239583333333334, 0.0    
          });

        fillGradient(gradients, "SVGID_8_", new double[] {
             0,                 0.7239583333333334, 0,  
             0.5,               0.16145833333333334, 214,  
             0.58,              0.3020833333333333, 177, 
             0.76,              0.6822916666666666, 81,  
             1,                 0.7239583333333334, 0.0
          });

        fillGradient(gradients, "SVGID_9_", new double[] {
             0,                 0.7239583333333334, 0,  
             0.5,               0.16145833333333334, 214,  
             0.58,              0.3020833333333333, 177, 
             0.76,              0.6822916666666666, 81,  
             1,                 0.7239583333333334, 0.0
          });

        // Fill entries begin each triple with a counter instead of an offset; here 0, 1 and 2 head
        // the three triples.
        fillGradient(fills, "Group_Boiler_Room", new double[] {
             0,   0.5208333333333334, 121,  1.0,            0.703125, 75,  2.0,       0.7916666666666666, 0.0
           });

        // Group_Furnace gets a single triple: 0, 1, 0.0.
        fillGradient(fills, "Group_Furnace", new double[] {
             0,   1,   0.0
           });

        // Group_Burner has five triples, numbered 0 to 4.
        fillGradient(fills, "Group_Burner", new double[] {
             0,   0.609375,      99,  1,            0.11458333333333333, 226,  2,        0.5260416666666666, 0, 
             3,   0.984375,      3,   4,            0.671875,          83
           });

        fillGradient(fills, "Group_Rod_Base", new double[] {
             0,   0.3229166666666667, 0, 1.0,            0.8125,  47, 2.0, 0.19270833333333334, 0.0
           });
    }
    
    @Override
    public BoilerSVG5 copy() {
        // copyobject must be assigned before copyproperties runs, because copyproperties casts
        // that inherited field to BoilerSVG5; an object of any other class there would throw
        // ClassCastException.
        copyobject = new BoilerSVG5();
        return copyproperties(); 
    }

    @Override
    public BoilerSVG5 copyproperties() {
        // Beyond the base behaviour, this override only adds the cast, which narrows the return
        // type to BoilerSVG5.
        super.copyproperties();
        return ((BoilerSVG5)copyobject);
    }
     
    
}
