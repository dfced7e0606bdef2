/*
 * Parses its single input's text as a base-16 integer and sends the number to every output link;
 * for example "1A" gives 26 and "ff" gives 255.
 */
package tesla.scada2.model.scriptobjects;

import android.util.Log;

import tesla.scada2.model.Value;

public class HexToInt extends ScriptIOObject {
	public HexToInt() {
		label = "HTI";
	}

	public HexToInt(String text) {
		super(text);
		label = "HTI";
	}

	@Override
	public HexToInt copy() {
		copyobject = new HexToInt();
		super.copy();
		return (HexToInt) copyobject;
	}

	@Override
	public void update(Link link) {
		int outputValue = 0;
		Value outvalue = new Value();
		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {
			try {
				// Integer.parseInt throws on a "0x" prefix and on values above 7FFFFFFF, such as
				// "FFFFFFFF".
				outputValue = Integer.parseInt(input[0].getValue().toString(), 16);
				outvalue.setValue(Value.DataType.Integer, outputValue);
			} catch (NumberFormatException e) {
				// The failure is only logged, and the outputs keep their previous value.
				Log.e("TeslaScada2Runtime", e.toString());
				return;
			}

			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}

		}

	}
}
