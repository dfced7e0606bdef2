/*
 * Describes one read of a PLC memory range: region, block number, start address, data type, count
 * and an optional start bit. Each public constructor checks the block number (and the bit where
 * one is given), forces the block number to 0 outside DataBlock, and derives the byte length the
 * read covers. ReadDataRequestCollection later merges requests into byte blocks using that length.
 * Each instance gets a random UUID, a US-ASCII charset unless one is passed, and a sortKey that
 * only the collection's optimize step sets and compareTo orders by.
 */
package s2;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;

/**
 * Represents a single item for reading-access to a PLC device
 */
public class ReadDataRequest implements Comparable<ReadDataRequest> {

	/// Constructor
	ReadDataRequest() {
		// Package-private constructor that sets only length, UUID and charset; region, data type
		// and addresses keep their field defaults.
		this.length = 0;
		this.requestUUID = UUID.randomUUID();
		this.defaultcharset = Charset.forName("US-ASCII");
	}
	public ReadDataRequest(eRegion region, int DB, int startAddress, eDataType dataType, int quantity) {
		this.length = 0;
		this.requestUUID = UUID.randomUUID();
		this.defaultcharset = Charset.forName("US-ASCII");
		
		// Negative block numbers are rejected even for regions other than DataBlock, where the
		// value is replaced by 0 a few lines later anyway.
		if (DB < 0) {
			throw new IllegalArgumentException("Param DB smaller than 0");
		}else{
			this.DB = DB;
		}		
		
		this.region = region;
		// Only DataBlock keeps its block number. A request for any other region with DB 5 stores
		// 0, so sort keys and merging treat all such requests as block 0.
		this.DB = this.region != eRegion.DataBlock ? 0 : DB;
		this.startaddress = startAddress;
		this.datatype = dataType;
		this.quantity = quantity;		
	
		// For BIT the length is the number of bytes the bits span, rounded up. The bit field is
		// still 0 here, so 10 bits give 10/8 = 1, plus 1 for the remainder, which is 2 bytes.
		// Other types multiply the DataUtils size of the type by quantity.
		if (this.datatype.equals(eDataType.BIT))
			this.length = ((this.quantity + this.bit) / 8) + (((this.quantity + this.bit) % 8) > 0 ? 1 : 0);
		else
			this.length = DataUtils.getDataTypeSize(this.datatype) * this.quantity;
	} 
	public ReadDataRequest(eRegion region, int DB, int startAddress, eDataType dataType, int quantity, byte bit) {
		this.length = 0;
		this.requestUUID = UUID.randomUUID();
		this.defaultcharset = Charset.forName("US-ASCII");
		
		if (DB < 0) {
			throw new IllegalArgumentException("Param DB smaller than 0");
		}else{
			this.DB = DB;
		}

		// The bit offset addresses a position inside one byte, so only 0 to 7 are accepted.
		if (bit < 0 || bit > 7) {
			throw new IllegalArgumentException("Bit out of range! Value not between 0 and 7!");
		}
		
		this.region = region;
		this.DB = this.region != eRegion.DataBlock ? 0 : DB;
		this.startaddress = startAddress;
		this.datatype = dataType;
		this.quantity = quantity;
		this.bit = bit;
	
		// Adding the start bit before dividing accounts for the offset. Quantity 10 at bit 3 spans
		// 13 bits, and 13/8 = 1 plus 1 for the remainder 5 gives 2 bytes.
		if (this.datatype.equals(eDataType.BIT))
			this.length = ((this.quantity + this.bit) / 8) + (((this.quantity + this.bit) % 8) > 0 ? 1 : 0);
		else
			this.length = DataUtils.getDataTypeSize(this.datatype) * this.quantity;	
	}
	public ReadDataRequest(eRegion region, int DB, int startAddress, eDataType dataType, int quantity, byte bit, Charset defaultCharset) {		
		this.length = 0;
		this.requestUUID = UUID.randomUUID();
		this.defaultcharset = Charset.forName("US-ASCII");
		
		// The given charset replaces the US-ASCII default and is the one
		// ReadDataResult.getValues() uses to decode strings.
		this.defaultcharset = defaultCharset;
		
		if (DB < 0) {
			throw new IllegalArgumentException("Param DB smaller than 0");
		}else{
			this.DB = DB;
		}
		
		if (bit < 0 || bit > 7) {
			throw new IllegalArgumentException("Bit out of range! Value not between 0 and 7!");
		}

		this.region = region;
		this.DB = this.region != eRegion.DataBlock ? 0 : DB;
		this.startaddress = startAddress;
		this.datatype = dataType;
		this.quantity = quantity;
		this.bit = bit;
	
		if (this.datatype.equals(eDataType.BIT))
			this.length = ((this.quantity + this.bit) / 8) + (((this.quantity + this.bit) % 8) > 0 ? 1 : 0);
		else
			this.length = DataUtils.getDataTypeSize(this.datatype) * this.quantity;	
	}
	/**
	 * Without a bit parameter the bit field stays 0, so the BIT length below is just quantity
	 * rounded up to whole bytes.
	 */
	public ReadDataRequest(eRegion region, int DB, int startAddress, eDataType dataType, int quantity, Charset defaultCharset) {		
		this.length = 0;
		this.requestUUID = UUID.randomUUID();
		this.defaultcharset = Charset.forName("US-ASCII");
		
		this.defaultcharset = defaultCharset;
		
		if (DB < 0) {
			throw new IllegalArgumentException("Param DB smaller than 0");
		}else{
			this.DB = DB;
		}
		
		this.region = region;
		this.DB = this.region != eRegion.DataBlock ? 0 : DB;
		this.startaddress = startAddress;
		this.datatype = dataType;
		this.quantity = quantity;

		if (this.datatype.equals(eDataType.BIT))
			this.length = ((this.quantity + this.bit) / 8) + (((this.quantity + this.bit) % 8) > 0 ? 1 : 0);
		else
			this.length = DataUtils.getDataTypeSize(this.datatype) * this.quantity;	
	}

	
	/// Private fields
	private String itemkey;
	private Charset defaultcharset;
	private eRegion region;
	private int DB;
	private int startaddress;
	/**
	 * tag starts as an empty string, not null. It is copied into results and, on the unmerged
	 * optimize path, onto the per-request block.
	 */
	private Object tag = "";
	private eDataType datatype;
	private int quantity;
	private int length;
	/**
	 * Key of the optimized block request whose buffer holds this request's bytes. optimize resets
	 * it to 0 before assigning it.
	 */
	private int blockIndex;
	private byte bit;
	private UUID requestUUID;
	/**
	 * Flagged requests are skipped when blocks are merged, and ReadDataResultCollection flags
	 * their results.
	 */
	private boolean flagged;	
	/**
	 * Package-private so that ReadDataRequestCollection.optimize can write it directly. compareTo
	 * reads only this field.
	 */
	long sortKey;
	
