package s2;

/**
 * The SystemStatusListItemEntry class holds the raw data of one system status list entry.
 */
public class SystemStatusListItemEntry {

    private byte[] buffer;

    /**
     * The buffer starts zero-filled at the given length. setBuffer stores the passed array itself
     * and can change the length.
     */
    SystemStatusListItemEntry(int length) {

        this.buffer = new byte[length];
    }

    public byte[] getBuffer() {
        return buffer;
    }

    final void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

}
