/*
 * Describes one heating picture as an SVGObject with six gradient value lists and one fill list
 * for Group_Display. The constructor sets its SVG path, initForCloud sets the inherited __type
 * key, and copy() with copyproperties duplicates it through the inherited copyobject field.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * svg object
 */
public class HeatingSVG13 extends SVGObject {


   public HeatingSVG13(){
        this.setFilepath("svg/heating/Heating 13.svg");
   }

   public void initForCloud() {

      __type = "heating13";

   }

   public void fillGradients(){

       super.fillGradients();

       fillGradient(gradients, "SVGID_1_", new double [] {0.0,0.609375,99.0,0.2,0.3020833333333333,177.0,0.8,0.3020833333333333,177.0,1.0,0.609375,99.0} );
       fillGradient(gradients, "SVGID_2_", new double [] {0.0,0.8072916666666666,49.0,0.2,0.3020833333333333,177.0,0.8,0.3020833333333333,177.0,1.0,0.8072916666666666,49.0} );
       // SVGID_3_ and SVGID_4_ hold identical lists, as do SVGID_5_ and SVGID_6_, each in its own
       // array.
       fillGradient(gradients, "SVGID_3_", new double [] {0.0,0.609375,99.0,0.5,0.11458333333333333,226.0,1.0,0.609375,99.0} );
       fillGradient(gradients, "SVGID_4_", new double [] {0.0,0.609375,99.0,0.5,0.11458333333333333,226.0,1.0,0.609375,99.0} );
       fillGradient(gradients, "SVGID_5_", new double [] {0.0,0.40625,151.0,0.68,0.3645833333333333,161.0,1.0,0.8072916666666666,49.0} );
       fillGradient(gradients, "SVGID_6_", new double [] {0.0,0.40625,151.0,0.68,0.3645833333333333,161.0,1.0,0.8072916666666666,49.0} );

       // The only fill entry, registered after all gradients.
       fillGradient(fills, "Group_Display", new double [] {0.0,0.20833333333333334,201.0,1.0,0.5885416666666666,0.0,2.0,0.11458333333333333,226.0} );
       
   }

   /**
    * copyobject is assigned before copyproperties because that method returns the field cast to
    * HeatingSVG13.
    */
   public HeatingSVG13 copy(){
        copyobject = new HeatingSVG13();   // создаём новый объект, у которого сетим свойства
        return copyproperties();                  // и вызываем копирование свойств SVGObject
   }

   public HeatingSVG13 copyproperties(){
        super.copyproperties();                 // переносим общие свойства всех обьектов
        return (HeatingSVG13) copyobject;  // установка свойств начинается с SVGObject
   }

}
