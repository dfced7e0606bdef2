package s2;

/**
 * The WritePLCBlockRequest class contains the necessary application data to write PLC blocks.
 */
public class WritePLCBlockRequest {
    //Interne Daten:

    private eBlockType requestedBlockType = eBlockType.undefiniend;
    private int blockNumber = -1;
    private MC7BlockInfo blockInfo = null;
    private byte[] buffer;

    /**
     * Creates a new request to write PLCBlocks. The value of this request is in the buffer.
     * @param buffer contains the ready to send buffer
     * @param requestedBlockType Type of the block that will be written.
     * @param blockNumber Number of the block that will be written.
     */
    public WritePLCBlockRequest(byte[] buffer, eBlockType requestedBlockType, int blockNumber) {

        // The buffer is not copied; this constructor writes into the caller's array and needs at
        // least 8 bytes. MC7BlockInfo is created before bytes 5 to 7 are overwritten.
        this.buffer = buffer;
        blockInfo = new MC7BlockInfo(buffer);
        this.blockNumber = blockNumber;
        this.requestedBlockType = requestedBlockType;

        // The block type code comes from ToCode, e.g. DB gives 0x0A; undefiniend gives 0.
        buffer[5] = eBlockType.ToCode(this.requestedBlockType);
        // The block number is stored high byte first in two bytes. Example: 300 gives 1 and 44.
        // Only values from 0 to 65535 fit.
        buffer[6] = (byte) (this.blockNumber / 256);
        buffer[7] = (byte) (this.blockNumber % 256);

    }

    /**
     * Creates a new request to write PLCBlocks. The value of this request is in the buffer.
     * @param buffer contains the ready to send buffer (RAW-Code)
     */
    public WritePLCBlockRequest(byte[] buffer) {

        // Takes type and number from the parsed header and leaves the buffer unchanged.
        this.buffer = buffer;
        blockInfo = new MC7BlockInfo(buffer);
        blockNumber = blockInfo.getHeader().getBlockNumber();
        requestedBlockType = blockInfo.getHeader().getBlockType();

    }

    /**
     * Returns the type of the block.
     * @return the type of the block (OB, DB, ...)
     */
    public eBlockType getRequestedBlockType() {
        return requestedBlockType;
    }

    /**
     * Returns the the blocknumber of the request.
     * @return the the blocknumber of the request.
     */
    public int getBlocknumber() {
        return blockNumber;
    }

    /**
     * Returns in the buffer is the value that will be fitted into the Payload of the Request Frame
     * @return the buffer is the value that will be fitted into the Payload of the Request Frame
     */
    public byte[] getBuffer() {
        return buffer;
    }

    public MC7BlockInfo getBlockInfo() {
        return blockInfo;
    }
}
