/*
 * Converts its single input from degrees to radians and sends the double result to every output;
 * for example 180 becomes about 3.14159. A missing input value skips the update and leaves the
 * outputs as they were.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class DegToRadScriptObject extends ScriptIOObject {

	public DegToRadScriptObject() {

		label = "DTR";
	}

	public DegToRadScriptObject(String text) {

		super(text);
		label = "DTR";
	}

	@Override
	public DegToRadScriptObject copy() {

		copyobject = new DegToRadScriptObject();
		super.copy();
		return (DegToRadScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {

		Value outvalue = new Value();

		double value, result;

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {

			value = input[0].getValue().doubleValue();

			result = Math.toRadians(value);

			outvalue.setValue(Value.DataType.Double, result);

			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}
		}

	}
}
