/*
 * Tests whether the first input is greater than or equal to the second, with both read as doubles,
 * and sends the boolean result to every output. If either input lacks a value, the update stops.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class GreateEqualScriptObject extends ScriptIIOObject {

	public GreateEqualScriptObject() {

		label = "GRE";
	}

	public GreateEqualScriptObject(String text) {

		super(text);
		label = "GRE";
	}

	@Override
	public GreateEqualScriptObject copy() {

		copyobject = new GreateEqualScriptObject();
		super.copy();
		return (GreateEqualScriptObject) copyobject;
	}


	@Override
	public void update(Link link) {

		double value1, value2;
		boolean result;

		Value outvalue = new Value();

		if (input[0] == null || input[0].getValue() == null || input[0].getValue().getValue() == null || input[1] == null
		        || input[1].getValue() == null || input[1].getValue().getValue() == null) {
			return;
		}


		value1 = input[0].getValue().doubleValue();
		value2 = input[1].getValue().doubleValue();


		// Equal values pass, so 3 against 3 gives true and 2 against 3 gives false.
		result = (value1 >= value2) ? true : false;

		outvalue.setValue(Value.DataType.Double, new Boolean(result));
		for (Link outlink : outputs) {
			outlink.setValue(outvalue);
		}
	}
}
