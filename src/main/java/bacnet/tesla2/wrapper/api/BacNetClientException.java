package bacnet.tesla2.wrapper.api;

/**
 * Unchecked, like UnsupportedTypeException: thrown when the client cannot start or a device does
 * not answer a request.
 */
public class BacNetClientException extends RuntimeException {
    public BacNetClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
