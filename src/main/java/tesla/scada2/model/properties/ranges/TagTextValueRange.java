/*
 * Links a tag name with two numbers, value and uncheckvalue, and a text. All four are exposed to
 * Gson and stored as optional Simple XML attributes, and @Root marks the class as an XML element.
 * The resolved tag lives only in memory and is not copied. ExportSQL fills parameters 3 to 7 of a
 * prepared statement with a fixed type name and these fields, leaving parameters 1 and 2 to the
 * caller.
 */
package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import tesla.scada2.model.Tag;

@Root
public class TagTextValueRange {

    @Expose
    @Attribute(required = false)
    private double value;

    @Expose
    @Attribute(required = false)
    private double uncheckvalue;



    @Expose
    @Attribute(required = false)
    private String text;

    @Expose
    @Attribute(required = false)
    private String tagname;
    private Tag tag;



    public TagTextValueRange() {}
    
    public TagTextValueRange(double value, double uncheckvalue, String text, String tagname) {
        this.value=value;
        this.text=text;
        this.tagname = tagname;
        this.uncheckvalue = uncheckvalue;
    }

    public double getValue() {
        return this.value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String toString() {
        // Example: tagname "T1", value 1.0, uncheckvalue 0.0 and text "On" give "(
        // T1=1.0,0.0)-->On".
        return("( " + tagname + "=" + this.value + "," + this.uncheckvalue + ")-->" + this.text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TagTextValueRange copy() {
        return new TagTextValueRange(this.value, this.uncheckvalue, this.text, this.tagname);
    }

    public void ExportSQL(PreparedStatement stmt) throws SQLException {
        // The positions must match the placeholders in the caller's SQL, and the caller is left to
        // execute the statement.
        stmt.setString(3,"tagtextvaluerange");
        stmt.setDouble(4, this.value);
        stmt.setString(5, this.text);
        stmt.setString(6, this.tagname);
        stmt.setDouble(7,this.uncheckvalue);
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public double getUncheckvalue() {
        return uncheckvalue;
    }

    public void setUncheckvalue(double uncheckvalue) {
        this.uncheckvalue = uncheckvalue;
    }
}
