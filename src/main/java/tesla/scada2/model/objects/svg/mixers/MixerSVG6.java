/*
 * Mixer 6 graphic that points at its SVG file, reports "mixer6" as its cloud type, and adds no
 * gradients of its own.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG6 extends SVGObject {
    public MixerSVG6() {
        setFilepath("svg/mixers/Mixer 6.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer6";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG6 copy() {
        // The base copy step fills copyobject, and the later cast needs it to be a MixerSVG6.
        copyobject = new MixerSVG6();
        return copyproperties();
    }

    @Override
    public MixerSVG6 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG6)copyobject;
    }

}
