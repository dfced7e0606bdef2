/*
 * Describes one GPIO pin setup as pin number, direction and pull mode, and reads or writes it as
 * the text 'pin=..;io=..;t=..;'. The no-argument constructor gives pin 1, input, pull-down.
 */
package tesla.scada2.model.pointers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RaspberryPointer extends Pointer {
	private int pinnumber;
    private byte io;//0-IN(do dispositivo),1-OUT
	private byte type;//0-Desativado,1-PULL_DOWN,2-PULL_UP
    public static final byte NONE=0;
    public static final byte PULL_DOWN=1;
    public static final byte PULL_UP=2;
	/**
	 * Matched against the whole string with no brackets stripped, so a bracketed form such as
	 * '[pin=1;io=0;t=1;]' is rejected.
	 */
	final static Pattern PINTYPE = Pattern.compile("pin=(\\d*);io=(\\d*);t=(\\d*);");
    public static final byte INPUT=0;
    public static final byte OUTPUT=1;

    public RaspberryPointer() {
		pinnumber = 1;
        io= INPUT;
		type=PULL_DOWN;
    }

    public RaspberryPointer(int pin, byte io,  byte type) {
		pinnumber = pin;
        this.io =io;
		this.type=type;
    }

	/**
	 * Example: 'pin=17;io=1;t=2;' sets pin 17, OUTPUT, PULL_UP. Values are assigned only after all
	 * three parse; an empty group or an io or t above 127 returns false with the fields untouched.
	 */
	@Override
	public boolean decodePointer(String pointerstring) {
		if ((pointerstring == null) || (pointerstring.equals(""))) return false;
		Matcher m = PINTYPE.matcher(pointerstring);
		if (m.matches()) {
                        try {
				Integer pin = Integer.valueOf(m.group(1));
				Byte io = Byte.valueOf(m.group(2));
				Byte t = Byte.valueOf(m.group(3));
				pinnumber = pin;
				this.io=io;
				type = t;
			}
			catch (Exception e) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public String PointerToString() {
		// Output has the same shape decodePointer accepts, so encoding then decoding keeps all
		// three fields.
		String pointerstring="pin="+pinnumber+";";
		pointerstring+="io="+io+";";
		pointerstring+="t="+type+";";
		return pointerstring;
	}

	/**
	 * @return the pinnumber
	 */
	public int getPinnumber() {
		return pinnumber;
	}

	/**
	 * @param pinnumber the pinnumber to set
	 */
	public void setPinnumber(int pinnumber) {
		this.pinnumber = pinnumber;
	}

	/**
	 * @return the io
	 */
	public byte getIo() {
		return io;
	}

    /**
     * @param io the io to set
     */
    public void setIo(byte io) {
        this.io = io;
    }

    /**
	 * @return the type
	 */
	public byte getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(byte type) {
		this.type = type;
	}

	@Override
	public String PointerToStringWithoutBit() {
		return null;
	}

	@Override
	public Pointer create() {
		return null;
	}
}
