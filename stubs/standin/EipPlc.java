// Plain stand-in: an EtherNet/IP PLC (Logix tags, MicroLogix files) on loopback for tries and tests.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in: an EtherNet/IP PLC on loopback for tries and tests. It registers sessions and
 * answers unconnected messages (SendRRData), directly or by Unconnected Send (any route): CIP Read
 * Tag, Write Tag and Multiple Service Packet on Logix tags in memory, and Execute PCCC with typed
 * logical read, write and masked bit write on MicroLogix data files in memory.
 * Tags: Run BOOL, Small SINT, Speed INT, Count DINT, Temp REAL, Message STRING, Levels REAL[10],
 * Program:Main.Step DINT. Files: O0, I1, S2, B3, T4, C5, R6, N7, F8, ST9.
 */
public class EipPlc {
    static final int BOOL = 0xC1, SINT = 0xC2, INT = 0xC3, DINT = 0xC4, REAL = 0xCA, STRING = 0x0FCE;
    static final String FILES = "S2 B3 T4 C5 R6 N7 F8 O0 I1 ST9";

    /** A Logix tag: type (STRING is the structure handle), element size, little-endian data. */
    static final class Tag {
        final int type, size;
        final byte[] data;

        Tag(int type, int elements) {
            this.type = type;
            this.size = type == STRING ? 88 : type == DINT || type == REAL ? 4 : type == INT ? 2 : 1;
            this.data = new byte[size * elements];
        }
    }

    private final Map<String, Tag> tags = new ConcurrentHashMap<>();
    /** MicroLogix files by file type code (0x84..0x8E) * 256 + file number. */
    private final Map<Integer, byte[]> files = new ConcurrentHashMap<>();
    private ServerSocket server;
    private int sessions;

    public static void main(String[] args) throws IOException, InterruptedException {
        EipPlc plc = start(args.length > 0 ? Integer.parseInt(args[0]) : 44818);
        System.out.println("EtherNet/IP PLC on 127.0.0.1:" + plc.getPort());
        Thread.currentThread().join();
    }

