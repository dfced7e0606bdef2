/*
 * Describes one heating picture as an SVGObject whose fillGradients registers thirty gradient
 * value lists and no fills. The constructor sets its SVG path, initForCloud sets the inherited
 * __type key, and copy() and copyproperties duplicate it through the inherited copyobject field.
 * Only two distinct value lists occur, each written out in full on every line rather than shared.
 */
package tesla.scada2.model.objects.svg.heating;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * svg object
 */
public class HeatingSVG12 extends SVGObject {


   public HeatingSVG12(){
        // Runs for copies too, because copy() builds them with this constructor before shared
        // properties are carried over.
        this.setFilepath("svg/heating/Heating 12.svg");
   }

   public void initForCloud() {

      // The constructor does not set __type, so this value is present only after initForCloud has
      // been called.
      __type = "heating12";

   }

   public void fillGradients(){

       // Base entries are added first, then this picture's thirty ids go into the same inherited
       // gradients collection.
       super.fillGradients();

       // Short list of nine values, used by sixteen ids: 1, 2, 3, 6, 9, 10, 11, 14, 17, 18, 19, 22
       // and 25 to 28.
       fillGradient(gradients, "SVGID_1_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_2_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_3_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       // Long list of twenty-four values, used by the other fourteen ids: 4, 5, 7, 8, 12, 13, 15,
       // 16, 20, 21, 23, 24, 29 and 30. Changing one of the lists for all its ids means editing
       // each of those lines, since every call builds a separate array.
       fillGradient(gradients, "SVGID_4_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_5_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_6_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_7_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_8_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_9_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_10_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_11_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_12_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_13_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_14_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_15_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_16_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_17_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_18_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_19_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       // The long-list ids all come in consecutive pairs (4-5, 7-8, 12-13, 15-16, 20-21, 23-24,
       // 29-30), which gives a quick check when renumbering or adding ids.
       fillGradient(gradients, "SVGID_20_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_21_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_22_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_23_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_24_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_25_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_26_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_27_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_28_", new double [] {0.01,0.671875,83.0,0.5,0.234375,195.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_29_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       fillGradient(gradients, "SVGID_30_", new double [] {0.0,0.671875,83.0,0.06,0.640625,91.0,0.18,0.5572916666666666,113.0,0.35,0.4114583333333333,149.0,0.52,0.234375,195.0,0.62,0.3020833333333333,177.0,0.83,0.5,127.0,1.0,0.671875,83.0} );
       
   }

   /**
    * Stores a fresh HeatingSVG12 in copyobject first; without this assignment, copyproperties
    * would work on whatever the field held before instead of the new copy.
    */
   public HeatingSVG12 copy(){
        copyobject = new HeatingSVG12();   // создаём новый объект, у которого сетим свойства
        return copyproperties();                  // и вызываем копирование свойств SVGObject
   }

   /**
    * The base class copies the shared properties onto copyobject; the cast then narrows the result
    * so callers get a HeatingSVG12 without casting, and throws ClassCastException if the field
    * holds another class.
    */
   public HeatingSVG12 copyproperties(){
        super.copyproperties();                 // переносим общие свойства всех обьектов
        return (HeatingSVG12) copyobject;  // установка свойств начинается с SVGObject
   }

}
