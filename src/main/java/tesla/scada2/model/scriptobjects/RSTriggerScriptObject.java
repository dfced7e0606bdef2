/*
 * Two-input set/reset block. With set true and reset false it sends true; with set false and reset
 * true it sends false. When both inputs are equal, or either input is missing, it sends nothing,
 * so the outputs keep the last value sent.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class RSTriggerScriptObject extends ScriptIIOObject {
    public RSTriggerScriptObject(){
        super();
        this.label = "RSTR";
    }

    public RSTriggerScriptObject(String id){
        super(id);
        this.label = "RSTR";
    }

    public RSTriggerScriptObject copy(){
        copyobject = new RSTriggerScriptObject();
        super.copy();
        return (RSTriggerScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }

        boolean setval = this.input[0].getValue().booleanValue();
        boolean resetval = this.input[1].getValue().booleanValue();

        // Both true or both false leave the outputs untouched. The held state lives in the
        // outputs, not in a field of this object.
        if(resetval & setval){
            return;
        }
        else if(!resetval & !setval){
            return;
        }

        boolean out_value;

        out_value = false;

        if(setval){
            out_value = true;
        }

        out.setValue(Value.DataType.Boolean, new Boolean(out_value));

        for(Link l: this.outputs){
            l.setValue(out);
        }

        return;
    }
}
