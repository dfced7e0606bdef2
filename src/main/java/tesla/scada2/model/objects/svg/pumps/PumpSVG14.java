/*
 * Binds svg/pumps/Pump 14.svg to the type tag pump14. It registers one gradient id and one fills
 * group after the base entries, and copy returns a duplicate typed as this class through
 * copyobject.
 */
package tesla.scada2.model.objects.svg.pumps;

import tesla.scada2.model.objects.svg.SVGObject;

public class PumpSVG14 extends SVGObject {
    public PumpSVG14() {
        setFilepath("svg/pumps/Pump 14.svg");
    }

    @Override
    public void initForCloud () {
        __type = "pump14";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();
        fillGradient(gradients, "SVGID_1_", 0.01, 0.5989583333333334, 0, 0.51, 0.08333333333333333, 233, 1, 0.5989583333333334, 0);
        // Group_Fins lists sixteen triples, indexed 0 to 15, with runs of them sharing one value
        // pair.
        fillGradient(fills, "Group_Fins", 0, 0.7916666666666666, 0, 1, 0.7916666666666666, 0, 2, 0.8072916666666666, 49, 3, 0.8072916666666666, 49, 4, 0.9895833333333334, 0, 5, 0.9895833333333334, 0, 6, 0.9895833333333334, 0, 7, 0.9895833333333334, 0, 8, 0.7916666666666666, 0, 9, 0.7916666666666666, 0, 10, 0.7916666666666666, 0, 11, 0.7916666666666666, 0, 12, 0.7916666666666666, 0, 13, 0.7916666666666666, 0, 14, 0.5885416666666666, 0, 15, 0.5885416666666666, 0);
    }

    @Override
    public PumpSVG14 copy() {
        copyobject = new PumpSVG14();
        return copyproperties();
    }

    @Override
    public PumpSVG14 copyproperties() {
        super.copyproperties();

        return (PumpSVG14)copyobject;
    }
}
