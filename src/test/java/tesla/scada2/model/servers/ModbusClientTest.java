package tesla.scada2.model.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import modbus.tesla2.serv.protocol.ip.UdpMaster;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ModbusDevice;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Project;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.pointers.ModbusPointer;

/** Modbus TCP: a ModbusServer from a project file against the stand-in device, and the client's address rules. */
@RunWith(RobolectricTestRunner.class)
public class ModbusClientTest {
    private ModbusDevice device;

    @After
    public void stopDevice() {
        if (device != null) device.stop();
    }

    static String text(String name, int y, String tag) {
        return "<objectView class='tesla.scada2.model.objects.TextView' name='" + name + "' posx='50' posy='" + y + "' width='200' height='40' text='---'"
                + " textcolor='0x000000ff' fill='true' fillcolor='0xffffffff' fonttype='8' fontsize='20' textplacement='1'>"
                + "<property key='textinput'><property class='tesla.scada2.model.properties.TextInputProperty' tagname='" + tag
                + "' type='0' decimalpos='1' textbefore='' textafter=''/></property></objectView>";
    }

    static String button(String name, int y, String tag) {
        return "<objectView class='tesla.scada2.model.objects.ButtonView' name='" + name + "' posx='50' posy='" + y + "' width='200' height='60'"
                + " text='Go' textcolor='0x000000ff' fillcolor='0x80c0ffff' fonttype='8' fontsize='0' textplacement='1'>"
                + "<property key='buttoncontrol'><property class='tesla.scada2.model.properties.ButtonControlProperty' tagname='" + tag
                + "' functiontype='0'/></property></objectView>";
    }

    /** A project with one window of the given objects, the tags, the servers and the user admin/admin. */
    static File project(String name, String objects, String tags, String servers) throws Exception {
        File f = new File(Files.createTempDirectory("prj").toFile(), name + ".tsp2");
        String xml = "<project projectname='" + name + "' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600'"
                + " startscreen='Main' updateperiod='100' showserverevents='false'>"
                + "<windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'><objects>" + objects
                + "</objects></window></windows><tags>" + tags + "</tags>"
                + "<users><user name='admin' password='YWRtaW4=' accesslevel='1000'/></users><servers>" + servers + "</servers></project>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    static String value(String tag) {
        return MainActivity.getProject().getTagByName(tag).getValue().toString();
    }

    static void click(String object) {
        for (ObjectView o : MainActivity.getCurrentWindow().getObjects())
            if (o.getName().equals(object)) o.getNode().performClick();
    }

    static int events(Project p, String message) {
        Cursor c = p.getEventsdb().query("message=" + DatabaseUtils.sqlEscapeString(message));
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void serverShowsDeviceValuesWritesAndReportsLostAndRestoredConnection() throws Exception {
        device = new ModbusDevice(0).start();
        device.setHoldingRegister(0, 0x41ac); // 21.5f, high word first
        device.setHoldingRegister(2, 0x0008); // bit 3 set
        String tags = "<tag name='Temperature' datatype='5' accessmode='1' pvinputserver='PLC1' pvinputsource='s=1;pt=3;o=0;dt=8;'/>"
                + "<tag name='Alarm' datatype='0' accessmode='1' pvinputserver='PLC1' pvinputsource='s=1;pt=3;o=2;dt=1;b=3;'/>"
                + "<tag name='Pump' datatype='0' accessmode='1' pvinputserver='PLC1' pvinputsource='s=1;pt=1;o=4;dt=1;'/>";
        // requesttype 1 reads the neighbouring registers 0-2 in one block
        String server = "<server class='tesla.scada2.model.servers.ModbusServer' name='PLC1' interval='200' ipaddress='127.0.0.1' port='"
                + device.getPort() + "' type='TCP' requesttype='1'/>";
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project("ModbusPlant", text("T", 50, "Temperature") + text("A", 100, "Alarm") + button("PumpButton", 150, "Pump"), tags, server));
        assertNotNull(AppDriver.display(m, "admin", "admin"));
        Project p = MainActivity.getProject();
        Server plc = p.getServerByName("PLC1");
        assertTrue(AppDriver.waitFor(() -> value("Temperature").equals("21.5") && value("Alarm").equals("true") && value("Pump").equals("false"), 10000));

        click("PumpButton");
        assertTrue(AppDriver.waitFor(() -> device.getCoil(4) && value("Pump").equals("true"), 10000));

        device.stop();
        assertTrue(AppDriver.waitFor(() -> plc.isLostConnection() && value("Temperature").equals("null"), 15000)); // the poll thread clears the tags last
        assertEquals("null", value("Temperature"));
        assertEquals(1, events(p, m.getString(R.string.cannectionlost)));

        device.start();
        assertTrue(AppDriver.waitFor(() -> plc.isConnected() && !plc.isLostConnection() && value("Temperature").equals("21.5"), 15000));
        assertEquals(1, events(p, m.getString(R.string.cannectionrestored)));
        plc.disconnect(null);
    }

