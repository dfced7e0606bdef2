/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container9" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG9 extends SVGObject
{
    public ContainerSVG9()
    {
        super();
        setFilepath("svg/container/Container 9.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container9";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG9 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG9.
        copyobject = new ContainerSVG9();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG9 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG9)copyobject;
    }
}
