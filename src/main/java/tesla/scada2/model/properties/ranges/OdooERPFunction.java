package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;

/**
 * A function button of the Odoo table: calls a model method on the selected row and can write a
 * value to a bound tag. The tag is not serialized; only tagname is saved.
 */
public class OdooERPFunction {

    @Expose
    @Attribute(required = false)
    private String name;
    @Expose
    @Attribute(required = false)
    private String function;
    @Expose
    @Attribute(required = false)
    private boolean usefilter;
    @Expose
    @Attribute(required = false)
    private String filter;
    @Expose
    @Attribute(required = false)
    private boolean bindtag;
    @Expose
    @Attribute(required = false)
    private String tagname;
    @Expose
    @Attribute(required = false)
    private String value;

    private Tag tag;

    public OdooERPFunction() {}

    public OdooERPFunction(String name, String function, boolean usefilter, String filter, boolean bindtag, String tagname, String value) {
        this.name = name;
        this.function = function;
        this.usefilter = usefilter;
        this.filter = filter;
        this.bindtag = bindtag;
        this.tagname = tagname;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getFunction() {
        return function;
    }

    public boolean isUsefilter() {
        return usefilter;
    }

    public String getFilter() {
        return filter;
    }

    public boolean isBindtag() {
        return bindtag;
    }

    public String getTagname() {
        return tagname;
    }

    public String getValue() {
        return value;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return(this.name);
    }
}
