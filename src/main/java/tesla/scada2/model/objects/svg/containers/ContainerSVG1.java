/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container1" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG1 extends SVGObject
{
    public ContainerSVG1()
    {
        super();
        setFilepath("svg/container/Container 1.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container1";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG1 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG1.
        copyobject = new ContainerSVG1();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG1 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG1)copyobject;
    }
}
