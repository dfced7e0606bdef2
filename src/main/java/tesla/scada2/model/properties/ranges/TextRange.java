package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Maps a value range to a display text. Missing attributes stay 0 or null.
 */
@Root
public class TextRange {
    @Expose
    @Attribute(required = false)
    private double from;
    @Expose
    @Attribute(required = false)
    private double to;
    @Expose
    @Attribute(required = false)
    private String text;

    public TextRange(){}

    public TextRange(double from, double to, String text) {
        this.from=from;
        this.to=to;
        this.text=text;
    }

    public double getFrom() {
        return from;
    }

    public double getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return("(" + this.from + ", " + this.to + ")-->" + this.text);
    }

    public TextRange copy() {
        return new TextRange(this.from, this.to, this.text);
    }
}
