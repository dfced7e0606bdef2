/*
 * Turns its single numeric input into text with Double.toString and sends that string to every
 * output, so an input of 2 gives "2.0". Nothing is sent without an input value.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class DoubleToStrScriptObject extends ScriptIOObject {
	public DoubleToStrScriptObject() {
		label = "DToStr";
	}

	@Override
	public void update(Link link) {
		Value outvalue = new Value();

		Double value;

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {

			value = input[0].getValue().doubleValue();

			String result = "";
			try {
				result = Double.toString(value);
			} catch (NumberFormatException ignore) {}

			outvalue.setValue(Value.DataType.String, result);

			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}

		}

	}
}
