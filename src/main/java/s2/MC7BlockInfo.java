package s2;

import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Decodes header, section lengths and an optional footer from the bytes of one complete block. Any
 * failure leaves valid false and header and footer null, with the exception kept in
 * innerException.
 */
public class MC7BlockInfo 
{
    public class BlockFooter
    {
    	/**
    	 * Reads bytes index to index+24: three 8-byte UTF-8 text fields, then one version byte.
    	 * Padding bytes are not trimmed and stay part of the strings.
    	 */
    	BlockFooter(byte[] blockData,int index)
        {
            Charset charset = Charset.forName("utf-8");
            
            byte[] arr = new byte[8];
            
            System.arraycopy(blockData, index, arr, 0, 8);
            // Each new String decodes its own copy, so the buffer can be reused for the next
            // field.
            this.author = new String(arr,charset);
            System.arraycopy(blockData, index+8, arr, 0, 8);
            this.family = new String(arr,charset);
            System.arraycopy(blockData, index+16, arr, 0, 8);
            this.title = new String(arr,charset);
            // High nibble is the major, low nibble the minor number. Example: 0x23 gives "2.3".
            this.version = String.valueOf((blockData[index+24] & 0xf0) >> 4) + "." + (blockData[index+24] & 0xf);
        }
    	/**
         * @uml.property  name="author"
         */
    	private String author = "";
        /**
         * @uml.property  name="family"
         */
        private String family = "";
        /**
         * @uml.property  name="title"
         */
        private String title = "";
        /**
         * @uml.property  name="version"
         */
        private String version = "";
        /**
         * @return
         * @uml.property  name="author"
         */
        public String getBlockAuthor()
        { return this.author; }
        /**
         * @return
         * @uml.property  name="family"
         */
        public String getBlockFamily()
        { return this.family; }
        /**
         * @return
         * @uml.property  name="title"
         */
        public String getBlockTitle()
        { return this.title; }
        /**
         * @return
         * @uml.property  name="version"
         */
        public String getVersion()
        { return this.version; }
    	
    }
	
	public class BlockHeader
	{
		BlockHeader(byte[] blockData)
		{
            // Defaults are set first, so an unknown language or type code leaves them in place.
            this.type = eBlockType.undefiniend;
            this.number = 0;
            this.absoluteLength = 0;
            this.lastChangeCodeDate = new Date();
            this.lastChangeInterfaceDate = new Date();
            this.knowHowProtected = false;
            this.writeProtected = false;
            this.unlinked = false;
            // Byte is signed, so values from 0x80 up appear negative, for example 0x81 as "-127".
            this.version = Byte.toString(blockData[2]);
            
            try {	this.language = eBlockLanguage.FromCode(DataUtils.toUnsigned(blockData[4])); }
            catch (Exception ex) { ;}
            
            try {	this.type = eBlockType.FromCode(DataUtils.toUnsigned(blockData[5])); }
            catch (Exception ex) { ;}
            
            // Big-endian 16-bit number from bytes 6 and 7. Example: 0x01, 0x2C gives 300.
            this.number = (DataUtils.toUnsigned(blockData[6]) << 8) + DataUtils.toUnsigned(blockData[7]);
            // Unsigned 32-bit value cast to int; values above 2147483647 become negative.
            this.absoluteLength = (int)DataUtils.readUInt32(blockData, 8);
            this.lastChangeCodeDate = this.readDate(16, blockData);
            this.lastChangeInterfaceDate = this.readDate(22, blockData);
            // Only the value 3 in byte 15 counts as protected.
            this.knowHowProtected = (DataUtils.toUnsigned(blockData[15]) == 3) ? true : false;

            // Write protection and the unlinked flag are read only for DB blocks; for every other
            // type both stay false.
            if (this.type == eBlockType.DB)
            {
                this.writeProtected = (DataUtils.toUnsigned(blockData[33]) == 1) ? true : false;
                this.unlinked = (DataUtils.toUnsigned(blockData[3]) == 1) ? true : false;
            }
            else
            {
                this.writeProtected = false;
                this.unlinked = false;
            }
			
		}
		
