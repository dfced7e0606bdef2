// Small working replacement of the Modbus library's stream reader thread, written from the app's callers.
package modbus.tesla2.serv.protocol.sero.messaging;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

/**
 * Reads the stream on its own thread and hands each chunk to the consumer. A read timeout only
 * loops; end of stream or another error is reported once and ends the thread.
 */
public class InputStreamListener implements Runnable {
    private final InputStream in;
    private final DataConsumer consumer;
    private volatile boolean running;

    public InputStreamListener(InputStream in, DataConsumer consumer) {
        this.in = in;
        this.consumer = consumer;
    }

    public void start(String threadName) {
        running = true;
        Thread thread = new Thread(this, threadName);
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        byte[] buf = new byte[1024];
        while (running) {
            try {
                int n = in.read(buf);
                if (n < 0) throw new EOFException("end of stream");
                if (n > 0) consumer.data(buf, n);
            } catch (SocketTimeoutException e) {
                // nothing arrived within the socket timeout
            } catch (IOException e) {
                if (running) consumer.handleIOException(e);
                running = false;
            }
        }
    }
}
