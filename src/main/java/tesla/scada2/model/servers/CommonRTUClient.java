/*
 * Client that moves single bytes through a USB serial wrapper built from its server's device and
 * connection. ConnectClient opens the wrapper, retrying a few times, before handing over to the
 * base client, and read and write pass straight to the wrapper.
 */
package tesla.scada2.model.servers;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import java.io.IOException;

public class CommonRTUClient extends PLCClient {

    USBSerialPortWrapper wrapper;

    public CommonRTUClient() {

    }

    public CommonRTUClient(CommonRTUServer commonServer,UsbDevice device, UsbDeviceConnection connection) {
        wrapper = new USBSerialPortWrapper(commonServer, device, connection);
        servername = commonServer.getName();
    }

    @Override
    public void start() {

    }

    @Override
    public boolean ConnectClient() {
        // Each failed open closes the wrapper and waits 100 ms. The counter runs from 10 down to
        // 0, so open is tried 11 times before false is returned.
        int attempts = 10;
        while (true) {
            try {
                wrapper.open();
                break;
            } catch (Exception e) {
            }
            close();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            if (attempts > 0) {
                attempts--;
            } else {
                return false;
            }
        }
        return super.ConnectClient();
    }

    @Override
    public boolean DisconnectClient() {
        try {
            if (wrapper != null)
                wrapper.close();
        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return super.DisconnectClient();
    }

    public int read() throws IOException{
        // Returns -1 when no wrapper was built, as with the no-argument constructor.
        if(wrapper != null) return wrapper.read();
        return -1;
    }


    public void write(int b) throws IOException{
        if(wrapper != null) wrapper.write(b);
    }

    public void close(){
        try {
            wrapper.close();
        } catch (Exception e){

        }
    }
}