		/**
         * Ermittle das Datum aus dem Array.
         * @param offset Offset innerhalb des BYTE[] ab der die Konvertierung erfolgen soll. Es werden 6 Bytes gelesen.
         * @param blockData Daten des Bausteins als BYTE[].
         * @return Datumswert als Date Objekt.
         */
        private Date readDate(int offset,byte[] blockData)
        {
            // The four bytes at offset are read big-endian into the millisecond field and the
            // next two bytes into the day-of-month field. GregorianCalendar is lenient by default,
            // so out-of-range values roll over into higher fields instead of throwing. Example:
            // bytes 00 00 01 00 give 256.
            GregorianCalendar cal = new GregorianCalendar();

            cal.clear();
            cal.set(1984, Calendar.JANUARY, 1);

            //Konvertiere die 4 bytes in einen integer.
            int msb = (DataUtils.toUnsigned(blockData[offset])) << 24;
            int msb2 = (DataUtils.toUnsigned(blockData[offset + 1])) << 16;
            int lsb = (DataUtils.toUnsigned(blockData[offset + 2])) << 8;
            int lsb2 = (DataUtils.toUnsigned(blockData[offset + 3]));
            cal.set(Calendar.MILLISECOND, msb + msb2 + lsb + lsb2);

            //Die folgenden 2 Bytes als Tageswert
            int daysTrunc = ((DataUtils.toUnsigned(blockData[offset + 4])) << 8)
                                + ((DataUtils.toUnsigned(blockData[offset + 5])));

            cal.set(Calendar.DAY_OF_MONTH, daysTrunc);

            return cal.getTime();
        }
		
        /**
         * @uml.property  name="language"
         * @uml.associationEnd  
         */
        private eBlockLanguage language = eBlockLanguage.undefined;
        /**
         * @uml.property  name="type"
         * @uml.associationEnd  
         */
        private eBlockType type = eBlockType.undefiniend;
        /**
         * @uml.property  name="number"
         */
        private int number = 0;
        /**
         * @uml.property  name="absoluteLength"
         */
        private int absoluteLength = 0;
        /**
         * @uml.property  name="lastChangeCodeDate"
         */
        private Date lastChangeCodeDate = new Date();
        /**
         * @uml.property  name="lastChangeInterfaceDate"
         */
        private Date lastChangeInterfaceDate = new Date();
        /**
         * @uml.property  name="version"
         */
        private String version = "";
        /**
         * @uml.property  name="knowHowProtected"
         */
        private boolean knowHowProtected = false;
        /**
         * @uml.property  name="writeProtected"
         */
        private boolean writeProtected = false;
        /**
         * @uml.property  name="unlinked"
         */
        private boolean unlinked = false;
        /**
         * @return
         * @uml.property  name="language"
         */
        public eBlockLanguage getBlockLanguage()
        { return this.language; }
        /**
         * @return
         * @uml.property  name="version"
         */
        public String getBlockVersion()
        { return this.version; }
        /**
         * @return
         * @uml.property  name="type"
         */
        public eBlockType getBlockType()
        { return this.type; }
        /**
         * @return
         * @uml.property  name="number"
         */
        public int getBlockNumber()
        { return this.number; }
        /**
         * @return
         * @uml.property  name="absoluteLength"
         */
        public int getAbsoluteLength()
        { return this.absoluteLength; }
        /**
         * @return
         * @uml.property  name="lastChangeCodeDate"
         */
        public Date getLastChangeCodeDate()
        { return this.lastChangeCodeDate; }
        /**
         * @return
         * @uml.property  name="lastChangeInterfaceDate"
         */
        public Date getLastChangeInterfaceDate()
        { return this.lastChangeInterfaceDate; }
        /**
         * @return
         * @uml.property  name="knowHowProtected"
         */
        public boolean getAtribut_KnowHowProtected()
        { return this.knowHowProtected; }
        /**
         * @return
         * @uml.property  name="writeProtected"
         */
        public boolean setAtribut_WriteProtected()
        { return this.writeProtected; }
        /**
         * @return
         * @uml.property  name="unlinked"
         */
        public boolean setAtribut_Unlinked()
        { return this.unlinked; }
		
	}
	

