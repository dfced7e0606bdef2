package s2;

/**
 * The eReadOptimizationMode enumeration provides the possible ReadOptimizationMode of objects.
 */
public enum eReadOptimizationMode {
    /**
     * ReadWriteRequestSet starts with NONE. The first ReadWriteResultSet constructor copies the
     * request set's current mode.
     */
    NONE,
    AUTO,
    /**
     * * Read Requests can contain multiple Request from only 1 Area
     */
    CROSS_AREAS,
    /**
     * * Read Requests can contain multiple Request from multiple Areas
     */
    COMBINE_AREAS,
}
