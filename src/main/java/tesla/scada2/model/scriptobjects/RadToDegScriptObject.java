/*
 * Converts the single input from radians to degrees with Math.toDegrees and sends the Double to
 * every output link. A missing input sends nothing.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class RadToDegScriptObject extends ScriptIOObject {

    public RadToDegScriptObject() {
        super();
        this.label = "RTD";
    }

    public RadToDegScriptObject(String id){
        super(id);
        this.label = "RTD";
    }

    public RadToDegScriptObject copy(){
        copyobject = new RadToDegScriptObject();
        super.copy();
        return (RadToDegScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null){
            return;
        }

        double x = this.input[0].getValue().doubleValue();

        // For example, pi gives 180.0 and 1.0 gives about 57.2958.
        x = Math.toDegrees(x);

        out.setValue(Value.DataType.Double, new Double(x));

        for(Link l: this.outputs){
            l.setValue(out);
        }
    }
}
