/*
 * Joins two 16-bit values into a 32-bit Integer, with input 0 as the upper half and input 1 as the
 * lower half, and sends the result to every output link. A missing input sends nothing.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class ShortsToIntScriptObject extends ScriptIIOObject {

    public ShortsToIntScriptObject(){
        super();
        this.label = "S2I";
    }
    public ShortsToIntScriptObject(String id){
        super(id);
        this.label = "S2I";
    }

    public ShortsToIntScriptObject copy(){
        copyobject = new ShortsToIntScriptObject();
        super.copy();
        return (ShortsToIntScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();
        int outval;

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }

        short upper = this.input[0].getValue().shortValue();
        short lower = this.input[1].getValue().shortValue();

        // Masking lower with 0xFFFF stops sign extension: upper 1 and lower -1 give 0x0001FFFF =
        // 131071, whereas adding -1 directly would give 65535. A negative upper half gives a
        // negative result.
        outval = (upper << 16) + (lower & 0xFFFF);

        out.setValue(Value.DataType.Integer, Integer.valueOf(outval));

        for(Link l: this.outputs){
            l.setValue(out);
        }
    }
}
