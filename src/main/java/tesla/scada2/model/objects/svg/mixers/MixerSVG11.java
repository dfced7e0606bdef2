/*
 * Mixer 11 graphic that points at its SVG file, uses the cloud tag "mixer11", and adds nothing to
 * SVGObject's gradients.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG11 extends SVGObject {
    public MixerSVG11() {
        setFilepath("svg/mixers/Mixer 11.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer11";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG11 copy() {
        // Assign first: copyproperties casts copyobject back to MixerSVG11 after the base class
        // fills it.
        copyobject = new MixerSVG11();
        return copyproperties();
    }

    @Override
    public MixerSVG11 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG11)copyobject;
    }

}
