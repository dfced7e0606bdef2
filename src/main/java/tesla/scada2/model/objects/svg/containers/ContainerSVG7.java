/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container7" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG7 extends SVGObject
{
    public ContainerSVG7()
    {
        super();
        setFilepath("svg/container/Container 7.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container7";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG7 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG7.
        copyobject = new ContainerSVG7();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG7 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG7)copyobject;
    }
}
