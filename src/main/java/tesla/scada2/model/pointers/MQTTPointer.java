/*
 * Describes a message binding by topic, QoS level, retained flag and a JSON field, held as text
 * "t=<topic>;qos=<n>;r=<n>;json=<text>". decodePointer parses that text into the four fields, and
 * both string methods write the same text back, so a decoded pointer prints as the text it came
 * from.
 */
package tesla.scada2.model.pointers;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MQTTPointer extends Pointer {

	/**
	 * The topic and json groups accept any characters. The qos and r groups must be digits and may
	 * be empty, which Byte.valueOf rejects.
	 */
	static final Pattern TYPENAME = Pattern
			.compile("t=(.*);qos=(\\d*);r=(\\d*);json=(.*)");

	private String topic;
	private byte qos;
	private byte retained;
	private String json;

	public MQTTPointer() {

	}

	public MQTTPointer(String topic, byte qos, byte retained, String json) {
		super();
		this.topic = topic;
		this.setQos(qos);
		this.setRetained(retained);
		this.setJson(json);
	}

	@Override
	public String PointerToString() {
		String configurationtags = "";

		configurationtags += "t=" + topic + ";";
		configurationtags += "qos=" + qos + ";";
		configurationtags += "r=" + retained + ";";
		configurationtags += "json=" + json;

		return configurationtags;
	}

	@Override
	public String PointerToStringWithoutBit() {
		String configurationtags = "";

		configurationtags += "t=" + topic + ";";
		configurationtags += "qos=" + qos + ";";
		configurationtags += "r=" + retained + ";";
		configurationtags += "json=" + json;

		return configurationtags;
	}

	/**
	 * Example: "t=line1/temp;qos=1;r=0;json=value" gives topic "line1/temp", qos 1, retained 0 and
	 * json "value". Fields change only after all four groups parse. A parse failure is logged and
	 * returns false, and a null or non-matching string also returns false.
	 */
	public boolean decodePointer(String pointer) {
		if (pointer != null ) {

			Matcher m = TYPENAME.matcher(pointer);
			if (m.matches()) {
				try {
					String top = String.valueOf(m.group(1));
					Byte qos = Byte.valueOf(m.group(2));
					Byte ret = Byte.valueOf(m.group(3));
					String jsn = String.valueOf(m.group(4));
					this.topic = top;
					this.qos = qos;
					this.retained = ret;
					this.json = jsn;
				} catch (Exception e) {
                    Log.e("TeslaScada2Runtime", e.toString());
					return false;
				}
				return true;
			}
			return false;
		}
		return false;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public byte getQos() {
		return qos;
	}

	public void setQos(byte qos) {
		this.qos = qos;
	}

	public byte getRetained() {
		return retained;
	}

	public void setRetained(byte retained) {
		this.retained = retained;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public Pointer create() {
		return new MQTTPointer();
	}
}
