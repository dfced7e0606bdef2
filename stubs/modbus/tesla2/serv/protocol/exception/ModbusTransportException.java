// Small working replacement of the Modbus library's transport exception, written from the app's callers.
package modbus.tesla2.serv.protocol.exception;

/** No valid answer: the link failed, timed out, or the answer was malformed (CRC, length, function). */
public class ModbusTransportException extends Exception {
    public ModbusTransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
