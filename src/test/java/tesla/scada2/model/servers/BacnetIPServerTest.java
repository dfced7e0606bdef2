package tesla.scada2.model.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tesla.scada2.model.servers.PlcProject.tag;
import static tesla.scada2.model.servers.PlcProject.value;
import static tesla.scada2.model.servers.PlcProject.waitFor;

import com.serotonin.bacnet4j.type.enumerated.PropertyIdentifier;
import com.serotonin.bacnet4j.type.primitive.Enumerated;
import com.serotonin.bacnet4j.type.primitive.Real;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import bacnet.tesla2.wrapper.api.Device;
import standin.BacnetDevice;
import tesla.scada2.android.MainActivity;

/**
 * BACnet/IP on one free UDP port: the app's client binds 127.0.0.1 and broadcasts to the stand-in
 * device on 127.0.0.2, which broadcasts back to 127.0.0.1, as the project file says.
 */
@RunWith(RobolectricTestRunner.class)
public class BacnetIPServerTest {
    private BacnetDevice device;

    static int freePort() throws Exception {
        try (DatagramSocket s = new DatagramSocket(new InetSocketAddress("127.0.0.2", 0))) {
            return s.getLocalPort();
        }
    }

    static String server(int port) {
        return "<server class='tesla.scada2.model.servers.BacnetIPServer' name='BAC' interval='200' ipaddress='127.0.0.1' port='" + port
                + "' broadcastip='127.0.0.2' devicenum='1338'/>";
    }

    @After
    public void stopDevice() {
        PlcProject.disconnect();
        if (device != null) device.stop();
    }

    @Test
    public void discoversDeviceShowsPresentValuesWritesAndFollowsCov() throws Exception {
        int port = freePort();
        device = new BacnetDevice(port, 1001, "127.0.0.2", "127.0.0.1").start();
        PlcProject.display("Bac", server(port), PlcProject.tag("BAC", "Temperature", 5, "1001.analog-value.0", "")
                + PlcProject.tag("BAC", "Pump", 0, "1001.binary-value.0", ""), "Temperature", "Pump");
        assertTrue(waitFor(() -> "21.5".equals(value("Temperature")) && "false".equals(value("Pump"))));
        Device found = ((BacnetIPServer) MainActivity.getProject().getServerByName("BAC")).getDeviceByInstanceNumber(1001);
        assertEquals("Stand-in BACnet device", found.getName());
        assertEquals(4, found.getObjectlist().getCount());

        tag("Temperature").writeValue(33.5f, true);
        tag("Pump").writeValue(true, true);
        assertTrue(waitFor(() -> ((Real) device.temperature.get(PropertyIdentifier.presentValue)).floatValue() == 33.5f
                && ((Enumerated) device.pump.get(PropertyIdentifier.presentValue)).intValue() == 1));

        device.temperature.writePropertyInternal(PropertyIdentifier.presentValue, new Real(40f));
        assertTrue(waitFor(() -> "40.0".equals(value("Temperature")) && "true".equals(value("Pump"))));
    }

    @Test
    public void connectFailsWhenTheAddressCannotBeBound() throws Exception {
        int port = freePort();
        try (DatagramSocket taken = new DatagramSocket(new InetSocketAddress("127.0.0.1", port))) {
            BacnetIPServer server = new BacnetIPServer();
            server.setIpaddress("127.0.0.1");
            server.setBroadcastip("127.0.0.2");
            server.setPort(port);
            assertFalse(server.connect(null));
            assertFalse(server.isConnected());
        }
    }
}
