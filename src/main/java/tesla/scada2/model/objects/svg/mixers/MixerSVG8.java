/*
 * Mixer 8 graphic that loads its SVG path, uses the cloud tag "mixer8", and leaves SVGObject's
 * gradient setup unchanged.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG8 extends SVGObject {
    public MixerSVG8() {
        setFilepath("svg/mixers/Mixer 8.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer8";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG8 copy() {
        // copyproperties fills this instance through the base class and then casts it to
        // MixerSVG8.
        copyobject = new MixerSVG8();
        return copyproperties();
    }

    @Override
    public MixerSVG8 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG8)copyobject;
    }

}
