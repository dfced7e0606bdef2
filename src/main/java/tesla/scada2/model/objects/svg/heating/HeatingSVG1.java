/*
 * Describes one heating picture as an SVGObject: the constructor sets its SVG file path,
 * initForCloud sets the inherited __type key, and fillGradients adds value lists under string ids
 * after the base class adds its own. copy() stores a new instance in the inherited copyobject
 * field, then copyproperties lets SVGObject move shared properties onto it and returns it cast to
 * this class.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * svg object
 */
public class HeatingSVG1 extends SVGObject {


   public HeatingSVG1(){
        // A copy made by copy() starts with this same path, because it is built through this
        // constructor.
        this.setFilepath("svg/heating/Heating 1.svg");
   }

   public void initForCloud() {

      __type = "heating1";

   }

   public void fillGradients(){

       // Base entries go in first; the calls below add this picture's ids to the same inherited
       // gradients and fills collections.
       super.fillGradients();

       fillGradient(gradients, "SVGID_1_", new double [] {0.5,0.40625,151.0,1.0,0.90625,23.0} );
       fillGradient(gradients, "SVGID_2_", new double [] {0.5,0.40625,151.0,1.0,0.90625,23.0} );
       fillGradient(gradients, "SVGID_3_", new double [] {0.0,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0} );
       fillGradient(gradients, "SVGID_4_", new double [] {0.0,0.8072916666666666,0.0,0.35,0.25,191.0,0.65,0.25,191.0,1.0,0.6927083333333334,0.0} );
       fillGradient(gradients, "SVGID_5_", new double [] {0.0,0.609375,99.0,0.5,0.25,191.0} );
       fillGradient(gradients, "SVGID_6_", new double [] {0.0,1.0,0.0,0.3,0.609375,99.0,0.45,0.34375,167.0,1.0,0.25,191.0} );
       fillGradient(gradients, "SVGID_7_", new double [] {0.0,0.6927083333333334,0.0,0.5,0.25,191.0,1.0,0.6927083333333334,0.0} );

       fillGradient(fills, "Group_Lever", new double [] {0.0,0.7916666666666666,0.0} );
       fillGradient(fills, "Group_Steam_Generator", new double [] {0.0,0.703125,75.0,1.0,0.609375,99.0,2.0,0.609375,99.0} );
       fillGradient(fills, "Group_Bottom_Support", new double [] {0.0,0.609375,99.0,1.0,0.8072916666666666,49.0} );
       fillGradient(fills, "Group_Display", new double [] {0.0,0.3958333333333333,0.0} );
       fillGradient(fills, "Group_Connectors", new double [] {0.0,0.9895833333333334,0.0,1.0,0.9895833333333334,0.0,2.0,0.9895833333333334,0.0} );
       fillGradient(fills, "Group_Stand", new double [] {0.0,0.8072916666666666,49.0,1.0,0.8072916666666666,49.0} );
       fillGradient(fills, "Group_Filler", new double [] {0.0,0.609375,99.0,1.0,0.609375,99.0} );
       
   }

   public HeatingSVG1 copy(){
        copyobject = new HeatingSVG1();   // создаём новый объект, у которого сетим свойства
        return copyproperties();                  // и вызываем копирование свойств SVGObject
   }

   /**
    * Calling this directly, without copy() first, returns whatever copyobject already holds: null
    * stays null, and an object of another class throws ClassCastException.
    */
   public HeatingSVG1 copyproperties(){
        super.copyproperties();                 // переносим общие свойства всех обьектов
        return (HeatingSVG1) copyobject;  // установка свойств начинается с SVGObject
   }

}
