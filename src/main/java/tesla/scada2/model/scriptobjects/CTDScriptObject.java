/*
 * Counts down on each rising edge of a boolean input and reloads from the second input once the
 * count drops below zero. The previous input level is kept between updates, so only a
 * false-to-true change moves the counter.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.model.Value;

public class CTDScriptObject extends ScriptIIOObject {


	private boolean oldinvalue;
	private int count = 0;

	public CTDScriptObject() {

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

			if (oldinvalue)
			{
				oldinvalue = invalue;
				return;
			}

			oldinvalue = invalue;


			if (invalue)
			{

				// With reload 3 and the count starting at 0, successive edges give 3, 2, 1, 0, 3.
				count--;
				if (count < 0)
				{
					count = resetvalue;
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
