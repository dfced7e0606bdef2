/*
 * Holds one Siemens address as area, data block number, data type, byte number and bit, and
 * renders it two ways: a readable form followed by a bracketed 'a=..;db=..;dt=..;bn=..;b=..;'
 * part, or the bracketed part alone. decodePointer reads only the bracketed part, so the readable
 * prefix produced by PointerToString is skipped when the text is parsed back.
 */
package tesla.scada2.model.pointers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiemensPointer extends Pointer {
	private int area;
	private int dbnum;
	private byte datatype; // 0-BIT, 1-BYTE, 2-WORD, 3-DWORD, 4-REAL,5-INT, 6-DINT

	private int bytenumber; //Byte 
	/**
	 * Set to 0 by the four-argument constructor but to -1 when text without b= is decoded.
	 */
	private byte bit; //will be the bit

	final static Pattern WITH_BIT = Pattern.compile("a=(\\d*);db=(\\d*);dt=(\\d*);bn=(\\d*);b=(\\d*);");
	final static Pattern WITHOUT_BIT = Pattern.compile("a=(\\d*);db=(\\d*);dt=(\\d*);bn=(\\d*);");

	/**
	 * Leaves every field at zero: area 0, data type 0, byte 0, bit 0.
	 */
	public SiemensPointer() {
	}

	public SiemensPointer(int a, int dbnum, byte dt, int bytenumber, byte bit) {
		this.area=a;
		this.dbnum=dbnum;
		this.datatype =dt;
		this.bytenumber =bytenumber;
		this.bit =bit;
	}

	public SiemensPointer(int a, int dbnum,  byte dt, int bytenumber) {
		this.area=a;
		this.dbnum=dbnum;
		this.datatype =dt;
		this.bytenumber =bytenumber;
		this.bit =0;
	}

	@Override
	public Pointer create() {
		return new SiemensPointer();
	}

	/**
	 * Example: area 3, db 10, dt 0, byte 4, bit 2 gives 'DB10.DBX4.2 [a=3;db=10;dt=0;bn=4;b=2;]';
	 * the b= part is written only for data type 0.
	 */
	@Override
	public String PointerToString() {
		String pointerstring=ClassicShowing()+"[";
		pointerstring+="a="+area+";";
		pointerstring+="db="+dbnum+";";
		pointerstring+="dt="+ datatype +";";
		pointerstring+="bn="+ bytenumber +";";
		if (datatype==0) { //Bit specified
			pointerstring+="b="+ bit +";";
		}
		pointerstring+="]";
		return pointerstring;
	}

	@Override
	public String PointerToStringWithoutBit() {
		String pointerstring="[";
		pointerstring+="a="+area+";";
		pointerstring+="db="+dbnum+";";
		pointerstring+="dt="+ datatype +";";
		pointerstring+="bn="+ bytenumber +";";
		pointerstring+="]";
		return pointerstring;
	}

	/**
	 * Builds the readable prefix: area letter or DB block, a size letter, the byte number, '.bit'
	 * for data type 0, then a space. Area 2 with dt 2 and byte 20 gives 'MW20 '. An area outside 0
	 * to 3 or a data type outside 0 to 6 just adds no letter.
	 */
	private String ClassicShowing() {
		String pointerstring="";
		switch (area) {
		case 0:
			pointerstring+="I";
			break;
		case 1:
			pointerstring+="Q";
			break;
		case 2:
			pointerstring+="M";
			break;
		case 3:
			pointerstring+="DB"+dbnum+".DB";
			break;
		}
		switch (datatype) {
		case 0:
			// For data type 0 only a data block gets the X letter, so area 0, byte 1, bit 5 gives
			// 'I1.5 '.
			if (area == 3) {
				pointerstring += "X";
			}
			break;
		case 1:
			pointerstring+="B";
			break;
		case 2:
		case 5:
			pointerstring+="W";
			break;
		case 3:
		case 4:
		case 6:
			pointerstring+="D";
			break;
		}
		pointerstring+= bytenumber;
		if (datatype==0) { //Bit specified
			pointerstring+="." + bit;
		}
		pointerstring+=" ";
		return pointerstring;
	}

	/**
	 * Cuts from after the first '[a=' to the first ']' and tries the with-bit pattern, then the
	 * without-bit one; fields change only when every group parses, and null, empty, missing
	 * markers or bad numbers return false.
	 */
	@Override
	public boolean decodePointer(String pointerstring) {
		int intBegin,intEnd;
		if ((pointerstring == null) || (pointerstring.equals(""))) return false;
		intBegin = pointerstring.indexOf("[a=");			
		if (intBegin == -1) return false;
		intEnd = pointerstring.indexOf("]");
		if (intEnd == -1) return false;
		pointerstring = pointerstring.substring(intBegin+1,intEnd);
		//Verify if have bit
		Matcher m = WITH_BIT.matcher(pointerstring);
		if (m.matches()) {
			try {
			Integer a = Integer.valueOf(m.group(1));
			Integer dbnum = Integer.valueOf(m.group(2));
			Byte dt = Byte.valueOf(m.group(3));
			Integer bytenum = Integer.valueOf(m.group(4));
			Byte b = Byte.valueOf(m.group(5));
				area = a;
				this.dbnum=dbnum;
				datatype =dt;
				bytenumber =bytenum;
				bit =b;
			}
			catch (Exception e) {
				return false;
			}
			return true;
		}
		//Verify if dont have bit
		m = WITHOUT_BIT.matcher(pointerstring);
		if (m.matches()) {
			try {
			Integer a = Integer.valueOf(m.group(1));
			Integer dbnum = Integer.valueOf(m.group(2));
			Byte dt = Byte.valueOf(m.group(3));
			Integer bytenum = Integer.valueOf(m.group(4));
				area = a;
				this.dbnum=dbnum;
				datatype =dt;
				bytenumber =bytenum;
				bit =-1;
			}
			catch (Exception e) {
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
	 * @param area the area to set
	 */
	public void setArea(int area) {
		this.area = area;

	}

	public int getDbnum() {
		return dbnum;
	}

	public void setDbnum(int dbnum) {
		this.dbnum = dbnum;
	}

	/**
	 * @return the datatype
	 */
	public byte getDatatype() {
		return datatype;
	}

	/**
	 * @param datatype the datatype to set
	 */
	public void setDatatype(byte datatype) {
		this.datatype = datatype;
	}

	/**
	 * @return the bytenumber
	 */
	public int getBytenumber() {
		return bytenumber;
	}

	/**
	 * @param bytenumber the bytenumber to set
	 */
	public void setBytenumber(int bytenumber) {
		this.bytenumber = bytenumber;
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
}
