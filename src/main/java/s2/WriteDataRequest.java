package s2;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * contains all the options for the write function
 */
public class WriteDataRequest {
    private eRegion region;
    private int db;
    private int startaddress;
    /**
     * This stays 0 unless a bit constructor sets it. It is boxed, and getBit unboxes it.
     */
    private Byte bit = 0;
    private Object tag;
    /**
     * Only one of bytes and bits is ever filled, and bitMode tells which.
     */
    private ArrayList<Byte> bytes = new ArrayList<>();
    private ArrayList<Boolean> bits = new ArrayList<>();
    private boolean bitMode = false;
    /**
     * When set, this flag blocks every further add method.
     */
    private boolean s7StringMode = false;
    private boolean allowMultipleBits = false;
    /**
     * A new random UUID is created per instance and never changes afterwards.
     */
    private UUID requestUUID = UUID.randomUUID();
    /**
     * Of the add methods, only addString(String) reads this field, to encode the text.
     */
    private Charset defaultCharset = Charset.forName("US-ASCII");

    /**
     * when instantiated, a unique UUID was created for each object
     * @return the UUID of the settings
     */
    public UUID getRequestUUID() {
        return this.requestUUID;
    }

    /**
     * the default character set to be used for text and string handling
     * @return current charset
     */
    public Charset getDefaultCharset() {
        return this.defaultCharset;
    }

    /**
     * @return true if bit mode has been enabled
     */
    final boolean isBitMode() {
        return this.bitMode;
    }

    /**
     * @return true if S7 string mode has been enabled
     */
    final boolean isS7StringMode() {
        return this.s7StringMode;
    }

    /**
     * If set to true, it is possible to write several bits to the PLC.
     * @return true if it is allowed to write more than 1 bit
     */
    public boolean getAllowMultipleBits() {
        return this.allowMultipleBits;
    }

    /**
     * If set to true, it is possible to write several bits to the PLC.
     * If more than 1 bit is written, this request is not processed as optimally as possible.
     * It is better and more efficient if a separate write request is used for each bit.
     * Note: Please check the write operations yourself.
     * @param value set true to enable the possibility to write more than 1 bit.
     * @throws IllegalArgumentException if the bits are disabled and there are currently multiple bits in the list
     */
    public void setAllowMultipleBits(boolean value)
    {
        // Disabling is refused as soon as any bit is stored, even a single one.
        if (!value && this.bits.size() > 0) {
            throw new IllegalArgumentException("There are already multiple bits, mode can not be disabled");
        }
        this.allowMultipleBits = value;
    }

    /**
     * should be used normally, it depends on whether bit or byte processing is involved
     * @return amount of elements in byte or bit processing
     */
    final int size2() {
        // The count is of bits in bit mode and of bytes otherwise. The list not in use is always
        // empty.
        return this.bitMode ? this.bits.size() : this.bytes.size();
    }

    /**
     * @return current address region
     */
    public eRegion getRegion() {
        return this.region;
    }

    /**
     * @return current datablock
     */
    public int getDB() {
        return this.db;
    }

    /**
     * @return current start address
     */
    public int getStartAddress() {
        return this.startaddress;
    }

    /**
     * @return current bit
     */
    public byte getBit() {
        return this.bit;
    }

    /**
     * tag can be set for an object
     * @return current tag
     */
    final Object getTag() {
        return this.tag;
    }

    /**
     * tag can be set for an object
     * @param value which tag need to be set
     */
    public void setTag(Object value) {
        this.tag = value;
    }

    /**
     * transform a byte ArrayList to byte array
     * @return a byte array from current data
     */
    final byte[] getBuffer() {
        // A fresh array is built on each call, so changing it does not affect this request.
        byte[] buf = new byte[this.bytes.size()];
        for (int i = 0; i < this.bytes.size(); i++) {
            buf[i] = this.bytes.get(i);
        }
        return buf;
    }

    /**
     * transform a bit ArrayList to boolean array
     * @return a boolean array from current data
     */
    final boolean[] getBits() {
        // Each Boolean is unboxed into a fresh array on every call.
        boolean[] buf = new boolean[this.bits.size()];
        for (int i = 0; i < this.bits.size(); i++) {
            buf[i] = this.bits.get(i);
        }
        return buf;
    }

    /** try to create a {@link WriteDataRequest}
     *
     * @param region    address region
     * @param db        datablock
     * @param startAddress start addres
     */
    public WriteDataRequest(eRegion region, int db, int startAddress) {
        // The region is stored before db is validated. A negative db still throws for every
        // region.
        this.region = region;
        this.startaddress = startAddress;
        if (db < 0) {
            throw new IllegalArgumentException("Param DB smaller than 0");
        }
        // For every region other than DataBlock, db is forced to 0.
        if (this.region != eRegion.DataBlock) {
            this.db = 0;
        } else {
            this.db = db;
        }
    }

