package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Maps a value range to a colour. Missing attributes stay 0 or null.
 */
@Root
public class ColorRange {
    @Expose
    @Attribute(required = false)
    private double from;
    @Expose
    @Attribute(required = false)
    private double to;
    @Expose
    @Attribute(required = false)
    private String color;

    public ColorRange(){}

    public ColorRange(double from, double to, String color) {
        this.from=from;
        this.to=to;
        this.color=color;
    }

    public double getFrom() {
        return from;
    }

    public double getTo() {
        return to;
    }

    public String getColor() {
        return color;
    }

    @Override
    public String toString() {
        return("(" + this.from + ", " + this.to + ")-->" + this.color);
    }

    public ColorRange copy() {
        return new ColorRange(this.from, this.to, this.color);
    }
}
