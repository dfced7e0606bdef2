/*
 * Carries the outcome of one read: a copy of the request's address, type, count, block index and
 * charset, plus a raw buffer filled later. setBuffer stores a boolean array for BIT and a byte
 * array for every other type, and getBuffer and getBufferLen pick the same array by data type.
 * getValues decodes the stored bytes into one Java object per item through DataUtils, advancing
 * through the buffer by each type's byte width. It returns an empty array unless the quality
 * inherited from OperationResult is GOOD.
 */
package s2;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;

public class ReadDataResult extends OperationResult {
	/// Constructor
	ReadDataResult(ReadDataRequest request) {
		// A null request leaves every field at its default: BYTE type, zero counts, a random UUID
		// and US-ASCII.
		if (request != null) {
			this.region = request.getRegion();
			this.DB = request.getDB();
			this.startAddress = request.getStartAddress();
			this.bit = request.getBit();
			this.tag = request.getTag();
			this.itemKey = request.getItemkey();
			this.dataType = request.getDataType();
			this.quantity = request.getQuantity();
			this.blockIndex = request.getBlockIndex();
			this.length = request.getLength();
			this.requestUUID = request.getRequestUUID();
			this.defaultCharset = request.getDefaultCharset();
		}
	}

	/// Constructor
	ReadDataResult(UUID requestUUID) {
		// Only the UUID is set. Data type stays BYTE and quantity stays 0, so getValues returns an
		// empty array even with GOOD quality.
		this.requestUUID = requestUUID;
	}

	private eRegion region;
	private int DB;
	private int startAddress;
	private Object tag;
	private eDataType dataType = eDataType.BYTE;
	private int quantity;
	private byte bit;
	private byte[] bytes;
	private boolean[] bits;
	private int length;
	private int blockIndex;
	private UUID requestUUID = UUID.randomUUID();
	private Charset defaultCharset = Charset.forName("US-ASCII");

		
	/// Methods
	public eRegion getRegion() { return region; }
	
	public int getDB() { return DB; }
	
	public int getStartAddress() { return startAddress; }
	
	public byte getBit(){ return bit; }
	
	/**
	 * Callers must cast the returned object to boolean[] for BIT and to byte[] for every other
	 * type.
	 */
	public Object getBuffer() {return (this.dataType.equals(eDataType.BIT) ? bits: bytes);}
	
	/**
	 * The cast follows the data type, so passing the other kind of array throws
	 * ClassCastException.
	 */
	final void setBuffer(Object value) {
		if (this.dataType.equals(eDataType.BIT))
			this.bits = (boolean[]) value;
		else
			this.bytes = (byte[]) value;
	}
	
	public Object getTag() { return tag; }
	
	public eDataType getDataType() { return dataType; }
	
	public int getQuantity() { return quantity; }
	
	final int getBlockIndex() { return blockIndex; }
	
	public UUID getRequestUUID() { return this.requestUUID; }
	
	public Charset getDefaultCharset() { return this.defaultCharset; }
	
	public int getBufferLen() {
		return (this.dataType.equals(eDataType.BIT) ? (bits != null ? bits.length : 0) : (bytes != null ? bytes.length : 0));
	}
	
	final int getLength() { return length; }
	

	
	/**
	 * returns the stored values
	 */
	public Object[] getValues() {
		// Decodes with the charset taken from the request and converts
		// umlauts.
		return readValues(this.defaultCharset, true);
	}
	
