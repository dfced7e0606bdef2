/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container6" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG6 extends SVGObject
{
    public ContainerSVG6()
    {
        super();
        setFilepath("svg/container/Container 6.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container6";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG6 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG6.
        copyobject = new ContainerSVG6();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG6 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG6)copyobject;
    }
}
