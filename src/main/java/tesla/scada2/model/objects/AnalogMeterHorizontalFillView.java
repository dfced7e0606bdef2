/*
 * Registers as type analogmeterhorizontalfill and draws through the inherited horizontal meter
 * renderer with its extra boolean argument set to true, between initdraw and setNode.
 */
package tesla.scada2.model.objects;

public class AnalogMeterHorizontalFillView extends AnalogMeterHorizontalView
{

    AnalogMeterHorizontalFillView()
    {
        super();
    }

    @Override
    public void initForCloud()
    {
        __type = "analogmeterhorizontalfill";
    }

    @Override
    public void drawObject()
    {
        super.initdraw();
        drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital, true);
        setNode();
    }
}
