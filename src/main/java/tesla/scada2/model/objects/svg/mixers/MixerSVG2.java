/*
 * Mixer 2 graphic: sets its SVG path on construction, reports "mixer2" as its cloud type, and
 * inherits gradient setup unchanged.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG2 extends SVGObject {
    public MixerSVG2() {
        setFilepath("svg/mixers/Mixer 2.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer2";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG2 copy() {
        // copyproperties works on this stored instance and casts it back, so it must be assigned
        // first.
        copyobject = new MixerSVG2();
        return copyproperties();
    }

    @Override
    public MixerSVG2 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG2)copyobject;
    }

}
