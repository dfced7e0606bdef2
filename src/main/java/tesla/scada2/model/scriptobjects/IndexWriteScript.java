/*
 * Replaces one element of an array tag held as text and sends the rebuilt array to its outputs.
 * The current text comes from the tag of the OutputTagScriptObject wired to the first output link.
 * The new element text comes from the first input and the zero-based index from the second, and
 * the result is written in Arrays.toString form.
 */
package tesla.scada2.model.scriptobjects;

import java.util.Arrays;

import tesla.scada2.model.Value;

public class IndexWriteScript extends ScriptIIOObject {

	public IndexWriteScript() {

		label = "INDW";
	}

	public IndexWriteScript(String text) {

		super(text);
		label = "INDW";
	}

	@Override
	public IndexWriteScript copy() {

		copyobject = new IndexWriteScript();
		super.copy();
		return (IndexWriteScript) copyobject;
	}

	@Override
	public void update(Link link) {
		// Calls with a null link return at once, so only updates that pass a link rewrite the
		// array.
		if (link == null) {
			return;
		}

		String text;
		String[] elements;
		String[] outvalues;
		int index;
		Value outvalue = new Value();


		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
		        && input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null) {
			try {

				if (outputs == null || outputs.size() <= 0) {
					return;
				}

				Link outlink = outputs.get(0);

				if (outlink == null) {
					return;
				}

				ScriptObject object = outlink.getFBDOut();
				if (object == null || !(object instanceof OutputTagScriptObject)) {
					return;
				}

				OutputTagScriptObject tso = (OutputTagScriptObject) object;

				if (tso == null || tso.getTag() == null || tso.getTag().getValue() == null
				        || tso.getTag().getValue().getValue() == null) {
					return;
				}

				text = tso.getTag().getValue().toString();

				if (tso.getTag().getDatatype() != Value.DataType.Array
				        && tso.getTag().getDatatype() != Value.DataType.String) {
					return;
				}


				elements = text.substring(1, text.length() - 1).split(",");

				if (elements == null || elements.length == 0) {
					return;
				}

				outvalues = new String[elements.length];

				for (int i = 0; i < elements.length; i++) {
					elements[i] = elements[i].trim();
					outvalues[i] = elements[i];
				}

				index = input[1].getValue().intValue();

				// The index must fall inside both the split text and the tag's element count;
				// otherwise nothing is sent.
				if (index < 0 || index > (elements.length - 1) || index > tso.getTag().getNumberofelements()) {
					return;
				}

				// For tag text "[1,2,3]", input "9" and index 2, outvalues becomes 1, 2, 9 and
				// Arrays.toString gives "[1, 2, 9]".
				outvalues[index] = input[0].getValue().toString();

				outvalue.setValue(Arrays.toString(outvalues));
			} catch (NumberFormatException e) {
				return;
			} catch (StringIndexOutOfBoundsException e) {
				return;
			} catch (ArrayIndexOutOfBoundsException e) {
				return;
			}


			// Every output gets the new array text.
			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}
		}

	}
}
