/*
 * Combines two integer inputs with bitwise exclusive-or and sends the result to every output link.
 * Nothing is sent until both inputs carry a value, so the outputs keep their last value until
 * then.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class BitXorScriptObject extends ScriptIIOObject {

	public BitXorScriptObject() {

		label = "XOR";
	}

	public BitXorScriptObject(String text) {

		super(text);
		label = "XOR";
	}

	@Override
	public BitXorScriptObject copy() {

		copyobject = new BitXorScriptObject();
		super.copy();
		return (BitXorScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {

		int value1, value2, result;
		Value outvalue = new Value();

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
		        && input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null) {
			value1 = input[0].getValue().intValue();
			value2 = input[1].getValue().intValue();

			// For example 6 ^ 3 is 5, since 110 ^ 011 = 101.
			result = value1 ^ value2;

			outvalue.setValue(Value.DataType.Integer, result);

			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}
		}

	}
}
