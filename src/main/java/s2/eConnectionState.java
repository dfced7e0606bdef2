package s2;

/**
 * The ConnectionState enumeration provides the possible states of an object.
 */
public enum eConnectionState {
    /**
     * No explicit values are given; the ordinals follow declaration order, so undefiniend is 0.
     */
    undefiniend,
    closing,
    closed,
    connecting,
    connected,
}
