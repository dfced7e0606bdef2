package tesla.scada2.model.servers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Extended by the drivers that read from a serial port. close hands on to closeImpl, which closes
 * the port.
 */
public abstract class SerialPortInputStream extends InputStream {

    @Override
    public abstract int read() throws IOException;

    @Override
    public abstract int available() throws IOException;

    /**
     * The next byte without taking it from the stream.
     */
    public abstract int peek();

    public abstract void closeImpl() throws IOException;

    @Override
    public void close() throws IOException {
        closeImpl();
    }
}
