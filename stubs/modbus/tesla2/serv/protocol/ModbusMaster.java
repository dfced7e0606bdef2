// Small working replacement of the Modbus library's master, written from the app's callers.
package modbus.tesla2.serv.protocol;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import modbus.tesla2.serv.protocol.exception.ErrorResponseException;
import modbus.tesla2.serv.protocol.exception.ModbusInitException;
import modbus.tesla2.serv.protocol.exception.ModbusTransportException;

/**
 * A Modbus master: builds the request PDUs of function codes 1-6, 15 and 16, sends them through
 * the transport of a subclass (TCP or RTU), retries a failed exchange, and turns an exception
 * response into ErrorResponseException. Also holds the RTU framing (CRC-16) that the serial master
 * and RTU-over-TCP share.
 */
public abstract class ModbusMaster {
    protected int timeout = 500;
    protected int retries = 2;
    protected boolean multipleWritesOnly;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    /** Single coils and registers are then written with 15 and 16 instead of 5 and 6. */
    public void setMultipleWritesOnly(boolean multipleWritesOnly) {
        this.multipleWritesOnly = multipleWritesOnly;
    }

    /** Opens the port or socket; an open one is closed first. */
    public abstract void init() throws ModbusInitException;

    public abstract void destroy();

    /** One request PDU out, the response PDU (function code first) back. */
    protected abstract byte[] exchange(int slave, byte[] pdu) throws IOException;

    /** Sends pdu with up to retries repeats and checks the response's function code. */
    public synchronized byte[] send(int slave, byte[] pdu) throws ModbusTransportException, ErrorResponseException {
        IOException last = null;
        for (int attempt = 0; attempt <= retries; attempt++) {
            byte[] res;
            try {
                res = exchange(slave, pdu);
            } catch (IOException e) {
                last = e;
                continue;
            }
            if ((res[0] & 0xff) == (pdu[0] | 0x80)) throw new ErrorResponseException(pdu[0], res.length > 1 ? res[1] & 0xff : 0);
            if (res[0] != pdu[0]) throw new ModbusTransportException("function " + res[0] + " answered to " + pdu[0], null);
            return res;
        }
        throw new ModbusTransportException("no answer from slave " + slave, last);
    }

    private static byte[] request(int function, int address, int value, int extra) {
        byte[] pdu = new byte[5 + extra];
        pdu[0] = (byte) function;
        pdu[1] = (byte) (address >> 8);
        pdu[2] = (byte) address;
        pdu[3] = (byte) (value >> 8);
        pdu[4] = (byte) value;
        return pdu;
    }

    /** Function 1 (coils) or 2 (discrete inputs). */
    public boolean[] readBits(int slave, int function, int offset, int count) throws ModbusTransportException, ErrorResponseException {
        byte[] res = send(slave, request(function, offset, count, 0));
        if (res.length < 2 + (count + 7) / 8) throw new ModbusTransportException("short answer", null);
        boolean[] bits = new boolean[count];
        for (int i = 0; i < count; i++) bits[i] = (res[2 + i / 8] & (1 << (i % 8))) != 0;
        return bits;
    }

    /** Function 3 (holding registers) or 4 (input registers). */
    public short[] readRegisters(int slave, int function, int offset, int count) throws ModbusTransportException, ErrorResponseException {
        byte[] res = send(slave, request(function, offset, count, 0));
        if (res.length < 2 + count * 2) throw new ModbusTransportException("short answer", null);
        short[] regs = new short[count];
        for (int i = 0; i < count; i++) regs[i] = (short) (((res[2 + i * 2] & 0xff) << 8) | (res[3 + i * 2] & 0xff));
        return regs;
    }

