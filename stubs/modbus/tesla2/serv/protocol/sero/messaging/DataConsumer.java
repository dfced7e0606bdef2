// Small working replacement of the Modbus library's data consumer interface, written from the app's callers.
package modbus.tesla2.serv.protocol.sero.messaging;

import java.io.IOException;

/** Receives what an InputStreamListener reads, on the listener's thread. */
public interface DataConsumer {
    /** data is reused by the listener: only its first length bytes are new, copy them. */
    void data(byte[] data, int length);

    void handleIOException(IOException e);
}
