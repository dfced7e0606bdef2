// Small working replacement of the Modbus library's UDP master, written from the app's callers.
package modbus.tesla2.serv.protocol.ip;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

/**
 * Modbus UDP: the MBAP frames of TcpMaster, one request and one answer per datagram. Each write of
 * a frame goes out as one datagram; reads take the bytes of the datagrams that come back.
 */
public class UdpMaster extends TcpMaster {
    public UdpMaster(String host, int port) {
        super(host, port, false);
    }

    @Override
    protected void open() throws IOException {
        destroy();
        final DatagramSocket s = new DatagramSocket();
        s.connect(new InetSocketAddress(host, port));
        s.setSoTimeout(timeout);
        out = new OutputStream() {
            public void write(int b) throws IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            public void write(byte[] b, int off, int len) throws IOException {
                s.send(new DatagramPacket(b, off, len));
            }
        };
        in = new DataInputStream(new InputStream() {
            private final byte[] buf = new byte[260];
            private int pos, end;

            public int read() throws IOException {
                while (pos == end) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    s.receive(p);
                    pos = 0;
                    end = p.getLength();
                }
                return buf[pos++] & 0xff;
            }
        });
        socket = s;
    }
}