    @Test
    public void scaledTagWithAFallingRangeWritesTheRawValue() throws Exception {
        device = new ModbusDevice(0).start();
        // raw 0..100 shows as 100..0, so 25 goes to the device as 75
        String tags = "<tag name='Valve' datatype='3' accessmode='1' pvinputserver='PLC1' pvinputsource='s=1;pt=3;o=5;dt=2;'"
                + " enablescaling='true' rawvaluemin='0' rawvaluemax='100' euvaluemin='100' euvaluemax='0'/>";
        String server = "<server class='tesla.scada2.model.servers.ModbusServer' name='PLC1' interval='200' ipaddress='127.0.0.1' port='"
                + device.getPort() + "' type='TCP' requesttype='0'/>";
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project("ModbusScaled", text("V", 50, "Valve"), tags, server));
        assertNotNull(AppDriver.display(m, "admin", "admin"));
        assertTrue(AppDriver.waitFor(() -> value("Valve").equals("100"), 10000));
        MainActivity.getProject().getTagByName("Valve").writeValue(25, false);
        assertTrue(AppDriver.waitFor(() -> device.getHoldingRegister(5) == 75 && value("Valve").equals("25"), 10000));
        MainActivity.getProject().getServerByName("PLC1").disconnect(null);
    }

    @Test
    public void udpServerReadsAndWritesTheDeviceOverUdp() throws Exception {
        device = new ModbusDevice(0).start();
        device.setHoldingRegister(0, 0x41ac);
        String tags = "<tag name='Temperature' datatype='5' accessmode='1' pvinputserver='PLC1' pvinputsource='s=1;pt=3;o=0;dt=8;'/>"
                + "<tag name='Pump' datatype='0' accessmode='1' pvinputserver='PLC1' pvinputsource='s=1;pt=1;o=4;dt=1;'/>";
        String server = "<server class='tesla.scada2.model.servers.ModbusServer' name='PLC1' interval='200' ipaddress='127.0.0.1' port='"
                + device.getPort() + "' type='UDP' requesttype='0'/>";
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project("ModbusUdp", text("T", 50, "Temperature") + button("PumpButton", 150, "Pump"), tags, server));
        assertNotNull(AppDriver.display(m, "admin", "admin"));
        Server plc = MainActivity.getProject().getServerByName("PLC1");
        // the stand-in answers on TCP as well, so the master shows which one was taken
        assertTrue(((ModbusClient) plc.client).master instanceof UdpMaster);
        assertTrue(AppDriver.waitFor(() -> value("Temperature").equals("21.5") && value("Pump").equals("false"), 10000));
        click("PumpButton");
        assertTrue(AppDriver.waitFor(() -> device.getCoil(4) && value("Pump").equals("true"), 10000));
        plc.disconnect(null);
    }

    static Tag tag(int datatype, String address) {
        Tag t = new Tag();
        t.setDatatype((byte) datatype);
        ModbusPointer p = new ModbusPointer();
        p.decodePointer(address);
        t.setInputpointer(p);
        return t;
    }

    @Test
    public void addressItCannotReadIsRefusedNotTakenAsRegisterZero() {
        ModbusPointer p = new ModbusPointer();
        assertFalse(p.decodePointer("s=1;pt=3;o=20;dt=2")); // no closing ';'
        assertFalse(p.decodePointer("s=1;pt=3;o=;dt=2;"));
        assertTrue(p.decodePointer("s=1;pt=3;o=20;dt=2;"));
        assertEquals(20, p.getOffset());
    }

    @Test
    public void clientReadsEachRangeBitStringAndArrayAndWritesBitsKeepingTheOthers() throws Exception {
        device = new ModbusDevice(0).start();
        ModbusServer s = new ModbusServer("PLC");
        s.setIpaddress("127.0.0.1");
        s.setPort(device.getPort());
        ModbusClient c = new ModbusClient(s);
        assertTrue(c.reconnect());
        device.setHoldingRegister(10, 0xfffe);
        device.setHoldingRegister(11, 0x0001);
        device.setInputRegister(3, 0x1234);
        device.setDiscreteInput(7, true);
        device.setCoil(1, true);

        assertEquals("65534", c.Read(tag(3, "s=1;pt=3;o=10;dt=2;")));
        assertEquals("131070", c.Read(tag(4, "s=1;pt=3;o=10;dt=6;")));
        assertEquals("1234", c.Read(tag(3, "s=1;pt=4;o=3;dt=16;")));
        assertEquals("true", c.Read(tag(0, "s=1;pt=2;o=7;dt=1;")));
        assertEquals("true", c.Read(tag(0, "s=1;pt=1;o=1;dt=1;")));
        assertEquals("false", c.Read(tag(0, "s=1;pt=1;o=2;dt=1;")));
        assertEquals("true", c.Read(tag(0, "s=1;pt=3;o=10;dt=1;b=1;")));
        assertEquals("false", c.Read(tag(0, "s=1;pt=3;o=10;dt=1;b=0;")));

        assertTrue(c.Write(tag(0, "s=1;pt=3;o=11;dt=1;b=4;"), new Value(Boolean.TRUE)));
        assertEquals(0x0011, device.getHoldingRegister(11));
        assertTrue(c.Write(tag(0, "s=1;pt=3;o=10;dt=1;b=1;"), new Value(Boolean.FALSE)));
        assertEquals(0xfffc, device.getHoldingRegister(10));
        assertTrue(c.Write(tag(5, "s=1;pt=3;o=20;dt=8;"), new Value(21.5f)));
        assertEquals(0x41ac, device.getHoldingRegister(20));
        assertEquals(0, device.getHoldingRegister(21));
        assertTrue(c.Write(tag(0, "s=1;pt=1;o=2;dt=1;"), new Value(Boolean.TRUE)));
        assertTrue(device.getCoil(2));

        Tag text = tag(7, "s=1;pt=3;o=30;dt=2;");
        text.setNumberofelements(4);
        text.setElementtype((byte) 0);
        assertTrue(c.Write(text, new Value("ABC")));
        assertEquals(0x4142, device.getHoldingRegister(30));
        assertEquals(0x4300, device.getHoldingRegister(31));
        assertEquals("ABC", c.Read(text));
        Tag array = tag(8, "s=1;pt=3;o=40;dt=5;");
        array.setNumberofelements(3);
        assertTrue(c.Write(array, new Value("[1, -70000, 3]")));
        assertEquals("[1, -70000, 3]", c.Read(array));

        // a refused address gives no value and is skipped from then on; the others still read
        Tag refused = tag(3, "s=1;pt=3;o=" + ModbusDevice.SIZE + ";dt=2;");
        assertNull(c.Read(refused));
        device.setHoldingRegister(ModbusDevice.SIZE - 1, 7);
        assertEquals("7", c.Read(tag(3, "s=1;pt=3;o=" + (ModbusDevice.SIZE - 1) + ";dt=2;")));
        // discrete inputs and input registers take no writes
        assertFalse(c.AddWriteValue(tag(3, "s=1;pt=4;o=3;dt=2;"), new Value(5)));
        assertFalse(c.AddWriteValue(tag(0, "s=1;pt=2;o=7;dt=1;"), new Value(Boolean.FALSE)));
        c.DisconnectClient();
    }
}
