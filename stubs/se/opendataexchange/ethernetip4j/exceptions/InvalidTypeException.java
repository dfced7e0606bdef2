// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.exceptions;

import java.io.IOException;

/** Small working replacement of ethernetip4j, written from the app's callers: a value or a data type that has no CIP or PCCC encoding here. */
public class InvalidTypeException extends IOException {
    public InvalidTypeException(String message) {
        super(message);
    }
}
