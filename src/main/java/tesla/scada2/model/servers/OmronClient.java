/*
 * Talks to an Omron PLC over FINS through one jfinslib FinsConnection, built in the constructor
 * from an OmronServer's settings. ConnectClient fills the tag list and opens the link. After that,
 * TimerMethod runs each poll cycle: it clears the cached Boolean words, calls the inherited
 * CheckWrite, then reads every observed, readable tag through Read. Read picks ReadString,
 * ReadArray or ReadData from the tag's value type, and the pointer's numeric datatype code picks
 * the word layout. A read that throws puts the pointer in problempointers so later reads skip it,
 * and any failed read calls reconnect.
 */
package tesla.scada2.model.servers;

import android.util.Log;

import com.github.zenlador.jfinslib.Constants;
import com.github.zenlador.jfinslib.FinsConnection;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.OmronPointer;

public class OmronClient extends PLCClient {

	/**
	 * The single FINS link that every read and write goes through; it stays null with the
	 * no-argument constructor, so ConnectClient and reconnect then land in their catch blocks and
	 * return false.
	 */
	private FinsConnection connection;
	private Constants.ProtocolType type;
	/**
	 * dna, da1 and da2 are copied from the server and passed unchanged to
	 * FinsConnection.newInstance.
	 */
	private byte dna;
	private short da1;
	private short da2;


	public OmronClient()	{
		super();
		connection = null;
	}

	public OmronClient(OmronServer server)	{
		super();
		String IPaddress = server.getIpaddress();
		int port = server.getPort();
		servername = server.getName();
		pollinterval = server.getInterval();
		dna = server.getDna();
		da1 = server.getDa1();
		da2 = server.getDa2();

		// Only the exact text "UDP" selects UDP; any other text, such as "udp" or "", selects TCP,
		// and a null type throws NullPointerException here.
		if (server.getType().equals("UDP")) type = Constants.ProtocolType.UDP;
		else type = Constants.ProtocolType.TCP;

		if (connection != null) connection.disconnect();
		// The inherited timeout goes to newInstance, and after that the poll interval is passed to
		// setTimeout.
		connection = FinsConnection.newInstance(IPaddress, port, type, timeout, dna, da1, da2);
		connection.setTimeout(pollinterval);
	}

	@Override
	public boolean ConnectClient(){
		// Tags are filled before connecting, so the tag list is ready even when the connection
		// then fails.
		fillTags(servername, Tags, new OmronPointer());

		boolean result;
		try {
			result = connection.connect();
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
			connected = false;
			return false;
		}

		// Only a successful connect reaches the inherited ConnectClient; a plain false result
		// leaves the connected flag as it was.
		if (!result) return false;
		return super.ConnectClient();
	}
	@Override
	public boolean DisconnectClient(){
		if (connection != null) connection.disconnect();
		return super.DisconnectClient();
	}
	@Override
	public boolean reconnect(){
		boolean result;
		try {
			if (connection != null) connection.disconnect();
			result = connection.connect();
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
			connected = false;
			return false;
		}

		return result;
	}
	@Override
	public boolean AddWriteValue(Tag tag, Value value) {
		// The inherited method is called first, before the null and pointer checks below can
		// reject the write.
		super.AddWriteValue(tag, value);

		if (tag == null || value == null) return false;
		OmronPointer pointer = tag.getOutputOmronPointer();
		if ( pointer == null) return false;

		Log.d("TeslaScada2Runtime", "AddWriteValue "+" "+pointer.PointerToString()+" "+value);
		// Removing before putting keeps at most one pending value per tag, always the latest one.
		if (writevalues.containsKey(tag)) writevalues.remove(tag);
		writevalues.put(tag, value);
		return true;
	}

