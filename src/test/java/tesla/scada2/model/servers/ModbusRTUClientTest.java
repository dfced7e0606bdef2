package tesla.scada2.model.servers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import modbus.tesla2.serv.protocol.ModbusMaster;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import standin.ModbusDevice;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.st.InterpreterStandartCommands;

/**
 * Modbus RTU and the common RTU server over the USB serial port, under Robolectric. The host's
 * part is a CDC-ACM adapter in the shadowed UsbManager whose connection answers RTU frames from
 * the stand-in device's memory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ModbusRTUClientTest.RtuAdapter.class)
public class ModbusRTUClientTest {
    static ModbusDevice device;

    /** The adapter: OUT bytes are gathered into a request frame, the answer frame is read back IN. */
    @Implements(UsbDeviceConnection.class)
    public static class RtuAdapter extends ShadowUsbDeviceConnection {
        static volatile byte[] lineCoding;
        private final ByteArrayOutputStream request = new ByteArrayOutputStream();
        private final LinkedBlockingQueue<Byte> answer = new LinkedBlockingQueue<Byte>();

        @Implementation
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            return true;
        }

        @Implementation
        protected boolean releaseInterface(UsbInterface intf) {
            return true;
        }

        @Implementation
        protected int controlTransfer(int type, int request, int value, int index, byte[] buffer, int length, int timeout) {
            if (request == 0x20) lineCoding = Arrays.copyOf(buffer, length);
            return length;
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                synchronized (request) {
                    request.write(buffer, 0, length);
                    byte[] f = request.toByteArray();
                    int need = f.length < 2 ? 0 : (f[1] == 15 || f[1] == 16) ? (f.length < 7 ? 0 : 9 + (f[6] & 0xff)) : 8;
                    if (need > 0 && f.length >= need) {
                        request.reset();
                        int crc = ModbusMaster.crc16(f, 0, need - 2);
                        if ((f[need - 2] & 0xff) == (crc & 0xff) && (f[need - 1] & 0xff) == crc >> 8)
                            for (byte b : ModbusMaster.rtuFrame(f[0], device.process(Arrays.copyOfRange(f, 1, need - 2)))) answer.add(b);
                    }
                }
                return length;
            }
            try {
                Byte b = answer.poll(timeout, TimeUnit.MILLISECONDS);
                int n = 0;
                while (b != null && n < length) {
                    buffer[n++] = b;
                    b = n < length ? answer.poll() : null;
                }
                return n;
            } catch (InterruptedException e) {
                return -1;
            }
        }
    }

    @Before
    public void plugAdapter() {
        device = new ModbusDevice(0);
        RtuAdapter.lineCoding = null;
        UsbInterface control = new UsbInterface(0, 0, "control", UsbConstants.USB_CLASS_COMM, 2, 1);
        control.setEndpoints(new Parcelable[] {new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 16, 10)});
        UsbInterface data = new UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[] {new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "cdc", 0x80, 50);
        config.setInterfaces(new Parcelable[] {control, data});
        UsbDevice adapter = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x2341, 0x0043, UsbConstants.USB_CLASS_COMM, 0, 0,
                "maker", "serial adapter", "1.0", new UsbConfiguration[] {config}, "1", false, false, false, false, false).build(new IUsbSerialReader.Default());
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(adapter, true);
    }

    @Test
    public void rtuServerReadsAndWritesThroughTheUsbSerialPort() throws Exception {
        device.setHoldingRegister(5, -2);
        String tags = "<tag name='Level' datatype='3' accessmode='1' pvinputserver='RTU' pvinputsource='s=1;pt=3;o=5;dt=3;'/>"
                + "<tag name='Valve' datatype='0' accessmode='1' pvinputserver='RTU' pvinputsource='s=1;pt=1;o=2;dt=1;'/>";
        String server = "<server class='tesla.scada2.model.servers.ModbusRTUServer' name='RTU' interval='200' baudrate='19200'"
                + " databits='3' stopbits='0' parity='1' flowcontrol='0' requesttype='0'/>";
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, ModbusClientTest.project("RtuPlant",
                ModbusClientTest.text("L", 50, "Level") + ModbusClientTest.button("ValveButton", 100, "Valve"), tags, server));
        assertNotNull(AppDriver.display(m, "admin", "admin"));
        assertTrue(AppDriver.waitFor(() -> ModbusClientTest.value("Level").equals("-2") && ModbusClientTest.value("Valve").equals("false"), 10000));
        // 19200 baud little endian, 1 stop bit, even parity (setting 1), 8 data bits (setting 3)
        assertArrayEquals(new byte[] {0x00, 0x4b, 0x00, 0x00, 0, 2, 8}, RtuAdapter.lineCoding);

        ModbusClientTest.click("ValveButton");
        assertTrue(AppDriver.waitFor(() -> device.getCoil(2) && ModbusClientTest.value("Valve").equals("true"), 10000));
        MainActivity.getProject().getServerByName("RTU").disconnect(null);
    }

    @Test
    public void grantedUsbPermissionHandsTheAdapterToTheRtuServer() throws Exception {
        device.setHoldingRegister(5, 7);
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, ModbusClientTest.project("RtuGrant", ModbusClientTest.text("L", 50, "Level"),
                "<tag name='Level' datatype='3' accessmode='1' pvinputserver='RTU' pvinputsource='s=1;pt=3;o=5;dt=3;'/>",
                "<server class='tesla.scada2.model.servers.ModbusRTUServer' name='RTU' interval='200' baudrate='9600'/>"));
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        UsbDevice adapter = usb.getDeviceList().values().iterator().next();
        // the system's answer to the app's permission request (the host's part)
        m.sendBroadcast(new Intent("tesla.scada2.android.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, adapter)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        AppDriver.run(100);
        shadowOf(usb).removeUsbDevice(adapter); // no longer listed: only the granted connection reaches it
        assertNotNull(AppDriver.display(m, "admin", "admin"));
        assertTrue(AppDriver.waitFor(() -> ModbusClientTest.value("Level").equals("7"), 10000));
        MainActivity.getProject().getServerByName("RTU").disconnect(null);
    }

    static Value bytes(int... b) {
        ArrayList<Value> list = new ArrayList<Value>();
        for (int x : b) {
            Value v = new Value();
            v.setValue((byte) 3, Integer.valueOf(x));
            list.add(v);
        }
        Value v = new Value();
        v.setValue((byte) 8, list);
        return v;
    }

    @Test
    public void commonRtuServerSendsAndReceivesBytesForStCommands() throws Exception {
        device.setHoldingRegister(5, 0x1234);
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, ModbusClientTest.project("RawSerial", "", "",
                "<server class='tesla.scada2.model.servers.CommonRTUServer' name='Serial' interval='200' baudrate='9600'/>"));
        assertNotNull(AppDriver.display(m, "admin", "admin"));
        Value name = new Value("Serial");
        InterpreterStandartCommands.connect(name);
        byte[] request = ModbusMaster.rtuFrame(1, new byte[] {3, 0, 5, 0, 1});
        int[] frame = new int[request.length];
        for (int i = 0; i < frame.length; i++) frame[i] = request[i] & 0xff;
        InterpreterStandartCommands.commonserverwritearray(name, bytes(frame));
        ArrayList<Value> got = new ArrayList<Value>();
        assertTrue(AppDriver.waitFor(() -> {
            try {
                got.addAll((ArrayList<Value>) InterpreterStandartCommands.commonserverreadarray(name).getValue());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return got.size() >= 7;
        }, 10000));
        byte[] expected = ModbusMaster.rtuFrame(1, new byte[] {3, 2, 0x12, 0x34});
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i] & 0xff, got.get(i).intValue());
        InterpreterStandartCommands.disconnect(name);
    }
}
