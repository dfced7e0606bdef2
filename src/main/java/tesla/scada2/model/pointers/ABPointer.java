/*
 * Describes a tag by a one-byte type code and a name, kept as text "type=<code>;name=<tagname>".
 * decodePointer fills both fields from that text, both string methods write the same text back,
 * and create returns a blank instance.
 */
package tesla.scada2.model.pointers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ABPointer extends Pointer {
	/**
	 * The name group takes everything after "name=", semicolons included. An empty type group
	 * still matches, but Byte.valueOf then rejects it.
	 */
	static final Pattern TYPENAME = Pattern.compile("type=(\\d*);name=(.*)");

	private String tagname;

	private byte type;
	public static final byte BOOL = 0x000;
	public static final byte SINT = 0x001;
	public static final byte INT = 0x002;
	public static final byte DINT = 0x003;
	public static final byte REAL = 0x004;
	public static final byte STRING = 0x005;

	public ABPointer() {

	}

	public ABPointer(String tagname, byte type) {
		super();
		this.tagname = tagname;
		this.type = type;
	}

	public Pointer create() {
		return new ABPointer();
	}

	@Override
	public String PointerToString() {
		String configurationtags = "";

		configurationtags += "type=" + type + ";";
		configurationtags += "name=" + tagname;

		return configurationtags;
	}

	@Override
	public String PointerToStringWithoutBit() {
		String configurationtags = "";

		configurationtags += "type=" + type + ";";
		configurationtags += "name=" + tagname;

		return configurationtags;
	}

	/**
	 * Example: "type=4;name=Speed" sets type REAL and tagname "Speed". "type=300;name=X" fails
	 * because 300 exceeds the byte range, and on any failure the old values stay.
	 */
	public boolean decodePointer(String pointer) {
		if (pointer != null && !pointer.equals("")) {

			Matcher m = TYPENAME.matcher(pointer);
			if (m.matches()) {
				try {
					Byte type = Byte.valueOf(m.group(1));
					String tname = String.valueOf(m.group(2));
					this.tagname = tname;
					this.type = type;
				} catch (Exception e) {
					return false;
				}
				return true;
			}
			return false;
		}
		return false;
	}

	public String getTagname() {
		return tagname;
	}

	public void setTagname(String tagname) {
		this.tagname = tagname;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}
}