	@Override
	protected boolean WriteArray(Tag tag, Value value) {
		if (tag == null || value == null) return false;
		OmronPointer pointer = tag.getOutputOmronPointer();
		if ( pointer == null) return false;

		Log.d("TeslaScada2Runtime"," WriteArray "+tag.getName()+" number of elements="+tag.getNumberofelements());

		int area = pointer.getAreaCode();
		int datatype = pointer.getDatatype();
		int address = pointer.getAddress();
		byte elementtype = tag.getElementtype();
		int numberofelements = tag.getNumberofelements();
		String[] values;

		// The array arrives as text in the bracketed, comma-separated form ReadArray produces, for
		// example "[10, 20]".
		if (!(value.getValue() instanceof String)) return false;
		String str = ((String) value.getValue());
		try{
			// Drops the first and last characters and splits on commas: "[10, 20]" gives {"10", "
			// 20"}, trimmed when parsed. An empty string throws here, while "[]" yields one empty
			// entry that later fails to parse.
			values = str.substring(1, str.length()-1).split(",");
		} catch (StringIndexOutOfBoundsException e){
			Log.e("TeslaScada2Runtime", "WriteArray: "+e.toString());
			return false;
		}

		if (values == null || values.length == 0) return false;

		//пересчитываем кол-во элементов
		int writeelement = 0;
		short hbyte,lbyte;
		int lLong;
		float fl;

		if (datatype == 2 || datatype == 3 ){
			// Two byte values are packed per word, first as high byte; missing values become 0 and
			// an unparseable one fails the write. Example: "[1, 2, 3]" with 3 elements gives 2
			// words, 1*256+2=258 and 3*256=768.
			if (elementtype == 0){
				// Two bytes share a word, so an odd count rounds up: 5 elements need 3 words.
				numberofelements = (int) Math.ceil(numberofelements/2.0);
				int[] shvalues = new int[numberofelements];

				for (int i = 0; i < numberofelements; i++){

					if (writeelement < values.length) {
						try {
							// Byte.valueOf only accepts -128 to 127, so 200 fails the whole write.
							// A negative high byte gives a negative word: "-1, 5" is -256+5 =
							// -251, bit pattern 0xFF05.
							hbyte = Byte.valueOf(values[writeelement].trim()).shortValue();
						} catch (NumberFormatException e) {
							Log.e("TeslaScada2Runtime", "WriteArray " + e.toString());
							return false;
						}
						//старший
						writeelement++;
						if (writeelement < values.length) {
							try{
								lbyte = Byte.valueOf(values[writeelement].trim()).shortValue();
							}catch (NumberFormatException e){
								Log.e("TeslaScada2Runtime", "WriteArray "+e.toString());
								return false;
							}
						}
						else lbyte = 0;
						//младший
						shvalues[i] = (short) ((hbyte * 256) + (lbyte & 0xFF));
					}else shvalues[i] = 0;
					// This second step moves past the low byte consumed above, so each word uses
					// two input values.
					writeelement++;
				}
				return connection.writeRegister(area, address, shvalues);
			}
			else if (elementtype == 1) {
				// One 16-bit value per word, limited to the Short range; extra inputs are ignored
				// and missing ones stay 0.
				int[] shvalues = new int[numberofelements];

				for (int i = 0; i < values.length && i < numberofelements; i++){
					try{
						shvalues[i] = Short.valueOf(values[i].trim());
					}catch (NumberFormatException e){
						Log.e("TeslaScada2Runtime", "WriteArray "+e.toString());
						return false;
					}
				}
				return connection.writeRegister(area, address, shvalues);
			}
		}
		// Datatypes 2 and 3 with element type 2 also reach this block, because the block above
		// returns only for element types 0 and 1.
		if (datatype == 2 || datatype == 3 || datatype == 4 || datatype == 5 ){
			if (elementtype == 2) {
				int[] shvalues = new int[numberofelements*2];

				for (int i = 0; i < values.length && i < numberofelements; i++){
					try{
						lLong = Integer.valueOf(values[i].trim());
					}catch (NumberFormatException e){
						Log.e("TeslaScada2Runtime", "WriteArray "+e.toString());
						return false;
					}

					// Each integer takes two words, low half first: 70000 is 0x00011170, written
					// as [4464, 1]. The shift keeps the sign, so -1 becomes low 65535 and high -1.
					shvalues[(i * 2) + 1] = lLong >> 16;
					shvalues[(i * 2)] = lLong & 65535;
				}
				return connection.writeRegister(area, address, shvalues);

			}
		}
		if (datatype == 2 || datatype == 3 || datatype == 4 || datatype == 5 || datatype == 8 || datatype == 9 ){
			if (elementtype == 3) {
				int[] shvalues = new int[numberofelements*2];

				for (int i = 0; i < values.length && i < numberofelements; i++){
					try{
						fl = Float.valueOf(values[i].trim());
					}catch (NumberFormatException e){
						Log.e("TeslaScada2Runtime", "WriteArray "+e.toString());
						return false;
					}
					// Writes the float's IEEE bits low word first: 1.0f is 0x3F800000, written as
					// [0, 16256].
					lLong=Float.floatToIntBits(fl);
					shvalues[(i * 2) + 1] = lLong >> 16;
					shvalues[(i * 2)] = lLong & 65535;
				}
				return connection.writeRegister(area, address, shvalues);

			}
		}

		// Any other data type and element type combination writes nothing.
		return false;
	}

