package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A user-defined name/value property of a screen object. Scripts read and write it by name, and
 * texts replace {property} with its value.
 */
@Root
public class UDProperty {
    @Expose
    @Attribute(required = false)
    private String property;
    @Expose
    @Attribute(required = false)
    private String value;

    public UDProperty() {}

    public UDProperty(String property, String value) {
        this.property = property;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return(property + "=" + value);
    }
}
