// Plain stand-in: a Siemens S7 PLC (ISO-on-TCP) on loopback for tries and tests.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in: a Siemens S7 PLC on loopback for tries and tests. ISO-on-TCP (RFC 1006) on the
 * port given on the command line. It confirms any COTP connection request (any rack and slot),
 * answers S7 setup communication (PDU 480 bytes at most) and read var / write var with any number
 * of items, in bytes, words, ... (transport sizes 2..8) or single bits (transport size 1), in the
 * areas I 0x81, Q 0x82, M 0x83 and DB 0x84 (each DB made on first use). Each area and DB holds
 * 1024 bytes: beyond that an item is answered 0x05 (address out of range); DB 0 and other areas
 * 0x0A (object does not exist); other S7 jobs with error class/code 0x8104; anything else that is
 * no S7 PDU closes the connection.
 */
public class S7Plc {
    static final int SIZE = 1024;
    /** Bytes per element of the transport sizes 1..8 (BIT, BYTE, CHAR, WORD, INT, DWORD, DINT, REAL). */
    static final int[] ELEMENT = {0, 1, 1, 1, 2, 2, 4, 4, 4};

    private final Map<Integer, byte[]> memory = new ConcurrentHashMap<>();
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private ServerSocket server;

    public static void main(String[] args) throws Exception {
        S7Plc plc = start(args.length > 0 ? Integer.parseInt(args[0]) : 10102);
        ByteBuffer db1 = ByteBuffer.wrap(plc.bytes(0x84, 1));
        db1.putShort(0, (short) 1234).putFloat(2, 21.5f);
        plc.bytes(0x83, 0)[0] = 0x05; // M0.0 and M0.2
        System.out.println("S7 PLC on 127.0.0.1:" + plc.getPort() + " (ISO-on-TCP; DB1.DBW0=1234, DB1.DBD2=21.5, MB0=5, MW10 counts seconds)");
        for (short n = 0; ; n++) {
            synchronized (plc) {
                ByteBuffer.wrap(plc.bytes(0x83, 0)).putShort(10, n);
            }
            Thread.sleep(1000);
        }
    }

    /** Starts on the port (0 picks a free one). */
    public static S7Plc start(int port) throws IOException {
        S7Plc plc = new S7Plc();
        plc.server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        Thread t = new Thread(plc::accept, "s7-plc");
        t.setDaemon(true);
        t.start();
        return plc;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Closes the port and every connection. */
    public void stop() throws IOException {
        server.close();
        for (Socket s : clients) s.close();
    }

    /** The live memory of an area (0x81 I, 0x82 Q, 0x83 M, 0x84 DB; db counts only for 0x84). */
    public synchronized byte[] bytes(int area, int db) {
        return memory.computeIfAbsent(area << 16 | (area == 0x84 ? db : 0), k -> new byte[SIZE]);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                clients.add(s);
                Thread t = new Thread(() -> serve(s), "s7-plc-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                byte[] frame = new byte[4];
                in.readFully(frame);
                int length = word(frame, 2);
                frame = Arrays.copyOf(frame, Math.max(length, 7));
                in.readFully(frame, 4, frame.length - 4);
                byte[] answer;
                if ((frame[5] & 0xFF) == 0xE0) {
                    // connection confirm: the request with type CC and the references swapped
                    answer = frame.clone();
                    answer[5] = (byte) 0xD0;
                    answer[6] = frame[8];
                    answer[7] = frame[9];
                    answer[8] = 0;
                    answer[9] = 1;
                } else if ((frame[5] & 0xFF) == 0xF0 && frame.length >= 17 && frame[7] == 0x32) {
                    synchronized (this) {
                        answer = job(frame);
                    }
                } else {
                    return;
                }
                out.write(answer);
                out.flush();
            }
        } catch (IOException e) {
            // connection closed
        } finally {
            clients.remove(s);
        }
    }

