package tesla.scada2.model.servers;

import static org.junit.Assert.assertTrue;
import static tesla.scada2.model.servers.PlcProject.tag;
import static tesla.scada2.model.servers.PlcProject.value;
import static tesla.scada2.model.servers.PlcProject.waitFor;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.S7Plc;
import tesla.scada2.android.MainActivity;

/**
 * Siemens S7 against the stand-in PLC in both request types: 1 is SiemensClient over libnodave, 0 (the default) SiemensClient2
 * over the bundled s2 library, whose connect, read and write pass its licence gates.
 */
@RunWith(RobolectricTestRunner.class)
public class SiemensServerTest {
    private S7Plc plc;

    @Before
    public void startPlc() throws Exception {
        plc = S7Plc.start(0);
        ByteBuffer.wrap(plc.bytes(0x84, 1)).putShort(0, (short) -1234).putFloat(2, 21.5f);
        plc.bytes(0x83, 0)[0] = 0x05; // M0.0 and M0.2
    }

    @After
    public void stopPlc() throws Exception {
        PlcProject.disconnect();
        plc.stop();
    }

    private String server(int requesttype) {
        return "<server class='tesla.scada2.model.servers.SiemensServer' name='PLC' interval='200' ipaddress='127.0.0.1' port='"
                + plc.getPort() + "' rack='0' slot='2' requesttype='" + requesttype + "'/>";
    }

    /** DB1.DBW0 as INT, DB1.DBD2 as REAL and the bit M0.1. */
    private static final String TAGS = tag("PLC", "Word", 2, "DB1.DBW0 [a=3;db=1;dt=2;bn=0;]", "")
            + tag("PLC", "Real", 5, "DB1.DBD2 [a=3;db=1;dt=4;bn=2;]", "") + tag("PLC", "Bit", 0, "M0.1 [a=2;db=0;dt=0;bn=0;b=1;]", "");

    private boolean plcHolds4321AndM01() {
        return ByteBuffer.wrap(plc.bytes(0x84, 1)).getShort(0) == 4321 && plc.bytes(0x83, 0)[0] == 0x07;
    }

    @Test
    public void libnodaveClientShowsPlcValuesWritesAndReportsLostConnection() throws Exception {
        PlcProject.display("S7nodave", server(1), TAGS, "Word", "Real", "Bit");
        assertTrue(waitFor(() -> "-1234".equals(value("Word")) && "21.5".equals(value("Real")) && "false".equals(value("Bit"))));

        tag("Word").writeValue(4321, false);
        tag("Bit").writeValue(true, false);
        assertTrue(waitFor(this::plcHolds4321AndM01));
        assertTrue(waitFor(() -> "4321".equals(value("Word")) && "true".equals(value("Bit"))));

        Server server = MainActivity.getProject().getServerByName("PLC");
        plc.stop();
        assertTrue(waitFor(server::isLostConnection));
    }

    @Test
    public void s2ClientShowsPlcValuesWritesAndReportsLostAndRestoredConnection() throws Exception {
        System.arraycopy("Pump".getBytes(StandardCharsets.US_ASCII), 0, plc.bytes(0x84, 1), 20, 4);
        PlcProject.display("S7s2", server(0), TAGS + tag("PLC", "Text", 7, "DB1.DBB20 [a=3;db=1;dt=1;bn=20;]", "elementtype='0' numberofelements='8'"),
                "Word", "Real", "Bit", "Text");
        assertTrue(waitFor(() -> "-1234".equals(value("Word")) && "21.5".equals(value("Real")) && "false".equals(value("Bit"))
                && "Pump".equals(value("Text"))));

        tag("Word").writeValue(4321, false);
        tag("Bit").writeValue(true, false);
        tag("Text").writeValue("Fan", false);
        assertTrue(waitFor(this::plcHolds4321AndM01));
        assertTrue(waitFor(() -> Arrays.equals("Fan\0\0\0\0\0".getBytes(StandardCharsets.US_ASCII), Arrays.copyOfRange(plc.bytes(0x84, 1), 20, 28))));
        assertTrue(waitFor(() -> "4321".equals(value("Word")) && "true".equals(value("Bit")) && "Fan".equals(value("Text"))));

        Server server = MainActivity.getProject().getServerByName("PLC");
        int port = plc.getPort();
        plc.stop();
        assertTrue(waitFor(server::isLostConnection));
        assertTrue(waitFor(() -> "null".equals(value("Word"))));

        plc = S7Plc.start(port);
        plc.bytes(0x84, 1)[1] = 9;
        assertTrue(waitFor(() -> server.isConnected() && !server.isLostConnection() && "9".equals(value("Word"))));
    }
}
