package s2;

/**
 * Result of reading the length of one block. Only the quality, message and log of OperationResult are used.
 */
public class BlockListLengthResult extends OperationResult {
}
