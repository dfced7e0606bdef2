/*
 * Serial server over USB whose port settings are optional XML attributes. connect picks a USB
 * device and connection, builds a new CommonRTUClient from them and then runs the base connect,
 * and disconnect closes the connection so the next connect searches again. read and write go
 * through that client. setField and getField map field names to the settings, after the superclass
 * gets the first chance.
 */
package tesla.scada2.model.servers;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.R;
import tesla.scada2.model.Value;

public class CommonRTUServer extends Server {

    @Attribute(required = false)
    private String portid;

    @Attribute(required = false)
    private int baudrate;

    @Attribute(required = false)
    private byte databits;

    @Attribute(required = false)
    private byte stopbits;

    @Attribute(required = false)
    private byte parity;

    @Attribute(required = false)
    private byte flowcontrol;


    /**
     * Kept across connects: while it is non-null, connect skips the device search.
     */
    private UsbDeviceConnection usbconnection;

    private UsbDevice usbdevice;

    @Override
    public boolean connect(Activity activity) {

        // The search runs only without a connection. An empty device list shows a toast on the UI
        // thread and the loop below does nothing.
        if (usbconnection == null) {
            UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> usbDevices = usbManager.getDeviceList();
            if (usbDevices.size() == 0)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity,
                                activity.getString(R.string.nousbdevicemessage),
                                Toast.LENGTH_LONG).show();
                    }
                });

            // use the first device that can be opened
            for (UsbDevice usbDevice : usbDevices.values()) {
                usbdevice = usbDevice;
                usbconnection = usbManager.openDevice(usbdevice);
                if (usbconnection != null) break;
            }
        }

        // A second toast reports the missing connection; the client below is still built with a
        // null connection and the base connect still runs.
        if (usbconnection == null) activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity,
                        activity.getString(R.string.nousbconnectionmessage),
                        Toast.LENGTH_LONG).show();
            }
        });

        // A fresh client is built on every connect.
        client = new CommonRTUClient(this, usbdevice, usbconnection);

        return super.connect(activity);

    }

    @Override
    public void disconnect(Activity activity) {
        try {
            // Base disconnect runs first; nulling the connection makes the next connect search for
            // a device again. A NullPointerException is only logged.
            super.disconnect(activity);
            if (usbconnection != null)
                usbconnection.close();
            usbconnection = null;
        } catch (NullPointerException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

    }

    public int read() throws IOException{
        // The cast relies on connect having stored a CommonRTUClient in client.
        return ((CommonRTUClient)client).read();
    }


    public void write(int b) throws IOException{
        ((CommonRTUClient)client).write(b);
    }

    public String getPortid() {
        return portid;
    }

    public void setPortid(String portid) {
        this.portid = portid;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }

    public byte getDatabits() {
        return databits;
    }

    public void setDatabits(byte databits) {
        this.databits = databits;
    }

    public byte getStopbits() {
        return stopbits;
    }

    public void setStopbits(byte stopbits) {
        this.stopbits = stopbits;
    }

    public byte getParity() {
        return parity;
    }

    public void setParity(byte parity) {
        this.parity = parity;
    }

    public void setFlowcontrol(byte flowcontrol) {
        this.flowcontrol = flowcontrol;
    }

    public byte getFlowcontrol() {
        return flowcontrol;
    }

    @Override
    public boolean setField(String fname, Value value) {
        // baudrate is read with intValue and the byte settings with byteValue; names matched by
        // neither the superclass nor this switch return false.
        if (super.setField(fname, value)) return true;
        switch (fname) {
            case "portid":
                portid = value.toString();
                break;
            case "baudrate":
                baudrate = value.intValue();
                break;
            case "databits":
                databits = value.byteValue();
                break;
            case "stopbits":
                stopbits = value.byteValue();
                break;
            case "parity":
                parity = value.byteValue();
                break;
            case "flowcontrol":
                flowcontrol = value.byteValue();
                break;
            default:
                return false;
        }
        return true;

    }

    @Override
    public Value getField(String fname) {
        // Each setting is returned with its own data type (String, Integer or Byte); unknown names
        // return null.
        Value retval = super.getField(fname);

        if (retval != null) return retval;

        retval = new Value();

        switch (fname) {
            case "portid":
                retval.setValue(Value.DataType.String, portid);
                break;
            case "baudrate":
                retval.setValue(Value.DataType.Integer, Integer.valueOf(baudrate));
                break;
            case "databits":
                retval.setValue(Value.DataType.Byte, Byte.valueOf(databits));
                break;
            case "stopbits":
                retval.setValue(Value.DataType.Byte, Byte.valueOf(stopbits));
                break;
            case "parity":
                retval.setValue(Value.DataType.Byte, Byte.valueOf(parity));
                break;
            case "flowcontrol":
                retval.setValue(Value.DataType.Byte, Byte.valueOf(flowcontrol));
                break;
            default:
                return null;
        }
        return retval;
    }

    public void setUsbdevice(UsbDevice usbdevice) {
        this.usbdevice = usbdevice;
    }

    /**
     * A non-null connection set here makes connect skip the device search and use it as given.
     */
    public void setUsbconnection(UsbDeviceConnection usbconnection) {
        this.usbconnection = usbconnection;
    }
}
