// Plain stand-in: an Omron FINS PLC (UDP and TCP) on loopback for tries and tests.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in: an Omron FINS PLC on loopback for tries and tests. It answers memory area read
 * (0101) and write (0102) of words and bits over UDP and over FINS/TCP (with the node address
 * handshake) on the same port number. Word areas in memory: DM 0x82, CIO 0xB0, WR 0xB1, HR 0xB2,
 * AR 0xB3, EM bank 0 0xA0, timer/counter PV 0x89; here a bit area code is its word area code - 0x80
 * (DM 0x02, CIO 0x30, WR 0x31, HR 0x32, ...).
 */
public class FinsPlc {
    static final int[] AREAS = {0x82, 0xB0, 0xB1, 0xB2, 0xB3, 0xA0, 0x89};
    static final int NODE = 1;

    private final Map<Integer, short[]> memory = new ConcurrentHashMap<>();
    private DatagramSocket udp;
    private ServerSocket tcp;
    private int nextClientNode = 2;

    public static void main(String[] args) throws IOException, InterruptedException {
        FinsPlc plc = start(args.length > 0 ? Integer.parseInt(args[0]) : 9600);
        plc.setWord(0x82, 0, 1234);
        plc.setWord(0x82, 3, 0x41C8); // DM2..3 hold 25.0f, low word first
        plc.setWord(0xB0, 0, 0x0005);
        System.out.println("FINS PLC on 127.0.0.1:" + plc.getPort() + " (UDP and TCP)");
        Thread.currentThread().join();
    }

    /** Starts on the port (0 picks a free one) for UDP and TCP. */
    public static FinsPlc start(int port) throws IOException {
        FinsPlc plc = new FinsPlc();
        for (int area : AREAS) plc.memory.put(area, new short[32768]);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        plc.tcp = new ServerSocket(port, 10, loopback);
        plc.udp = new DatagramSocket(new InetSocketAddress(loopback, plc.tcp.getLocalPort()));
        Thread t = new Thread(plc::serveUdp, "fins-udp");
        t.setDaemon(true);
        t.start();
        t = new Thread(plc::serveTcp, "fins-tcp");
        t.setDaemon(true);
        t.start();
        return plc;
    }

    public int getPort() {
        return tcp.getLocalPort();
    }

    public void stop() throws IOException {
        udp.close();
        tcp.close();
    }

    public int getWord(int area, int address) {
        return memory.get(area)[address] & 0xffff;
    }

    public void setWord(int area, int address, int value) {
        memory.get(area)[address] = (short) value;
    }

    private void serveUdp() {
        byte[] buffer = new byte[2048];
        while (!udp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                byte[] reply = answer(buffer, 0, packet.getLength());
                if (reply != null) udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // socket closed by stop()
            }
        }
    }

    private void serveTcp() {
        while (!tcp.isClosed()) {
            try {
                Socket s = tcp.accept();
                Thread t = new Thread(() -> serveClient(s), "fins-tcp-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // socket closed by stop()
            }
        }
    }

    /** FINS/TCP: a 16-byte header ("FINS", length, command, error code) before each frame. */
    private void serveClient(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                byte[] head = new byte[16];
                in.readFully(head);
                ByteBuffer h = ByteBuffer.wrap(head);
                if (h.getInt() != 0x46494E53) return;
                byte[] body = new byte[h.getInt() - 8];
                int command = h.getInt();
                in.readFully(body);
                ByteBuffer reply;
                if (command == 0) { // node address data send: client node (0 = assign one), server node
                    int client = ByteBuffer.wrap(body).getInt();
                    if (client == 0) client = nextClientNode++;
                    reply = ByteBuffer.allocate(24).putInt(0x46494E53).putInt(16).putInt(1).putInt(0).putInt(client).putInt(NODE);
                } else if (command == 2) {
                    byte[] fins = answer(body, 0, body.length);
                    if (fins == null) continue;
                    reply = ByteBuffer.allocate(16 + fins.length).putInt(0x46494E53).putInt(8 + fins.length).putInt(2).putInt(0).put(fins);
                } else {
                    reply = ByteBuffer.allocate(16).putInt(0x46494E53).putInt(8).putInt(3).putInt(1); // header not FINS
                }
                out.write(reply.array());
                out.flush();
            }
        } catch (IOException e) {
            // client gone
        }
    }

    /** Answers one FINS command frame (header and command) with its response frame. */
    byte[] answer(byte[] frame, int offset, int length) {
        if (length < 12) return null;
        ByteBuffer in = ByteBuffer.wrap(frame, offset, length).slice();
        int mrc = frame[offset + 10] & 0xff, src = frame[offset + 11] & 0xff;
        ByteBuffer out = ByteBuffer.allocate(14 + 2 * 2000);
        // response header: ICF, RSV, GCT, DNA/DA1/DA2 = request's source, SNA/SA1/SA2 = request's destination, SID
        out.put((byte) 0xC0).put((byte) 0).put((byte) 2).put(frame[offset + 6]).put(frame[offset + 7]).put(frame[offset + 8])
                .put(frame[offset + 3]).put(frame[offset + 4]).put(frame[offset + 5]).put(frame[offset + 9])
                .put((byte) mrc).put((byte) src);
        int end = 0;
        if (mrc != 1 || (src != 1 && src != 2)) {
            end = 0x0401; // undefined command
        } else if (length < 18) {
            end = 0x1001; // command too short
        } else {
            in.position(12);
            int code = in.get() & 0xff;
            int address = in.getShort() & 0xffff;
            int bit = in.get() & 0xff;
            int count = in.getShort() & 0xffff;
            boolean bits = code < 0x80;
            short[] words = memory.get(bits ? code + 0x80 : code);
            if (words == null) end = 0x1101; // no such area
            else if (bit > 15 || (!bits && bit != 0) || count > 2000
                    || address + (bits ? (bit + count + 15) / 16 : count) > words.length) end = 0x1103; // address range
            else if (src == 2 && in.remaining() < count * (bits ? 1 : 2)) end = 0x1002; // data missing
            else {
                synchronized (words) {
                    out.putShort((short) 0);
                    for (int i = 0; i < count; i++) {
                        int word = bits ? address + (bit + i) / 16 : address + i, mask = 1 << ((bit + i) % 16);
                        if (src == 1 && bits) out.put((byte) ((words[word] & mask) != 0 ? 1 : 0));
                        else if (src == 1) out.putShort(words[word]);
                        else if (bits) words[word] = (short) (in.get() != 0 ? words[word] | mask : words[word] & ~mask);
                        else words[word] = in.getShort();
                    }
                }
            }
        }
        if (end != 0) out.putShort((short) end);
        byte[] reply = new byte[out.position()];
        System.arraycopy(out.array(), 0, reply, 0, reply.length);
        return reply;
    }
}
