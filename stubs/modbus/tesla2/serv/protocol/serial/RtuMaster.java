// Small working replacement of the Modbus library's RTU master, written from the app's callers.
package modbus.tesla2.serv.protocol.serial;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import modbus.tesla2.serv.protocol.ModbusMaster;
import modbus.tesla2.serv.protocol.exception.ModbusInitException;

/** Modbus RTU over a serial port: slave, PDU and CRC-16 out, the answer frame polled back within the timeout. */
public class RtuMaster extends ModbusMaster {
    private final SerialPortWrapper port;
    private InputStream in;
    private OutputStream out;

    public RtuMaster(SerialPortWrapper port) {
        this.port = port;
    }

    @Override
    public synchronized void init() throws ModbusInitException {
        destroy();
        try {
            port.open();
        } catch (Exception e) {
            throw new ModbusInitException(e);
        }
        in = port.getInputStream();
        out = port.getOutputStream();
    }

    @Override
    public synchronized void destroy() {
        try {
            port.close();
        } catch (Exception e) {
            // the port is gone already
        }
        in = null;
        out = null;
    }

    @Override
    protected byte[] exchange(int slave, byte[] pdu) throws IOException {
        if (in == null) throw new IOException("port not open");
        // bytes left from an earlier answer that came too late
        while (in.available() > 0) in.read();
        out.write(rtuFrame(slave, pdu));
        out.flush();
        return readRtuFrame(in, slave, true);
    }
}
