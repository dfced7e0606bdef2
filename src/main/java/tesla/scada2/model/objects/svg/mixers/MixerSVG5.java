/*
 * Mixer 5 graphic: sets its SVG path in the constructor, tags itself "mixer5" for cloud use, and
 * defers gradient setup to SVGObject.
 */
package tesla.scada2.model.objects.svg.mixers;

import tesla.scada2.model.objects.svg.SVGObject;

public class MixerSVG5 extends SVGObject {
    public MixerSVG5() {
        setFilepath("svg/mixers/Mixer 5.svg");
    }

    @Override
    public void initForCloud() {
        __type = "mixer5";
    }

    @Override
    public void fillGradients() { super.fillGradients();
    }

    @Override
    public MixerSVG5 copy() {
        // copyproperties casts this stored instance back to MixerSVG5, so the assignment must
        // precede it.
        copyobject = new MixerSVG5();
        return copyproperties();
    }

    @Override
    public MixerSVG5 copyproperties()
    {
        super.copyproperties();
        return (MixerSVG5)copyobject;
    }

}
