package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Maps a value range to a flash duration in ms. Missing attributes stay 0.
 */
@Root
public class DurationRange {
    @Expose
    @Attribute(required = false)
    private double from;
    @Expose
    @Attribute(required = false)
    private double to;
    @Expose
    @Attribute(required = false)
    private int duration;

    public DurationRange(){}

    public DurationRange(double from, double to, int duration) {
        this.from=from;
        this.to=to;
        this.duration=duration;
    }

    public double getFrom() {
        return from;
    }

    public double getTo() {
        return to;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return("(" + this.from + ", " + this.to + ")-->" + this.duration);
    }

    public DurationRange copy() {
        return new DurationRange(this.from, this.to, this.duration);
    }
}
