/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container4" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG4 extends SVGObject
{
    public ContainerSVG4()
    {
        super();
        setFilepath("svg/container/Container 4.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "container4";
    }
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }
    
    @Override
    public ContainerSVG4 copy() {
        // copyobject is set first because copyproperties casts it to ContainerSVG4.
        copyobject = new ContainerSVG4();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG4 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG4)copyobject;
    }
}
