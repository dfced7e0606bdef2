/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container3" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG3 extends SVGObject
{
    public ContainerSVG3()
    {
        super();
        setFilepath("svg/container/Container 3.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container3";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG3 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG3.
        copyobject = new ContainerSVG3();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG3 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG3)copyobject;
    }
}
