// Small working replacement of the Modbus library's TCP master, written from the app's callers.
package modbus.tesla2.serv.protocol.ip;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import modbus.tesla2.serv.protocol.ModbusMaster;
import modbus.tesla2.serv.protocol.exception.ModbusInitException;

/**
 * Modbus TCP: each PDU goes in an MBAP header (transaction id, protocol 0, length, unit id = slave).
 * With encapsulated set the RTU frame (slave, PDU, CRC) is sent over the socket instead. A failed
 * exchange closes the socket; the next one opens it again.
 */
public class TcpMaster extends ModbusMaster {
    protected final String host;
    protected final int port;
    private final boolean encapsulated;
    protected Closeable socket;
    protected DataInputStream in;
    protected OutputStream out;
    private int transaction;

    public TcpMaster(String host, int port, boolean encapsulated) {
        this.host = host;
        this.port = port;
        this.encapsulated = encapsulated;
    }

    @Override
    public synchronized void init() throws ModbusInitException {
        try {
            open();
        } catch (IOException e) {
            throw new ModbusInitException(e);
        }
    }

    protected void open() throws IOException {
        destroy();
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), timeout);
            s.setSoTimeout(timeout);
            s.setTcpNoDelay(true);
            in = new DataInputStream(s.getInputStream());
            out = s.getOutputStream();
        } catch (IOException e) {
            s.close();
            throw e;
        }
        socket = s;
    }

    @Override
    public synchronized void destroy() {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            // already closed
        }
        socket = null;
    }

    @Override
    protected byte[] exchange(int slave, byte[] pdu) throws IOException {
        if (socket == null) open();
        try {
            if (encapsulated) {
                while (in.available() > 0) in.read();
                out.write(rtuFrame(slave, pdu));
                return readRtuFrame(in, slave, false);
            }
            int id = ++transaction & 0xffff;
            byte[] f = new byte[7 + pdu.length];
            f[0] = (byte) (id >> 8);
            f[1] = (byte) id;
            f[4] = (byte) ((pdu.length + 1) >> 8);
            f[5] = (byte) (pdu.length + 1);
            f[6] = (byte) slave;
            System.arraycopy(pdu, 0, f, 7, pdu.length);
            out.write(f);
            while (true) {
                byte[] h = new byte[7];
                in.readFully(h);
                int len = ((h[4] & 0xff) << 8) | (h[5] & 0xff);
                if (len < 2 || len > 254) throw new IOException("bad MBAP length " + len);
                byte[] res = new byte[len - 1];
                in.readFully(res);
                // an answer to an earlier request that timed out is skipped
                if ((((h[0] & 0xff) << 8) | (h[1] & 0xff)) == id) return res;
            }
        } catch (IOException e) {
            destroy();
            throw e;
        }
    }
}
