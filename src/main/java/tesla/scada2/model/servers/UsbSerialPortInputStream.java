/*
 * Turns the push-style USB read callback into a pull-style input stream. The library's callback
 * appends bytes to a queue, and read(), available() and peek() take from that queue without
 * waiting for data.
 */
package tesla.scada2.model.servers;

import android.util.Log;

import com.felhr.usbserial.UsbSerialInterface;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

import modbus.tesla2.serv.protocol.sero.io.StreamUtils;

public class UsbSerialPortInputStream extends SerialPortInputStream {

    private UsbSerialInterface.UsbReadCallback mCallback = new UsbSerialInterface.UsbReadCallback() {
        @Override
        public void onReceivedData(byte[] arg0) {
            Log.d("TeslaScada2Runtime", "Serial Receive Event fired.");
            try {
                // The lock keeps each received chunk whole, so a concurrent read() sees either
                // none of it or all of it.
                synchronized(dataStream) {
                    for (int i = 0; i < arg0.length; i++)
                        dataStream.put(arg0[i]);
                }
                Log.d("TeslaScada2Runtime", "Recieved: " + StreamUtils.dumpHex(arg0, 0, arg0.length));
            } catch(Exception e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }

        }
    };

    protected final UsbSerialInterface device;
    protected final LinkedBlockingQueue<Byte> dataStream = new LinkedBlockingQueue<>();

    public UsbSerialPortInputStream(UsbSerialInterface device) {
        this.device = device;
        // Registering the callback here starts delivery at once, so bytes that arrive before the
        // first read() are kept.
        this.device.read(mCallback);
    }

    @Override
    public int read() throws IOException {
        synchronized(dataStream) {
            try {
                // take() cannot wait: the size is checked under the same lock the callback holds,
                // so an empty queue gives -1 instead of blocking.
                if(dataStream.size() > 0) {
                    byte b = dataStream.take();
                    // Masking maps the signed byte to 0..255, so byte -1 returns 255 and is not
                    // confused with end of stream.
                    return b & 0xFF;
                }
                else
                    return -1;
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
    }

    @Override
    public int available() throws IOException {
        synchronized(dataStream) {
            return dataStream.size();
        }
    }

    @Override
    public void closeImpl() throws IOException {
        device.close();
    }

    @Override
    public int peek() {
        Byte b = dataStream.peek();
        return b == null ? -1 : b & 0xFF;
    }
}
