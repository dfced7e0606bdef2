/*
 * Operation result carrying a raw byte array, a list of system status list entries kept in add
 * order, and an integer result code that starts at 0.
 */
package s2;

import java.util.ArrayList;

public class SystemStatusListResult extends OperationResult {

    private byte[] rawData;
    private ArrayList<SystemStatusListItemEntry> itemEntries = new ArrayList<SystemStatusListItemEntry>();
    private int resultCode = 0;

    public ArrayList<SystemStatusListItemEntry> getSZLItemEntrys() {
        return itemEntries;
    }

    final void addItemEntry(SystemStatusListItemEntry entry) {
        itemEntries.add(entry);
    }

    final byte[] getRawData() {
        return rawData;
    }

    final int getResultCode() {
        return resultCode;
    }

    final void setResultCode(int value) {
        resultCode = value;
    }

    /**
     * Returns the same array reference as getRawData.
     */
    public byte[] getRawDataBuffer() {
        return rawData;

    }

    final void setRawData(byte[] value) {
        rawData = value;
    }
}
