/*
 * Script block that takes the arctangent of one input link, read as a double, and sends it as a
 * Double to every output link.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

/**
 * ATN script object, gets arctan of input.
 */
public class ArcTanScriptObject extends ScriptIOObject {

    public ArcTanScriptObject() {
        super();
        this.label = "ATN";
    }

    public ArcTanScriptObject(String id) {
        super(id);
        this.label = "ATN";
    }

    /**
     * Copy method.
     */
    public ArcTanScriptObject copy() {
        // The cast on return picks up whatever copyobject holds after super.copy(), so the new
        // instance is assigned first.
        copyobject = new ArcTanScriptObject();
        super.copy();
        return (ArcTanScriptObject) copyobject;
    }

    /**
     * Update method.
     */
    public void update(Link link) {
        Value value = new Value();
        double doubleValue;
        if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {
            doubleValue = input[0].getValue().doubleValue();
            // The result always lies strictly between -π/2 and π/2 for finite input. For example,
            // 1 gives about 0.7854.
            doubleValue = Math.atan(doubleValue);
            value.setValue(Value.DataType.Double, new Double(doubleValue));
            for (Link outputLink : outputs)
                outputLink.setValue(value);
        }
    }
}
