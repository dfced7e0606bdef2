/*
 * Binds the drawing Boiler 8.svg to the tag boiler8, one gradient table and nine group fill
 * tables. The constructor sets the path, fillGradients adds the tables after the base version
 * runs, and copy fills copyobject before copyproperties returns it.
 */
package tesla.scada2.model.objects.svg.boilers;

import tesla.scada2.model.objects.svg.SVGObject;

public class BoilerSVG8 extends SVGObject {

    
    public BoilerSVG8() {
        setFilepath("svg/boilers/Boiler 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "boiler8";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        
        // The same six triples as SVGID_3_ in BoilerSVG6, with offsets 0, 0.5, 0.57, 0.71, 0.92
        // and 1.
        fillGradient(gradients, "SVGID_1_", new double[] {
             0,                 0.4322916666666667, 0,                 
             0.5,               0.16145833333333334, 214,                
             0.57,              0.3020833333333333, 177,  0.71,         
             0.6875, 79,                0.92,                  
             0.6979166666666666, 0,    1,                  
             0.4322916666666667, 0.0
          });

        // Each fills array here holds one or two triples numbered from 0. Group_Manometer and
        // Group_PressureGauge receive the same single triple.
        fillGradient(fills, "Group_SteamBoilerBody",           new double[] {0,   0.609375,       99,    1,    0.406250,      151        });
        fillGradient(fills, "Group_HotWaterBoilerControlPanel",                     new double[] {0,   0.9479166666666666,   13,    1,    0.20833333333333334,    201        });
        fillGradient(fills, "Group_BoilerBase",                new double[] {0,   0.8072916666666666, 49       });
        fillGradient(fills, "Group_Manometer",                 new double[] {0,   0.20833333333333334,   201      });
        fillGradient(fills, "Group_PressureGauge",             new double[] {0,   0.20833333333333334,   201       });
        fillGradient(fills, "Group_SteamBoilerControlPanel",                        new double[] {0,   0.20833333333333334,   201, 1,    0.4843750,    131       });
        fillGradient(fills, "Group_ControlCircuitJunctionBox", new double[] {0,   0.7916666666666666, 0       });
        fillGradient(fills, "Group_AccessDoor",                new double[] {0,   0.40625,      151, 1,    0.8072916666666666, 49      });
        fillGradient(fills, "Group_Thermostat",                new double[] {0,   0.3958333333333333, 0      });
    }
    
    @Override
    public BoilerSVG8 copy() {
        // copyproperties casts copyobject to BoilerSVG8, so the new instance must be stored there
        // first.
        copyobject = new BoilerSVG8();
        return copyproperties(); 
    }

    @Override
    public BoilerSVG8 copyproperties() {
        super.copyproperties();
        return ((BoilerSVG8)copyobject);
    }
     
    
}