    /** Starts on the port (0 picks a free one) with the tags and files above and a few values. */
    public static EipPlc start(int port) throws IOException {
        EipPlc plc = new EipPlc();
        int[][] types = {{BOOL, 1}, {SINT, 1}, {INT, 1}, {DINT, 1}, {REAL, 1}, {STRING, 1}, {REAL, 10}, {DINT, 1}};
        String[] names = {"Run", "Small", "Speed", "Count", "Temp", "Message", "Levels", "Program:Main.Step"};
        for (int i = 0; i < names.length; i++) plc.tags.put(names[i], new Tag(types[i][0], types[i][1]));
        plc.setTag("Small", (byte) 7);
        plc.setTag("Speed", (short) 1500);
        plc.setTag("Count", 123456);
        plc.setTag("Temp", 21.5f);
        plc.setTag("Message", "Hello");
        for (int i = 0; i < 10; i++) plc.setTag("Levels[" + i + "]", i * 1.5f);
        plc.setTag("Program:Main.Step", 3);
        for (String f : FILES.split(" ")) {
            String letters = f.replaceAll("\\d", "");
            int type = 0x84 + "S B T C R N F O I ST".indexOf(letters) / 2;
            int size = type == 0x8D ? 84 : letters.matches("[TCR]") ? 6 : type == 0x8A ? 4 : 2;
            plc.files.put(type * 256 + Integer.parseInt(f.substring(letters.length())), new byte[size * (type == 0x84 ? 66 : 100)]);
        }
        plc.file("N7").putShort(0, (short) 42).putShort(2, (short) -5);
        plc.file("F8").putFloat(4, 3.25f);
        plc.file("B3").putShort(2, (short) 0x0010);
        plc.file("T4").putShort(2 * 6 + 2, (short) 100).putShort(2 * 6 + 4, (short) 40); // T4:2 PRE, ACC
        plc.file("ST9").putShort(0, (short) 2).put(2, (byte) 'K').put(3, (byte) 'O'); // "OK", pairs swapped
        plc.server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        Thread t = new Thread(plc::serve, "eip-plc");
        t.setDaemon(true);
        t.start();
        return plc;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    /** The value of a tag element, e.g. "Count" or "Levels[2]": Boolean, Byte, Short, Integer, Float or String. */
    public Object getTag(String name) {
        ByteBuffer b = element(name);
        Tag tag = tags.get(name.replaceAll("\\[.*", ""));
        switch (tag.type) {
            case BOOL: return b.get() != 0;
            case SINT: return b.get();
            case INT: return b.getShort();
            case DINT: return b.getInt();
            case REAL: return b.getFloat();
            default: return new String(tag.data, b.position() + 4, b.getInt(), StandardCharsets.ISO_8859_1);
        }
    }

    public void setTag(String name, Object value) {
        ByteBuffer b = element(name);
        if (value instanceof Boolean) b.put((byte) ((Boolean) value ? 1 : 0));
        else if (value instanceof Byte) b.put((Byte) value);
        else if (value instanceof Short) b.putShort((Short) value);
        else if (value instanceof Integer) b.putInt((Integer) value);
        else if (value instanceof Float) b.putFloat((Float) value);
        else b.putInt(((String) value).length()).put(((String) value).getBytes(StandardCharsets.ISO_8859_1));
    }

    private ByteBuffer element(String name) {
        Tag tag = tags.get(name.replaceAll("\\[.*", ""));
        int index = name.contains("[") ? Integer.parseInt(name.replaceAll(".*\\[|\\].*", "")) : 0;
        return (ByteBuffer) ByteBuffer.wrap(tag.data).order(ByteOrder.LITTLE_ENDIAN).position(index * tag.size);
    }

    /** A data file by name, e.g. "N7", as a little-endian buffer over its elements. */
    public ByteBuffer file(String name) {
        String letters = name.replaceAll("\\d", "");
        int type = 0x84 + "S B T C R N F O I ST".indexOf(letters) / 2;
        return ByteBuffer.wrap(files.get(type * 256 + Integer.parseInt(name.substring(letters.length())))).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> session(s), "eip-plc-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // socket closed by stop()
            }
        }
    }

    /** Encapsulation: RegisterSession 0x65, UnRegisterSession 0x66, SendRRData 0x6F. */
    private void session(Socket s) {
        int handle = 0;
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                byte[] head = new byte[24];
                in.readFully(head);
                ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                int command = h.getShort(0) & 0xffff;
                byte[] data = new byte[h.getShort(2) & 0xffff];
                in.readFully(data);
                byte[] reply = null;
                int status = 0;
                if (command == 0x65) {
                    synchronized (this) {
                        handle = ++sessions;
                    }
                    h.putInt(4, handle);
                    reply = data;
                } else if (command == 0x66) {
                    return;
                } else if (command == 0x6F && h.getInt(4) != handle) {
                    status = 0x64; // invalid session handle
                } else if (command == 0x6F) {
                    ByteBuffer rr = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    rr.position(6);
                    int items = rr.getShort() & 0xffff;
                    for (int i = 0; i < items; i++) {
                        int type = rr.getShort() & 0xffff, length = rr.getShort() & 0xffff;
                        if (type == 0xB2) {
                            byte[] cip = cip(ByteBuffer.wrap(data, rr.position(), length).slice().order(ByteOrder.LITTLE_ENDIAN));
                            reply = ByteBuffer.allocate(16 + cip.length).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putShort((short) 0)
                                    .putShort((short) 2).putInt(0).putShort((short) 0xB2).putShort((short) cip.length).put(cip).array();
                        }
                        rr.position(rr.position() + length);
                    }
                    if (reply == null) status = 0x03; // incorrect data
                } else {
                    status = 0x01; // unsupported command
                }
                if (reply == null) reply = new byte[0];
                h.putShort(2, (short) reply.length).putInt(8, status);
                out.write(head);
                out.write(reply);
                out.flush();
            }
        } catch (IOException e) {
            // client gone
        }
    }

    private static byte[] reply(int service, int status, int ext, byte[] data) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(service | 0x80);
        b.write(0);
        b.write(status);
        b.write(ext == 0 ? 0 : 1);
        if (ext != 0) {
            b.write(ext);
            b.write(ext >> 8);
        }
        b.write(data, 0, data.length);
        return b.toByteArray();
    }

    /** Answers one CIP request (service, path, data). */
    private byte[] cip(ByteBuffer request) {
        int service = request.get() & 0xff;
        ByteBuffer path = request.slice().order(ByteOrder.LITTLE_ENDIAN);
        path.limit(2 * (path.get() & 0xff) + 1);
        path.position(1);
        request.position(request.position() + path.limit());
        ByteBuffer data = request.slice().order(ByteOrder.LITTLE_ENDIAN);
        try {
            switch (service) {
                case 0x52: { // Unconnected Send: priority, ticks, size, embedded request (route ignored)
                    data.position(2);
                    int size = data.getShort() & 0xffff;
                    data.limit(4 + size);
                    return cip(data.slice().order(ByteOrder.LITTLE_ENDIAN));
                }
                case 0x0A: { // Multiple Service Packet
                    int count = data.getShort(0) & 0xffff;
                    byte[][] replies = new byte[count][];
                    int status = 0;
                    for (int i = 0; i < count; i++) {
                        int from = data.getShort(2 + 2 * i) & 0xffff;
                        int to = i + 1 < count ? data.getShort(4 + 2 * i) & 0xffff : data.limit();
                        replies[i] = cip(ByteBuffer.wrap(data.array(), data.arrayOffset() + from, to - from).slice().order(ByteOrder.LITTLE_ENDIAN));
                        if (replies[i][2] != 0) status = 0x1E;
                    }
                    ByteBuffer b = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN).putShort((short) count);
                    int offset = 2 + 2 * count;
                    for (byte[] r : replies) {
                        b.putShort((short) offset);
                        offset += r.length;
                    }
                    for (byte[] r : replies) b.put(r);
                    byte[] out = new byte[b.position()];
                    System.arraycopy(b.array(), 0, out, 0, out.length);
                    return reply(service, status, 0, out);
                }
                case 0x4C:
                case 0x4D:
                    return tag(service, path, data);
                case 0x4B:
                    return pccc(data);
                default:
                    return reply(service, 0x08, 0, new byte[0]); // service not supported
            }
        } catch (RuntimeException e) {
            return reply(service, 0x13, 0, new byte[0]); // not enough data
        }
    }

    /** Read Tag / Write Tag on the tag named by symbolic segments and an element segment. */
    private byte[] tag(int service, ByteBuffer path, ByteBuffer data) {
        StringBuilder name = new StringBuilder();
        int index = 0;
        while (path.hasRemaining()) {
            int segment = path.get() & 0xff;
            if (segment == 0x91) {
                byte[] n = new byte[path.get() & 0xff];
                path.get(n);
                if (n.length % 2 == 1) path.get();
                name.append(name.length() > 0 ? "." : "").append(new String(n, StandardCharsets.US_ASCII));
            } else if (segment == 0x28) {
                index = path.get() & 0xff;
            } else if (segment == 0x29) {
                path.get();
                index = path.getShort() & 0xffff;
            } else if (segment == 0x2A) {
                path.get();
                index = path.getInt();
            } else {
                return reply(service, 0x04, 0, new byte[0]); // path segment error
            }
        }
        Tag tag = tags.get(name.toString());
        int count = service == 0x4C ? data.getShort() & 0xffff : 0;
        if (service == 0x4D) {
            int type = data.getShort() & 0xffff;
            if (type == 0x02A0) type = data.getShort() & 0xffff;
            count = data.getShort() & 0xffff;
            if (tag != null && type != tag.type) return reply(service, 0xFF, 0x2107, new byte[0]); // type mismatch
        }
        if (tag == null || index < 0 || (index + count) * tag.size > tag.data.length)
            return reply(service, 0x05, 0, new byte[0]); // path destination unknown
        synchronized (tag) {
            if (service == 0x4D) {
                data.get(tag.data, index * tag.size, count * tag.size);
                return reply(service, 0, 0, new byte[0]);
            }
            ByteBuffer b = ByteBuffer.allocate(4 + count * tag.size).order(ByteOrder.LITTLE_ENDIAN);
            if (tag.type == STRING) b.putShort((short) 0x02A0);
            b.putShort((short) tag.type).put(tag.data, index * tag.size, count * tag.size);
            byte[] out = new byte[b.position()];
            System.arraycopy(b.array(), 0, out, 0, out.length);
            return reply(service, 0, 0, out);
        }
    }

    private static int field(ByteBuffer b) {
        int v = b.get() & 0xff;
        return v == 0xFF ? b.getShort() & 0xffff : v;
    }

    /**
     * Execute PCCC: requestor id, then CMD 0x0F with FNC 0xA2 (typed logical read), 0xAA (write)
     * or 0xAB (masked bit write), each with byte size, file, type, element and sub-element.
     */
    private byte[] pccc(ByteBuffer data) {
        byte[] requestor = new byte[data.get(0) & 0xff];
        data.get(requestor);
        int cmd = data.get() & 0xff;
        data.get();
        short tns = data.getShort();
        int fnc = data.get() & 0xff;
        ByteBuffer out = ByteBuffer.allocate(requestor.length + 5 + 256).order(ByteOrder.LITTLE_ENDIAN);
        out.put(requestor).put((byte) (cmd | 0x40));
        int sts = 0, ext = 0;
        if (cmd != 0x0F || (fnc != 0xA2 && fnc != 0xAA && fnc != 0xAB)) {
            sts = 0x10; // illegal command or format
        } else {
            int bytes = data.get() & 0xff, number = field(data), type = data.get() & 0xff, element = field(data), sub = field(data);
            byte[] file = files.get(type * 256 + number);
            int size = type == 0x8D ? 84 : type >= 0x86 && type <= 0x88 ? 6 : type == 0x8A ? 4 : 2;
            int at = element * size + sub * 2;
            if (file == null || at + bytes > file.length) {
                sts = 0xF0;
                ext = 0x06; // address does not point to something usable
            } else {
                synchronized (file) {
                    out.put((byte) 0).putShort(tns);
                    if (fnc == 0xA2) out.put(file, at, bytes);
                    else if (fnc == 0xAA) data.get(file, at, bytes);
                    else {
                        byte[] mask = new byte[bytes];
                        data.get(mask);
                        for (int i = 0; i < bytes; i++) file[at + i] = (byte) ((file[at + i] & ~mask[i]) | (data.get() & mask[i]));
                    }
                }
            }
        }
        if (sts != 0) out.put((byte) sts).putShort(tns).put((byte) ext);
        byte[] reply = new byte[out.position()];
        System.arraycopy(out.array(), 0, reply, 0, reply.length);
        return reply(0x4B, 0, 0, reply);
    }
}
