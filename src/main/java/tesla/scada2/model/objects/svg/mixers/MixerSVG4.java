/*
 * Mixer 4 graphic that loads its SVG path, uses the cloud tag "mixer4", and keeps SVGObject's
 * gradients as they are.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG4 extends SVGObject {
    public MixerSVG4() {
        setFilepath("svg/mixers/Mixer 4.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer4";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG4 copy() {
        // Set before copyproperties, which fills copyobject through the base class and casts it to
        // MixerSVG4.
        copyobject = new MixerSVG4();
        return copyproperties();
    }

    @Override
    public MixerSVG4 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG4)copyobject;
    }

}
