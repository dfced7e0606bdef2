/*
 * Describes a sensor graphic backed by the SVG file at svg/sensors/Sensor 6.svg, tagged "sensor6"
 * for the cloud, with eleven gradient entries and two group fills. The constructor sets the file
 * path, and fillGradients adds its entries after the inherited ones. Cloning goes through the
 * inherited copyobject field: copy puts a fresh instance there before copyproperties reads and
 * casts it.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG6 extends SVGObject {

    /**
     * Sets only the file path, after the base constructor has run, so any path the base assigns is
     * replaced.
     */
    public SensorSVG6() {
        super();
        this.setFilepath("svg/sensors/Sensor 6.svg");
    }

    /**
     * Only sets the type tag and prepares nothing else for the cloud.
     */
    @Override
    public void initForCloud() {
        this.__type = "sensor6";
    }

    /**
     * Calls the base version first, then adds entries keyed by SVG id. Every array is a run of
     * value triples; for example, SVGID_1_ has three triples whose first values are 0.01, 0.51 and
     * 1.0.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        
        fillGradient(gradients, "SVGID_1_", new double[]{0.01d, 0.6927083333333334d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_2_", new double[]{0.01d, 0.6927083333333334d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_3_", new double[]{0.01d, 0.6927083333333334d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01d, 0.6927083333333334d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_5_", new double[]{0.01d, 0.5d, 0.0d, 0.51d, 0.6041666666666666d, 101.0d, 1.0d, 0.5d, 0.0d});
        fillGradient(gradients, "SVGID_6_", new double[]{0.0d, 0.6041666666666666d, 101.0d, 0.5d, 0.6041666666666666d, 101.0d, 1.0d, 0.5d, 0.0d});
        fillGradient(gradients, "SVGID_7_", new double[]{0.01d, 0.5d, 0.0d, 0.51d, 0.6041666666666666d, 101.0d, 1.0d, 0.5d, 0.0d});
        fillGradient(gradients, "SVGID_8_", new double[]{0.0d, 0.6927083333333334d, 0.0d, 0.5d, 0.6041666666666666d, 101.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_9_", new double[]{0.0d, 0.6927083333333334d, 0.0d, 0.5d, 0.6041666666666666d, 101.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_10_", new double[]{0.0d, 0.6927083333333334d, 0.0d, 0.5d, 0.6041666666666666d, 101.0d, 1.0d, 0.6927083333333334d, 0.0d});
        fillGradient(gradients, "SVGID_11_", new double[]{0.0d, 0.6927083333333334d, 0.0d, 0.5d, 0.6041666666666666d, 101.0d, 1.0d, 0.6927083333333334d, 0.0d});

        //Group Fills
        fillGradient(fills, "Group_Thermo_Indicator", new double[]{0.0d, 0.5364583333333334d, 117.0d});
        // Group_Supporters has eight triples whose first values count from 0 to 7 while the other
        // two values repeat. Like Group_Thermo_Indicator above, it goes to fills rather than
        // gradients.
        fillGradient(fills, "Group_Supporters", new double[]{0.0d, 0.20833333333333334d, 201.0d, 1.0d, 0.20833333333333334d, 201.0d, 2.0d, 0.20833333333333334d, 201.0d, 3.0d, 0.20833333333333334d, 201.0d, 4.0d, 0.20833333333333334d, 201.0d, 5.0d, 0.20833333333333334d, 201.0d, 6.0d, 0.20833333333333334d, 201.0d, 7.0d, 0.20833333333333334d, 201.0d});

    }
    
    
    /**
     * Assigns a new SensorSVG6 to copyobject before calling copyproperties, because that method
     * casts whatever copyobject holds. In the other order it would return a leftover or null
     * object, or throw ClassCastException.
     */
    @Override
    public SensorSVG6 copy(){
        copyobject = new SensorSVG6();
        return copyproperties();
    }
    
    /**
     * Lets the base class work on copyobject, then narrows it to SensorSVG6. If it is called alone
     * while copyobject holds another type, the cast throws ClassCastException; if copyobject is
     * null, it returns null.
     */
    @Override
    public SensorSVG6 copyproperties(){
        super.copyproperties();
        return (SensorSVG6) copyobject;
    }
}
