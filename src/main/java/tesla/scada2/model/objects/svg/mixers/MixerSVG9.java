/*
 * Mixer 9 graphic: sets its SVG file on construction, reports "mixer9" for cloud use, and inherits
 * gradients without additions.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG9 extends SVGObject {
    public MixerSVG9() {
        setFilepath("svg/mixers/Mixer 9.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer9";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG9 copy() {
        // The cast in copyproperties needs copyobject to be a MixerSVG9, so it is set here first.
        copyobject = new MixerSVG9();
        return copyproperties();
    }

    @Override
    public MixerSVG9 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG9)copyobject;
    }

}
