package s2;

final class ReceiveResult {
  /**
   * Starts as a full-size buffer; a successful read replaces it with an array holding exactly the
   * bytes that were read.
   */
  byte[] data = new byte[DataUtils.maxBufferSize];
  int errorCode;

  Exception exception = null;
}
