// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.exceptions;

import java.io.IOException;

/** Small working replacement of ethernetip4j, written from the app's callers: CIP general status 0x05, the tag or object named by the path does not exist. */
public class ItemNotFoundException extends IOException {
    public ItemNotFoundException(String message) {
        super(message);
    }
}
