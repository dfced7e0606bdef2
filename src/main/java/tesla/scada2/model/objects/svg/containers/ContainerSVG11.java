/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container11" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG11 extends SVGObject
{
    public ContainerSVG11()
    {
        super();
        setFilepath("svg/container/Container 11.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container11";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG11 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG11.
        copyobject = new ContainerSVG11();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG11 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG11)copyobject;
    }
}
