/*
 * Describes one heating picture as an SVGObject with seven gradient value lists and three named
 * group fill lists. The constructor sets its SVG path, initForCloud sets the inherited __type key,
 * fillGradients adds to the base entries, and copy() fills the inherited copyobject field before
 * copyproperties copies shared properties and returns it typed.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * svg object
 */
public class HeatingSVG11 extends SVGObject {


   public HeatingSVG11(){
        this.setFilepath("svg/heating/Heating 11.svg");
   }

   public void initForCloud() {

      __type = "heating11";

   }

   public void fillGradients(){

       super.fillGradients();

       fillGradient(gradients, "SVGID_1_", new double [] {0.0,0.7291666666666666,69.0,0.3,0.7291666666666666,69.0,0.45,0.5572916666666666,113.0,1.0,0.5208333333333334,121.0} );
       fillGradient(gradients, "SVGID_2_", new double [] {0.0,0.6614583333333334,0.0,1.0,0.2604166666666667,0.0} );
       fillGradient(gradients, "SVGID_3_", new double [] {0.0,0.2552083333333333,0.0,0.5,0.6510416666666666,0.0,1.0,0.2552083333333333,0.0} );
       // SVGID_4_ through SVGID_7_ repeat this same list, each in its own new array.
       fillGradient(gradients, "SVGID_4_", new double [] {0.0,0.5885416666666666,0.0,0.5,0.40625,151.0,1.0,0.5885416666666666,0.0} );
       fillGradient(gradients, "SVGID_5_", new double [] {0.0,0.5885416666666666,0.0,0.5,0.40625,151.0,1.0,0.5885416666666666,0.0} );
       fillGradient(gradients, "SVGID_6_", new double [] {0.0,0.5885416666666666,0.0,0.5,0.40625,151.0,1.0,0.5885416666666666,0.0} );
       fillGradient(gradients, "SVGID_7_", new double [] {0.0,0.5885416666666666,0.0,0.5,0.40625,151.0,1.0,0.5885416666666666,0.0} );

       // Group fill lists differ in length per group: 21 values here, 12 for
       // Group_Support_Structure and 21 for Group_Middle_Layer.
       fillGradient(fills, "Group_Furnace", new double [] {0.0,0.4739583333333333,0.0,1.0,0.921875,19.0,2.0,0.2604166666666667,0.0,3.0,0.2604166666666667,0.0,4.0,0.2604166666666667,0.0,5.0,0.2604166666666667,0.0,6.0,0.2604166666666667,0.0} );
       fillGradient(fills, "Group_Support_Structure", new double [] {0.0,0.6770833333333334,0.0,1.0,0.6770833333333334,0.0,2.0,0.7291666666666666,69.0,3.0,0.7291666666666666,69.0} );
       fillGradient(fills, "Group_Middle_Layer", new double [] {0.0,0.40625,151.0,1.0,0.40625,151.0,2.0,0.8072916666666666,49.0,3.0,0.8072916666666666,49.0,4.0,0.0,255.0,5.0,0.0,255.0,6.0,0.328125,171.0} );
       
   }

   public HeatingSVG11 copy(){
        copyobject = new HeatingSVG11();   // создаём новый объект, у которого сетим свойства
        return copyproperties();                  // и вызываем копирование свойств SVGObject
   }

   /**
    * Returns copyobject cast to HeatingSVG11, so it depends on copy() having stored an instance of
    * this class there first.
    */
   public HeatingSVG11 copyproperties(){
        super.copyproperties();                 // переносим общие свойства всех обьектов
        return (HeatingSVG11) copyobject;  // установка свойств начинается с SVGObject
   }

}
