// Small working replacement of the Modbus library's serial port interface, written from the app's callers.
package modbus.tesla2.serv.protocol.serial;

import java.io.InputStream;
import java.io.OutputStream;

/** A serial port the RTU master opens, talks through and closes. */
public interface SerialPortWrapper {
    void close() throws Exception;

    void open() throws Exception;

    InputStream getInputStream();

    OutputStream getOutputStream();

    int getBaudRate();

    int getDataBits();

    int getStopBits();

    int getParity();
}
