/*
 * Sends a fixed text value, stored as an optional XML attribute, to every output link, wrapping it
 * in a new Value on each update. registerTags sends it once, so connected blocks start with this
 * value.
 */
package tesla.scada2.model.scriptobjects;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;

public class InputValueScriptObject extends ScriptIOObject {

	@Attribute(required = false)
	private String value;

	public int width = 70;
	public int height = 25;

	public InputValueScriptObject() {

	}

	public InputValueScriptObject(String text) {

		super(text);
	}

	@Override
	public InputValueScriptObject copy() {

		copyobject = new InputValueScriptObject();
		super.copy();
		((InputValueScriptObject) copyobject).value = value;
		return (InputValueScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {
		for (Link outlink : outputs) {
			outlink.setValue(new Value(value));
		}
	}

	@Override
	public void registerTags() {
		update(null);
	}

	@Override
	public double getOutputPosX(int outputNr) {
		// The output connector is drawn at the block's right edge, 70 units to the right of its x
		// position.
		return getPosx() + width;
	}

	@Override
	public double getOutputPosY(int outputNr) {
		return getPosy() + ((height / 2));
	}
}
