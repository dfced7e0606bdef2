/*
 * Pass-through gate: while input 0 is true, the Value on input 1 is sent to every output link.
 * When input 0 is false, or either input is missing, nothing is sent and the outputs keep their
 * last value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class SelEnableScriptObject extends ScriptIIOObject {
    public SelEnableScriptObject(){
        super();
        this.label = "SEN";
    }
    public SelEnableScriptObject(String id){
        super(id);
        this.label = "SEN";
    }

    public SelEnableScriptObject copy(){
        copyobject = new SelEnableScriptObject();
        super.copy();
        return (SelEnableScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }

        boolean enable = this.input[0].getValue().booleanValue();
        Value in = this.input[1].getValue();

        if(enable) {
            for(Link l: outputs) {
                // The input's own Value is handed to setValue; no new Value is built here.
                l.setValue(in);
            }
        }
    }
}
