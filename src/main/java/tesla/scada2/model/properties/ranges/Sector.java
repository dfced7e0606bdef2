/*
 * Holds one sector's tag name, display name and color, plus runtime state: an angle, a list of
 * directions and a running sum. Only the three string fields are exposed to Gson and stored as
 * optional Simple XML attributes. The tag, angle, directions and sum are neither serialized nor
 * copied. sum starts at 0; clearSum resets it and addSum adds to it.
 */
package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;

public class Sector {
    @Expose
    @Attribute(required = false)
    private String tagname;

    private Tag tag;
    
    @Expose
    @Attribute(required = false)
    private String sectorname;

    @Expose
    @Attribute(required = false)
    private String color;


    private double angle;
    /**
     * Created lazily by getDirections, so it is null until first requested; callers fill it
     * through the list that method returns.
     */
    private ArrayList<Double> directions;
    private double sum;
    
    public Sector() {
        sectorname = "Sector";
    }
    
    public Sector(String sectorname) {
        this.sectorname = sectorname;
    }
    
    public Sector(String tagname, String sectorname, String color) {
        this.tagname = tagname;
        this.sectorname = sectorname;
        this.color = color;
        
    }

    public ArrayList<Double> getDirections() {
        if (directions == null)
            directions = new ArrayList<Double>();
        return directions;
    }
    
    public Sector copy() {
        return new Sector(this.tagname, this.sectorname, this.color);
    }
    
    
    public String toString() {
        return this.sectorname;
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

    public String getSectorname() {
        return sectorname;
    }

    public void setSectorname(String sectorname) {
        this.sectorname = sectorname;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public double getSum() {
        return sum;
    }

    public void clearSum() {
        sum = 0;
    }

    /**
     * Example: after clearSum, calling addSum(2.5) and then addSum(1.5) leaves getSum at 4.0.
     */
    public void addSum(double s) {
        sum += s;
    }
}