    /**
     * @return
     * @uml.property  name="interfaceLength"
     */
    public int getInterfaceLength()
    {
        return this.interfaceLength;
    }
    
    /**
     * @return
     * @uml.property  name="dataLength"
     */
    public int getDataLength()
    {
        return this.dataLength;
    }
    
    /**
     * @return
     * @uml.property  name="codeLength"
     */
    public int getCodeLength()
    {
        return this.codeLength;
    }
    
    /**
     * @return
     * @uml.property  name="valid"
     */
    public boolean getIsValid()
    {
        return this.valid;
    }
    
    /**
     * @return
     * @uml.property  name="innerException"
     */
    public Exception getInnerException()
    {
        return this.innerException;
    }
    
    /**
     * @return
     * @uml.property  name="header"
     * @uml.associationEnd  
     */
    public BlockHeader getHeader()
    {
        return this.header;
    }
	
    /**
     * @return
     * @uml.property  name="footer"
     * @uml.associationEnd  
     */
    public BlockFooter getFooter()
    {
        return this.footer;
    }

    /**
     * @uml.property  name="interfaceLength"
     */
    private int interfaceLength = 0;
    /**
     * @uml.property  name="extraLength"
     */
    private int extraLength = 0;
    /**
     * @uml.property  name="dataLength"
     */
    private int dataLength = 0;
    /**
     * @uml.property  name="codeLength"
     */
    private int codeLength = 0;
    /**
     * @uml.property  name="valid"
     */
    private boolean valid = false;
    /**
     * @uml.property  name="innerException"
     */
    private Exception innerException = null;
    /**
     * @uml.property  name="header"
     * @uml.associationEnd  
     */
    private BlockHeader header = null;
    /**
     * @uml.property  name="footer"
     * @uml.associationEnd  
     */
    private BlockFooter footer = null;
    
    /**
     * Dekodiere die BlockInfo aus dem übergebenen Byte-Array.
     * @param blockData Array mit den Daten eines kompletten Bausteins als BYTE[].
     */
    MC7BlockInfo(byte[] blockData)
    {
    	int footerStart = 0;
    	
        try
        {
            // Null or empty input returns with valid false and no header or footer.
            if (blockData == null || blockData.length == 0)
            {
                valid = false; return;
            }

            header = new BlockHeader(blockData);
            int interfaceLen = DataUtils.readUInt16Checked(blockData, 28);
            extraLength = DataUtils.readUInt16Checked(blockData, 30);
            //bei DBs die Datenlänge, sonst die Codelänge
            int mc7Length = DataUtils.readUInt16Checked(blockData, 34);

            // The footer follows the first 36 bytes and the code or data, interface and extra
            // sections. Example: 36 + 100 + 20 + 0 = 156.
            footerStart = 36 + mc7Length + interfaceLen + extraLength;
            interfaceLength = interfaceLen;
            
            //Get the corect data length
            if (this.header.getBlockType() == eBlockType.DB)
                dataLength = mc7Length;
            else
            {
                // For non-DB blocks the data length sits at offset 32 and the value at 34 is the
                // code length; DBs keep codeLength 0.
                dataLength = DataUtils.readUInt16Checked(blockData, 32);
                codeLength = mc7Length;
            }
            
            // When the block is shorter than footerStart + 25 it is still valid, with footer null.
            if((blockData.length < footerStart + 25)) footer = null;
            else footer = new BlockFooter(blockData, footerStart);
            
            this.valid = true;
        }

        catch (Exception ex)
        {
            // Callers must check getIsValid before using header or footer.
            this.innerException = ex; this.header = null; this.footer = null; this.valid = false;
        }
    }

}
