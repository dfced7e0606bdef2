/*
 * Reads one element from an array held as text, such as "[1, 2, 3]", in the first input, using the
 * second input as a zero-based index, and sends that element to every output. It only acts when
 * the first input is wired from an InputTagScriptObject whose tag has Array or String type. The
 * tag's element count also bounds the index.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class IndexReadScript extends ScriptIIOObject {

	public IndexReadScript() {

		label = "INDR";
	}

	public IndexReadScript(String text) {

		super(text);
		label = "INDR";
	}

	@Override
	public IndexReadScript copy() {

		copyobject = new IndexReadScript();
		super.copy();
		return (IndexReadScript) copyobject;
	}

	@Override
	public void update(Link link) {
		String text;
		String[] elements;
		String element;
		int index;
		Value outvalue = new Value();


		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
		        && input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null) {
			try {

				text = input[0].getValue().toString();

				// Dropping the first and last characters removes the brackets before the text is
				// split on commas. Text shorter than two characters throws
				// StringIndexOutOfBoundsException, which is caught below.
				elements = text.substring(1, text.length() - 1).split(",");

				if (elements == null || elements.length == 0) {
					return;
				}

				index = input[1].getValue().intValue();

				ScriptObject object = input[0].getFBDIn();
				if (object != null && object instanceof InputTagScriptObject) {
					InputTagScriptObject tso = (InputTagScriptObject) object;

					if (tso != null && tso.getTag() != null && tso.getTag().getValue() != null
					        && tso.getTag().getValue().getValue() != null) {

						if (tso.getTag().getDatatype() != Value.DataType.Array
						        && tso.getTag().getDatatype() != Value.DataType.String) {
							return;
						}

						if (index < 0 || index > (elements.length - 1) || index > tso.getTag().getNumberofelements()) {
							return;
						}
						element = elements[index];
						// All whitespace is removed, so index 1 of "[1, 2, 3]" yields "2" rather
						// than " 2".
						element = element.replaceAll("\\s+", "");


						outvalue.setValue(element);
					} else {
						return;
					}
				} else {
					return;
				}
			} catch (NumberFormatException e) {
				return;
			} catch (StringIndexOutOfBoundsException e) {
				return;
			} catch (ArrayIndexOutOfBoundsException e) {
				return;
			}


			// Early returns and caught exceptions send nothing, so the outputs keep their previous
			// value.
			for (Link outlink : outputs) {
				outlink.setValue(outvalue);
			}
		}

	}
}
