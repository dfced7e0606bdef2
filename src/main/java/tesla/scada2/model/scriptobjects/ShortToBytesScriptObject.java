/*
 * Extracts one byte of a 16-bit value. Input 0 is the value and input 1 selects the byte: 1 for
 * the high byte and 2 for the low byte. Any other selector, or a missing input, sends nothing.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class ShortToBytesScriptObject extends ScriptIIOObject {

    public ShortToBytesScriptObject(){
        super();
        this.label = "S2B";
    }
    public ShortToBytesScriptObject(String id){
        super(id);
        this.label = "S2B";
    }

    public ShortToBytesScriptObject copy(){
        copyobject = new ShortToBytesScriptObject();
        super.copy();
        return (ShortToBytesScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();
        Byte outval = 0;

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }
        short x = this.input[0].getValue().shortValue();
        byte bytevalid = this.input[1].getValue().byteValue();

        if(bytevalid < 1 || bytevalid > 2){
            return;
        }

        if(bytevalid == 1){
            // For example, x = 0x1234 gives 0x12 for selector 1 and 0x34 for selector 2. x = -1
            // gives -1 for both, because byte is signed.
            outval = (byte)(x>>8);
        }
        else if(bytevalid == 2){
            outval = (byte)(x & 0xFF);
        }

        out.setValue(Value.DataType.Byte, outval);

        for(Link l: this.outputs){
            l.setValue(out);
        }
    }
}
