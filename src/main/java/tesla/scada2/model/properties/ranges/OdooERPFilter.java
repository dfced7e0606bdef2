package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

/**
 * A named row filter: field comparison value. When use is set it is a term of the search; it also
 * colours the rows it matches.
 */
public class OdooERPFilter {

    @Expose
    @Attribute(required = false)
    private String name;
    @Expose
    @Attribute(required = false)
    private String field;
    @Expose
    @Attribute(required = false)
    private String comparison;
    @Expose
    @Attribute(required = false)
    private String value;
    @Expose
    @Attribute(required = false)
    private boolean use;
    @Expose
    @Attribute(required = false)
    private String color;

    public OdooERPFilter() {}

    public OdooERPFilter(String name, String field, String comparison, String value, boolean use, String color) {
        this.name = name;
        this.field = field;
        this.comparison = comparison;
        this.value = value;
        this.use = use;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getField() {
        return field;
    }

    public String getComparison() {
        return comparison;
    }

    public String getValue() {
        return value;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public String getColor() {
        return color;
    }

    @Override
    public String toString() {
        return(this.name);
    }
}
