/*
 * Holds the settings of one curve: a tag name, a display name, a line width, a color string and a
 * type code. Fields marked with Expose and Attribute are written by Gson and read or written by
 * Simple XML as optional XML attributes. The tag and hide fields carry neither annotation, so they
 * live only in memory and are dropped from serialized forms and copies. Each constructor sets
 * linewidth to 1 unless a width is passed, and copy rebuilds the curve through the five-argument
 * constructor.
 */
package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;

public class Curve {

    @Expose
    @Attribute(required = false)
    private String tagname;
    /**
     * Resolved tag object; nothing here fills it from tagname, so callers must set it after
     * loading.
     */
    private Tag tag;
    @Expose
    @Attribute(required = false)
    private String curvename;
    @Expose
    @Attribute(required = false)
    private short linewidth;
    @Expose
    @Attribute(required = false)
    private String color;
    @Expose
    @Attribute(required = false)
    private byte type;

    /**
     * Visibility flag kept only in memory; every constructor resets it to false, so copy never
     * carries it over.
     */
    private boolean hide;

    public Curve() {
        curvename = "Curve";
        linewidth = 1;
        hide = false;
    }

    public Curve(String curvename) {
        this.curvename = curvename;
        linewidth = 1;
        hide = false;
    }

    public Curve(String tagname, String curvename, short linewidth, String color, byte type) {
        this.tagname = tagname;
        this.curvename = curvename;
        this.linewidth = linewidth;
        this.color = color;
        this.type = type;
        hide = false;
    }

    public Curve copy() {
        return new Curve(tagname, curvename, linewidth, color, type);
    }

    public String toString() {
        return curvename;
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

    public String getCurvename() {
        return curvename;
    }

    public void setCurvename(String curvename) {
        this.curvename = curvename;
    }

    public short getLinewidth() {
        return linewidth;
    }

    public void setLinewidth(short linewidth) {
        this.linewidth = linewidth;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
