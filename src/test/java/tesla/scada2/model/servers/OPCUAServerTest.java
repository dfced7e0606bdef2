package tesla.scada2.model.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tesla.scada2.model.servers.PlcProject.tag;
import static tesla.scada2.model.servers.PlcProject.value;
import static tesla.scada2.model.servers.PlcProject.waitFor;

import android.database.Cursor;
import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.OpcUaServer;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.objects.TrendOPCUAHistoryView;

/** The OPC UA client against the stand-in server (Milo): values, subscription changes, writes, history, events. */
@RunWith(RobolectricTestRunner.class)
public class OPCUAServerTest {
    private OpcUaServer ua;
    private int port;

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    @Before
    public void startServer() throws Exception {
        port = freePort();
        ua = new OpcUaServer(port).start();
    }

    @After
    public void stopServer() throws Exception {
        PlcProject.disconnect();
        ua.stop();
    }

    private String server() {
        return "<server class='tesla.scada2.model.servers.OPCUAServer' name='UA' interval='500' uri='opc.tcp://127.0.0.1:" + port + "' anonymous='true'/>";
    }

    private static String uaTag(String name, int datatype, String node, String more) {
        return PlcProject.tag("UA", name, datatype, node, more);
    }

    private static int counter() {
        String v = value("Counter");
        return v.matches("\\d+") ? Integer.parseInt(v) : -1;
    }

    @Test
    public void tagsShowTheServerValuesAndItsChanges() throws Exception {
        PlcProject.display("UaRead", server(), uaTag("Int32", 3, "ns=2;s=Int32", "") + uaTag("Counter", 3, "ns=2;s=Counter", ""), "Int32", "Counter");
        assertTrue(waitFor(() -> "1234".equals(value("Int32")) && counter() > 0));
        int first = counter();
        assertTrue(waitFor(() -> counter() > first));
    }

    @Test
    public void writesReachTheServer() throws Exception {
        PlcProject.display("UaWrite", server(), uaTag("Int16", 2, "ns=2;s=Int16", "") + uaTag("Float", 5, "ns=2;s=Float", "")
                + uaTag("Text", 7, "ns=2;s=String", ""), "Int16", "Float", "Text");
        assertTrue(waitFor(() -> "-12".equals(value("Int16")) && "1.5".equals(value("Float")) && "stand-in".equals(value("Text"))));

        tag("Int16").writeValue(-7, false);
        tag("Float").writeValue(2.5, false);
        tag("Text").writeValue("hello", false);
        assertTrue(waitFor(() -> Short.valueOf((short) -7).equals(ua.getValue("Int16")) && Float.valueOf(2.5f).equals(ua.getValue("Float"))
                && "hello".equals(ua.getValue("String"))));
        assertTrue(waitFor(() -> "-7".equals(value("Int16")) && "2.5".equals(value("Float")) && "hello".equals(value("Text"))));
    }

    @Test
    public void historyTrendShowsTheServersSamples() throws Exception {
        String trend = "<objectView class='tesla.scada2.model.objects.TrendOPCUAHistoryView' name='Trend' posx='10' posy='10' width='400' height='300'"
                + " color='0xffffffff' fillcolor='0xffffffff' gridcolor='0x000000ff' markcolor='0x000000ff' linestyle='0' gridlinewidth='1' horizontally='4'"
                + " vertically='4' maximum='100' minimum='0' linewidth='1' fontsize='10' timeformat='HH:mm:ss' defaulttimeperiod='60'>"
                + "<curves><curve tagname='Counter' curvename='Counter' linewidth='2' color='0xff0000ff' type='0'/></curves></objectView>";
        File f = new File(Files.createTempDirectory("prj").toFile(), "UaHistory.tsp2");
        Files.write(f.toPath(), ("<project projectname='UaHistory' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600'"
                + " startscreen='Main' updateperiod='200'><windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'>"
                + "<objects>" + trend + "</objects></window></windows><tags>" + uaTag("Counter", 3, "ns=2;s=Counter", "") + "</tags><servers>" + server()
                + "</servers></project>").getBytes(StandardCharsets.UTF_8));
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, f);
        assertNotNull(AppDriver.display(m, "", ""));
        assertTrue(waitFor(() -> counter() >= 3));
        // the trend's window is moved to end now, as a script does, and drawn again
        TrendOPCUAHistoryView view = null;
        for (ObjectView o : MainActivity.getCurrentWindow().getObjects())
            if (o instanceof TrendOPCUAHistoryView) view = (TrendOPCUAHistoryView) o;
        view.setField("enddatetime", new Value(System.currentTimeMillis()));
        view.drawObject();
        // the server's samples count from 1, one a second
        assertTrue(waitFor(() -> {
            List<HistoryValue> history = new ArrayList<>(tag("Counter").getHistoryvalues(true));
            for (int i = 0; i < history.size(); i++)
                if (history.get(i).getValue() != i + 1 || i > 0 && history.get(i).getDate() <= history.get(i - 1).getDate()) return false;
            return history.size() >= 3;
        }));
    }

    @Test
    public void serverEventsLandInTheEventsTable() throws Exception {
        PlcProject.display("UaEvents", server(), uaTag("Alarms", 7, "i=2253", "opcuaevent='true'"), "Alarms");
        assertTrue(waitFor(() -> {
            Cursor c = MainActivity.getProject().getEventsdb() == null ? null : MainActivity.getProject().getEventsdb().query("name='StandIn'");
            try {
                return c != null && c.moveToFirst() && c.getString(c.getColumnIndexOrThrow("message")).startsWith("Stand-in event ")
                        && c.getInt(c.getColumnIndexOrThrow("priority")) == 500;
            } finally {
                if (c != null) c.close();
            }
        }));
    }

    @Test
    public void nothingListeningIsNoConnection() throws Exception {
        OPCUAServer refused = new OPCUAServer("UA");
        refused.setUri("opc.tcp://127.0.0.1:" + freePort());
        assertFalse(refused.connect(null));
        assertFalse(refused.isConnected());
    }
}
