/*
 * Describes a sensor graphic loaded from svg/sensors/Sensor 7.svg and tagged "sensor7" for the
 * cloud, with twenty-two gradient entries and no group fills. The constructor fixes the file path,
 * and fillGradients adds these entries after the inherited ones. The object is cloned through the
 * shared copyobject field, which copy must set before copyproperties reads it.
 */
package tesla.scada2.model.objects.svg.sensors;

import tesla.scada2.model.objects.svg.SVGObject;

public class SensorSVG7 extends SVGObject {

    /**
     * Replaces only the file path after the base constructor has run.
     */
    public SensorSVG7() {
        super();
        this.setFilepath("svg/sensors/Sensor 7.svg");
    }

    /**
     * Sets the cloud type tag and nothing else.
     */
    @Override
    public void initForCloud() {
        this.__type = "sensor7";
    }

    /**
     * Runs the base registration first, then adds ids SVGID_1_ to SVGID_22_. Their arrays come in
     * three distinct shapes, each a run of value triples.
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
        
        // This is the six-value shape: two triples whose first values are 0.51 and 1.0, with no
        // leading group near 0. SVGID_3_, 5_, 7_, 8_, 10_ and 12_ repeat this array exactly.
        fillGradient(gradients, "SVGID_1_", new double[]{0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        // This is the nine-value shape: first values 0.01, 0.51 and 1.0, and the first and last
        // triples are equal. SVGID_4_, 6_, 9_, 11_, 13_ to 16_ and 19_ to 21_ share it exactly.
        fillGradient(gradients, "SVGID_2_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_3_", new double[]{0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_4_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_5_", new double[]{0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_6_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_7_", new double[]{0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_8_", new double[]{0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_9_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_10_", new double[]{0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_11_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_12_", new double[]{0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_13_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_14_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_15_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_16_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        // A third array, shared by SVGID_17_, 18_ and 22_. It keeps the 0.01, 0.51 and 1.0 layout
        // but has different middle and outer values.
        fillGradient(gradients, "SVGID_17_", new double[]{0.01d, 0.3958333333333333d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_18_", new double[]{0.01d, 0.3958333333333333d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});
        fillGradient(gradients, "SVGID_19_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_20_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_21_", new double[]{0.01d, 0.5989583333333334d, 0.0d, 0.51d, 0.08333333333333333d, 233.0d, 1.0d, 0.5989583333333334d, 0.0d});
        fillGradient(gradients, "SVGID_22_", new double[]{0.01d, 0.3958333333333333d, 0.0d, 0.51d, 0.25d, 191.0d, 1.0d, 0.3958333333333333d, 0.0d});

    }
    
    
    /**
     * Stores a new SensorSVG7 in copyobject first, since copyproperties casts that field. Skipping
     * this step leaves the cast working on whatever the field held before.
     */
    @Override
    public SensorSVG7 copy(){
        copyobject = new SensorSVG7();
        return copyproperties();
    }
    
    /**
     * After the base step, narrows copyobject to SensorSVG7. This throws ClassCastException if the
     * field holds another type and returns null if it is null.
     */
    @Override
    public SensorSVG7 copyproperties(){
        super.copyproperties();
        return (SensorSVG7) copyobject;
    }
}
