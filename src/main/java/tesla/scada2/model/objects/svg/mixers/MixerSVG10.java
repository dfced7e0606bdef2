/*
 * Mixer 10 graphic: the constructor sets its SVG path, initForCloud tags it "mixer10", and
 * fillGradients only defers to SVGObject.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG10 extends SVGObject {
    public MixerSVG10() {
        setFilepath("svg/mixers/Mixer 10.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer10";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG10 copy() {
        // copyproperties depends on this assignment, since it casts copyobject to MixerSVG10.
        copyobject = new MixerSVG10();
        return copyproperties();
    }

    @Override
    public MixerSVG10 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG10) copyobject;
    }

}
