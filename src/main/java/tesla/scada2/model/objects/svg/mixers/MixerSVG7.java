/*
 * Mixer 7 graphic: the constructor sets its SVG path, initForCloud tags it "mixer7", and gradient
 * setup comes only from SVGObject.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG7 extends SVGObject {
    public MixerSVG7() {
        setFilepath("svg/mixers/Mixer 7.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer7";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG7 copy() {
        // Must be assigned before copyproperties, which casts copyobject back to MixerSVG7.
        copyobject = new MixerSVG7();
        return copyproperties();
    }

    @Override
    public MixerSVG7 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG7)copyobject;
    }

}