	@Override
	protected boolean WriteString(Tag tag, Value value) {
		if (tag == null || value == null) return false;
		OmronPointer pointer = tag.getOutputOmronPointer();
		if ( pointer == null) return false;

		Log.d("TeslaScada2Runtime"," WriteString "+tag.getName()+" number of letters="+tag.getNumberofelements());
		int area = pointer.getAreaCode();
		int address = pointer.getAddress();
		byte elementtype = tag.getElementtype();
		int numberofelements = tag.getNumberofelements();

		if (!(value.getValue() instanceof String)) return false;

		// Element type 1 keeps one character per word, so the count stays as given.
		if (elementtype == 1) {
		}
		else if (elementtype == 0){
			numberofelements = (int) Math.ceil(numberofelements/2.0);
		}
		else numberofelements = 0;

		String str = ((String) value.getValue());
		int[] ch = new int[numberofelements];
		short c;

		int i2 = 0;
		// Packs characters into words, high byte first for element type 0: "ABC" with 3 letters
		// gives 65*256+66 = 16706 and 67*256 = 17152. Short strings are padded with 0 and long
		// ones are cut off.
		for (int i = 0; i < numberofelements; i++) {
			try {
				if (i2 < str.length()) {
					c = (short) str.charAt(i2);
					if (elementtype == 0) {
						i2++;
						if (i2 < str.length()) c = (short) ((c * 256) + str.charAt(i2));
						else c = (short) (c * 256);
					}
				} else c = 0;

				ch[i] = c;
				i2++;
			} catch (StringIndexOutOfBoundsException e) {
				Log.e("TeslaScada2Runtime", "WriteString error "+e.toString());
				return false;
			}
		}

		return connection.writeRegister(area, address, ch);
	}

