/*
 * Divides the first input by the second as doubles and sends the quotient to every output link, so
 * 7 and 2 give 3.5 rather than 3.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class DivisionScriptObject extends ScriptIIOObject {

	public DivisionScriptObject() {

		label = "DIV";
	}

	public DivisionScriptObject(String text) {

		super(text);
		label = "DIV";
	}

	@Override
	public DivisionScriptObject copy() {

		copyobject = new DivisionScriptObject();
		super.copy();
		return (DivisionScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {

		double value1, value2, result;
		Value outvalue = new Value();

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
		        && input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null) {
			value1 = input[0].getValue().doubleValue();
			value2 = input[1].getValue().doubleValue();

			// A zero divisor sends nothing, so the outputs keep their previous value instead of
			// receiving infinity or NaN.
			if (value2  == 0)
			{
				return;
			}

			result = value1 / value2;

			outvalue.setValue(Value.DataType.Double, result);

			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}
		}

	}
}