    /** The acknowledgement (ROSCTR 3) of one S7 job. */
    private byte[] job(byte[] t) {
        int paramLen = word(t, 13);
        int p = 17;
        ByteBuffer params = ByteBuffer.allocate(paramLen + 2);
        ByteBuffer data = ByteBuffer.allocate(65536);
        int error = 0;
        int function = t[8] == 1 && paramLen >= 2 ? t[p] & 0xFF : -1;
        int count = function < 0 ? 0 : t[p + 1] & 0xFF;
        if (function == 0xF0) {
            int pdu = Math.min(word(t, p + 6), 480);
            params.put(Arrays.copyOfRange(t, p, p + 6)).putShort((short) pdu);
        } else if (function == 4) {
            params.put((byte) 4).put((byte) count);
            for (int i = 0; i < count; i++) {
                int it = p + 2 + 12 * i;
                int ts = t[it + 3], n = word(t, it + 4), address = (t[it + 9] & 0xFF) << 16 | word(t, it + 10);
                boolean bit = ts == 1;
                int bytes = bit ? 1 : n * element(ts);
                int code = check(t[it + 8] & 0xFF, word(t, it + 6), address >> 3, bytes, ts);
                if (i > 0 && data.position() % 2 == 1) data.put((byte) 0);
                if (code != 0xFF) {
                    data.put((byte) code).put((byte) 0).putShort((short) 0);
                    continue;
                }
                byte[] mem = bytes(t[it + 8] & 0xFF, word(t, it + 6));
                data.put((byte) 0xFF).put((byte) (bit ? 3 : 4)).putShort((short) (bit ? 1 : bytes * 8));
                if (bit) data.put((byte) ((mem[address >> 3] >> (address & 7)) & 1));
                else data.put(mem, address >> 3, bytes);
            }
        } else if (function == 5) {
            params.put((byte) 5).put((byte) count);
            int d = p + paramLen;
            for (int i = 0; i < count; i++) {
                int it = p + 2 + 12 * i;
                int ts = t[d + 1], len = word(t, d + 2), address = (t[it + 9] & 0xFF) << 16 | word(t, it + 10);
                // data length in bits for transport sizes 3, 4 and 5, else in bytes
                int bytes = ts == 3 || ts == 4 || ts == 5 ? (len + 7) / 8 : len;
                boolean bit = t[it + 3] == 1;
                int code = check(t[it + 8] & 0xFF, word(t, it + 6), address >> 3, bit ? 1 : bytes, t[it + 3]);
                if (code == 0xFF) {
                    byte[] mem = bytes(t[it + 8] & 0xFF, word(t, it + 6));
                    if (bit) {
                        int mask = 1 << (address & 7);
                        mem[address >> 3] = (byte) ((t[d + 4] & 1) != 0 ? mem[address >> 3] | mask : mem[address >> 3] & ~mask);
                    } else {
                        System.arraycopy(t, d + 4, mem, address >> 3, bytes);
                    }
                }
                data.put((byte) code);
                d += 4 + bytes + (bytes % 2);
            }
        } else {
            error = 0x8104;
        }
        byte[] a = new byte[19 + params.position() + data.position()];
        a[0] = 3;
        a[2] = (byte) (a.length >> 8);
        a[3] = (byte) a.length;
        a[4] = 2;
        a[5] = (byte) 0xF0;
        a[6] = (byte) 0x80;
        a[7] = 0x32;
        a[8] = 3;
        a[11] = t[11];
        a[12] = t[12];
        a[13] = (byte) (params.position() >> 8);
        a[14] = (byte) params.position();
        a[15] = (byte) (data.position() >> 8);
        a[16] = (byte) data.position();
        a[17] = (byte) (error >> 8);
        a[18] = (byte) error;
        System.arraycopy(params.array(), 0, a, 19, params.position());
        System.arraycopy(data.array(), 0, a, 19 + params.position(), data.position());
        return a;
    }

    private static int element(int ts) {
        return ts > 0 && ts < ELEMENT.length ? ELEMENT[ts] : 1;
    }

    /** 0xFF when the item may be served, else its S7 return code. */
    private static int check(int area, int db, int start, int bytes, int ts) {
        if (area < 0x81 || area > 0x84 || (area == 0x84 && db == 0) || ts < 1 || ts >= ELEMENT.length) return 0x0A;
        return start + bytes > SIZE ? 0x05 : 0xFF;
    }

    private static int word(byte[] b, int p) {
        return (b[p] & 0xFF) << 8 | (b[p + 1] & 0xFF);
    }
}
