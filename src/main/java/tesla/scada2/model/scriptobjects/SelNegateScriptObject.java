/*
 * Inverse of the enable gate: input 1's Value is forwarded to every output link only while input 0
 * is false. A true input 0, or a missing input, sends nothing and leaves the outputs as they were.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class SelNegateScriptObject extends ScriptIIOObject {

    public SelNegateScriptObject() {
        super();
        this.label = "SNEG";
    }
    public SelNegateScriptObject(String id){
        super(id);
        this.label = "SNEG";
    }

    public SelNegateScriptObject copy(){
        copyobject = new SelNegateScriptObject();
        super.copy();
        return (SelNegateScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }

        boolean enable = this.input[0].getValue().booleanValue();
        Value in = this.input[1].getValue();

        // For example, input 0 false with input 1 holding 42 sends 42; input 0 true sends nothing.
        if(!enable){
            for(Link l: outputs)
            {
                l.setValue(in);
            }
        }
    }
}
