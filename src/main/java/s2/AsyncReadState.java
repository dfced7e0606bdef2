/*
 * Holds a length, a buffer of ProtocolConstants.maxBufferSize bytes, and an error.
 */
package s2;

final class AsyncReadState {

    int length;
    byte[] buffer = new byte[ProtocolConstants.maxBufferSize];
    Exception error = null;
}
