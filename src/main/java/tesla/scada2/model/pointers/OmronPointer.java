/*
 * Holds one Omron memory address as area index, word address, data type and an optional bit, and
 * converts it to and from the semicolon text 'a=..;ad=..;dt=..;b=..;'. The bit value -1 marks a
 * word pointer: the three-argument and no-argument constructors set it, the encoder then leaves
 * out the b= part, and decoding text without b= restores it.
 */
package tesla.scada2.model.pointers;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OmronPointer extends Pointer {
    private int area;
    private int address;
    private int datatype;
    /**
     * Bit index within the word; -1 means no bit, and any value from 0 up is printed as b=.
     */
    private byte bit;

    /**
     * Used with matches(), so each pattern must cover the whole text between the brackets; \d*
     * also accepts an empty group, which Integer.valueOf then rejects inside decodePointer's try.
     */
    final static Pattern WITH_BIT = Pattern.compile("a=(\\d*);ad=(\\d*);dt=(\\d*);b=(\\d*);");
    final static Pattern WITHOUT_BIT = Pattern.compile("a=(\\d*);ad=(\\d*);dt=(\\d*);");

    public OmronPointer() {
        bit = -1;
        area = 0;
        address = 0;
        datatype = 1;
    }

    public OmronPointer(int a, int ad, int dt) {
        bit = -1;
        area = a;
        address = ad;
        datatype = dt;
    }

    public OmronPointer(int a, int ad, int dt, byte b) {
        area = a;
        address = ad;
        datatype = dt;
        bit = b;
    }

	@Override
	public String PointerToString() {
        String pointerstring = "a=" + area + ";";//Area
        pointerstring += "ad=" + address + ";";//Address
        pointerstring += "dt=" + datatype + ";";//Data Type
        // Example: area 1, address 100, dt 2, bit 3 gives a=1;ad=100;dt=2;b=3; and with bit -1 the
        // b=3; part is dropped.
        if (bit > -1) pointerstring += "b=" + bit + ";";//Bit
        return pointerstring;
	}

	@Override
	public String PointerToStringWithoutBit() {
		String pointerstring = "a=" + area + ";";
        pointerstring += "ad=" + address + ";";
        pointerstring += "dt=" + datatype + ";";
        return pointerstring;
	}

	/**
	 * Expects the fields wrapped in brackets: it cuts from just after the first '[a=' to the first
	 * ']', so '[a=1;ad=100;dt=2;]' yields a=1;ad=100;dt=2; and bit -1. Returns false on null,
	 * empty, missing markers, no pattern match or unparsable numbers.
	 */
	@Override
	public boolean decodePointer(String pointerstring) {
		int intBegin,intEnd;
        if ((pointerstring == null) || (pointerstring.equals(""))) return false;
        intBegin = pointerstring.indexOf("[a=");
        if (intBegin == -1) return false;
        // The first ']' anywhere in the string is used, so it must come after '[a=' for the
        // substring call to succeed.
        intEnd = pointerstring.indexOf("]");
        if (intEnd == -1) return false;
        pointerstring = pointerstring.substring(intBegin+1,intEnd);
        //Verify if have bit
        Matcher m = WITH_BIT.matcher(pointerstring);
        if (m.matches()) {
            try {
            Integer a = Integer.valueOf(m.group(1));
            Integer ad = Integer.valueOf(m.group(2));
            Integer dt = Integer.valueOf(m.group(3));
            Byte b = Byte.valueOf(m.group(4));
                // Fields are written only after all groups parse, so a failing value such as a bit
                // above 127 for Byte.valueOf leaves the pointer unchanged.
                area = a;
                address = ad;
                datatype = dt;
                bit = b;
            }
            catch (Exception e) {
                Log.e("TeslaScada2Runtime", e.toString());
                return false;
            }
            return true;
        }
        //Verify if dont have bit
        m = WITHOUT_BIT.matcher(pointerstring);
        if (m.matches()) {
            try {
            Integer a = Integer.valueOf(m.group(1));
            Integer ad = Integer.valueOf(m.group(2));
            Integer dt = Integer.valueOf(m.group(3));
                area = a;
                address = ad;
                datatype = dt;
                bit = -1;
            }
            catch (Exception e) {
                Log.e("TeslaScada2Runtime", e.toString());
                return false;
            }
            return true;
        }
        return false;
	}

    /**
     * @return the area
     */
    public int getArea() {
        return area;
    }

    /**
     * Translates the area index 0 to 6 into a fixed protocol code, e.g. area 1 gives 177; any
     * other index yields 0.
     */
    public int getAreaCode(){
        switch(area){
            case 0: //CIO
                return 130;
            case 1: //DM
                return 177;
            case 2: //EM
                return 178;
            case 3: //EM1
                return 179;
            case 4: //TK
                return 160;
            case 5: //WR
                return 176;
            case 6: //HR
                return 137;
            default: return 0;
        }
    }

    /**
     * @param area the area to set
     */
    public void setArea(int area) {
        this.area = area;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    /**
     * @return the datatype
     */
    public int getDatatype() {
        return datatype;
    }

    /**
     * @param datatype the datatype to set
     */
    public void setDatatype(int datatype) {
        this.datatype = datatype;
    }

    /**
     * @return the bit
     */
    public byte getBit() {
        return bit;
    }

    /**
     * @param bit the bit to set
     */
    public void setBit(byte bit) {
        this.bit = bit;
    }

    /**
     * Returns a blank pointer with area 0, address 0, data type 1 and no bit.
     */
    @Override
    public Pointer create() {
        return new OmronPointer();
    }
}
