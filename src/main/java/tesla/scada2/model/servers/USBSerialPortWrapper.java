/*
 * Adapts a USB serial device to the SerialPortWrapper interface used by the Modbus code. A
 * constructor copies the line settings from an RTU server. open() creates and opens the device,
 * applies the settings through the create* mappings, and wraps the device in input and output
 * streams; close() shuts the streams and then the device. Settings are read only once, at
 * construction, so later edits to the server do not reach this object.
 */
package tesla.scada2.model.servers;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import com.felhr.usbserial.UsbSerialDevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import modbus.tesla2.serv.protocol.serial.SerialPortWrapper;

public class USBSerialPortWrapper implements SerialPortWrapper {

    UsbDeviceConnection usbConnection;
    UsbDevice device;

	int baudrate;
    String portid;
    byte flowcontrol;
    byte databits;
    byte stopbits;
    byte parity;
    int pollinterval;

    /**
     * serial and both streams stay null until open(), and close(), read() and write() each test
     * for that; before open(), read() returns -1 and the others do nothing.
     */
    UsbSerialDevice serial;

    UsbSerialPortInputStream serialInputStream;
    UsbSerialPortOutputStream serialOutputStream;


    public USBSerialPortWrapper(ModbusRTUServer server, UsbDevice device, UsbDeviceConnection usbConnection) {
        this.portid = server.getPortid();
        this.baudrate = server.getBaudrate();
        this.flowcontrol = server.getFlowcontrol();
        this.databits = server.getDatabits();
        this.stopbits = server.getStopbits();
        this.parity = server.getParity();
        this.pollinterval = server.getInterval();

        this.usbConnection = usbConnection;
        this.device = device;
    }

    public USBSerialPortWrapper(CommonRTUServer server, UsbDevice device, UsbDeviceConnection usbConnection) {
        this.portid = server.getPortid();
        this.baudrate = server.getBaudrate();
        this.flowcontrol = server.getFlowcontrol();
        this.databits = server.getDatabits();
        this.stopbits = server.getStopbits();
        this.parity = server.getParity();
        this.pollinterval = server.getInterval();

        this.usbConnection = usbConnection;
        this.device = device;
    }

	@Override
	public void close() throws Exception {
        // Each stream is closed in its own try, so an IOException on the input side is logged and
        // the output stream and device are still closed.
        try {
            if (serialInputStream != null)
                serialInputStream.close();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime",  e.toString());
        }
        try {
            if (serialOutputStream != null)
                serialOutputStream.close();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime",  e.toString());
        }
        // The input stream's closeImpl closes this same device, so isOpen() is tested before
        // closing it again.
        if (serial != null && serial.isOpen()) {
            serial.close();
        }
	}

	@Override
	public void open() throws Exception {

        serial = UsbSerialDevice.createUsbSerialDevice(device, usbConnection);
        // Either a null device or a failed open() ends here with an IOException, before any
        // setting is applied.
        if (serial == null || !serial.open())
            throw new IOException("Unable to open USB serial device");

        serial.setBaudRate(baudrate);
        serial.setDataBits(createDataBits(this.databits));
        serial.setStopBits(createStopBits(this.stopbits));
        serial.setParity(createParity(this.parity));
        serial.setFlowControl(createFlowControlMode(this.flowcontrol));

        serialInputStream = new UsbSerialPortInputStream(serial);
        serialOutputStream = new UsbSerialPortOutputStream(serial);

	}

	@Override
	public InputStream getInputStream() {
		return serialInputStream;
	}

    /**
     * Returns -1 both before open() and when no byte is queued, so a caller cannot tell the two
     * apart.
     */
    public int read() throws IOException {
        if (serialInputStream != null)
            return serialInputStream.read();
        else
            return -1;
    }

	@Override
	public OutputStream getOutputStream() {
		return serialOutputStream;
	}

    public void write(int b) throws IOException {
        if (serialOutputStream != null)
            serialOutputStream.write(b);

    }



	@Override
	public int getBaudRate() {
		return baudrate;
	}

	@Override
	public int getDataBits() {
		// Returns the bit count, not the stored setting code. For example, a stored 2 is sent to
		// the device as 7 data bits.
		return createDataBits(databits);
	}

	@Override
	public int getStopBits() {
		return createStopBits(stopbits);
	}

	/**
	 * Returns the stored parity code unmapped, while getDataBits and getStopBits return mapped
	 * values.
	 */
	@Override
	public int getParity() {
		return parity;
	}

    // The create* methods map stored settings to the serial library's codes.
    private int createDataBits(byte databits) {
        // Stored 0 to 2 give 5 to 7 bits; any other value, negatives included, gives 8.
        switch(databits) {
            case 0:
                return 5;
            case 1:
                return 6;
            case 2:
                return 7;
            default:
                return 8;
        }
    }

    private int createStopBits(byte stopbits) {
        // Stored 0 gives code 1 and stored 1 gives code 3; every other value gives code 2.
        switch (stopbits) {
            case 0:
                return 1;
            case 1:
                return 3;
            default:
                return 2;
        }
    }

    private static int createFlowControlMode(byte flowcontrol) {
        // Stored 1 gives 1 and stored 2 gives 3; 0 and every other value give 0.
        switch (flowcontrol) {
            case 1:
                return 1;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    private int createParity(byte parity) {
        // Stored 1 and 2 swap to codes 2 and 1, 3 and 4 pass through unchanged, and anything else
        // gives 0; a stored 1, for example, is sent as 2.
        switch (parity) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }
}
