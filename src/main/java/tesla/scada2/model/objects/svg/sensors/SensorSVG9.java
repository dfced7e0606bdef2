/*
 * Describes a sensor graphic loaded from svg/sensors/Sensor 9.svg and tagged "sensor9" for the
 * cloud, with six gradient entries and one group fill. The constructor sets the path, and
 * fillGradients adds its entries after the inherited ones. Cloning goes through the inherited
 * copyobject field, which copy fills with a new instance before copyproperties casts and returns
 * it.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG9 extends SVGObject {

    /**
     * Changes only the file path after the base constructor runs.
     */
    public SensorSVG9() {
        super();
        this.setFilepath("svg/sensors/Sensor 9.svg");
    }

    /**
     * Only assigns the cloud type tag.
     */
    @Override
    public void initForCloud() {
        this.__type = "sensor9";
    }

    /**
     * Calls the base version, then adds six gradients and the Group_Controller fill. That fill has
     * eight triples whose first values count from 0 to 7 while the other two values repeat.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        
        fillGradient(gradients, "SVGID_1_", new double[]{0.0d, 0.5208333333333334d, 121.0d, 0.5d, 0.2708333333333333d, 185.0d, 1.0d, 0.5208333333333334d, 121.0d});
        // Nineteen triples whose first values rise from 0.01 to 1.0. SVGID_3_ on the next line
        // passes the same array.
        fillGradient(gradients, "SVGID_2_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.29d, 0.6145833333333334d, 0.0d, 0.39d, 0.6666666666666666d, 0.0d, 0.46d, 0.7552083333333334d, 0.0d, 0.52d, 0.8854166666666666d, 0.0d, 0.57d, 0.9375d, 15.0d, 0.62d, 0.7291666666666666d, 69.0d, 0.63d, 0.65625d, 87.0d, 0.68d, 0.6354166666666666d, 93.0d, 0.71d, 0.5729166666666666d, 109.0d, 0.74d, 0.453125d, 139.0d, 0.77d, 0.2864583333333333d, 181.0d, 0.78d, 0.20833333333333334d, 202.0d, 0.81d, 0.484375d, 131.0d, 0.85d, 0.8125d, 47.0d, 0.89d, 0.9270833333333334d, 0.0d, 0.93d, 0.75d, 0.0d, 0.97d, 0.6354166666666666d, 0.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.29d, 0.6145833333333334d, 0.0d, 0.39d, 0.6666666666666666d, 0.0d, 0.46d, 0.7552083333333334d, 0.0d, 0.52d, 0.8854166666666666d, 0.0d, 0.57d, 0.9375d, 15.0d, 0.62d, 0.7291666666666666d, 69.0d, 0.63d, 0.65625d, 87.0d, 0.68d, 0.6354166666666666d, 93.0d, 0.71d, 0.5729166666666666d, 109.0d, 0.74d, 0.453125d, 139.0d, 0.77d, 0.2864583333333333d, 181.0d, 0.78d, 0.20833333333333334d, 202.0d, 0.81d, 0.484375d, 131.0d, 0.85d, 0.8125d, 47.0d, 0.89d, 0.9270833333333334d, 0.0d, 0.93d, 0.75d, 0.0d, 0.97d, 0.6354166666666666d, 0.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_4_", new double[]{0.0d, 0.5052083333333334d, 125.0d, 0.3d, 0.5208333333333334d, 121.0d, 0.41d, 0.5729166666666666d, 109.0d, 0.48d, 0.6666666666666666d, 85.0d, 0.55d, 0.796875d, 51.0d, 0.6d, 0.96875d, 7.0d, 0.6d, 0.96875d, 7.0d, 1.0d, 0.5d, 0.0d});
        // SVGID_5_ and SVGID_6_ share one nine-value array whose first and last triples are equal.
        fillGradient(gradients, "SVGID_5_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});

        //Group Fills
        fillGradient(fills, "Group_Controller", new double[]{0.0d, 0.671875d, 83.0d, 1.0d, 0.671875d, 83.0d, 2.0d, 0.671875d, 83.0d, 3.0d, 0.671875d, 83.0d, 4.0d, 0.671875d, 83.0d, 5.0d, 0.671875d, 83.0d, 6.0d, 0.671875d, 83.0d, 7.0d, 0.671875d, 83.0d});

    }
    
    
    /**
     * Puts a new SensorSVG9 in copyobject before copyproperties reads and casts it. Without this
     * step, the cast acts on a leftover or null value.
     */
    @Override
    public SensorSVG9 copy(){
        copyobject = new SensorSVG9();
        return copyproperties();
    }
    
    /**
     * After the base step, returns copyobject as a SensorSVG9. Called directly on a field of
     * another type, it throws ClassCastException.
     */
    @Override
    public SensorSVG9 copyproperties(){
        super.copyproperties();
        return (SensorSVG9) copyobject;
    }
}
