/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container5" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG5 extends SVGObject
{
    public ContainerSVG5()
    {
        super();
        setFilepath("svg/container/Container 5.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container5";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG5 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG5.
        copyobject = new ContainerSVG5();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG5 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG5)copyobject;
    }
}
