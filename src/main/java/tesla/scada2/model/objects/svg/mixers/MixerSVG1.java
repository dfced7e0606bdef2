/*
 * Mixer 1 graphic: loads its SVG path in the constructor, tags itself "mixer1" for cloud use, and
 * keeps SVGObject's gradients unchanged.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG1 extends SVGObject {
    public MixerSVG1() {
        setFilepath("svg/mixers/Mixer 1.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer1";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG1 copy() {
        // Must be set before copyproperties runs, because that method casts copyobject back to
        // this type.
        copyobject = new MixerSVG1();
        return copyproperties();
    }

    @Override
    public MixerSVG1 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG1)copyobject;
    }

}