    /** Function 5 for one coil (unless multiple writes only), else 15. */
    public void writeCoils(int slave, int offset, boolean[] values) throws ModbusTransportException, ErrorResponseException {
        if (values.length == 1 && !multipleWritesOnly) {
            send(slave, request(5, offset, values[0] ? 0xff00 : 0, 0));
            return;
        }
        int n = (values.length + 7) / 8;
        byte[] pdu = request(15, offset, values.length, 1 + n);
        pdu[5] = (byte) n;
        for (int i = 0; i < values.length; i++) if (values[i]) pdu[6 + i / 8] |= 1 << (i % 8);
        send(slave, pdu);
    }

    /** Function 6 for one register (unless multiple writes only), else 16. */
    public void writeRegisters(int slave, int offset, short[] values) throws ModbusTransportException, ErrorResponseException {
        if (values.length == 1 && !multipleWritesOnly) {
            send(slave, request(6, offset, values[0], 0));
            return;
        }
        byte[] pdu = request(16, offset, values.length, 1 + values.length * 2);
        pdu[5] = (byte) (values.length * 2);
        for (int i = 0; i < values.length; i++) {
            pdu[6 + i * 2] = (byte) (values[i] >> 8);
            pdu[7 + i * 2] = (byte) values[i];
        }
        send(slave, pdu);
    }

    /** CRC-16/MODBUS (polynomial 0xA001 reflected, start 0xFFFF). */
    public static int crc16(byte[] b, int offset, int length) {
        int crc = 0xffff;
        for (int i = offset; i < offset + length; i++) {
            crc ^= b[i] & 0xff;
            for (int j = 0; j < 8; j++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xa001 : crc >>> 1;
        }
        return crc;
    }

    /** slave, PDU, CRC low byte first. */
    public static byte[] rtuFrame(int slave, byte[] pdu) {
        byte[] f = new byte[pdu.length + 3];
        f[0] = (byte) slave;
        System.arraycopy(pdu, 0, f, 1, pdu.length);
        int crc = crc16(f, 0, pdu.length + 1);
        f[pdu.length + 1] = (byte) crc;
        f[pdu.length + 2] = (byte) (crc >> 8);
        return f;
    }

    /**
     * Reads one RTU response frame and returns its PDU. The length follows from the function code:
     * exception 1 byte, reads a byte count, writes 4 bytes. With poll set the stream never blocks
     * (a serial port), so it is polled until the timeout; otherwise read() blocks with its own
     * timeout and -1 is the end of the stream.
     */
    protected byte[] readRtuFrame(InputStream in, int slave, boolean poll) throws IOException {
        long deadline = System.currentTimeMillis() + timeout;
        byte[] f = new byte[260];
        f[0] = next(in, poll, deadline);
        f[1] = next(in, poll, deadline);
        int fn = f[1] & 0xff, len;
        if ((fn & 0x80) != 0) len = 3;
        else if (fn >= 1 && fn <= 4) {
            f[2] = next(in, poll, deadline);
            len = 3 + (f[2] & 0xff);
        } else if (fn == 5 || fn == 6 || fn == 15 || fn == 16) len = 6;
        else throw new IOException("unknown function " + fn + " in the answer");
        for (int i = fn >= 1 && fn <= 4 ? 3 : 2; i < len + 2; i++) f[i] = next(in, poll, deadline);
        int crc = crc16(f, 0, len);
        if ((f[len] & 0xff) != (crc & 0xff) || (f[len + 1] & 0xff) != (crc >> 8)) throw new IOException("CRC error");
        if ((f[0] & 0xff) != slave) throw new IOException("answer from slave " + (f[0] & 0xff));
        byte[] pdu = new byte[len - 1];
        System.arraycopy(f, 1, pdu, 0, pdu.length);
        return pdu;
    }

    private static byte next(InputStream in, boolean poll, long deadline) throws IOException {
        while (poll && in.available() == 0) {
            if (System.currentTimeMillis() > deadline) throw new SocketTimeoutException("no answer");
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        int b = in.read();
        if (b < 0) throw new EOFException();
        return (byte) b;
    }
}
