package s2;

/**
 * Defines the order in which the read/write operation are accomplished.
 */
public enum eOperationOrder {
    /**
     * ReadWriteRequestSet uses WRITE_BEVOR_READ unless this is set otherwise.
     */
    READ_BEVOR_WRITE,
    WRITE_BEVOR_READ,
}
