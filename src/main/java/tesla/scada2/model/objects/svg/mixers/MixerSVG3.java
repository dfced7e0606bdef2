/*
 * Mixer 3 graphic: the constructor picks its SVG file, initForCloud tags it "mixer3", and
 * fillGradients only calls SVGObject's version.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG3 extends SVGObject {
    public MixerSVG3() {
        setFilepath("svg/mixers/Mixer 3.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer3";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG3 copy() {
        // The cast in copyproperties relies on copyobject holding a MixerSVG3, so this assignment
        // comes first.
        copyobject = new MixerSVG3();
        return copyproperties();
    }

    @Override
    public MixerSVG3 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG3)copyobject;
    }

}
