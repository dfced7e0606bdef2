// Small working replacement of libnodave (not served), written from the app's callers.
package org.libnodave;

import java.io.IOException;
import java.util.Arrays;

/**
 * Small working replacement of libnodave's TCPConnection, written from the app's callers
 * (SiemensClient): S7 over ISO-on-TCP (RFC 1006). connectPLC sends the COTP connection request
 * with rack and slot in the called TSAP and S7 "setup communication"; readBytes/writeBytes are
 * S7 read var / write var of bytes in an area (0x81 I, 0x82 Q, 0x83 M, 0x84 DB, ...), split into
 * PDU-sized jobs. The last bytes read stay in a buffer for the getters, big-endian. Results: 0 is
 * OK, else the PLC's item return code or its error class and code.
 */
public class TCPConnection {
    private final PLCinterface iface;
    private final int rack;
    private final int slot;
    private int pduLength = 240;
    private int pduRef = 0;
    private byte[] data = new byte[0];
    private int pos = 0;

    public TCPConnection(PLCinterface iface, int rack, int slot) {
        this.iface = iface;
        this.rack = rack;
        this.slot = slot;
    }

    /** 0 when the PLC confirmed the connection and agreed a PDU size. */
    public int connectPLC() throws IOException {
        // COTP CR: TPDU size 1024, calling TSAP 0x0100, called TSAP 0x01 with rack * 32 + slot
        byte[] cr = {3, 0, 0, 22, 17, (byte) 0xE0, 0, 0, 0, 1, 0, (byte) 0xC0, 1, 10,
                (byte) 0xC1, 2, 1, 0, (byte) 0xC2, 2, 1, (byte) (rack * 32 + slot)};
        iface.out.write(cr);
        iface.out.flush();
        byte[] cc = receive();
        if (cc.length < 6 || (cc[5] & 0xFF) != 0xD0) return -1;
        byte[] ack = job(new byte[] {(byte) 0xF0, 0, 0, 1, 0, 1, 1, (byte) 0xE0}, null);
        int res = error(ack);
        if (res == 0) pduLength = word(ack, 25);
        return res;
    }

    /** ISO-on-TCP needs no closing telegram; the adapter closes the streams. */
    public int disconnectPLC() throws IOException {
        return 0;
    }

    /** Reads len bytes from start; into buffer too when it is not null. */
    public int readBytes(int area, int db, int start, int len, byte[] buffer) throws IOException {
        byte[] result = new byte[len];
        for (int done = 0; done < len; ) {
            int n = Math.min(len - done, pduLength - 18);
            byte[] ack = job(item(4, area, db, start + done, n), null);
            int res = error(ack);
            if (res == 0 && (ack[21] & 0xFF) != 0xFF) res = ack[21] & 0xFF;
            if (res != 0) return res;
            System.arraycopy(ack, 25, result, done, n);
            done += n;
        }
        data = result;
        pos = 0;
        if (buffer != null) System.arraycopy(result, 0, buffer, 0, len);
        return 0;
    }

    /** Writes the first len bytes of buffer from start. */
    public int writeBytes(int area, int db, int start, int len, byte[] buffer) throws IOException {
        for (int done = 0; done < len; ) {
            int n = Math.min(len - done, pduLength - 28);
            byte[] values = new byte[4 + n];
            values[1] = 4; // transport size: length in bits
            values[2] = (byte) (n * 8 >> 8);
            values[3] = (byte) (n * 8);
            System.arraycopy(buffer, done, values, 4, n);
            byte[] ack = job(item(5, area, db, start + done, n), values);
            int res = error(ack);
            if (res == 0 && (ack[21] & 0xFF) != 0xFF) res = ack[21] & 0xFF;
            if (res != 0) return res;
            done += n;
        }
        return 0;
    }

    /** Signed byte of the last read, then the next one. */
    public int getBYTE() {
        return data[pos++];
    }

    /** Signed 16 bits. */
    public int getINT() {
        int v = (short) word(data, pos);
        pos += 2;
        return v;
    }

    /** Unsigned 16 bits. */
    public int getWORD() {
        int v = word(data, pos);
        pos += 2;
        return v;
    }

    /** Signed 32 bits. */
    public long getDINT() {
        long v = (int) dword(pos);
        pos += 4;
        return v;
    }

    /** Unsigned 32 bits at byte pos of the last read. */
    public long getDWORD(int pos) {
        return dword(pos) & 0xFFFFFFFFL;
    }

    public float getFloat() {
        float v = Float.intBitsToFloat((int) dword(pos));
        pos += 4;
        return v;
    }

    private long dword(int p) {
        return (long) word(data, p) << 16 | word(data, p + 2);
    }

    private static int word(byte[] b, int p) {
        return (b[p] & 0xFF) << 8 | (b[p + 1] & 0xFF);
    }

    /** Parameters of one read (4) or write (5) item of BYTEs. */
    private static byte[] item(int function, int area, int db, int start, int count) {
        int address = start * 8;
        return new byte[] {(byte) function, 1, 0x12, 0x0A, 0x10, 2, (byte) (count >> 8), (byte) count,
                (byte) (db >> 8), (byte) db, (byte) area, (byte) (address >> 16), (byte) (address >> 8), (byte) address};
    }

    /** Sends one S7 job (ROSCTR 1) and returns the answer frame. */
    private byte[] job(byte[] params, byte[] values) throws IOException {
        int dataLen = values == null ? 0 : values.length;
        byte[] t = new byte[17 + params.length + dataLen];
        t[0] = 3;
        t[2] = (byte) (t.length >> 8);
        t[3] = (byte) t.length;
        t[4] = 2;
        t[5] = (byte) 0xF0;
        t[6] = (byte) 0x80;
        t[7] = 0x32;
        t[8] = 1;
        pduRef = (pduRef + 1) & 0xFFFF;
        t[11] = (byte) (pduRef >> 8);
        t[12] = (byte) pduRef;
        t[13] = (byte) (params.length >> 8);
        t[14] = (byte) params.length;
        t[15] = (byte) (dataLen >> 8);
        t[16] = (byte) dataLen;
        System.arraycopy(params, 0, t, 17, params.length);
        if (values != null) System.arraycopy(values, 0, t, 17 + params.length, dataLen);
        iface.out.write(t);
        iface.out.flush();
        return receive();
    }

    /** One TPKT frame. */
    private byte[] receive() throws IOException {
        byte[] header = new byte[4];
        iface.readFully(header);
        byte[] rest = new byte[Math.max(word(header, 2) - 4, 0)];
        iface.readFully(rest);
        byte[] frame = Arrays.copyOf(header, 4 + rest.length);
        System.arraycopy(rest, 0, frame, 4, rest.length);
        return frame;
    }

    /** 0, or error class and code of an acknowledgement; -1 when the answer is none. */
    private static int error(byte[] ack) {
        if (ack.length < 21 || ack[7] != 0x32 || ack[8] != 3) return -1;
        return word(ack, 17);
    }
}
