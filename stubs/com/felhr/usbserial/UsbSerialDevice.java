// Small working replacement of the felHR85 UsbSerial device, written from the app's callers: a
// CDC-ACM port over android.hardware.usb.
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A CDC-ACM serial port: claims the device's interfaces, uses the first bulk IN and OUT endpoints,
 * sets baud rate, data bits, stop bits and parity with SET_LINE_CODING, reads on its own thread
 * and writes with bulk transfers. */
public class UsbSerialDevice implements UsbSerialInterface {
    private static final int TIMEOUT = 100;
    private static final int SET_LINE_CODING = 0x20, SET_CONTROL_LINE_STATE = 0x22, REQTYPE_CLASS_OUT = 0x21;
    private final UsbDevice device;
    private final UsbDeviceConnection connection;
    private final List<UsbInterface> claimed = new ArrayList<UsbInterface>();
    private UsbEndpoint inEndpoint, outEndpoint;
    private int controlInterface;
    private int baudRate = 9600, dataBits = DATA_BITS_8, stopBits = STOP_BITS_1, parity = PARITY_NONE;
    private volatile boolean open;
    private volatile UsbReadCallback callback;
    private Thread reader;

    private UsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        this.device = device;
        this.connection = connection;
    }

    /** null when there is no device or no open connection to it. */
    public static UsbSerialDevice createUsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        if (device == null || connection == null) return null;
        return new UsbSerialDevice(device, connection);
    }

    @Override
    public boolean open() {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_COMM) controlInterface = intf.getId();
            if (!connection.claimInterface(intf, true)) continue;
            claimed.add(intf);
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint ep = intf.getEndpoint(e);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN && inEndpoint == null) inEndpoint = ep;
                if (ep.getDirection() == UsbConstants.USB_DIR_OUT && outEndpoint == null) outEndpoint = ep;
            }
        }
        if (inEndpoint == null || outEndpoint == null) {
            close();
            return false;
        }
        // DTR and RTS on: many adapters send nothing without them.
        connection.controlTransfer(REQTYPE_CLASS_OUT, SET_CONTROL_LINE_STATE, 0x03, controlInterface, null, 0, TIMEOUT);
        open = true;
        setLineCoding();
        reader = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[Math.max(64, inEndpoint.getMaxPacketSize())];
                while (open) {
                    int n = connection.bulkTransfer(inEndpoint, buf, buf.length, TIMEOUT);
                    UsbReadCallback c = callback;
                    if (n > 0 && c != null) c.onReceivedData(Arrays.copyOf(buf, n));
                    else if (n <= 0) pause();
                }
            }
        }, "UsbSerialDevice");
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    private static void pause() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public boolean isOpen() {
        return open;
    }

    /** dwDTERate (little endian), bCharFormat (0 one, 1 one and a half, 2 two stop bits), bParityType, bDataBits. */
    private void setLineCoding() {
        if (!open) return;
        int format = stopBits == STOP_BITS_15 ? 1 : stopBits == STOP_BITS_2 ? 2 : 0;
        byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) format, (byte) parity, (byte) dataBits};
        connection.controlTransfer(REQTYPE_CLASS_OUT, SET_LINE_CODING, 0, controlInterface, coding, coding.length, TIMEOUT);
    }

    @Override
    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
        setLineCoding();
    }

    @Override
    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
        setLineCoding();
    }

    @Override
    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
        setLineCoding();
    }

    @Override
    public void setParity(int parity) {
        this.parity = parity;
        setLineCoding();
    }

    @Override
    public void setFlowControl(int flowControl) {
        // CDC-ACM has no request for it: the adapter handles its handshake lines itself.
    }

    @Override
    public void write(byte[] buffer) {
        if (open) connection.bulkTransfer(outEndpoint, buffer, buffer.length, TIMEOUT);
    }

    @Override
    public int read(UsbReadCallback callback) {
        this.callback = callback;
        return 0;
    }

    /** Stops the read thread and releases the interfaces; the connection stays with its owner. */
    @Override
    public void close() {
        open = false;
        if (reader != null && reader != Thread.currentThread()) {
            try {
                reader.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        reader = null;
        for (UsbInterface intf : claimed) connection.releaseInterface(intf);
        claimed.clear();
    }
}
