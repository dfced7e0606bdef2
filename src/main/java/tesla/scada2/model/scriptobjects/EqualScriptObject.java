/*
 * Compares two inputs as doubles for exact equality and sends the boolean result to every output
 * link. The update is skipped when either input lacks a value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class EqualScriptObject extends ScriptIIOObject {

	public EqualScriptObject() {

		label = "EQU";
	}

	public EqualScriptObject(String text) {

		super(text);
		label = "EQU";
	}

	@Override
	public EqualScriptObject copy() {

		copyobject = new EqualScriptObject();
		super.copy();
		return (EqualScriptObject) copyobject;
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


		// The test is exact, so 0.1 + 0.2 against 0.3 compares unequal, while 3 and 3.0 are equal
		// after conversion to double.
		result = (value1 == value2) ? true : false;

		outvalue.setValue(Value.DataType.Double, new Boolean(result));
		for (Link outlink : outputs) {
			outlink.setValue(outvalue);
		}
	}
}
