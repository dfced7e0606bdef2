/*
 * Raises the first input to the power of the second and sends the Double result to every output
 * link. If either input link, its Value or the Value's content is missing, no output is sent and
 * the outputs keep their last value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class PowerScriptObject extends ScriptIIOObject {

    public PowerScriptObject(){
        super();
        this.label = "POW";
    }

    public PowerScriptObject(String id){
        super(id);
        this.label = "POW";
    }

    public PowerScriptObject copy(){
        copyobject = new PowerScriptObject();
        super.copy();
        return (PowerScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value out = new Value();

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }

        double x = this.input[0].getValue().doubleValue();
        double y = this.input[1].getValue().doubleValue();

        // Math.pow rules apply here. For example, 2 and 10 give 1024.0, 0 raised to a negative
        // power gives Infinity, and a negative base with a fractional exponent gives NaN.
        out.setValue(Value.DataType.Double, new Double(Math.pow(x, y)));

        for(Link l: this.outputs){
            l.setValue(out);
        }
    }
}
