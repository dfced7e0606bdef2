/*
 * Reads one bit of an integer. Input 0 supplies the value, input 1 the bit index, and every output
 * link receives true when that bit is 1. Missing inputs or an index outside 0..31 send nothing.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class ReadBitScriptObject extends ScriptIIOObject {
    public ReadBitScriptObject(){
        super();
        this.label = "READB";
    }
    public ReadBitScriptObject(String id){
        super(id);
        this.label = "READB";
    }

    public ReadBitScriptObject copy(){
        copyobject = new ReadBitScriptObject();
        super.copy();
        return (ReadBitScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }
        int x = this.input[0].getValue().intValue();
        byte bit = this.input[1].getValue().byteValue();

        // Keeps the shift within the 32 bits of an int; otherwise Java would use only the low five
        // bits of the shift count.
        if(bit < 0 || bit > 31){
            return;
        }

        // For example, x = 10 (binary 1010) gives true for bit 1 and false for bit 2. Bit 31 reads
        // the sign bit.
        boolean result = ((x >> bit) & 1) == 1;

        out.setValue(Value.DataType.Boolean, new Boolean(result));

        for(Link l: this.outputs){
            l.setValue(out);
        }

        return;
    }
}
