/*
 * Clears one bit of an integer. Input 0 is the value, input 1 the bit index, and the Integer
 * result goes to every output link. Missing inputs or an index outside 0..31 send nothing.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class ResetBitScriptObject extends ScriptIIOObject {
    public ResetBitScriptObject(){
        super();
        this.label = "RESB";
    }
    public ResetBitScriptObject(String id){
        super(id);
        this.label = "RESB";
    }

    public ResetBitScriptObject copy(){
        copyobject = new ResetBitScriptObject();
        super.copy();
        return (ResetBitScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();
        Integer rstval;

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }
        int x = this.input[0].getValue().intValue();
        byte bit = this.input[1].getValue().byteValue();

        if(bit < 0 || bit > 31){
            return;
        }

        // ~(1<<bit) is a mask with every bit set except the chosen one. For example, x = 13 (1101)
        // with bit 2 gives 9 (1001); a bit that is already 0 leaves x unchanged.
        rstval = new Integer(x&~(1<<bit));

        out.setValue(Value.DataType.Integer, rstval);

        for(Link l: this.outputs){
            l.setValue(out);
        }
    }
}
