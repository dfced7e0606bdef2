package tesla.scada2.model.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tesla.scada2.model.servers.PlcProject.tag;
import static tesla.scada2.model.servers.PlcProject.value;
import static tesla.scada2.model.servers.PlcProject.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.FinsPlc;

/** Omron FINS over UDP and over TCP (node address handshake), words, a float, BCD and a bit of a word. */
@RunWith(RobolectricTestRunner.class)
public class OmronServerTest {
    private FinsPlc plc;

    @Before
    public void startPlc() throws Exception {
        plc = FinsPlc.start(0);
    }

    @After
    public void stopPlc() throws Exception {
        PlcProject.disconnect();
        plc.stop();
    }

    private String server(String name, String type) {
        return "<server class='tesla.scada2.model.servers.OmronServer' name='" + name + "' interval='1000' ipaddress='127.0.0.1' port='"
                + plc.getPort() + "' type='" + type + "' dna='0' da1='1' da2='0'/>";
    }

    @Test
    public void aTextOfSixtyWordsOverTcpIsRead() throws Exception {
        // the reply holds 22 + 2 * 60 = 142 bytes after its length field, so the length's low byte is above 127
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            text.append((char) ('A' + i % 26));
            plc.setWord(0x82, 100 + i, text.charAt(i));
        }
        PlcProject.display("FinsText", server("Tcp", "TCP"),
                tag("Tcp", "Text", 7, "[a=0;ad=100;dt=3;]", "elementtype='1' numberofelements='60'"), "Text");
        assertTrue(waitFor(() -> text.toString().equals(value("Text"))));
    }

    @Test
    public void tagsShowThePlcValuesAndWritesReachThePlc() throws Exception {
        plc.setWord(0x82, 0, 1234);
        plc.setWord(0x82, 3, 0x41C8); // 25.0f, low word first
        plc.setWord(0xB0, 10, 0x0021);
        plc.setWord(0xB2, 0, 0x1995);
        // area 0 is memory area code 0x82, 2 is 0xB2, 5 is 0xB0 (OmronPointer.getAreaCode)
        String tags = tag("Udp", "Word", 3, "[a=0;ad=0;dt=3;]", "") + tag("Udp", "Float", 5, "[a=0;ad=2;dt=8;]", "")
                + tag("Tcp", "Bit", 0, "[a=5;ad=10;dt=1;b=3;]", "") + tag("Tcp", "Bcd", 3, "[a=2;ad=0;dt=16;]", "");
        PlcProject.display("Fins", server("Udp", "UDP") + server("Tcp", "TCP"), tags, "Word", "Float", "Bit", "Bcd");
        assertTrue(waitFor(() -> "1234".equals(value("Word")) && "25.0".equals(value("Float")) && "false".equals(value("Bit"))
                && "1995".equals(value("Bcd"))));

        tag("Word").writeValue(-7, false);
        tag("Bit").writeValue(true, false);
        tag("Bcd").writeValue(4321, false);
        assertTrue(waitFor(() -> plc.getWord(0x82, 0) == 0xFFF9 && plc.getWord(0xB0, 10) == 0x0029 && plc.getWord(0xB2, 0) == 0x4321));
        assertTrue(waitFor(() -> "-7".equals(value("Word")) && "true".equals(value("Bit")) && "4321".equals(value("Bcd"))));
        assertEquals(0x41C8, plc.getWord(0x82, 3));
    }

    @Test
    public void aWriteGoesToTheOutputAddressWhenOutputDiffers() throws Exception {
        plc.setWord(0x82, 20, 11);
        plc.setWord(0x82, 30, 22);
        String tags = tag("Udp", "Set", 3, "[a=0;ad=20;dt=3;]", "outputdiffers='true' pvoutputserver='Udp' pvoutputsource='[a=0;ad=30;dt=3;]'");
        PlcProject.display("FinsOut", server("Udp", "UDP"), tags, "Set");
        assertTrue(waitFor(() -> "11".equals(value("Set"))));

        tag("Set").writeValue(55, false);
        assertTrue(waitFor(() -> plc.getWord(0x82, 30) == 55));
        assertEquals(11, plc.getWord(0x82, 20));
    }

    @Test
    public void aByteArrayWithNegativeBytesIsPackedIntoItsWords() throws Exception {
        plc.setWord(0x82, 40, 0x0102);
        plc.setWord(0x82, 41, 0x0304);
        PlcProject.display("FinsBytes", server("Udp", "UDP"), tag("Udp", "Bytes", 8, "[a=0;ad=40;dt=3;]", "elementtype='0' numberofelements='4'"), "Bytes");
        assertTrue(waitFor(() -> "[1, 2, 3, 4]".equals(value("Bytes"))));

        tag("Bytes").writeValue("[1, -1, -2, 5]", false);
        assertTrue(waitFor(() -> "[1, -1, -2, 5]".equals(value("Bytes"))));
        assertEquals(0x01FF, plc.getWord(0x82, 40));
        assertEquals(0xFE05, plc.getWord(0x82, 41));
    }
}
