package tesla.scada2.model.servers;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Esta classe deve ser extendida para que os métodos  de escrita na porta serial do drive possam
 * ser implementados na porta
 *
 */
public abstract class SerialPortOutputStream extends OutputStream {

    /**
     * flush is redeclared without IOException, so callers need not catch it.
     */
    @Override
    public abstract void write(int i) throws IOException;

    @Override
    public abstract void flush();

}