    /** try to create a {@link WriteDataRequest}
     *
     * @param region    address region
     * @param db        datablock
     * @param startAddress start addres
     * @param bit       specify bit
     */
    public WriteDataRequest(eRegion region, int db, int startAddress, byte bit) {
        // A bit index must be 0 to 7, one bit within a byte.
        if (bit < 0 || bit > 7) {
            throw new IllegalArgumentException("Bit out of range! Value not between 0 and 7!");
        }
        this.region = region;
        this.startaddress = startAddress;
        this.bit = bit;
        if (db < 0) {
            throw new IllegalArgumentException("Param DB smaller than 0");
        }
        if (this.region != eRegion.DataBlock) {
            this.db = 0;
        } else {
            this.db = db;
        }
    }

    /** try to create a {@link WriteDataRequest}
     *
     * @param region    address region
     * @param db        datablock
     * @param startAddress start addres
     * @param bit       specify bit
     * @param defaultCharset for text representation of the data
     */
    public WriteDataRequest(eRegion region, int db, int startAddress, byte bit, Charset defaultCharset) {
        // The charset argument replaces the US-ASCII default unchecked, including when it is null.
        this.defaultCharset = Charset.forName("US-ASCII");
        this.defaultCharset = defaultCharset;
        if (bit < 0 || bit > 7) {
            throw new IllegalArgumentException("Bit out of range! Value not between 0 and 7!");
        }
        this.region = region;
        this.startaddress = startAddress;
        this.bit = bit;
        if (db < 0) {
            throw new IllegalArgumentException("Param DB smaller than 0");
        }
        if (this.region != eRegion.DataBlock) {
            this.db = 0;
        } else {
            this.db = db;
        }
    }

    /** try to create a {@link WriteDataRequest}
     *
     * @param region    address region
     * @param db        datablock
     * @param startAddress start addres
     * @param defaultCharset for text representation of the data
     */
    public WriteDataRequest(eRegion region, int db, int startAddress, Charset defaultCharset) {
        // The charset argument replaces the US-ASCII default unchecked, including when it is null.
        this.defaultCharset = Charset.forName("US-ASCII");
        this.defaultCharset = defaultCharset;
        this.region = region;
        this.startaddress = startAddress;
        if (db < 0) {
            throw new IllegalArgumentException("Param DB smaller than 0");
        }
        if (this.region != eRegion.DataBlock) {
            this.db = 0;
        } else {
            this.db = db;
        }
    }

    /**
     * set the byte array as data
     * @param value byte array, for byte access or S7_STRING
     * @throws NullPointerException if value is null
     * @throws IllegalArgumentException if there are bits in the list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void setBuffer(byte[] value) {
        // Only null is rejected here. An empty array clears the current bytes.
        Objects.requireNonNull(value, "value is null or empty");
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values cannot transfer with other data types!");
        }
        // Timer and Counter data is limited to 4 bytes in total, and here that is the whole new
        // buffer, because it replaces what was there.
        if ((this.region.equals(eRegion.Counter)||this.region.equals(eRegion.Timer)) && value.length > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        this.bitMode = false;
        // The new content replaces, rather than extends, any bytes added before.
        this.bytes.clear();
        this.bytes.trimToSize();
        for (byte b : value) {
            this.bytes.add(b);
        }
    }

    /**
     * add boolean data
     * @param value boolean data
     * @throws IllegalArgumentException if there are already elements in the byte array and if the byte array
     *         if the timer or counter range is to be written to and if multiple bits are not allowed,
     *         see {@link #getAllowMultipleBits} and {@link #setAllowMultipleBits}
     */
    public void addBit(boolean value) {
        // Bits cannot follow an S7 string.
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        // Bits and bytes are mutually exclusive, so any stored byte blocks bits.
        if (this.bytes.size() > 0) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        // Bits are never allowed in the Timer and Counter regions.
        if (this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) {
            throw new IllegalArgumentException("Bits can not be written to the TIMER or COUNTER areas!");
        }
        // Without allowMultipleBits, no bit can be added once one is stored.
        if (!this.allowMultipleBits && this.bits.size() > 0) {
            throw new IllegalArgumentException("It is not allowed to write multiple bits. To allow, please enable AllowMultipleBits. Important: If multiple bits are present, this WriteRequest can not be processed optimally. All bits are written one after the other. It is better and more efficient if a separate WriteRequest is used for each bit.");
        }
        // Setting bitMode locks out every later byte-based add.
        this.bitMode = true;
        this.bits.add(value);
    }

