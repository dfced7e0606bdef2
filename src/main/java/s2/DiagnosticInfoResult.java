package s2;

/**
 * Result of reading the diagnostic buffer. Only the quality, message and log of OperationResult are used.
 */
public class DiagnosticInfoResult extends OperationResult {
}