	@Override
	protected boolean WriteData(Tag tag, Value value) {
		if (tag == null) return false;
		OmronPointer pointer = tag.getOutputOmronPointer();
		if ( pointer == null) return false;

		int area = pointer.getAreaCode();
		int datatype = pointer.getDatatype();
		int address = pointer.getAddress();
		byte bit = pointer.getBit();

		switch (datatype){
			// Sets or clears one bit by reading the whole word, changing it, and writing it back.
			// For example, bit 3 set on 0x0001 gives 0x0009.
			case 1 :{
				//Boolean - 1
				readregisters.clear();
				Short result = connection.readRegister(area, address);
				if (result == null) return false;
				if (value.booleanValue()) result = (short) (result | (1 << bit));
				else result = (short) (result & ~(1 << bit));
				int[] ch = new int[1];
				ch[0] = result;
				return connection.writeRegister(area, address, ch);
			}
			// The empty unsigned cases fall through to the signed case of the same width, so both
			// are written the same way.
			case 2 : {
				//16-bit unsigned integer - 2
			}
			case 3 : {
				//16-bit signed integer - 3
				int[] ch = new int[1];
				ch[0] = value.intValue();
				return connection.writeRegister(area, address, ch);
			}
			case 4 : {
				//32-bit unsigned integer
			}
			case 5 : {
				//32-bit signed integer
				int[] ch = new int[2];
				int data = value.intValue();
				// Low word first; the swapped case 7 below puts the high word first.
				ch[0] = data & 65535;
				ch[1] = data >> 16;
				return connection.writeRegister(area, address, ch);
			}
			case 6 : {
				//32-bit swapped unsigned integer
			}
			case 7 : {
				//32-bit swapped signed integer
				int[] ch = new int[2];
				int data = value.intValue();
				ch[0] = data >> 16;
				ch[1] = data & 65535;

				return connection.writeRegister(area, address, ch);
			}
			case 8 : {
				//32-bit float
				int[] ch = new int[2];
				float data = value.floatValue();
				int d = Float.floatToIntBits(data);
				ch[0] = d & 65535;
				ch[1] = d >> 16;
				return connection.writeRegister(area, address, ch);
			}
			case 9 : {
				//32-bit swapped float
				int[] ch = new int[2];
				float data = value.floatValue();
				int d = Float.floatToIntBits(data);
				ch[0] = d >> 16;
				ch[1] = d & 65535;
				return connection.writeRegister(area, address, ch);
			}
			case 10 : {
				//64-bit unsigned integer
			}
			case 11 : {
				//64-bit signed integer
				int[] ch = new int[4];
				long data = value.longValue();
				// Four words, least significant first: 0x0001000200030004 is written as [4, 3, 2,
				// 1]. Case 13 reverses this order.
				ch[0] = (int) (data & 65535L);
				ch[1] = (int) ((data >> 16) & 65535L);
				ch[2] = (int) ((data >> 32) & 65535L);
				ch[3] = (int) (data >> 48);
				return connection.writeRegister(area, address, ch);
			}
			case 12 : {
				//64-bit swapped unsigned integer
			}
			case 13 : {
				//64-bit swapped signed integer
				int[] ch = new int[4];
				long data = value.longValue();
				ch[3] = (int) (data & 65535L);
				ch[2] = (int) ((data >> 16) & 65535L);
				ch[1] = (int) ((data >> 32) & 65535L);
				ch[0] = (int) (data >> 48);
				return connection.writeRegister(area, address, ch);
			}
			case 14 : {
				//64-bit double
				int[] ch = new int[4];
				double data = value.doubleValue();
				long d = Double.doubleToLongBits(data);
				ch[0] = (int) (d & 65535L);
				ch[1] = (int) ((d >> 16) & 65535L);
				ch[2] = (int) ((d >> 32) & 65535L);
				ch[3] = (int) (d >> 48);
				return connection.writeRegister(area, address, ch);
			}
			case 15 : {
				//64-bit swapped double
				int[] ch = new int[4];
				double data = value.doubleValue();
				long d = Double.doubleToLongBits(data);
				ch[3] = (int) (d & 65535L);
				ch[2] = (int) ((d >> 16) & 65535L);
				ch[1] = (int) ((d >> 32) & 65535L);
				ch[0] = (int) (d >> 48);
				return connection.writeRegister(area, address, ch);
			}
			case 16: {
				//BCD 4 digits
				int[] ch = new int[1];
				ch[0] = value.intValue();
				// The plain integer is handed to writeBcdRegister, which does the conversion to
				// BCD.
				return connection.writeBcdRegister(area, address, ch);
			}
			case 17: {
				//BCD 8 digits
				int[] ch = new int[2];
				int data = value.intValue();
				// Splits the decimal value into two four-digit halves: 12345678 gives [5678,
				// 1234], low digits first.
				ch[0] = (data%10000) & 65535;
				ch[1] = (data/10000) & 65535;
				return connection.writeBcdRegister(area, address, ch);
			}
		}
		// An unknown datatype code writes nothing and returns false.
		return false;
	}


