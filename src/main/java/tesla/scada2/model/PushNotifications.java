package tesla.scada2.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Push notification settings read from the project XML: the runtime subscribes to the topic when
 * push is enabled. Attributes this class does not know are skipped.
 */
@Root(strict = false)
public class PushNotifications {
	@Attribute(required = false)
	private boolean enablepush = false;
	@Attribute(required = false)
	private String topic = "";

	public boolean isEnablepush() {
		return enablepush;
	}

	public String getTopic() {
		return topic;
	}
}
