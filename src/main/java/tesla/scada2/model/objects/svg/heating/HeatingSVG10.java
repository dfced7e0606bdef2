/*
 * Describes one heating picture as an SVGObject that registers fifteen gradient value lists and no
 * fills. The constructor sets its SVG path, initForCloud sets the inherited __type key,
 * fillGradients extends the base entries, and copy() with copyproperties produces a typed
 * duplicate through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * svg object
 */
public class HeatingSVG10 extends SVGObject {


   public HeatingSVG10(){
        this.setFilepath("svg/heating/Heating 10.svg");
   }

   public void initForCloud() {

      __type = "heating10";

   }

   public void fillGradients(){

       // The base class adds its entries before the fifteen SVGID ids below.
       super.fillGradients();

       // Only two distinct value lists appear: SVGID_2_, SVGID_3_, SVGID_4_ and SVGID_6_ share
       // one, and the other eleven ids share this one. Each call still builds its own array, so
       // editing one line changes only that id.
       fillGradient(gradients, "SVGID_1_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_2_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.20833333333333334,201.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_3_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.20833333333333334,201.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_4_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.20833333333333334,201.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_5_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_6_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.20833333333333334,201.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_7_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_8_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_9_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_10_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_11_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_12_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_13_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_14_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_15_", new double [] {0.0,0.8072916666666666,49.0,0.5,0.25,191.0,1.0,0.8072916666666666,49.0} );
       
   }

   /**
    * The new instance must be stored in copyobject before copyproperties runs, since that method
    * returns the field cast to HeatingSVG10; an object of another class there would throw
    * ClassCastException.
    */
   public HeatingSVG10 copy(){
        copyobject = new HeatingSVG10();   // создаём новый объект, у которого сетим свойства
        return copyproperties();                  // и вызываем копирование свойств SVGObject
   }

   public HeatingSVG10 copyproperties(){
        super.copyproperties();                 // переносим общие свойства всех обьектов
        return (HeatingSVG10) copyobject;  // установка свойств начинается с SVGObject
   }

}
