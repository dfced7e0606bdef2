/*
 * Joins two byte inputs into one 16-bit short, with the first as the high byte and the second as
 * the low byte, and sends it to every output. If either input is missing, the update stops before
 * anything is sent.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class BytesToShortScriptObject extends ScriptIIOObject {

	public BytesToShortScriptObject() {
		label = "B2S";
	}

	public BytesToShortScriptObject(String text) {
		super(text);
		label = "B2S";
	}

	@Override
	public BytesToShortScriptObject copy() {

		copyobject = new BytesToShortScriptObject();
		super.copy();
		return (BytesToShortScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {
		byte lowerByte, upperByte;
		short value;
		Value outvalue = new Value();

		if (input[0] == null || input[0].getValue() == null || input[0].getValue().getValue() == null || input[1] == null
		        || input[1].getValue() == null || input[1].getValue().getValue() == null) {
			return;
		}

		upperByte = input[0].getValue().byteValue();
		lowerByte = input[1].getValue().byteValue();

		// Masking the low byte with 255 stops its sign from spreading. Upper 0x12 and lower 0xFF
		// (-1) give 0x1200 + 0xFF = 0x12FF rather than 0x11FF.
		value = (short) ((upperByte << 8) + (lowerByte & (short) 255));

		outvalue.setValue(Value.DataType.Short, value);

		for (Link outlink : outputs) {
			outlink.setValue(outvalue);
		}
	}
}
