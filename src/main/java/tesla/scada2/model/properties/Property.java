/*
 * Base for the tag-bound properties. It keeps the serialized tag name, resolves the Tag from the
 * current project on first use and caches it, and supplies the copy step that subclasses build on.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.view.utils.StringUtils;

public class Property {

	protected Tag tag;

	@Expose
	@Attribute(required = false)
	private String tagname;

	protected Property copyproperty;

	private String groupname = "";

	private String objectname = "";

	/**
	 * Subclasses must assign copyproperty first. groupname, objectname and the cached tag are not
	 * copied.
	 */
	public void copy(Map<String, Property> properties) {
		copyproperty.tagname = this.tagname;
	}

	public String getTagname() {
		return tagname;
	}

	public void setTagname(String tagname) {
		this.tagname = tagname;
	}

	public Tag getTag() {
		// A null lookup result is not cached, so the next call retries. A cached tag is kept even
		// if tagname later changes.
		if (tag == null) {
			tag = MainActivity.getProject().getTagByName(this.tagname);
		}
		return tag;
	}

	public void setTag(Tag tag) {
		this.tag = tag;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getObjectname() {
		return objectname;
	}

	public void setObjectname(String objectname) {
		this.objectname = objectname;
	}

	/**
	 * This only affects getTag if it runs before the tag is first resolved and cached.
	 */
	public void initialPropertyValuesNames(ObjectView objectview) {
		this.tagname = StringUtils.replacepatterntagname(objectview,
				this.tagname);
	}

}
