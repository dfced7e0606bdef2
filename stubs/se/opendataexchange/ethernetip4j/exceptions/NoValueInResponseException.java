// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.exceptions;

import java.io.IOException;

/** Small working replacement of ethernetip4j, written from the app's callers: a reply that carries no value. */
public class NoValueInResponseException extends IOException {
    public NoValueInResponseException(String message) {
        super(message);
    }
}
