// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.exceptions;

import java.io.IOException;

/** Small working replacement of ethernetip4j, written from the app's callers: CIP general status 0x13, the request carried too little data. */
public class InsufficientCommandException extends IOException {
    public InsufficientCommandException(String message) {
        super(message);
    }
}
