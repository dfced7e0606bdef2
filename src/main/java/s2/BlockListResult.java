package s2;

/**
 * Result of reading the block list of one block type. Only the quality, message and log of OperationResult are used.
 */
public class BlockListResult extends OperationResult {
}
