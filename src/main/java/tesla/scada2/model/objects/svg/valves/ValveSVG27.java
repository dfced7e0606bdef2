/*
 * Describes one valve symbol as an SVGObject with a fixed relative SVG path, a fixed type label,
 * and numeric arrays keyed by identifier string that fillGradients hands to the inherited
 * fillGradient helper. Copying is split over two calls. copy puts a fresh ValveSVG27 into the
 * inherited copyobject field. copyproperties then lets the superclass act on that field and
 * returns it as a ValveSVG27.
 */
package tesla.scada2.model.objects.svg.valves;

import tesla.scada2.model.objects.svg.SVGObject;

public class ValveSVG27 extends SVGObject  {

    public ValveSVG27() {
        super();
        // The path is relative and contains a space. It is set only after super() returns, so the
        // superclass constructor runs before this class has supplied a path.
        setFilepath("svg/valves/Valve 27.svg");
    }

    @Override
    public void initForCloud() {
        // Only the inherited __type label is set here. The file path and the gradient tables are
        // left as they are.
        __type = "valve27";
    }

    @Override
    public void fillGradients() {
        // The superclass entries are registered before this class's entries. Any key that both
        // register is therefore handled by fillGradient again afterwards, with the array given
        // here.
        super.fillGradients();
        // All twelve calls target gradients. SVGID_1_ and SVGID_2_ share one fifteen-value
        // literal, and SVGID_3_ through SVGID_12_ share one eighteen-value literal. Each call
        // still builds its own array, so editing one literal leaves the other keys unchanged.
        fillGradient(gradients, "SVGID_1_",
                new double[]{0.0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_2_",
                new double[]{0.0, 0.23958333333333334, 0.0, 0.45, 0.8072916666666666, 49.0, 0.62, 0.953125, 11.0, 0.77, 0.8958333333333334, 0.0, 1.0, 0.23958333333333334, 0.0});
        fillGradient(gradients, "SVGID_3_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_4_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_5_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_6_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_7_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_8_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_9_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_10_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_11_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
        fillGradient(gradients, "SVGID_12_",
                new double[]{0.0, 0.4739583333333333, 0.0, 0.45, 0.5208333333333334, 121.0, 0.55, 0.671875, 83.0, 0.73, 0.9479166666666666, 0.0, 0.77, 0.875, 0.0, 1.0, 0.4739583333333333, 0.0});
    }

    @Override
    public ValveSVG27 copy() {
        // copyobject must be assigned before copyproperties runs, because copyproperties both lets
        // the superclass work on that field and returns it.
        this.copyobject= new ValveSVG27();
        return (ValveSVG27) this.copyproperties();
    }

    @Override
    public ValveSVG27 copyproperties() {
         super.copyproperties();
        // The cast throws ClassCastException if copyobject holds an object of another class. That
        // can happen when this method is reached without copy having just stored a ValveSVG27
        // there.
        return (ValveSVG27) copyobject;
    }
}
