// Plain stand-in: a Modbus TCP and UDP device on loopback for tries and tests, both on one port.
// Coils, discrete inputs, holding and input registers live in memory; it answers function codes
// 1-6, 15 and 16 to any unit id, and exception responses for other functions, bad quantities and
// bad addresses.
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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModbusDevice {
    /** Addresses 0 to SIZE-1 exist in each of the four tables. */
    public static final int SIZE = 10000;
    private final boolean[] coils = new boolean[SIZE], inputs = new boolean[SIZE];
    private final short[] holding = new short[SIZE], inputRegisters = new short[SIZE];
    private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
    private int port;
    private ServerSocket server;
    private DatagramSocket udp;

    /** Port 0 takes a free one; after start it is kept, so a restart listens on the same port. */
    public ModbusDevice(int port) {
        this.port = port;
    }

    /** java standin.ModbusDevice PORT [coil|di|hr|ir:ADDRESS=VALUE ...] */
    public static void main(String[] args) throws Exception {
        ModbusDevice device = new ModbusDevice(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] s = args[i].split("[:=]");
            int a = Integer.parseInt(s[1]), v = Integer.parseInt(s[2]);
            if (s[0].equals("coil")) device.setCoil(a, v != 0);
            else if (s[0].equals("di")) device.setDiscreteInput(a, v != 0);
            else if (s[0].equals("hr")) device.setHoldingRegister(a, v);
            else device.setInputRegister(a, v);
        }
        device.start();
        System.out.println("Modbus TCP and UDP device on 127.0.0.1:" + device.getPort());
        Thread.sleep(Long.MAX_VALUE);
    }

    public synchronized ModbusDevice start() throws IOException {
        final ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        port = s.getLocalPort();
        server = s;
        final DatagramSocket u = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        udp = u;
        Thread t = new Thread(new Runnable() {
            public void run() {
                accept(s);
            }
        }, "ModbusDevice " + port);
        t.setDaemon(true);
        t.start();
        t = new Thread(new Runnable() {
            public void run() {
                serve(u);
            }
        }, "ModbusDevice UDP " + port);
        t.setDaemon(true);
        t.start();
        return this;
    }

    /** Closes the listening socket and every open connection, as a device that is switched off. */
    public synchronized void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException e) {
            // closed already
        }
        server = null;
        if (udp != null) udp.close();
        udp = null;
        for (Socket c : clients) {
            try {
                c.close();
            } catch (IOException e) {
                // closed already
            }
        }
        clients.clear();
    }

    public int getPort() {
        return port;
    }

    private void accept(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                final Socket c = s.accept();
                clients.add(c);
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        serve(c);
                    }
                }, "ModbusDevice client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // the server socket was closed
            }
        }
    }

    /** MBAP in, MBAP out: the answer keeps the request's transaction id and unit id. */
    private byte[] answer(byte[] h, byte[] pdu) {
        byte[] res = process(pdu);
        byte[] f = new byte[7 + res.length];
        System.arraycopy(h, 0, f, 0, 7);
        f[4] = (byte) ((res.length + 1) >> 8);
        f[5] = (byte) (res.length + 1);
        System.arraycopy(res, 0, f, 7, res.length);
        return f;
    }

    private void serve(Socket c) {
        try {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            while (true) {
                byte[] h = new byte[7];
                in.readFully(h);
                byte[] pdu = new byte[Math.max(((h[4] & 0xff) << 8 | (h[5] & 0xff)) - 1, 0)];
                in.readFully(pdu);
                out.write(answer(h, pdu));
            }
        } catch (IOException e) {
            // the master hung up or the device was stopped
        } finally {
            clients.remove(c);
            try {
                c.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    /** Modbus UDP: one MBAP request in each datagram, the answer in one datagram back to its sender. */
    private void serve(DatagramSocket u) {
        byte[] b = new byte[260];
        while (!u.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(b, b.length);
                u.receive(p);
                if (p.getLength() < 7) continue;
                byte[] f = answer(b, Arrays.copyOfRange(b, 7, p.getLength()));
                u.send(new DatagramPacket(f, f.length, p.getSocketAddress()));
            } catch (IOException e) {
                // the device was stopped
            }
        }
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xff) << 8 | (b[i + 1] & 0xff);
    }

    private static class Refused extends Exception {
        final int code;

        Refused(int code) {
            this.code = code;
        }
    }

    private static void check(boolean ok, int code) throws Refused {
        if (!ok) throw new Refused(code);
    }

    /** Answers one request PDU with the response PDU or an exception response (function | 0x80, code). */
    public synchronized byte[] process(byte[] pdu) {
        int fn = pdu.length > 0 ? pdu[0] & 0xff : 0;
        if (!(fn >= 1 && fn <= 6 || fn == 15 || fn == 16)) return new byte[] {(byte) (fn | 0x80), 1};
        try {
            int a = u16(pdu, 1), n = u16(pdu, 3);
            switch (fn) {
                case 1:
                case 2: {
                    check(n >= 1 && n <= 2000, 3);
                    check(a + n <= SIZE, 2);
                    boolean[] t = fn == 1 ? coils : inputs;
                    byte[] r = new byte[2 + (n + 7) / 8];
                    r[0] = (byte) fn;
                    r[1] = (byte) ((n + 7) / 8);
                    for (int i = 0; i < n; i++) if (t[a + i]) r[2 + i / 8] |= 1 << (i % 8);
                    return r;
                }
                case 3:
                case 4: {
                    check(n >= 1 && n <= 125, 3);
                    check(a + n <= SIZE, 2);
                    short[] t = fn == 3 ? holding : inputRegisters;
                    byte[] r = new byte[2 + n * 2];
                    r[0] = (byte) fn;
                    r[1] = (byte) (n * 2);
                    for (int i = 0; i < n; i++) {
                        r[2 + i * 2] = (byte) (t[a + i] >> 8);
                        r[3 + i * 2] = (byte) t[a + i];
                    }
                    return r;
                }
                case 5:
                    check(n == 0 || n == 0xff00, 3);
                    check(a < SIZE, 2);
                    coils[a] = n != 0;
                    return Arrays.copyOf(pdu, 5);
                case 6:
                    check(a < SIZE, 2);
                    holding[a] = (short) n;
                    return Arrays.copyOf(pdu, 5);
                case 15:
                    check(n >= 1 && n <= 1968 && (pdu[5] & 0xff) == (n + 7) / 8 && pdu.length >= 6 + (n + 7) / 8, 3);
                    check(a + n <= SIZE, 2);
                    for (int i = 0; i < n; i++) coils[a + i] = (pdu[6 + i / 8] & (1 << (i % 8))) != 0;
                    return Arrays.copyOf(pdu, 5);
                default:
                    check(n >= 1 && n <= 123 && (pdu[5] & 0xff) == n * 2 && pdu.length >= 6 + n * 2, 3);
                    check(a + n <= SIZE, 2);
                    for (int i = 0; i < n; i++) holding[a + i] = (short) u16(pdu, 6 + i * 2);
                    return Arrays.copyOf(pdu, 5);
            }
        } catch (Refused e) {
            return new byte[] {(byte) (fn | 0x80), (byte) e.code};
        } catch (ArrayIndexOutOfBoundsException e) {
            // a request shorter than its function needs
            return new byte[] {(byte) (fn | 0x80), 3};
        }
    }

    public synchronized boolean getCoil(int address) {
        return coils[address];
    }

    public synchronized void setCoil(int address, boolean value) {
        coils[address] = value;
    }

    public synchronized void setDiscreteInput(int address, boolean value) {
        inputs[address] = value;
    }

    public synchronized int getHoldingRegister(int address) {
        return holding[address] & 0xffff;
    }

    public synchronized void setHoldingRegister(int address, int value) {
        holding[address] = (short) value;
    }

    public synchronized void setInputRegister(int address, int value) {
        inputRegisters[address] = (short) value;
    }
}
