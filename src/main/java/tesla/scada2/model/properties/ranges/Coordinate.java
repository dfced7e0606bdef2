package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One vertex of a polygon, polyline or pipe, in object coordinates.
 */
@Root
public class Coordinate {
    @Expose
    @Attribute(required = false)
    private double coordx;
    @Expose
    @Attribute(required = false)
    private double coordy;

    public Coordinate() {}

    public Coordinate(double coordx, double coordy) {
        this.coordx=coordx;
        this.coordy=coordy;
    }

    public double getCoordx() {
        return coordx;
    }

    public void setCoordx(double coordx) {
        this.coordx = coordx;
    }

    public double getCoordy() {
        return coordy;
    }

    public void setCoordy(double coordy) {
        this.coordy = coordy;
    }

    /**
     * Compares both coordinates by value; equals stays identity, as the pipe junction map keys need.
     */
    public boolean equalscoordinates(Coordinate c) {
        return c != null && this.coordx == c.coordx && this.coordy == c.coordy;
    }

    @Override
    public String toString() {
        return("(" + this.coordx + ", " + this.coordy + ")");
    }
}
