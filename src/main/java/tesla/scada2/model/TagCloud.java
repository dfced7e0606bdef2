/*
 * Carries one tag's value and display settings in two encodings: Simple XML for the annotated
 * fields, and Gson JSON whose field set depends on the Gson version. The @Until values split the
 * fields into groups: 0.5 for enable and decimalpos, 1 for most settings, and 2 for name, tagvalue
 * and datetime, while usevalue has no @Until at all. The JSON helpers choose version 0.9 or 1.9 to
 * decide which groups are written or read, and copy builds a new instance with the color range
 * lists rebuilt element by element.
 */
package tesla.scada2.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Until;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.properties.ranges.ColorRange;

public class TagCloud  {
    @ElementList(required = false)
    @Until(value = 1)
    private ArrayList<ColorRange> color;

    @ElementList(required = false)
    @Until(value = 1)
    private ArrayList<ColorRange> bgcolor;

    @Attribute(required = false)
    @Until(value = 1)
    private String viewtype;

    @Attribute(required = false)
    @Until(value = 1)
    private String minvalue;

    @Attribute(required = false)
    @Until(value = 1)
    private String maxvalue;

    /**
     * useevents, id, usevalue, usehistory, name, tagvalue and datetime have no Simple annotation,
     * so they are left out of XML and travel only in JSON.
     */
    @Until(value = 1)
    private boolean useevents;

    @Until(value = 1)
    private Long id;

    private boolean usevalue;

    @Until(value = 1)
    private boolean usehistory;

    @Until(value = 1)
    @Attribute(required = false)
    private String taggroup;

    @Until(value = 2)
    private String name;

    @Until(value = 2)
    private String tagvalue;

    @Until(value = 2)
    private long datetime;


    @Attribute(required = false)
    @Until(value = 0.5)
    private boolean enable;

    @Attribute(required = false)
    @Until(value = 1)
    private String unit;

    @Attribute(required = false)
    @Until(value = 0.5)
    private byte decimalpos;

    @Attribute(required = false)
    @Until(value = 1)
    private String description;

    @Attribute(required = false)
    @Until(value = 1)
    private String icon;

    @Attribute(required = false)
    @Until(value = 1)
    private String reserve1;

    @Attribute(required = false)
    @Until(value = 1)
    private String reserve2;

    /**
     * id, usevalue, useevents, usehistory and decimalpos are not set here, so the copy keeps their
     * default values.
     */
    public TagCloud copy(){
        TagCloud tc = new TagCloud();
        tc.setEnable(this.enable);
        tc.setName(this.name);
        tc.setTagvalue(this.tagvalue);
        tc.setUnit(this.unit);
        tc.setDescription(this.description);
        tc.setTaggroup(this.taggroup);
        tc.setViewtype(this.viewtype);
        tc.setDatetime(this.datetime);
        tc.setIcon(this.icon);
        tc.setMinvalue(this.minvalue);
        tc.setMaxvalue(this.maxvalue);
        // A null or empty source list leaves the copy's list null. A non-empty list is rebuilt
        // through ColorRange.copy for each element.
        if (this.getColor() != null && !this.getColor().isEmpty()) {
            ArrayList<ColorRange> colorranges = new ArrayList<ColorRange>();
            for (ColorRange cr : this.getColor())
                colorranges.add(cr.copy());
            tc.setColor(colorranges);
        }
        if (this.getBgcolor() != null && !this.getBgcolor().isEmpty()) {
            ArrayList<ColorRange> colorranges = new ArrayList<ColorRange>();
            for (ColorRange cr : this.getBgcolor())
                colorranges.add(cr.copy());
            tc.setBgcolor(colorranges);
        }
        tc.setReserve1(this.reserve1);
        tc.setReserve2(this.reserve2);
        return tc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagvalue() {
        return tagvalue;
    }

    public void setTagvalue(String value) {
        this.tagvalue = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTaggroup() {
        return taggroup;
    }

    public void setTaggroup(String taggroup) {
        this.taggroup = taggroup;
    }

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMinvalue() {
        return minvalue;
    }

    public void setMinvalue(String minvalue) {
        this.minvalue = minvalue;
    }

    public String getMaxvalue() {
        return maxvalue;
    }

    public void setMaxvalue(String maxvalue) {
        this.maxvalue = maxvalue;
    }

    public ArrayList<ColorRange> getColor() {
        return color;
    }

    public void setColor(ArrayList<ColorRange> color) {
        this.color = color;
    }

    public ArrayList<ColorRange> getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(ArrayList<ColorRange> bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }


    public boolean isUsevalue() {
        return usevalue;
    }

    public void setUsevalue(boolean usevalue) {
        this.usevalue = usevalue;
    }

    public String toJsonFullMessage(){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        return gson.toJson(this);
    }

    public String toJsonShortMessage(){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        return gson.toJson(this);
    }

    /**
     * Parsing applies the same version filter, so excluded fields keep their constructor defaults
     * even when the JSON contains them.
     */
    public static TagCloud fromJsonFullMessage(String s){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        return gson.fromJson(s, TagCloud.class);
    }

    /**
     * Only name, tagvalue, datetime and usevalue are read; every other field stays at its default.
     */
    public static TagCloud fromJsonShortMessage(String s){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        return gson.fromJson(s, TagCloud.class);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isUsehistory() {
        return usehistory;
    }

    public void setUsehistory(boolean usehistory) {
        this.usehistory = usehistory;
    }

    public byte getDecimalpos() {
        return decimalpos;
    }

    public void setDecimalpos(byte decimalpos) {
        this.decimalpos = decimalpos;
    }

    public boolean isUseevents() {
        return useevents;
    }

    public void setUseevents(boolean useevents) {
        this.useevents = useevents;
    }
}
