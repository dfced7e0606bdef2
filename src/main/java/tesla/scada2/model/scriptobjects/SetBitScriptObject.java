/*
 * Sets one bit of an integer. Input 0 is the value, input 1 the bit index, and the Integer result
 * goes to every output link. Missing inputs or an index outside 0..31 send nothing.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class SetBitScriptObject extends ScriptIIOObject {
    public SetBitScriptObject(){
        super();
        this.label = "SETB";
    }
    public SetBitScriptObject(String id){
        super(id);
        this.label = "SETB";
    }

    public SetBitScriptObject copy(){
        copyobject = new SetBitScriptObject();
        super.copy();
        return (SetBitScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();
        Integer setval;

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }
        int x = this.input[0].getValue().intValue();
        byte bit = this.input[1].getValue().byteValue();

        if(bit < 0 || bit > 31){
            return;
        }

        // OR with a single-bit mask. For example, x = 8 (1000) with bit 0 gives 9, and setting bit
        // 31 makes the result negative.
        setval = new Integer(x|(1<<bit));

        out.setValue(Value.DataType.Integer, setval);

        for(Link l: this.outputs){
            l.setValue(out);
        }
    }
}