	/**
	 * Returns the value as text, or null when the library read returns null or the datatype code
	 * is unknown.
	 */
	private String ReadData(Tag tag) throws IOException {
		if (tag == null) return null;
		OmronPointer pointer = tag.getInputOmronPointer();
		if ( pointer == null) return null;

		int area = pointer.getAreaCode();
		int datatype = pointer.getDatatype();
		int address = pointer.getAddress();
		byte bit = pointer.getBit();

		switch (datatype){
			case 1 :{
				//Boolean - 1
				OmronPointer readpointer = new OmronPointer(pointer.getArea(),pointer.getAddress(),pointer.getDatatype());
				Short result = (Short) readregisters.get(readpointer.PointerToString());
				if (result == null) {
					result = connection.readRegister(area, address);
					if (result == null) return null;
					readregisters.put(readpointer.PointerToString(), result);
				}
				// For example, word 0x0005 gives true for bit 2 and false for bit 1. Bit 15 also
				// works, because the negative short keeps its sign when widened to int, so the
				// masked result stays positive.
				if ((result & (1 << bit)) > 0) return "true";
				else return "false";
			}
			case 2 : {
				//16-bit unsigned integer - 2
				Integer result = connection.readUnsignedRegister(area, address);
				if (result == null ) return null;
				return Integer.toString(result);
			}
			case 3 : {
				//16-bit signed integer - 3
				Short result = connection.readRegister(area, address);
				if (result == null ) return null;
				return Short.toString(result);
			}
			case 4 : {
				//32-bit unsigned integer
				Long result = connection.readUnsigned32Register(area, address);
				if (result == null ) return null;
				return Long.toString(result);
			}
			case 5 : {
				//32-bit signed integer
				Integer result = connection.readSigned32Register(area, address);
				if (result == null ) return null;
				return Integer.toString(result);
			}
			case 6 : {
				//32-bit swapped unsigned integer
				Long result = connection.readUnsignedSwap32Register(area, address);
				if (result == null ) return null;
				return Long.toString(result);
			}
			case 7 : {
				//32-bit swapped signed integer
				Integer result = connection.readSignedSwap32Register(area, address);
				if (result == null ) return null;
				return Integer.toString(result);
			}
			case 8 : {
				//32-bit float
				Float result = connection.readFloatRegister(area, address);
				if (result == null ) return null;
				return Float.toString(result);
			}
			case 9 : {
				//32-bit swapped float
				Float result = connection.readFloatSwapRegister(area, address);
				if (result == null ) return null;
				return Float.toString(result);
			}
			case 10 : {
				//64-bit unsigned integer
				BigInteger result = connection.readUnsigned64Register(area, address);
				if (result == null ) return null;
				return result.toString();
			}
			case 11 : {
				//64-bit signed integer
				Long result = connection.readSigned64Register(area, address);
				if (result == null ) return null;
				return Long.toString(result);
			}
			case 12 : {
				//64-bit swapped unsigned integer
				BigInteger result = connection.readUnsignedSwap64Register(area, address);
				if (result == null ) return null;
				return result.toString();
			}
			case 13 : {
				//64-bit swapped signed integer
				Long result = connection.readSignedSwap64Register(area, address);
				if (result == null ) return null;
				return Long.toString(result);
			}
			case 14 : {
				//64-bit double
				Double result = connection.readDouble64bitRegister(area, address);
				if (result == null ) return null;
				return Double.toString(result);
			}
			case 15 : {
				//64-bit swapped double
				Double result = connection.readDoubleSwap64bitRegister(area, address);
				if (result == null ) return null;
				return Double.toString(result);
			}
			case 16: {
				//BCD 4 digits
				Integer result = connection.readBCDRegister(area, address);
				if (result == null ) return null;
				return Integer.toString(result);
			}
			case 17: {
				//BCD 8 digits
				Long result = connection.readBCD32Register(area, address);
				if (result == null ) return null;
				return Long.toString(result);
			}
		}
		return null;
	}

	private String ReadString(Tag tag){
		if (tag == null) return null;
		OmronPointer pointer = tag.getInputOmronPointer();
		if ( pointer == null) return null;
		// A pointer whose read has thrown before is skipped without contacting the PLC.
		if (problempointers.contains(pointer)) return null;

		Log.d("TeslaScada2Runtime"," ReadString "+tag.getName()+" number of letters="+tag.getNumberofelements());
		int area = pointer.getAreaCode();
		int address = pointer.getAddress();
		byte elementtype = tag.getElementtype();
		int numberofelements = tag.getNumberofelements();
		String result;
		byte[] tb;
		int i;

		if (elementtype == 0){
			tb = new byte[numberofelements];

			byte[] b = connection.readArrayByte(area, address, numberofelements);
			if (b == null ) return null;

			//Определение конца строки
			for (i = 0; i < numberofelements; i++) {
				tb[i] = b[i];
				if (b[i] == 0) break;
			}
			// Decodes with the platform default charset.
			result = new String(tb, 0, i);
		}
		else if (elementtype == 1){
			tb = new byte[numberofelements];

			short[] b = connection.readArray16bit(area, address, numberofelements);
			if (b == null ) return null;

			//Определение конца строки
			for (i = 0; i < numberofelements; i++) {
				// Only the low 8 bits of each word are kept as the character byte.
				tb[i] = (byte)b[i];
				if (b[i] == 0) break;
			}
			result = new String(tb, 0, i);
		}
		else return null;

		return result;
	}

