/*
 * Sends bytes to a USB serial device one at a time, each as its own one-byte write.
 */
package tesla.scada2.model.servers;

import android.util.Log;

import com.felhr.usbserial.UsbSerialInterface;

import java.io.IOException;

public class UsbSerialPortOutputStream extends SerialPortOutputStream {

    protected final UsbSerialInterface device;

    public UsbSerialPortOutputStream(UsbSerialInterface device) {
        this.device = device;
    }

    @Override
    public void write(int b) throws IOException {
        Log.d("TeslaScada2Runtime",  "Writing byte: " + String.format("%02x",(byte)b));
        if (device != null)
            this.device.write(new byte[] { (byte)b });
    }

    /**
     * Nothing is buffered here, since write() hands each byte to the device at once.
     */
    @Override
    public void flush() {
        Log.d("TeslaScada2Runtime",  "Called no-op flush...");
    }

}
