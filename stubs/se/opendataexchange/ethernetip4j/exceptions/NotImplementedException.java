// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.exceptions;

import java.io.IOException;

/** Small working replacement of ethernetip4j, written from the app's callers: CIP general status 0x08, the service is not supported by the target. */
public class NotImplementedException extends IOException {
    public NotImplementedException(String message) {
        super(message);
    }
}
