/*
 * Tests whether the first input is strictly greater than the second after converting both to
 * doubles, then sends the boolean result to every output. Nothing is sent while either input lacks
 * a value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class GreaterScriptObject extends ScriptIIOObject {

	public GreaterScriptObject() {

		label = "GRT";
	}

	public GreaterScriptObject(String text) {

		super(text);
		label = "GRT";
	}

	@Override
	public GreaterScriptObject copy() {

		copyobject = new GreaterScriptObject();
		super.copy();
		return (GreaterScriptObject) copyobject;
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


		// Equal values fail the test, so 3 against 3 gives false, while 3.5 against 3 gives true.
		result = (value1 > value2) ? true : false;

		outvalue.setValue(Value.DataType.Double, new Boolean(result));
		for (Link outlink : outputs) {
			outlink.setValue(outvalue);
		}
	}
}
