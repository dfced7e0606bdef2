/*
 * Maps each gradient stop offset, or each fill index, of the element with this id to its colour
 * correction.
 */
package tesla.scada2.view.utils.svg;

import java.util.HashMap;
import java.util.Map;

public class SVGGradient {


    private String id;

    private Map<Double, SVGColorCorrection> stops;

    public SVGGradient(String id) {
        this.id = id;
        stops = new HashMap<>();
    }

    /**
     * Offsets are exact double keys, so a repeated offset replaces the earlier correction.
     */
    public void addStop(double offset, double mul, double add){
        stops.put(offset, new SVGColorCorrection(mul, add));
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null when no correction has that exact offset.
     */
    public SVGColorCorrection getSVGColorCorrection(double offset){
        return stops.get(offset);
    }


}
