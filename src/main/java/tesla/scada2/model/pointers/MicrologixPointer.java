/*
 * Models a data-table address written as letters, file number, colon and element, such as "N7:0",
 * "B3:1/5", "T4:2.1" or "ST9:1", parsing it into a file type code, file number, element, word and
 * bit and printing it back. decodePointer tries five patterns and stores the numeric parts, then
 * maps the file letters to a type code and a per-element byte count. PointerToString reverses the
 * letter mapping, and PointerToStringWithoutBit leaves off the "/bit" suffix. The type code set by
 * decodePointer decides whether the ".word" part is printed and which byte count
 * getBytes_per_element reports.
 */
package tesla.scada2.model.pointers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MicrologixPointer extends Pointer {
	/**
	 * TAGWITHOUTSUB is file:element and TAGWITHSUB adds "/bit". The two word patterns add a word
	 * after the element, and TAGSTRING takes a two-letter file prefix. Every digit group may be
	 * empty.
	 */
	static final Pattern TAGWITHOUTSUB = Pattern
			.compile("([a-zA-Z])(\\d*):(\\d*)");
	static final Pattern TAGWITHSUB = Pattern
			.compile("([a-zA-Z])(\\d*):(\\d*)/(\\d*)");
	/**
	 * The separator before the word is an unescaped dot, so it matches any single character;
	 * "N7:0/3" therefore matches this pattern as well as TAGWITHSUB.
	 */
	static final Pattern TAGWORDWITHOUTSUB = Pattern
			.compile("([a-zA-Z])(\\d*):(\\d*).(\\d*)");
	static final Pattern TAGWORDWITHSUB = Pattern
			.compile("([a-zA-Z])(\\d*):(\\d*).(\\d*)/(\\d*)");
	static final Pattern TAGSTRING = Pattern
			.compile("([a-zA-Z])([a-zA-Z])(\\d*):(\\d*)");

	private byte filenumber;
	private byte startelement;
	private byte subelement;
	private byte filetype;
	private byte word;
	/**
	 * Set only by decodePointer from the file letter: 2 for most types, 4 for F, 6 for T, C and R,
	 * and 2 + 41 * 2 = 84 for ST. It stays 0 on a new instance.
	 */
	private int bytes_per_element;

	/**
	 * These codes exceed 0x7F, so the cast to byte is required and the stored values are negative.
	 */
	public static final byte BIT = (byte) 0x085;
	public static final byte TIMER = (byte) 0x086;
	public static final byte COUNTER = (byte) 0x087;
	public static final byte CONTROL = (byte) 0x088;
	public static final byte INTEGER = (byte) 0x089;
	public static final byte FLOAT = (byte) 0x08A;
	public static final byte OUTPUT = (byte) 0x08B;
	public static final byte INPUT = (byte) 0x08C;
	public static final byte STATUS = (byte) 0x084;
	public static final byte STRING = (byte) 0x08D;
	public static final byte ASCII = (byte) 0x08E;

	public MicrologixPointer() {
		// A new pointer prints as "O0:0" until decodePointer or the setters change it.
		filetype = OUTPUT;
		filenumber = 0x00;
		startelement = 0x00;
		word = 0x00;
		// -1 marks "no bit". PointerToString writes "/<bit>" only when subelement is 0 or more.
		subelement = -1;
	}

	public Pointer create() {
		return new MicrologixPointer();
	}

	/**
	 * Example: TIMER with filenumber 4, startelement 2, word 1 and subelement 3 gives "T4:2.1/3".
	 * A filetype code not in the switch leaves the letters empty, giving for instance "0:0".
	 */
	@Override
	public String PointerToString() {
		String configurationtags = "";
		String filetype = "";
		switch (this.filetype) {
		case OUTPUT: {
			filetype = "O";
			break;
		}
		case INPUT: {
			filetype = "I";
			break;
		}
		case STATUS: {
			filetype = "S";
			break;
		}
		case BIT: {
			filetype = "B";
			break;
		}
		case TIMER: {
			filetype = "T";
			break;
		}
		case COUNTER: {
			filetype = "C";
			break;
		}
		case CONTROL: {
			filetype = "R";
			break;
		}
		case INTEGER: {
			filetype = "N";
			break;
		}
		case STRING: {
			filetype = "ST";
			break;
		}
		case FLOAT: {
			filetype = "F";
			break;
		}
		case ASCII: {
			filetype = "A";
			break;
		}
		}
		configurationtags += filetype + filenumber;
		configurationtags += ":";
		configurationtags += startelement;
		// The word is written only for timer, counter and control files, so a word decoded for
		// another type, as from "N7:0.1", does not appear in the text.
		if (this.filetype == TIMER || this.filetype == COUNTER
				|| this.filetype == CONTROL) {
			configurationtags += ".";
			configurationtags += word;
		}
		if (subelement > -1) {
			configurationtags += "/";
			configurationtags += subelement;
		}
		return configurationtags;
	}

	/**
	 * Same text as PointerToString without the "/bit" suffix, e.g. "T4:2.1/3" becomes "T4:2.1".
	 */
	@Override
	public String PointerToStringWithoutBit() {
		String configurationtags = "";
		String filetype = "";
		switch (this.filetype) {
		case OUTPUT: {
			filetype = "O";
			break;
		}
		case INPUT: {
			filetype = "I";
			break;
		}
		case STATUS: {
			filetype = "S";
			break;
		}
		case BIT: {
			filetype = "B";
			break;
		}
		case TIMER: {
			filetype = "T";
			break;
		}
		case COUNTER: {
			filetype = "C";
			break;
		}
		case CONTROL: {
			filetype = "R";
			break;
		}
		case INTEGER: {
			filetype = "N";
			break;
		}
		case STRING: {
			filetype = "ST";
			break;
		}
		case FLOAT: {
			filetype = "F";
			break;
		}
		case ASCII: {
			filetype = "A";
			break;
		}
		}
		configurationtags += filetype + filenumber;
		configurationtags += ":";
		configurationtags += startelement;
		if (this.filetype == TIMER || this.filetype == COUNTER
				|| this.filetype == CONTROL) {
			configurationtags += ".";
			configurationtags += word;
		}
		return configurationtags;
	}

	public boolean decodePointer(String pointer) {

		if (pointer == null || pointer.equals("")) {
			return false;
		} else {
			String filetype = "";
			Matcher m1 = TAGWITHOUTSUB.matcher(pointer);
			Matcher m2 = TAGWITHSUB.matcher(pointer);
			Matcher m3 = TAGWORDWITHOUTSUB.matcher(pointer);
			Matcher m4 = TAGWORDWITHSUB.matcher(pointer);
			Matcher m5 = TAGSTRING.matcher(pointer);
			// The outer test only decides between failing and parsing; the chain below then takes
			// the first pattern that matches. The order matters because the word patterns'
			// any-character separator also accepts other addresses: "N7:0/3" must hit TAGWITHSUB
			// first, and "N7:0" also matches TAGWORDWITHOUTSUB.
			if (m1.matches() || m2.matches() || m3.matches() || m4.matches()
					|| m5.matches()) {
				if (m1.matches()) {
					try {

						filetype = String.valueOf(m1.group(1));

						// Each number is parsed as a signed byte, so an empty group or a value
						// above 127, as in "N200:0", throws and the method returns false.
						Byte filenumber = Byte.valueOf(m1.group(2));
						Byte startelement = Byte.valueOf(m1.group(3));

						this.filenumber = filenumber;
						this.startelement = startelement;
						// -1 clears any bit left from an earlier decode; word is left unchanged in
						// this branch.
						this.subelement = (-1);

					} catch (Exception e) {
						return false;
					}
				} else if (m2.matches()) {
					try {

						filetype = String.valueOf(m2.group(1));
						Byte filenumber = Byte.valueOf(m2.group(2));
						Byte startelement = Byte.valueOf(m2.group(3));
						Byte subelement = Byte.valueOf(m2.group(4));

						this.filenumber = filenumber;
						this.startelement = startelement;
						this.subelement = subelement;
					} catch (Exception e) {
						return false;
					}
				} else if (m3.matches()) {
					try {

						filetype = String.valueOf(m3.group(1));
						Byte filenumber = Byte.valueOf(m3.group(2));
						Byte startelement = Byte.valueOf(m3.group(3));
						Byte word = Byte.valueOf(m3.group(4));

						this.filenumber = filenumber;
						this.startelement = startelement;
						this.setWord(word);
						this.subelement = (-1);
					} catch (Exception e) {
						return false;
					}
				} else if (m4.matches()) {
					try {

						filetype = String.valueOf(m4.group(1));
						Byte filenumber = Byte.valueOf(m4.group(2));
						Byte startelement = Byte.valueOf(m4.group(3));
						Byte word = Byte.valueOf(m4.group(4));
						Byte subelement = Byte.valueOf(m4.group(5));

						this.filenumber = filenumber;
						this.startelement = startelement;
						this.setWord(word);
						this.subelement = subelement;
					} catch (Exception e) {
						return false;
					}
				} else if (m5.matches()) {
					try {

						String filetype1 = String.valueOf(m5.group(1));
						String filetype2 = String.valueOf(m5.group(2));
						// Joining both letters yields "ST" for strings. Any other two-letter
						// prefix reaches the type mapping below and fails there.
						filetype = filetype1 + filetype2;
						Byte filenumber = Byte.valueOf(m5.group(3));
						Byte startelement = Byte.valueOf(m5.group(4));

						this.filenumber = filenumber;
						this.startelement = startelement;
						this.subelement = (-1);
					} catch (Exception e) {
						return false;
					}
				}

			} else {
				return false;
			}

			// The numeric fields are already stored at this point, so an unknown letter such as
			// "X7:0" returns false with filenumber and startelement already overwritten.
			if (filetype.equals("S")) {
				setBytes_per_element(2);
				setFiletype(STATUS);
			} else if (filetype.equals("B")) {
				setBytes_per_element(2);
				setFiletype(BIT);
			} else if (filetype.equals("T")) {
				setBytes_per_element(6);
				setFiletype(TIMER);
			} else if (filetype.equals("C")) {
				setBytes_per_element(6);
				setFiletype(COUNTER);
			} else if (filetype.equals("R")) {
				setBytes_per_element(6);
				setFiletype(CONTROL);
			} else if (filetype.equals("N")) {
				setBytes_per_element(2);
				setFiletype(INTEGER);
			} else if (filetype.equals("F")) {
				setBytes_per_element(4);
				setFiletype(FLOAT);
			} else if (filetype.equals("O")) {
				setBytes_per_element(2);
				setFiletype(OUTPUT);
			} else if (filetype.equals("I")) {
				setBytes_per_element(2);
				setFiletype(INPUT);
			} else if (filetype.equals("ST")) {
				setBytes_per_element(2 + 41 * 2);
				setFiletype(STRING);
			} else if (filetype.equals("A")) {
				setBytes_per_element(2);
				setFiletype(ASCII);
			} else {
				return false;
			}

			return true;
		}
	}

	public byte getFilenumber() {
		return filenumber;
	}

	public void setFilenumber(byte filenumber) {
		this.filenumber = filenumber;
	}

	public byte getStartelement() {
		return startelement;
	}

	public void setStartelement(byte startelement) {
		this.startelement = startelement;
	}

	public byte getSubelement() {
		return subelement;
	}

	public void setSubelement(byte subelement) {
		this.subelement = subelement;
	}

	public int getBytes_per_element() {
		return bytes_per_element;
	}

	public void setBytes_per_element(int bytes_per_element) {
		this.bytes_per_element = bytes_per_element;
	}

	public byte getFiletype() {
		return filetype;
	}

	public void setFiletype(byte filetype) {
		this.filetype = filetype;
	}

	public byte getWord() {
		return word;
	}

	public void setWord(byte word) {
		this.word = word;
	}
}
