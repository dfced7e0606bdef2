/*
 * Feeds a named project tag into the script. registerTags looks the tag up by its stored name,
 * subscribes to its changes and sends the current value once. Each later change reaches
 * TagChanged, which pushes the tag's value to every output link, and deregisterTags ends the
 * subscription.
 */
package tesla.scada2.model.scriptobjects;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.OnTagChangedObserver;
import tesla.scada2.model.Tag;

public class InputTagScriptObject extends ScriptIOObject implements OnTagChangedObserver {
	/**
	 * Saved as an optional XML attribute. copy carries only this name across, so a copy needs
	 * registerTags before its tag is resolved.
	 */
	@Attribute(required = false)
	private String tagname;
	private Tag tag;
	public int width = 70;
	public int height = 25;


	public InputTagScriptObject() {

	}

	public InputTagScriptObject(String text) {

		super(text);
	}

	@Override
	public InputTagScriptObject copy() {

		copyobject = new InputTagScriptObject();
		super.copy();
		((InputTagScriptObject) copyobject).tagname = tagname;
		return (InputTagScriptObject) copyobject;
	}

	@Override
	public void update(Link link) {
		if (tag == null) {
			return;
		}

		for (Link outlink : outputs) {
			outlink.setValue(tag.getValue());
		}
	}

	@Override
	public void registerTags() {
		tag = MainActivity.getProject().getTagByName(tagname);
		if (tag != null) {
			tag.registerObserver(this);
		}
		update(null);
	}

	@Override
	public void deregisterTags() {
		if (tag != null) {
			tag.deregisterObserver(this);
		}
	}

	public String getTagname() {
		return tagname;
	}

	public void setTagname(String tagname) {
		this.tagname = tagname;
	}

	public Tag getTag() {
		return tag;
	}

	public void setTag(Tag tag) {
		this.tag = tag;
	}

	@Override
	public double getOutputPosX(int outputNr) {
		return getPosx() + width;
	}

	@Override
	public double getOutputPosY(int outputNr) {
		// The output connector sits at the right edge and vertical middle of the block; integer
		// division makes 25 / 2 give 12.
		return getPosy() + ((height / 2));
	}

	@Override
	public void TagChanged() {
		update(null);
	}

}
