package s2;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;

/**
 * The WriteDataResult class provides information to write the result of an operation.
 */
public class WriteDataResult extends OperationResult {

    private UUID requestUUID;
    private boolean bitAddressed = false;
    private eRegion region;
    private int db;
    private int startAddress;
    private byte bit;
    private Object tag;
    /**
     * The US-ASCII initial value is always replaced by the request's charset in the constructor.
     */
    private Charset defaultCharset = Charset.forName("US-ASCII");

    /**
     * Copies the address fields at construction, so later changes to the request are not
     * reflected. The tag object reference is shared with the request.
     */
    WriteDataResult(WriteDataRequest request) {

        this.region = request.getRegion();
        this.db = request.getDB();
        this.startAddress = request.getStartAddress();
        this.bit = request.getBit();
        this.tag = request.getTag();
        this.bitAddressed = request.isBitMode();
        this.requestUUID = request.getRequestUUID();
        defaultCharset = request.getDefaultCharset();
    }

    public UUID getRequestUUID() {
        return requestUUID;
    }

    public Charset getDefaultCharset() {
        return defaultCharset;
    }

    /**
     * Returns the address area for writing.
     * @return eRegion
     */
    public eRegion getRegion() {
        return region;
    }

    /**
     * Returns the data block number for writing.
     * @return int
     */
    public int getDB() {
        return db;
    }

    /**
     * Returns the startingaddress for writing.
     * @return int
     */
    public int getStartAddress() {
        return startAddress;
    }

    /**
     * Returns the bit position for write operations.
     * @return byte
     */
    public byte getBit() {
        return bit;
    }

    /**
     * Returns a object that contains additional information.
     * @return object
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Returns the write data object; always null for this result.
     * @return Object
     */
    public Object getWriteDataBuffer() {

        return null;

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("writing with quality ");
        sb.append(String.valueOf(getQuality()));
        sb.append(" at Address Region:");
        sb.append(String.valueOf(region));

        // The DB number is shown only for DataBlock. A null region throws NullPointerException
        // here.
        if (region.equals(eRegion.DataBlock)) {
            sb.append(" DB:");
            sb.append(String.valueOf(db));
        }

        sb.append(" StartAdress:");
        sb.append(String.valueOf(startAddress));

        // In bit mode the bit is appended to the address, e.g. "StartAdress:10.3".
        if (bitAddressed) {
            sb.append(".");
            sb.append(String.valueOf(bit));
        }

        return String.format(Locale.getDefault(), sb.toString(), new Object());
    }

}
