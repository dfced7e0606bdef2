/*
 * Describes a drawable shape read from svg/machining/Machine 9.svg and tagged "machine9" for the
 * cloud. fillGradients only runs the inherited filling, and copy builds a fresh instance that
 * copyproperties hands back cast to this class.
 */
package tesla.scada2.model.objects.svg.machining;

import tesla.scada2.model.objects.svg.SVGObject;

public class MachineSVG9 extends SVGObject{
    public MachineSVG9(){
        super();
        setFilepath("svg/machining/Machine 9.svg");
    }
    @Override
    public void initForCloud(){
        __type = "machine9";
    }
    
    @Override
    public void fillGradients(){
        super.fillGradients();
    }
    
    @Override
    public MachineSVG9 copy() {
        copyobject = new MachineSVG9();
        return copyproperties();
    }
    
    @Override
    public MachineSVG9 copyproperties(){
        super.copyproperties();
        return (MachineSVG9)copyobject;
    }
}
