// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.clx;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import se.opendataexchange.ethernetip4j.exceptions.EmbeddedServiceException;
import se.opendataexchange.ethernetip4j.exceptions.InsufficientCommandException;
import se.opendataexchange.ethernetip4j.exceptions.InsufficientNrOfAttributesException;
import se.opendataexchange.ethernetip4j.exceptions.ItemNotFoundException;
import se.opendataexchange.ethernetip4j.exceptions.NotImplementedException;
import se.opendataexchange.ethernetip4j.exceptions.OtherWithExtendedCodeException;
import se.opendataexchange.ethernetip4j.exceptions.PathSegmentException;
import se.opendataexchange.ethernetip4j.exceptions.ProcessingAttributesException;
import se.opendataexchange.ethernetip4j.exceptions.ResponseBufferOverflowException;

/**
 * Small working replacement of ethernetip4j's EtherNet/IP connection, written from the app's
 * callers: one TCP session (RegisterSession) that carries CIP requests as unconnected messages
 * (SendRRData). A session lost on an error is opened again by the next request.
 */
public class ControlLogixConnector {
    private final String host;
    private final int port;
    private int timeout = 5000;
    private Socket socket;
    private DataInputStream in;
    private OutputStream out;
    private int session;

    public ControlLogixConnector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Timeout in ms for the TCP connect and every reply. */
    public synchronized void SetTimout(int timeout) {
        this.timeout = timeout > 0 ? timeout : 5000;
        try {
            if (socket != null) socket.setSoTimeout(this.timeout);
        } catch (SocketException e) {
            close();
        }
    }

    /** Opens the TCP connection and registers a session; does nothing when one is open. */
    public synchronized void connect() throws IOException {
        if (socket != null) return;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), timeout);
            socket.setSoTimeout(timeout);
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            session = 0;
            session = encapsulation(0x65, new byte[] {1, 0, 0, 0}).getInt(4); // protocol version 1
        } catch (IOException e) {
            close();
            throw e;
        }
    }

    /** Unregisters the session and closes the connection. */
    public synchronized void disconnect() throws IOException {
        if (socket == null) return;
        try {
            out.write(header(0x66, 0).array());
            out.flush();
        } finally {
            close();
        }
    }

    private void close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            // nothing left to close
        }
        socket = null;
    }

    private ByteBuffer header(int command, int length) {
        ByteBuffer b = ByteBuffer.allocate(24 + length).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) command).putShort((short) length).putInt(session).putInt(0);
        b.putLong(System.nanoTime()).putInt(0); // sender context, options
        return b;
    }

    /** Sends one encapsulation command; returns the reply (header and data), status checked. */
    private ByteBuffer encapsulation(int command, byte[] data) throws IOException {
        ByteBuffer request = header(command, data.length);
        request.put(data);
        out.write(request.array());
        out.flush();
        byte[] head = new byte[24];
        in.readFully(head);
        ByteBuffer reply = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        byte[] all = new byte[24 + (reply.getShort(2) & 0xffff)];
        System.arraycopy(head, 0, all, 0, 24);
        in.readFully(all, 24, all.length - 24);
        reply = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);
        if ((reply.getShort(0) & 0xffff) != command)
            throw new IOException("EtherNet/IP reply to command " + reply.getShort(0) + " for " + command);
        if (reply.getInt(8) != 0)
            throw new IOException("EtherNet/IP encapsulation status " + reply.getInt(8));
        return reply;
    }

    /**
     * Sends a CIP request as an unconnected message (SendRRData, null address item and unconnected
     * data item) and returns the reply to service as a buffer positioned at its data, status
     * checked.
     */
    protected synchronized ByteBuffer request(byte[] cip, int service) throws IOException {
        connect();
        ByteBuffer rr = ByteBuffer.allocate(16 + cip.length).order(ByteOrder.LITTLE_ENDIAN);
        rr.putInt(0).putShort((short) 0).putShort((short) 2); // interface handle, timeout, item count
        rr.putShort((short) 0).putShort((short) 0); // null address item
        rr.putShort((short) 0xB2).putShort((short) cip.length).put(cip); // unconnected data item
        ByteBuffer reply;
        try {
            reply = encapsulation(0x6F, rr.array());
        } catch (IOException e) {
            close();
            throw e;
        }
        reply.position(24 + 6);
        int items = reply.getShort() & 0xffff;
        for (int i = 0; i < items; i++) {
            int type = reply.getShort() & 0xffff;
            int length = reply.getShort() & 0xffff;
            if (type == 0xB2) {
                ByteBuffer data = ByteBuffer.wrap(reply.array(), reply.position(), length).slice().order(ByteOrder.LITTLE_ENDIAN);
                return checkReply(data, service);
            }
            reply.position(reply.position() + length);
        }
        throw new IOException("EtherNet/IP reply without unconnected data");
    }

    /**
     * Checks a CIP reply (service, reserved, status, extended status) and skips past its header. A
     * multiple service reply (0x0A) with status 0x1E is passed on: its items carry their own status.
     */
    static ByteBuffer checkReply(ByteBuffer reply, int service) throws IOException {
        int replyService = reply.get() & 0xff;
        reply.get();
        int status = reply.get() & 0xff;
        int extsize = reply.get() & 0xff;
        int ext = extsize > 0 ? reply.getShort(reply.position()) & 0xffff : 0;
        reply.position(reply.position() + 2 * extsize);
        if (status != 0 && !(status == 0x1E && service == 0x0A)) throw error(status, ext);
        if (replyService != (service | 0x80))
            throw new IOException("CIP reply service " + replyService + " for " + service);
        return reply;
    }

    static IOException error(int status, int ext) {
        String message = String.format("CIP status 0x%02X, extended 0x%04X", status, ext);
        switch (status) {
            case 0x04: return new PathSegmentException(message);
            case 0x05: return new ItemNotFoundException(message);
            case 0x08: return new NotImplementedException(message);
            case 0x0A: return new ProcessingAttributesException(message);
            case 0x11: return new ResponseBufferOverflowException(message);
            case 0x13: return new InsufficientCommandException(message);
            case 0x1C: return new InsufficientNrOfAttributesException(message);
            case 0x1E: return new EmbeddedServiceException(message);
            default: return new OtherWithExtendedCodeException(message);
        }
    }

    /** A CIP request: service, request path (padded to words) and data. */
    static byte[] cip(int service, byte[] path, byte[] data) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(service);
        b.write(path.length / 2);
        b.write(path, 0, path.length);
        b.write(data, 0, data.length);
        return b.toByteArray();
    }
}
