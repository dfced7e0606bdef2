// Small working replacement of libnodave (not served), written from the app's callers.
package org.libnodave;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

/**
 * Small working replacement of libnodave's PLCinterface, written from the app's callers
 * (SiemensClient): the two streams of a connection to the PLC, read with a timeout in ms.
 */
public class PLCinterface {
    final OutputStream out;
    private final InputStream in;
    final String name;
    private final int timeout;

    /**
     * @param localMPI and protocol are accepted as libnodave's callers pass them; only ISO-on-TCP
     *                 is served here.
     */
    public PLCinterface(OutputStream out, InputStream in, String name, int localMPI, int protocol, int timeout) {
        this.out = out;
        this.in = in;
        this.name = name;
        this.timeout = timeout;
    }

    /** Closes both streams (and with them the socket). */
    public int disconnectAdapter() throws IOException {
        try {
            out.close();
        } finally {
            in.close();
        }
        return 0;
    }

    /**
     * Reads exactly b.length bytes. Only the bytes already arrived are read, so a PLC that stays
     * silent (or has gone) ends the read after the timeout.
     */
    void readFully(byte[] b) throws IOException {
        long deadline = System.currentTimeMillis() + Math.max(timeout, 100);
        for (int got = 0; got < b.length; ) {
            int n = Math.min(in.available(), b.length - got);
            if (n > 0) {
                got += in.read(b, got, n);
            } else if (System.currentTimeMillis() > deadline) {
                throw new SocketTimeoutException(name + ": no answer from the PLC");
            } else {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }
}