    /**
     * add bit data
     * @param values boolean array with values
     * @throws IllegalArgumentException if there are already elements in the byte array and if the byte array
     *         if the timer or counter range is to be written to and if multiple bits are not allowed,
     *         see {@link #getAllowMultipleBits} and {@link #setAllowMultipleBits}
     */
    public void addBit(boolean[] values) {
        // An empty array is rejected with the same NullPointerException as null.
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bytes.size() > 0) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if (this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) {
            throw new IllegalArgumentException("Bits can not be written to the TIMER or COUNTER areas!");
        }
        if (!this.allowMultipleBits && this.bits.size() > 0) {
            throw new IllegalArgumentException("It is not allowed to write multiple bits. To allow, please enable AllowMultipleBits. Important: If multiple bits are present, this WriteRequest can not be processed optimally. All bits are written one after the other. It is better and more efficient if a separate WriteRequest is used for each bit.");
        }
        this.bitMode = true;
        for (boolean value : values) {
            this.bits.add(value);
        }
    }

    /**
     * add byte data
     * @param value byte data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addByte(byte value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        // The limit is checked before appending, so a rejected byte leaves the list unchanged. The
        // Timer and Counter regions hold at most 4 bytes in total.
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 1 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        this.bytes.add(value);
    }

    /**
     * add byte data
     * @param values byte array with values
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addByte(byte[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        // An empty array is rejected with the same NullPointerException as null.
        int count = values.length;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        // The whole array is checked against the 4-byte limit before any byte is added.
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (byte value : values) {
            this.bytes.add(value);
        }
    }

    /**
     * add integer data, has only the length of a char data type
     * @param value char data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addWord(int value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 2 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // Only the last two of the four bytes returned are kept, so a word always takes two bytes.
        byte[] b = DataUtils.intToBytes(value);
        this.bytes.add(b[2]);
        this.bytes.add(b[3]);
    }

    /**
     * add integer data, has only half the length of an int data type
     * @param values char array with values
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addWord(int[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        // Each word takes two bytes, so three words count as 6.
        int count = values.length << 1;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (int value : values) {
            // Two bytes are kept per value, which matches count = length << 1.
            byte[] b = DataUtils.intToBytes(value);
            this.bytes.add(b[2]);
            this.bytes.add(b[3]);
        }
    }

    /**
     * add double word data, has only half the length of a long data type
     * @param value double word data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addDWord(long value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 4 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // The first four bytes of the returned array are appended, four per value.
        byte[] b = DataUtils.dwordToBytes(value);
        for (int i = 0; i < 4; i++) {
            this.bytes.add(b[i]);
        }
    }

    /**
     * add double word data, has only half the length of a long data type
     * @param values double word data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addDWord(long[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        // Each double word takes four bytes.
        int count = values.length << 2;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (long value : values) {
            byte[] b = DataUtils.dwordToBytes(value);
            for (int i = 0; i < 4; i++) {
                this.bytes.add(b[i]);
            }
        }
    }

    /**
     * add short data (two bytes)
     * @param value short data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addInt(short value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 2 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // The array holds the low byte first, and the high byte is appended first. 0x1234 is
        // written as 0x12 then 0x34.
        byte[] b = {(byte) value, (byte) (value >> 8)};
        this.bytes.add(b[1]);
        this.bytes.add(b[0]);
    }

    /**
     * add int data array, four bytes are written for each value
     * @param values int data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addInt(int[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 2;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (int value : values) {
            // Four bytes are appended per value from the returned array.
            byte[] b = DataUtils.intToBytes(value);
            for (int i = 0; i < 4; i++) {
                this.bytes.add(b[i]);
            }
        }
    }

    /**
     * add double integer data (four bytes)
     * @param value int data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addDInt(int value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 4 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        byte[] b = DataUtils.intToBytes(value);
        for (int i = 0; i < 4; i++) {
            this.bytes.add(b[i]);
        }
    }

    /**
     * add double integer data (four bytes), the value is truncated to an int
     * @param value long data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addDInt(long value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 4 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // The int cast keeps the low 32 bits, so 0x1_0000_0005L is written as 5.
        byte[] b = DataUtils.intToBytes((int) value);
        for (int i = 0; i < 4; i++) {
            this.bytes.add(b[i]);
        }
    }

    /**
     * add double integer data array (four bytes per value)
     * @param values int data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addDInt(int[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 2;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (int value : values) {
            byte[] b = DataUtils.intToBytes(value);
            for (int i = 0; i < 4; i++) {
                this.bytes.add(b[i]);
            }
        }
    }

    /**
     * add double integer data array (four bytes per value), each value is truncated to an int
     * @param values long data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list or if counters
     *         or timers are to be written with more than 4 bytes
     */
    public void addDInt(long[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 2;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (long value : values) {
            // Each long is cast to int, keeping its low 32 bits.
            byte[] b = DataUtils.intToBytes((int) value);
            for (int i = 0; i < 4; i++) {
                this.bytes.add(b[i]);
            }
        }
    }

    /**
     * add floating point data
     * @param value float data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addReal(float value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 4 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // All bytes of the returned array are appended, whatever their number.
        byte[] b = DataUtils.floatToBytes(value);
        for (byte v : b) {
            this.bytes.add(v);
        }
    }

    /**
     * add floating point data array
     * @param values float data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addReal(float[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 2;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (float value : values) {
            byte[] b = DataUtils.floatToBytes(value);
            for (byte v : b) {
                this.bytes.add(v);
            }
        }
    }

    /**
     * add BCD8 data (two digits)
     * @param value BCD8 byte data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 99
     */
    public void addBCD8(byte value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 1 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        if (value > 99 || value < 0) {
            throw new IllegalArgumentException("Value not between 0 and 99");
        }
        // The decimal digits are read back as hexadecimal, which gives packed BCD. 42 becomes
        // 0x42, and 99 becomes 0x99, which is 153 and is stored as a signed byte of the same bit
        // pattern.
        byte b = (byte) Integer.parseInt(String.valueOf(value), 16);
        this.bytes.add(b);
    }

    /**
     * add BCD8 data array (two digits each)
     * @param values BCD8 byte data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 99
     */
    public void addBCD8(byte[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (byte value : values) {
            if (value > 99 || value < 0) {
                throw new IllegalArgumentException("Value not between 0 and 99");
            }
            // Same decimal-as-hex BCD packing as the single value. An out-of-range element leaves
            // the earlier ones already appended.
            byte b = (byte) Integer.parseInt(String.valueOf(value), 16);
            this.bytes.add(b);
        }
    }

    /**
     * add BCD16 data (four digits)
     * @param value BCD16 short data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 9999
     */
    public void addBCD16(short value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 2 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        if (value > 9999 || value < 0) {
            throw new IllegalArgumentException("Value not between 0 and 9999");
        }
        // 1234 becomes 0x1234. 9999 becomes 0x9999 = 39321, which is too large for a short, so the
        // cast wraps it to a negative value with the same bit pattern.
        byte[] b = DataUtils.shortToBytes((short) Integer.parseInt(String.valueOf(value), 16));
        for (int i = 0; i < 2; i++) {
            this.bytes.add(b[i]);
        }
    }

    /**
     * add BCD16 data array (four digits each)
     * @param values BCD16 short data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 9999
     */
    public void addBCD16(short[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 1;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (short value : values) {
            if (value > 9999 || value < 0) {
                throw new IllegalArgumentException("Value not between 0 and 9999");
            }
            byte[] b = DataUtils.shortToBytes((short) Integer.parseInt(String.valueOf(value), 16));
            for (int i = 0; i < 2; i++) {
                this.bytes.add(b[i]);
            }
        }
    }

    /**
     * add BCD32 data (eight digits)
     * @param value BCD32 int data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 99999999
     */
    public void addBCD32(int value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 4 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        if (value > 99999999 || value < 0) {
            throw new IllegalArgumentException("Value not between 0 and 99999999");
        }
        // Long.parseLong is needed because "99999999" read as hex is 0x99999999, which is above
        // Integer.MAX_VALUE and would make Integer.parseInt throw. The int cast then keeps the
        // 32-bit pattern.
        byte[] b = DataUtils.dwordToBytes((int) Long.parseLong(String.valueOf(value), 16));
        for (int i = 0; i < 4; i++) {
            this.bytes.add(b[i]);
        }
    }

    /**
     * add BCD32 data array (eight digits each)
     * @param values BCD32 short data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 99999999
     */
    public void addBCD32(short[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 2;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (short value : values) {
            // A short cannot exceed 32767, so only the lower bound can trigger here.
            // Integer.parseInt is enough because 0x32767 fits in an int.
            if (value > 99999999 || value < 0) {
                throw new IllegalArgumentException("Value not between 0 and 99999999");
            }
            byte[] b = DataUtils.dwordToBytes(Integer.parseInt(String.valueOf(value), 16));
            for (int i = 0; i < 4; i++) {
                this.bytes.add(b[i]);
            }
        }
    }

    /**
     * add BCD64 data (sixteen digits)
     * @param value BCD64 long data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 9999999999999999
     */
    public void addBCD64(long value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        // A BCD64 value is 8 bytes, so this check always throws for the Timer and Counter regions.
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 8 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        if (value > 9999999999999999L || value < 0) {
            throw new IllegalArgumentException("Value not between 0 and 9999999999999999");
        }
        // Read as hex, "9999999999999999" is above Long.MAX_VALUE, so the unsigned parse is
        // needed. The resulting long carries the BCD bit pattern.
        byte[] b = DataUtils.longToBytes(Long.parseUnsignedLong(String.valueOf(value), 16));
        for (int i = 0; i < 8; i++) {
            this.bytes.add(b[i]);
        }
    }

    /**
     * add BCD64 data array (sixteen digits each)
     * @param values BCD64 long data array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the value is not between 0 and 9999999999999999
     */
    public void addBCD64(long[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 3;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (long value : values) {
            // Each value is range-checked in its own turn, so an out-of-range element leaves the
            // earlier ones already appended.
            if (value > 9999999999999999L || value < 0) {
                throw new IllegalArgumentException("Value not between 0 and 9999999999999999");
            }
            byte[] b = DataUtils.longToBytes(Long.parseUnsignedLong(String.valueOf(value), 16));
            for (int i = 0; i < 8; i++) {
                this.bytes.add(b[i]);
            }
        }
    }

    /**
     * add date of time (DT form) data, please note that only the date from the year 1990-2089 is supported
     * @param cal calendar object
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the year is before 1990 or after 2089
     */
    public void addDATE_AND_TIME(Calendar cal) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        // A DATE_AND_TIME value is always 8 bytes, so this check always throws for the Timer and
        // Counter regions.
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 8 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        byte[] b = new byte[8];
        DecimalFormat f = new DecimalFormat("000");
        int year = cal.get(Calendar.YEAR);
        // The milliseconds are padded to exactly three digits, so 5 ms becomes "005". Both
        // substring calls depend on that fixed width.
        String mil = f.format(cal.get(Calendar.MILLISECOND));
        // Check if Date is within the machine range
        if (year < 1990 || year > 2089) {
            throw new IllegalArgumentException("Value not between 1990 and 2089!");
        }
        
        // Only two year digits are stored: 1990 to 1999 become 90 to 99, and 2000 to 2089 become 0
        // to 89. The range check above keeps the two spans from overlapping.
        if (year < 2000) {
            year -= 1900;
        } else {
            year -= 2000;
        }
        b[0] = DataUtils.toBcdByte(String.valueOf(year));
        // Calendar.MONTH is zero-based, so January (0) is written as 1.
        b[1] = DataUtils.toBcdByte(String.valueOf(cal.get(Calendar.MONTH) + 1));
        b[2] = DataUtils.toBcdByte(String.valueOf(cal.get(Calendar.DATE)));
        // HOUR_OF_DAY is used so the hour runs from 0 to 23 instead of a 12-hour value.
        b[3] = DataUtils.toBcdByte(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)));
        b[4] = DataUtils.toBcdByte(String.valueOf(cal.get(Calendar.MINUTE)));
        b[5] = DataUtils.toBcdByte(String.valueOf(cal.get(Calendar.SECOND)));
        // The first two of the three millisecond digits go into byte 6, and the third digit goes
        // into byte 7.
        b[6] = DataUtils.toBcdByte(mil.substring(0, 2));
        // The third millisecond digit is shifted left by 3 and then by 1, four places in all, so
        // it fills the high nibble of the last byte. For 123 ms the digit 3 becomes 0x30.
        byte tmp = (byte) ((byte) Integer.parseInt(mil.substring(2, 3)) << 3);
        byte tmpx = (byte) (tmp << 1);
        // The low nibble gets Calendar.DAY_OF_WEEK. Calendar counts Sunday as 1, so the
        // nibble ranges from 1 to 7. For 123 ms on a Wednesday (4) the last byte is 0x30 + 4 =
        // 0x34.
        b[7] = (byte) (tmpx + (byte) cal.get(Calendar.DAY_OF_WEEK));
        for (byte v : b) {
            this.bytes.add(v);
        }
    }

    /**
     * add date of time (DT form) data, please note that only the date from the year 1990-2089 is supported
     * @param cal calendar object array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the year is before 1990 or after 2089
     */
    public void addDATE_AND_TIME(Calendar[] cal) {
        if (cal == null || cal.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = cal.length << 3;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        // Each calendar is checked only when its turn comes. An out-of-range year leaves the
        // earlier calendars already appended.
        for (Calendar calendar : cal) {
            byte[] b = new byte[8];
            DecimalFormat f = new DecimalFormat("000");
            int year = calendar.get(Calendar.YEAR);
            String mil = f.format(calendar.get(Calendar.MILLISECOND));
            // Check if Date is within the machine range
            if (year < 1990 || year > 2089) {
                throw new IllegalArgumentException("Value not between 1990 and 2089!");
            }
            
            if (year < 2000) {
                year -= 1900;
            } else {
                year -= 2000;
            }
            b[0] = DataUtils.toBcdByte(String.valueOf(year));
            b[1] = DataUtils.toBcdByte(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            b[2] = DataUtils.toBcdByte(String.valueOf(calendar.get(Calendar.DATE)));
            b[3] = DataUtils.toBcdByte(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
            b[4] = DataUtils.toBcdByte(String.valueOf(calendar.get(Calendar.MINUTE)));
            b[5] = DataUtils.toBcdByte(String.valueOf(calendar.get(Calendar.SECOND)));
            b[6] = DataUtils.toBcdByte(mil.substring(0, 2));
            // Same packing as the single value: third millisecond digit in the high nibble,
            // DAY_OF_WEEK in the low nibble.
            byte tmp = (byte) ((byte) Integer.parseInt(mil.substring(2, 3)) << 3);
            byte tmpx = (byte) (tmp << 1);
            b[7] = (byte) (tmpx + (byte) calendar.get(Calendar.DAY_OF_WEEK));
            for (byte v : b) {
                this.bytes.add(v);
            }
        }
    }

    /**
     * add S5 time (two bytes: time base and three BCD digits)
     * @param value time in milliseconds
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addS5TIME(long value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 2 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        byte[] b = new byte[2];
        long ms = 0;
        int timebaseWord = 3;
        // The ranges are tested in order, so the finest time base that fits wins. 500 ms gives ms
        // = 50 with time base 0, and 20000 ms gives ms = 200 with time base 1.
        if (value >= 10 && value <= 9990) {
            ms = value / 10;
            timebaseWord = 0;
        } else if (value >= 100 && value <= 99900) {
            ms = value / 100;
            timebaseWord = 1;
        } else if (value >= 10) {
            long seconds = value / 1000;
            if (seconds >= 1 && seconds <= 999) {
                ms = seconds;
                timebaseWord = 2;
            } else if (seconds >= 10 && seconds <= 9990) {
                ms = seconds / 10;
            }
        } else {
            timebaseWord = 0;
        }
        // The first byte is built from the time base in the tens digit plus the hundreds digit of
        // the count. The second byte is built from the last two digits. For time base 1 and ms =
        // 200 these are "12" and "0".
        b[0] = DataUtils.toBcdByte(String.valueOf(timebaseWord * 10 + ms / 100));
        b[1] = DataUtils.toBcdByte(String.valueOf(ms % 100));
        for (byte v : b) {
            this.bytes.add(v);
        }
    }

    /**
     * add S5 time data array (two bytes per value), for more details see {@link #addS5TIME(long)}
     * @param values S5 time array with values in milliseconds
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addS5TIME(long[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 1;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        for (long value : values) {
            byte[] b = new byte[2];
            long ms = 0;
            int timebaseWord = 3;
            // Same time base selection as the single-value variant, applied to each element.
            if (value >= 10 && value <= 9990) {
                ms = value / 10;
                timebaseWord = 0;
            } else if (value >= 100 && value <= 99900) {
                ms = value / 100;
                timebaseWord = 1;
            } else if (value >= 10) {
                long seconds = value / 1000;
                if (seconds >= 1 && seconds <= 999) {
                    ms = seconds;
                    timebaseWord = 2;
                } else if (seconds >= 10 && seconds <= 9990) {
                    ms = seconds / 10;
                }
            } else {
                timebaseWord = 0;
            }
            b[0] = DataUtils.toBcdByte(String.valueOf(timebaseWord * 10 + ms / 100));
            b[1] = DataUtils.toBcdByte(String.valueOf(ms % 100));
            for (byte v : b) {
                this.bytes.add(v);
            }
        }
    }

    /**
     * Inserts time coded in S7 time of day format (TOD).
     * This format consists of four bytes, which stand for the number of milliseconds since 0:00 h.
     * @param value time in milliseconds
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the time is not between 0 and 86400000 milliseconds
     */
    public void addTIME_OF_DAY(long value) {
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + 4 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // Both ends are allowed, so 86,400,000 ms (exactly 24 h) passes this check.
        if (value < 0 || value > 24 * 60 * 60 * 1000) {
            throw new IllegalArgumentException("Parameter value is out of range. " + "min = 0 milliseconds, max = " + (24 * 60 * 60 * 1000) + " milliseconds");
        }
        // The modulo maps exactly 24 h to 0 and leaves every other allowed value unchanged.
        int ms = (int) (value % 86400000L);
        byte[] b = new byte[4];
        // The four bytes go from most to least significant. One hour, 3,600,000 ms = 0x0036EE80,
        // becomes 0x00, 0x36, 0xEE, 0x80.
        b[0] = (byte) ((ms / 256) / 256 / 256);
        b[1] = (byte) ((ms / 256) / 256);
        b[2] = (byte) (ms / 256);
        b[3] = (byte) (ms % 256);
        for (byte v : b) {
            this.bytes.add(v);
        }
    }

    /**
     * add time of day array, for more details see {@link #addTIME_OF_DAY(long)}
     * @param values time of day array with values in milliseconds
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if a time is not between 0 and 86400000 milliseconds
     */
    public void addTIME_OF_DAY(long[] values) {
        if (values == null || values.length == 0) {
            throw new NullPointerException("value is null or empty");
        }
        int count = values.length << 2;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("cannot write values with a length over 4 bytes to TIMER or COUNTER!");
        }
        // Each value is range-checked in its own turn, so an out-of-range element leaves the
        // earlier ones already appended.
        for (long value : values) {
            if (value < 0 || value > 24 * 60 * 60 * 1000) {
                throw new IllegalArgumentException("Parameter value is out of range. " + "min = 0 milliseconds, max = " + (24 * 60 * 60 * 1000) + " milliseconds");
            }
            int ms = (int) (value % 86400000L);
            byte[] b = new byte[4];
            b[0] = (byte) ((ms / 256) / 256 / 256);
            b[1] = (byte) ((ms / 256) / 256);
            b[2] = (byte) (ms / 256);
            b[3] = (byte) (ms % 256);
            for (byte v : b) {
                this.bytes.add(v);
            }
        }
    }

    /**
     * add time, written as a double integer, see {@link #addDInt(long)}
     * @param value time in milliseconds - 32-bit signed value
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addTIME(long value) {
        // TIME shares the DINT encoding and all of addDInt's checks.
        addDInt(value);
    }

    /**
     * add time array, each value written as a double integer, see {@link #addDInt(long)}
     * @param values time array in milliseconds - 32-bit signed value array
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addTIME(long[] values) {
        // There is no empty check here. An empty array adds nothing, and a null array throws
        // NullPointerException from the loop.
        for (long value : values) {
            addDInt(value);
        }
    }

    /**
     * <pre>
     *     add date, inserts the date as the number of days since 01.01.1990 (two bytes).
     * </pre>
     * @param value which date should be added in form of the number of days since 01.01.1990
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the date is under 1990
     */
    public void addDATE(int value) {
        // Zero is 1990-01-01, so 1990-01-02 is 1. The value is then written as a two-byte word.
        if (value < 0) {
            throw new IllegalArgumentException("Date smaller than 1990/01/01");
        }
        addWord(value);
    }

    /**
     * add date array, inserts each date as the number of days since 01.01.1990 (two bytes).
     * @param values which dates should be added in form of the number of days since 01.01.1990
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the date is under 1990
     */
    public void addDATE(int[] values) {
        // An empty array adds nothing, a null array throws from the loop, and a negative element
        // leaves the earlier dates already appended.
        for (int value : values) {
            if (value < 0) {
                throw new IllegalArgumentException("Date smaller than 1990/01/01");
            }
            addWord(value);
        }
    }

    /**
     * add string to data list. Not to be confused with S7 String here. Strings are added without checking
     * for maximum strings lengths of 254 character
     * @param value string data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addString(String value) {
        // An empty string is rejected with the same NullPointerException as null.
        if (value == null || value.length() == 0) {
            throw new NullPointerException("value is null or empty");
        }
        // The length counted here is used only for the Timer and Counter limit.
        int count = value.getBytes(this.defaultCharset).length;
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + count > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // The appended bytes come from the configured default charset.
        byte[] bb = value.getBytes(this.defaultCharset);
        for (byte v : bb) {
            this.bytes.add(v);
        }
    }

    /**
     * add string to data list. Not to be confused with S7 String here. Strings are added without checking
     * for maximum strings lengths of 254 character
     * @param value string data
     * @param charset to encode with
     * @param useDefault on charset/argument exception by defaultCharset
     *
     * @throws NullPointerException if value is null or empty
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     */
    public void addString(String value, String charset, boolean useDefault) {
        if (value == null || value.length() == 0) {
            throw new NullPointerException("value is null or empty");
        }
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        byte[] buffer;
        try {
            // Charset.forName throws IllegalCharsetNameException for a malformed name and
            // IllegalArgumentException for a null name. It also throws
            // UnsupportedCharsetException, a subclass of IllegalArgumentException, for a name the
            // runtime does not know.
            buffer = value.getBytes(Charset.forName(charset));
        } catch (IllegalCharsetNameException æ) {
            if (!useDefault) {
                throw æ;
            }
            // The fallback encodes with the platform default charset, not with defaultCharset.
            buffer = value.getBytes(Charset.defaultCharset());
        } catch (IllegalArgumentException e) {
            if (!useDefault) {
                throw e;
            }
            buffer = value.getBytes(Charset.defaultCharset());
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + buffer.length > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        for (byte v : buffer) {
            this.bytes.add(v);
        }
    }

    /**
     * Add a S7 string (important: not to be confused with a simple string)
     * Important: Maximum length of a S7 string is 254 bytes/characters
     * This add function additionally inserts two leading bytes (maximum length and current length), both written as 0
     * @param value string data
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the maximum string length of 254 characters was exceeded
     */
    public void addS7String(String value) {
        if (value == null || value.length() == 0) {
            throw new NullPointerException("value is null or empty");
        }
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        // The 254 limit is counted in characters, not in encoded bytes.
        if (value.length() > 254) {
            throw new IllegalArgumentException("the maximum string length of 254 characters was exceeded");
        }
        byte[] buffer = value.getBytes(Charset.defaultCharset());
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + buffer.length + 2 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // Two leading zero bytes are appended before the text, as the S7 string header.
        this.bytes.add((byte) 0);
        this.bytes.add((byte) 0);
        for (byte v : buffer) {
            this.bytes.add(v);
        }
        // Once this flag is set, every later add method throws, so a request carries at most one
        // S7 string and nothing else.
        this.s7StringMode = true;
    }

    /**
     * Add a S7 string (important: not to be confused with a simple string)
     * Important: Maximum length of a S7 string is 254 bytes/characters
     * This add function additionally inserts two leading bytes (maximum length and current length), both written as 0
     * @param value string data
     * @param charset to encode with
     * @param useDefault on charset/argument exception by defaultCharset
     *
     * @throws IllegalArgumentException if there are already elements in the bit list
     *         or if counters or timers are to be written with more than 4 bytes
     *         or if the maximum string length of 254 characters was exceeded
     */
    public void addS7String(String value, String charset, boolean useDefault) {
        if (value == null || value.length() == 0) {
            throw new NullPointerException("value is null or empty");
        }
        if (this.s7StringMode) {
            throw new IllegalArgumentException("S7-Strings values can’t transfer with other data!");
        }
        if (this.bitMode) {
            throw new IllegalArgumentException("Boolean values can’t transfer with other data types!");
        }
        if (value.length() > 254) {
            throw new IllegalArgumentException("the maximum string length of 254 characters was exceeded");
        }
        byte[] buffer;
        try {
            // A charset name that cannot be resolved falls back to the platform default only when
            // useDefault is true.
            buffer = value.getBytes(Charset.forName(charset));
        } catch (IllegalCharsetNameException æ) {
            if (!useDefault) {
                throw æ;
            }
            buffer = value.getBytes(Charset.defaultCharset());
        } catch (IllegalArgumentException e) {
            if (!useDefault) {
                throw e;
            }
            buffer = value.getBytes(Charset.defaultCharset());
        }
        if ((this.region.equals(eRegion.Counter) || this.region.equals(eRegion.Timer)) && this.bytes.size() + buffer.length + 2 > 4) {
            throw new IllegalArgumentException("Values longer than 4 bytes can not be written to the TIMER or COUNTER areas!");
        }
        // The two zero header bytes are added only after the text has been encoded, so a rethrown
        // charset exception leaves the list unchanged.
        this.bytes.add((byte) 0);
        this.bytes.add((byte) 0);
        for (byte v : buffer) {
            this.bytes.add(v);
        }
        // From here on every add method throws, as in addS7String(String).
        this.s7StringMode = true;
    }

    @Override
    public String toString() {
        StringBuilder builders = new StringBuilder();
        builders.append(getClass().getSimpleName());
        builders.append(" => ");
        builders.append("writing ");
        // Bit mode reads as "3 Bits" and byte mode as "4Bytes".
        if (this.bitMode) {
            builders.append(String.valueOf(this.bits.size()));
            builders.append(" ");
            builders.append("Bits");
        } else {
            builders.append(String.valueOf(this.bytes.size()));
            builders.append("Bytes");
        }
        builders.append(" at Address Region:");
        builders.append(String.valueOf(this.region));
        // The DB number is shown only for the DataBlock region, the only one where it can be
        // non-zero.
        if (this.region.equals(eRegion.DataBlock)) {
            builders.append(" DB:");
            builders.append(String.valueOf(this.db));
        }
        builders.append(" at Address ");
        builders.append(String.valueOf(this.startaddress));
        // The ".bit" suffix is appended only in bit mode.
        if (this.bitMode) {
            builders.append(".");
            builders.append(String.valueOf(this.getBit()));
        }
        return String.format(Locale.getDefault(), builders.toString(), new Object());
    }
}