	/// Methods
	public UUID getRequestUUID() {return this.requestUUID;}
	
	public Charset getDefaultCharset() {return defaultcharset;}
	
	public eRegion getRegion() {return region;}
	
	public int getDB() {return DB;}
	
	public int getStartAddress() {return startaddress;}
	
	public Object getTag() {return tag;}
	
	public void setTag(Object value) {tag = value;}

	public String getItemkey() {return itemkey;}
	
	public void setItemkey(String value) { itemkey = value;}
	
	public eDataType getDataType() {return datatype;}
	
	public int getQuantity() {return quantity;}
	
	final int getBlockIndex() {return blockIndex;}
	
	final void setBlockIndex(int value) {blockIndex = value;}
	
	final int getLength() {return length;}
	
	final boolean isFlagged() {return this.flagged;}
	
	final void setFlagged(boolean value) {this.flagged = value;}	
	
	/**
	 * optimize uses setStartAddress and setLength to widen a merged block after construction, so
	 * length can stop matching data type times quantity.
	 */
	final void setStartAddress(int value){startaddress = value;}
	
	final void setLength(int value){length = value;}	
	
	public Byte getBit() {return bit;}	

	@Override
	public String toString() {
	    StringBuilder formatString = new StringBuilder();
	    formatString = formatString.append(this.getClass().getSimpleName()).append(" => ");
	    formatString = formatString.append("reading ").append(this.quantity).append(" ").append(this.datatype.toString()).append(" from ").append(this.region.toString());
	    formatString = formatString.append(this.region.equals(eRegion.DataBlock) ? " DB:" : "").append(this.DB).append(" at Address ").append(this.startaddress);
	    if (this.datatype.equals(eDataType.BIT))
	    	formatString = formatString.append(".").append(this.bit);
	    return String.format(Locale.getDefault(), formatString.toString(), new Object[] {});
	}
	
	@Override
	public int compareTo(ReadDataRequest o) {
		// Orders ascending by sortKey alone, so two requests with equal keys compare as 0 whatever
		// their other fields hold.
		return (this.sortKey < o.sortKey ? -1 : (this.sortKey == o.sortKey ?  0 : (this.sortKey > o.sortKey ?  1 : 0)));
	}
}
