package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One entry of a selector: the shown text and the value written to the tag. Unlike
 * TagTextValueRange it is bound to no tag of its own.
 */
@Root
public class TextValueRange {
    @Expose
    @Attribute(required = false)
    private double value;
    @Expose
    @Attribute(required = false)
    private String text;

    public TextValueRange() {}

    public TextValueRange(double value, String text) {
        this.value=value;
        this.text=text;
    }

    public double getValue() {
        return this.value;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return("(" + this.value + ")-->" + this.text);
    }

    public TextValueRange copy() {
        return new TextValueRange(this.value, this.text);
    }
}