	/**
	 * Returns Arrays.toString text such as "[1, 2, 3]", the same bracketed form that WriteArray
	 * parses.
	 */
	private String ReadArray(Tag tag){
		if (tag == null) return null;
		OmronPointer pointer = tag.getInputOmronPointer();
		if ( pointer == null) return null;
		if (problempointers.contains(pointer)) return null;

		Log.d("TeslaScada2Runtime"," ReadArray "+tag.getName()+" number of elements="+tag.getNumberofelements());
		int area = pointer.getAreaCode();
		int datatype = pointer.getDatatype();
		int address = pointer.getAddress();
		byte elementtype = tag.getElementtype();
		int numberofelements = tag.getNumberofelements();
		String result;
		float[] flArray;

		short[] shArray = null;
		int[] intArray = null;
		byte[] b;

		// For datatypes 2 and 3, an element type other than 0 or 1 is logged, matches none of the
		// later blocks, and so returns null.
		if (datatype == 2 || datatype == 3 ){
			//16-bit unsigned arrays
			if (elementtype == 0){
				b = connection.readArrayByte(area, address, numberofelements);
				if (b == null ) return null;
				result = Arrays.toString(b);
				return result;
			}
			else if (elementtype == 1) {
				shArray = connection.readArray16bit(area, address, numberofelements);
				if (shArray == null ) return null;
				result = Arrays.toString(shArray);
				return result;
			}
			else Log.e("TeslaScada2Runtime", "ReadArray error: element type doesn't FLOAT");
		}
		if (datatype == 4 || datatype == 5 ){
			//32-bit signed arrays
			if (elementtype == 2) {
				intArray = connection.readArray32bit(area, address, numberofelements);
				if (intArray == null) return null;
				result = Arrays.toString(intArray);
				return result;
			}
		}
		// Datatypes 8 and 9 only support float elements; element type 2 on datatypes 4 and 5 has
		// already returned above.
		if (datatype == 4 || datatype == 5 || datatype == 8 || datatype == 9 ){

			if (elementtype == 3) {
				flArray = new float[numberofelements];
				flArray = connection.readArrayFloat32bit(area, address, numberofelements);
				if (flArray == null) return null;
				result = Arrays.toString(flArray);
			}
			else return null;
			return result;
		}
		return null;
	}

	public String Read(Tag tag){
		if (tag == null) return null;
		OmronPointer pointer = tag.getInputOmronPointer();
		if ( pointer == null) return null;
		if (problempointers.contains(pointer)) return null;

		Log.d("TeslaScada2Runtime"," Read "+tag.getName());

		String result = null;

		try {
			// The tag's value type picks the reader, and any type other than String or Array uses
			// the single-value path.
			if ( tag.getDatatype() == Value.DataType.String) result = ReadString(tag);
			else if ( tag.getDatatype() == Value.DataType.Array) result = ReadArray(tag);
			else result = ReadData(tag);

			// A null result calls reconnect but does not add the pointer to problempointers, so it
			// is read again next cycle.
			if (result == null) {
				Log.d("TeslaScada2Runtime","result null");
				reconnect();
				return null;
			}

			Log.d("TeslaScada2Runtime"," Read result="+result.toString());
			return result.toString();
		}
		catch (IOException e) {
			Log.e("TeslaScada2Runtime", "RuntimeException");
			Log.e("TeslaScada2Runtime", e.getMessage());
			problempointers.add(pointer);
			reconnect();
			return null;
		} catch (ArrayIndexOutOfBoundsException e) {
			Log.e("TeslaScada2Runtime", "RuntimeException");
			Log.e("TeslaScada2Runtime", e.toString());
			problempointers.add(pointer);
			reconnect();
			return null;
		}
	}


	@Override
	public void TimerMethod(){
		updating = true;
		// The Boolean word cache is cleared before pending writes run, so no word read in an
		// earlier cycle is reused.
		readregisters.clear();
		CheckWrite();
		for(Tag tag : Tags){
			if (!tag.isObservers()) continue;
			String val;
			if (tag.getAccessmode() == 2) continue; //если запрет на чтение
			// pointstoconnect counts attempted reads and connectedpoints counts successful ones.
			// The tag's value is set even when the read gives null.
			pointstoconnect++;
			val = Read(tag);
			if (val != null) connectedpoints++;
			tag.setValue(val, false);


			// Stops the sweep once the inherited connect flag is false, leaving the remaining tags
			// unread this cycle.
			if (!connect) break;
		}
		updating = false;
	}

}
