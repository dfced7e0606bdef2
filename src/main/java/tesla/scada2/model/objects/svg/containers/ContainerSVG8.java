/*
 * Binds the drawing at the container SVG path to SVGObject, tags it "container8" for cloud use,
 * and adds no gradients beyond the parent's.
 */
package tesla.scada2.model.objects.svg.containers;

import tesla.scada2.model.objects.svg.SVGObject;

public class ContainerSVG8 extends SVGObject
{
    public ContainerSVG8()
    {
        super();
        setFilepath("svg/container/Container 8.svg");
    }    
    
    @Override
    public void initForCloud()
    {
        __type = "container8";
    }    
    
    @Override
    public void fillGradients()
    {
        super.fillGradients();
    }   
    
    @Override
    public ContainerSVG8 copy()
    {
        // copyobject is set first because copyproperties casts it to ContainerSVG8 before
        // returning it.
        copyobject = new ContainerSVG8();
        return copyproperties();
    }
    
    @Override
    public ContainerSVG8 copyproperties()
    {
        super.copyproperties();
        return (ContainerSVG8)copyobject;
    }    
}
