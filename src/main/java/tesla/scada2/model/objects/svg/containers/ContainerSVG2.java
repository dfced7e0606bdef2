/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container2" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG2 extends SVGObject
{
    public ContainerSVG2()
    {
        super();
        setFilepath("svg/container/Container 2.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container2";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG2 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG2.
        copyobject = new ContainerSVG2();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG2 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG2)copyobject;
    }
}
