package tesla.scada2.model.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.HttpPeer;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.HistoryRow;

/** The HTTP peer: an HTTPServer from a project file against the peer stand-in, with its trend and tables. */
@RunWith(RobolectricTestRunner.class)
public class HTTPClientTest {
    private HttpPeer peer;

    @After
    public void stop() {
        PlcProject.disconnect();
        if (peer != null) peer.stop();
    }

    static ObjectView object(String name) {
        for (ObjectView o : MainActivity.getCurrentWindow().getObjects())
            if (o.getName().equals(name)) return o;
        return null;
    }

    /** The items the object's table shows. */
    static List<Object> shown(String name) {
        ListView list = ((ViewGroup) object(name).getNode()).findViewById(R.id.listView);
        List<Object> items = new ArrayList<>();
        ListAdapter a = list == null ? null : list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) items.add(a.getItem(i));
        return items;
    }

    @Test
    public void tagsReadWriteAndHistoryTrendAndTablesComeFromThePeer() throws Exception {
        long now = System.currentTimeMillis();
        peer = new HttpPeer(0, "op", "secret").start();
        peer.set("Temperature", "21.5", now - 120000);
        peer.set("Temperature", "22.5", now - 60000);
        peer.set("Setpoint", "10", now - 60000);
        peer.set("SetpointCmd", "0", now - 60000);
        String objects = "<objectView class='tesla.scada2.model.objects.TrendHTTPHistoryView' name='Trend' posx='10' posy='10' width='300' height='200'"
                + " color='0xffffffff' fillcolor='0xffffffff' gridcolor='0x000000ff' markcolor='0x000000ff' linestyle='0' gridlinewidth='1' horizontally='4'"
                + " vertically='4' maximum='100' minimum='0' linewidth='1' fontsize='10' timeformat='HH:mm:ss' defaulttimeperiod='60'>"
                + "<curves><curve tagname='Temperature' curvename='T' linewidth='2' color='0xff0000ff' type='0'/></curves></objectView>"
                + "<objectView class='tesla.scada2.model.objects.HistoryHTTPTableObjectView' name='Table' posx='320' posy='10' width='400' height='200'"
                + " httpserver='Peer' historydbname='H1' decimalpos='1' autorefresh='true' timeformat='HH:mm:ss'/>"
                + "<objectView class='tesla.scada2.model.objects.EventsHTTPTableView' name='Events' posx='10' posy='250' width='700' height='200'"
                + " httpserver='Peer' timeformat='yyyy-MM-dd HH:mm:ss'><prioritycolorrange><colorRange from='0' to='1000' color='0xff0000ff'/></prioritycolorrange></objectView>";
        String tags = PlcProject.tag("Peer", "Temperature", 5, "Temperature", "")
                + PlcProject.tag("Peer", "Setpoint", 3, "Setpoint", "outputdiffers='true' pvoutputserver='Peer' pvoutputsource='SetpointCmd'");
        String server = "<server class='tesla.scada2.model.servers.HTTPServer' name='Peer' interval='1000' uri='http://127.0.0.1:" + peer.getPort()
                + "' username='op' password='secret'/>";
        String history = "<recipes><recipe class='tesla.scada2.model.HistoryDatabase' recipename='H1' dbname='h1' tablename='h1'><ingredients>"
                + "<ingredient ingredientname='Temperature' tagname='Temperature' dbname='Temperature'/></ingredients></recipe></recipes>";
        File f = new File(Files.createTempDirectory("prj").toFile(), "HttpPeer.tsp2");
        Files.write(f.toPath(), ("<project projectname='HttpPeer' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600'"
                + " startscreen='Main' updateperiod='200'><windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'>"
                + "<objects>" + objects + "</objects></window></windows><tags>" + tags + "</tags><servers>" + server + "</servers>" + history
                + "</project>").getBytes(StandardCharsets.UTF_8));
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, f);
        assertNotNull(AppDriver.display(m, "", ""));
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Temperature").equals("22.5") && PlcProject.value("Setpoint").equals("10")));

        // the write goes to the tag's separate output on the peer; a change on the peer comes with the next poll (10 s)
        PlcProject.tag("Setpoint").writeValue(42, false);
        assertTrue(PlcProject.waitFor(() -> "42".equals(peer.get("SetpointCmd"))));
        assertEquals("10", peer.get("Setpoint"));
        peer.set("Temperature", "23.5", System.currentTimeMillis());
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Temperature").equals("23.5")));

        object("Trend").setField("enddatetime", new Value(System.currentTimeMillis()));
        object("Trend").drawObject();
        assertTrue(PlcProject.waitFor(() -> {
            List<Double> values = new ArrayList<>();
            for (HistoryValue v : new ArrayList<>(PlcProject.tag("Temperature").getHistoryvalues(true))) values.add(v.getValue());
            return values.equals(List.of(21.5, 22.5, 23.5));
        }));
        object("Table").drawObject();
        assertTrue(PlcProject.waitFor(() -> shown("Table").size() == 6));
        assertEquals("23.5", ((HistoryRow) shown("Table").get(5)).getIngredients().get("Temperature"));
        // the peer logs each change: the four above, the write and the new temperature
        object("Events").drawObject();
        assertTrue(PlcProject.waitFor(() -> shown("Events").size() == 6));
        Event write = (Event) shown("Events").get(4);
        assertEquals("SetpointCmd", write.getName());
        assertEquals("42", write.getValue());
    }

    @Test
    public void aWrongPasswordIsNoConnection() throws Exception {
        peer = new HttpPeer(0, "op", "secret").start();
        HTTPServer server = new HTTPServer();
        server.setUri("http://127.0.0.1:" + peer.getPort());
        server.setUsername("op");
        server.setPassword("wrong");
        assertFalse(server.connect(null));
        server.setPassword("secret");
        assertTrue(server.connect(null));
    }
}
