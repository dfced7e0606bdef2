/*
 * Describes a sensor graphic loaded from svg/sensors/Sensor 8.svg and tagged "sensor8" for the
 * cloud. The constructor sets the path, and fillGradients adds seven gradient entries after the
 * inherited ones. copy puts a fresh instance in the shared copyobject field before copyproperties
 * casts it.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG8 extends SVGObject {

    public SensorSVG8() {
        super();
        this.setFilepath("svg/sensors/Sensor 8.svg");
    }

    @Override
    public void initForCloud() {
        this.__type = "sensor8";
    }

    /**
     * Adds seven gradient ids and no group fills after the base entries. SVGID_4_ to SVGID_6_ use
     * one identical array.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        
        fillGradient(gradients, "SVGID_1_", new double[]{0.01d, 0.6927083333333334d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01d, 0.6927083333333334d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01d, 0.2916666666666667d, 0.0d, 0.51d, 0.6041666666666666d, 101.0d, 1.0d, 0.2916666666666667d, 0.0d});
        fillGradient(gradients, "SVGID_4_", new double[]{0.0d, 0.6822916666666666d, 81.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.6822916666666666d, 81.0d});
        fillGradient(gradients, "SVGID_5_", new double[]{0.0d, 0.6822916666666666d, 81.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.6822916666666666d, 81.0d});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0d, 0.6822916666666666d, 81.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.6822916666666666d, 81.0d});
        // The longest entry here has thirteen triples whose first values climb from 0.0 to 0.93.
        // Unlike the other six, its last group does not start at 1.0.
        fillGradient(gradients, "SVGID_7_", new double[]{0.0d, 0.3177083333333333d, 0.0d, 0.33d, 0.75d, 0.0d, 0.34d, 0.9114583333333334d, 0.0d, 0.35d, 0.9375d, 15.0d, 0.36d, 0.8125d, 47.0d, 0.38d, 0.7135416666666666d, 73.0d, 0.39d, 0.6354166666666666d, 93.0d, 0.42d, 0.578125d, 107.0d, 0.44d, 0.546875d, 115.0d, 0.53d, 0.5364583333333334d, 117.0d, 0.7d, 0.08333333333333333d, 233.0d, 0.9d, 0.6822916666666666d, 81.0d, 0.93d, 0.3177083333333333d, 0.0d});

    }
    
    
    /**
     * Must set copyobject before calling copyproperties, which casts that field to SensorSVG8.
     */
    @Override
    public SensorSVG8 copy(){
        copyobject = new SensorSVG8();
        return copyproperties();
    }
    
    /**
     * Narrows copyobject to SensorSVG8 once the base step has run. A field of another type throws
     * ClassCastException.
     */
    @Override
    public SensorSVG8 copyproperties(){
        super.copyproperties();
        return (SensorSVG8) copyobject;
    }
}
