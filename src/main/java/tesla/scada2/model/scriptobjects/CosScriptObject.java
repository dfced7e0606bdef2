/*
 * Sends the cosine of its single input to every output link as a double, with Math.cos treating
 * the input as radians. Nothing is sent while the input has no value; for example an input of 0
 * gives 1.0.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class CosScriptObject extends ScriptIOObject {

	public CosScriptObject() {

		label = "COS";
	}

	public CosScriptObject(String text) {

		super(text);
		label = "COS";
	}

	@Override
	public CosScriptObject copy() {

		copyobject = new CosScriptObject();
		super.copy();
		return (CosScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {

		Value outvalue = new Value();

		double value, result;

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {

			value = input[0].getValue().doubleValue();

			result = Math.cos(value);

			outvalue.setValue(Value.DataType.Double, result);

			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}
		}

	}
}
