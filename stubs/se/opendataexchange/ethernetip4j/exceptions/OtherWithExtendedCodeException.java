// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.exceptions;

import java.io.IOException;

/** Small working replacement of ethernetip4j, written from the app's callers: CIP general status 0xFF with an extended status (e.g. 0x2107, a type mismatch), or a PCCC error status. */
public class OtherWithExtendedCodeException extends IOException {
    public OtherWithExtendedCodeException(String message) {
        super(message);
    }
}
