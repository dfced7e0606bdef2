// Small working replacement of the Modbus library's init exception, written from the app's callers.
package modbus.tesla2.serv.protocol.exception;

/** The master could not open its port or socket. */
public class ModbusInitException extends Exception {
    public ModbusInitException(Throwable cause) {
        super(cause);
    }
}
