/*
 * Addresses a register by slave id, range, offset, data type and an optional bit, stored as text
 * "s=<id>;pt=<range>;o=<offset>;dt=<type>;", with "b=<bit>;" appended when a bit is set. A bit of
 * -1 means none, and the constructors without a bit argument use it. decodePointer parses either
 * text form, and the two string methods write it back with or without the bit.
 */
package tesla.scada2.model.pointers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModbusPointer extends Pointer {
	/**
	 * Both patterns need the trailing semicolon and must match the whole string, so text carrying
	 * "b=" never matches WITHOUT_BIT, and at most one pattern applies.
	 */
	static final Pattern WITH_BIT = Pattern
			.compile("s=(\\d*);pt=(\\d*);o=(\\d*);dt=(\\d*);b=(\\d*);");
	static final Pattern WITHOUT_BIT = Pattern
			.compile("s=(\\d*);pt=(\\d*);o=(\\d*);dt=(\\d*);");

	private int slaveid;
	private int range;
	private int offset;
	private int datatype;
	private byte bit;

	/**
	 * These defaults print as "s=1;pt=3;o=0;dt=2;".
	 */
	public ModbusPointer() {
		this.slaveid = 1;
		this.offset = 0;
		this.range = 3;
		this.datatype = 2;
		this.bit = (byte) (-1);
	}

	public ModbusPointer(int slaveid, int range, int offset, int datatype) {
		this.slaveid = slaveid;
		this.range = range;
		this.offset = offset;
		this.datatype = datatype;
		this.bit = (byte) (-1);
	}

	public ModbusPointer(int slaveid, int range, int offset, int datatype,
			byte bit) {
		this.slaveid = slaveid;
		this.range = range;
		this.offset = offset;
		this.datatype = datatype;
		this.bit = bit;
	}

	public ModbusPointer create() {
		return new ModbusPointer();
	}

	@Override
	public String PointerToString() {

		String configurationtags = "";

		configurationtags += "s=" + slaveid + ";";
		configurationtags += "pt=" + range + ";";
		configurationtags += "o=" + offset + ";";
		configurationtags += "dt=" + datatype + ";";
		// Example: slave 1, range 3, offset 10, datatype 2 and bit 4 give
		// "s=1;pt=3;o=10;dt=2;b=4;". With bit -1 the "b=" part is left out.
		if (bit > (-1)) {
			configurationtags += "b=" + bit + ";";
		}

		return configurationtags;
	}

	@Override
	public String PointerToStringWithoutBit() {

		String configurationtags = "";

		configurationtags += "s=" + slaveid + ";";
		configurationtags += "pt=" + range + ";";
		configurationtags += "o=" + offset + ";";
		configurationtags += "dt=" + datatype + ";";

		return configurationtags;

	}

	/**
	 * An empty digit group, a number beyond int range or a bit above 127 makes valueOf throw, and
	 * the method returns false with the fields unchanged. Decoding text without a bit resets bit
	 * to -1.
	 */
	public boolean decodePointer(String pointer) {
		if (pointer == null || pointer.equals("")) {
			return false;
		} else {
			// with a boolean bit
			Matcher m1 = WITH_BIT.matcher(pointer);
			if (m1.matches()) {
				try {
				Integer slaveid = Integer.valueOf(m1.group(1));
				Integer range = Integer.valueOf(m1.group(2));
				Integer offset = Integer.valueOf(m1.group(3));
				Integer datatype = Integer.valueOf(m1.group(4));
				Byte bit = Byte.valueOf(m1.group(5));

					this.slaveid = slaveid;
					this.range = range;
					this.offset = offset;
					this.datatype = datatype;
					this.bit = bit;

				} catch (Exception e) {
					return false;
				}
			}
			// without a boolean bit
			Matcher m2 = WITHOUT_BIT.matcher(pointer);
			if (m2.matches()) {
				try {
				Integer slaveid = Integer.valueOf(m2.group(1));
				Integer range = Integer.valueOf(m2.group(2));
				Integer offset = Integer.valueOf(m2.group(3));
				Integer datatype = Integer.valueOf(m2.group(4));
					this.slaveid = slaveid;
					this.range = range;
					this.offset = offset;
					this.datatype = datatype;
					this.bit = (-1);
				} catch (Exception e) {
					return false;
				}
			}
			// matches() is run again here, so a string matching neither pattern returns false
			// without touching the fields.
			return m1.matches() || m2.matches();
		}
	}

	public int getSlaveid() {
		return slaveid;
	}

	public void setSlaveid(int slaveid) {
		this.slaveid = slaveid;
	}

	public int getRange() {
		return range;
	}

	public void setRange(int range) {
		this.range = range;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getDatatype() {
		return datatype;
	}

	public void setDatatype(int datatype) {
		this.datatype = datatype;
	}

	public byte getBit() {
		return bit;
	}

	public void setBit(byte bit) {
		this.bit = bit;
	}
}
