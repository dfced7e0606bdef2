package tesla.scada2.model.servers;

import static org.junit.Assert.assertTrue;
import static tesla.scada2.model.servers.PlcProject.tag;
import static tesla.scada2.model.servers.PlcProject.value;
import static tesla.scada2.model.servers.PlcProject.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.EipPlc;

/** Allen-Bradley over EtherNet/IP: Logix tags (PLCtype below 3) and MicroLogix files (PLCtype 3 and above). */
@RunWith(RobolectricTestRunner.class)
public class AllenBradleyServerTest {
    private EipPlc plc;

    @Before
    public void startPlc() throws Exception {
        plc = EipPlc.start(0);
        AllenBradleyClient.plcinterfaces = null; // shared by IP address; drop those of earlier tests
    }

    @After
    public void stopPlc() throws Exception {
        PlcProject.disconnect();
        plc.stop();
    }

    private String server(int plctype) {
        return "<server class='tesla.scada2.model.servers.AllenBradleyServer' name='PLC' interval='200' ipaddress='127.0.0.1' port='"
                + plc.getPort() + "' PLCtype='" + plctype + "' cpuslot='0' ethernetslot='1'/>";
    }

    @Test
    public void logixTagsShowThePlcValuesAndWritesReachThePlc() throws Exception {
        PlcProject.display("Logix", server(0),
                tag("PLC", "Count", 3, "type=3;name=Count", "") + tag("PLC", "Run", 0, "type=0;name=Run", "")
                        + tag("PLC", "Level", 5, "type=4;name=Levels[2]", "") + tag("PLC", "Step", 3, "type=3;name=Program:Main.Step", "")
                        + tag("PLC", "Message", 7, "type=5;name=Message", ""),
                "Count", "Run", "Level", "Step", "Message");
        assertTrue(waitFor(() -> "123456".equals(value("Count")) && "false".equals(value("Run")) && "3.0".equals(value("Level"))
                && "3".equals(value("Step")) && "Hello".equals(value("Message"))));

        tag("Count").writeValue(77, false);
        tag("Run").writeValue(true, false);
        tag("Message").writeValue("World", false);
        assertTrue(waitFor(() -> Integer.valueOf(77).equals(plc.getTag("Count")) && Boolean.TRUE.equals(plc.getTag("Run"))
                && "World".equals(plc.getTag("Message"))));
        assertTrue(waitFor(() -> "77".equals(value("Count")) && "true".equals(value("Run")) && "World".equals(value("Message"))));
    }

    @Test
    public void anArrayWithAMalformedElementLeavesThePlcArrayAsItWas() throws Exception {
        PlcProject.display("LogixArray", server(0),
                tag("PLC", "Levels", 8, "type=4;name=Levels", "elementtype='3' numberofelements='3'") + tag("PLC", "Count", 3, "type=3;name=Count", ""),
                "Levels", "Count");
        assertTrue(waitFor(() -> "[0.0, 1.5, 3.0]".equals(value("Levels"))));

        tag("Levels").writeValue("[1, x, 3]", false);
        // Count's second write goes out in a later cycle than the array write's first try.
        tag("Count").writeValue(77, false);
        assertTrue(waitFor(() -> Integer.valueOf(77).equals(plc.getTag("Count"))));
        tag("Count").writeValue(78, false);
        assertTrue(waitFor(() -> Integer.valueOf(78).equals(plc.getTag("Count"))));
        assertTrue(Float.valueOf(0f).equals(plc.getTag("Levels[0]")) && Float.valueOf(1.5f).equals(plc.getTag("Levels[1]")));
    }

    @Test
    public void micrologixFilesShowThePlcValuesAndWritesReachThePlc() throws Exception {
        plc.file("B3").putShort(2, (short) 0x0011);
        PlcProject.display("MicroLogix", server(3),
                tag("PLC", "N", 3, "N7:0", "") + tag("PLC", "F", 5, "F8:1", "") + tag("PLC", "Bit", 0, "B3:1/4", "") + tag("PLC", "Preset", 3, "T4:2.1", "")
                        + tag("PLC", "Text", 7, "ST9:0", "elementtype='0' numberofelements='10'"),
                "N", "F", "Bit", "Preset", "Text");
        assertTrue(waitFor(() -> "42".equals(value("N")) && "3.25".equals(value("F")) && "true".equals(value("Bit"))
                && "100".equals(value("Preset")) && "OK".equals(value("Text"))));

        tag("N").writeValue(99, false);
        tag("Bit").writeValue(false, false);
        tag("Text").writeValue("Pump", false);
        assertTrue(waitFor(() -> plc.file("N7").getShort(0) == 99 && plc.file("B3").getShort(2) == 0x0001));
        assertTrue(waitFor(() -> "99".equals(value("N")) && "false".equals(value("Bit")) && "Pump".equals(value("Text"))));
    }
}
