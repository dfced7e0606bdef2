/*
 * Unchecked exception for BACnet object types without a mapping; Type.valueOf throws it with its
 * own message string.
 */
package bacnet.tesla2.wrapper.api;

import com.serotonin.bacnet4j.type.enumerated.ObjectType;

public class UnsupportedTypeException extends RuntimeException {
    public UnsupportedTypeException(ObjectType type) {
        this("Type " + type + " is not supported");
    }

    public UnsupportedTypeException(String message) {
        super(message);
    }

    public UnsupportedTypeException(String message, Throwable cause) {
        super(message, cause);
    }
}
