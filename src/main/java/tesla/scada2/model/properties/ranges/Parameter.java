package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;

/**
 * One row of a parameter list or table: a caption, the bound tag and the decimals shown. The tag
 * itself is not serialized; only tagname is saved.
 */
public class Parameter {

    @Expose
    @Attribute(required = false)
    private String name;
    @Expose
    @Attribute(required = false)
    private String tagname;
    @Expose
    @Attribute(required = false)
    private int decimalpos;

    private Tag tag;

    public Parameter() {}

    public Parameter(String name, String tagname, int decimalpos) {
        this.name = name;
        this.tagname = tagname;
        this.decimalpos = decimalpos;
    }

    public String getName() {
        return name;
    }

    public String getTagname() {
        return tagname;
    }

    public int getDecimalpos() {
        return decimalpos;
    }

    /**
     * Resolved from tagname when first needed, as the parameter table never sets it.
     */
    public Tag getTag() {
        if (this.tag == null)
            tag = MainActivity.getProject().getTagByName(this.tagname);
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
