/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container10" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG10 extends SVGObject
{
    public ContainerSVG10()
    {
        super();
        setFilepath("svg/container/Container 10.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container10";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG10 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG10.
        copyobject = new ContainerSVG10();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG10 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG10)copyobject;
    }
}
