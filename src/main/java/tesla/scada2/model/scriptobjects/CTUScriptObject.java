/*
 * Counts up on each rising edge of a boolean input and wraps to zero once the count passes the
 * limit given by the second input. Only a false-to-true change counts, because the previous level
 * is stored in oldinvalue.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class CTUScriptObject extends ScriptIIOObject {


	private boolean oldinvalue;
	private int count = 0;

	public CTUScriptObject() {

		label = "CTU";
	}

	public CTUScriptObject(String text) {

		super(text);
		label = "CTU";
	}

	@Override
	public CTUScriptObject copy() {

		copyobject = new CTUScriptObject();
		super.copy();
		return (CTUScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {


		boolean invalue;
		int resetvalue;

		Value outvalue = new Value();

		if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
		        && input[1] != null && input[1].getValue() != null && input[1].getValue().getValue() != null) {
			invalue = input[0].getValue().booleanValue();
			resetvalue = input[1].getValue().intValue();

			// A high previous level means this is not an edge, so only the new level is stored and
			// nothing is sent.
			if (oldinvalue)
			{
				oldinvalue = invalue;
				return;
			}

			oldinvalue = invalue;


			if (invalue)
			{

				count++;
				// With limit 2, successive edges give 1, 2, 0, 1.
				if (count > resetvalue)
				{
					count = 0;
				}

				outvalue.setValue(Value.DataType.Integer, count);

				for (Link outlink : outputs) {
					outlink.setValue(outvalue);
				}
			} else {
				return;
			}
		}


	}
}