	/**
	 * returns the stored values
	 * @param _charset	use as charset for decoding of bytes in conversion
	 * @param _convertUmlaut  set this to true for convert of Umlaut
	 */
	public Object[] getValues(Charset _charset, boolean _convertUmlaut) {
		return readValues(_charset, _convertUmlaut);
	}
		
	
	/**
	 * i is the byte offset into the buffer and bufIdx the item number; after each item, i advances
	 * by that type's width. Three INTs are read at offsets 0, 2 and 4, three DWORDs at 0, 4 and 8.
	 */
	private Object[] readValues(Charset charset, Boolean convertUmlaut)  {
		Object[] values;
	
		// Any quality other than GOOD gives an empty array rather than partial data.
		if (this.getQuality().equals(eQuality.GOOD)) {
			values = new Object[this.quantity];
			int i = 0;
			// byte width of the last decoded value; kept for types without a case
			int step = 0;
			for (int bufIdx = 0; bufIdx < this.quantity; bufIdx++) {
				switch (this.dataType) {
	                case BIT:
	                	// Bits are stored one per array element, so the index advances by one per
	                	// item.
	                	values[bufIdx] = this.bits[i];
	                	step = 1;
	        		break;
	                case BYTE:
	                	values[bufIdx] = DataUtils.readByte(bytes, i);
	                	step = 1;
	        		break;				
	                case INT:
	                	values[bufIdx] = DataUtils.readInt16Checked(bytes, i);
	                	step = 2;
	        		break;
	                case DINT:
	        			values[bufIdx] = DataUtils.readInt32(bytes, i);
	        			step = 4;
	        		break;
	                case WORD:
	                	values[bufIdx] = DataUtils.readUInt16Checked(bytes, i);
	                	step = 2;
	        		break;				        
	                case DWORD:
	                	values[bufIdx] = DataUtils.readUInt32(bytes, i);
	                	step = 4;
	        		break;	        		
	                case REAL:
	                	values[bufIdx] = DataUtils.readFloat32(bytes, i);
	                	step = 4;
	        		break;	
	                case RAWDATA:
	                	values[bufIdx] = bytes[i];
	                	step = 1;
	        		break;
	                case BCD8:
	                	values[bufIdx] = DataUtils.readBcd8(bytes, i);
	                	step = 1;
	        		break;
	                case BCD16:
	                	values[bufIdx] = DataUtils.readBcd16(bytes, i);
	                	step = 2;
	        		break;
	                case BCD32:
	                	values[bufIdx] = DataUtils.readBcd32(bytes, i);
	                	step = 4;
	        		break;
	                case BCD64:
	                	values[bufIdx] = DataUtils.readBcd64(bytes, i);
	                	step = 8;
	        		break;
	                case DATETIME:
	                case DATE_AND_TIME:
	                	values[bufIdx] = DataUtils.readDateTime(bytes, i);
	                	step = 8;
	        		break;
	                case S5TIME:
	                	values[bufIdx] = DataUtils.readS5Time(bytes, i);
	                	step = 2;
	        		break;
	                case S7STRING:
	                	// A string decodes as a single value: the result array is replaced by one
	                	// String slot, and bufIdx is set to quantity so that the loop ends after
	                	// this item.
	                	values = new String[1]; 
	                	values[bufIdx] = DataUtils.readS7String(bytes, i, charset.name(), convertUmlaut);
	                	bufIdx = this.quantity;
	                	step = bufIdx;
	        		break;
	                case STRING:
	                	values = new String[1]; 
	                	// For STRING, quantity is passed as the character count, so the whole
	                	// range becomes one String.
	                	values[bufIdx] = DataUtils.readString(bytes, i, this.quantity, charset.name(), convertUmlaut);
	                	bufIdx = this.quantity;
	                	step = bufIdx;
	        		break;	        		
	                case TIME:
	                	values[bufIdx] = DataUtils.readInt32Direct(bytes, i);
	                	step = 4;
        		break;	        		
	                case TIME_OF_DAY:
	                	values[bufIdx] = DataUtils.readUInt32Raw(bytes, i);
	                	step = 4;
        		break;
	                case DATE:
	                	values[bufIdx] = DataUtils.readInt16Direct(bytes, i);
	                	step = 2;
        		break;						        				
				}
				i += step;
			}
		} else {
			values = new Object[] {};
		}
		return values;
	}	
	
	@Override
	public String toString() {
	    StringBuilder formatString = new StringBuilder();
	    formatString = formatString.append(this.getClass().getSimpleName()).append(" => ");
	    formatString = formatString.append("Quality ").append(this.getQuality()).append(" reading ").append(this.quantity).append(" ").append(this.getDataType() ).append(" from ")
	    		.append(this.getRegion()).append(" at Address ").append(this.getStartAddress());
	    if (this.getDataType().equals(eDataType.BIT))
	    	formatString = formatString.append(".").append(this.getBit());
	    return String.format(Locale.getDefault(), formatString.toString(), new Object[] {});	    
	}
}
