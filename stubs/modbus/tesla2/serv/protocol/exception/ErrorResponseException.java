// Small working replacement of the Modbus library's exception-response type, written from the app's callers.
package modbus.tesla2.serv.protocol.exception;

/** The device answered with a Modbus exception response (function code | 0x80, exception code). */
public class ErrorResponseException extends Exception {
    private final int exceptionCode;

    public ErrorResponseException(int function, int exceptionCode) {
        super("function " + function + ": exception code " + exceptionCode);
        this.exceptionCode = exceptionCode;
    }

    /** 1 illegal function, 2 illegal data address, 3 illegal data value, 4 device failure, ... */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
