package s2;

/**
 * Sizes shared by the protocol classes.
 */
final class ProtocolConstants {

    /**
     * The same buffer size as DataUtils.maxBufferSize.
     */
    static final int maxBufferSize = 2048;
}
