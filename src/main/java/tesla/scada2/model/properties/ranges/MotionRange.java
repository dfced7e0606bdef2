/*
 * Pairs a value interval, from and to, with a motion offset, motionx and motiony. All four fields
 * are exposed to Gson and are optional Simple XML attributes, and @Root marks the class as an XML
 * element. copy returns a new instance with the same four values.
 */
package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class MotionRange {
    @Expose
    @Attribute(required = false)
    private double from;
    @Expose
    @Attribute(required = false)
    private double to;
    @Expose
    @Attribute(required = false)
    private int motionx;
    @Expose
    @Attribute(required = false)
    private int motiony;

    /**
     * Leaves all four fields at zero until they are set or deserialized.
     */
    public MotionRange(){}

    public MotionRange(double from, double to, int motionx, int motiony) {
        this.from=from;
        this.to=to;
        this.motionx=motionx;
        this.motiony=motiony;
    }

    public double getFrom() {
        return from;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public double getTo() {
        return to;
    }

    public void setTo(double to) {
        this.to = to;
    }

    @Override
    public String toString() {
        // Example: from 0.0, to 10.5 and motion 5, -3 give "(0.0, 10.5)-->5,-3"; the doubles print
        // through Double.toString.
        return("(" + this.from + ", " + this.to + ")-->" + Integer.toString(this.motionx) + "," + Integer.toString(this.motiony));
    }

    public MotionRange copy() {
        return new MotionRange(this.from, this.to, this.motionx, this.motiony);
    }

    public int getMotionx() {
        return motionx;
    }

    public void setMotionx(int motionx) {
        this.motionx = motionx;
    }

    public int getMotiony() {
        return motiony;
    }

    public void setMotiony(int motiony) {
        this.motiony = motiony;
    }
}
