package tesla.scada2.model.servers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.CloudHost;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.Event;

/**
 * The cloud: a project that publishes to the host stand-in (teslacloud) and reads the same account back
 * through a CloudServer. The host's address is the app's assets/cloud.properties: 127.0.0.1:7000.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudServerTest {
    private CloudHost host;
    /** An account of this run only, so that no other runtime on the machine meets it on the host. */
    private final String account = "site" + System.nanoTime();

    @After
    public void stop() {
        PlcProject.disconnect();
        MainActivity.getProject().disconnect();
        if (host != null) host.stop();
    }

    CloudServer reader(String password) {
        CloudServer c = new CloudServer("Cloud1");
        c.setUsername(account);
        c.setPassword(password);
        return c;
    }

    @Test
    public void tagsHistoryAndEventsReachTheReaderAndItsWritesTheSite() throws Exception {
        host = new CloudHost(7000).account(account, "pw").start();
        String objects = "<objectView class='tesla.scada2.model.objects.TrendCloudHistoryView' name='Trend' posx='10' posy='10' width='300' height='200'"
                + " color='0xffffffff' fillcolor='0xffffffff' gridcolor='0x000000ff' markcolor='0x000000ff' linestyle='0' gridlinewidth='1' horizontally='4'"
                + " vertically='4' maximum='100' minimum='0' linewidth='1' fontsize='10' timeformat='HH:mm:ss' defaulttimeperiod='60'>"
                + "<curves><curve tagname='Level' curvename='L' linewidth='2' color='0xff0000ff' type='0'/></curves></objectView>"
                + "<objectView class='tesla.scada2.model.objects.EventsCloudTableView' name='Events' posx='10' posy='250' width='700' height='200'"
                + " cloudserver='Cloud1' timeformat='yyyy-MM-dd HH:mm:ss'><prioritycolorrange><colorRange from='0' to='1000' color='0xff0000ff'/></prioritycolorrange></objectView>";
        // the site sends Level with one decimal, so the reader's value is the rounded one
        String tags = "<tag name='Level' datatype='5' accessmode='1' initialpv='0' pvinputserver='Cloud1' enablehistorizing='true' storeindb='true'"
                + " storageperiod='0' enablealarming='true' enablehi='true' hilimit='20' himessage='Level high'><tagcloud enable='true' decimalpos='1'/></tag>"
                + "<tag name='Setpoint' datatype='3' accessmode='1' initialpv='10'/>"
                // one runtime is both site and reader here: Mode's site side hands a cloud write on to a server the project lacks
                + "<tag name='Mode' datatype='7' accessmode='1' initialpv='auto' pvinputserver='Site' pvinputsource='Mode'/>";
        File f = new File(Files.createTempDirectory("prj").toFile(), "CloudSite.tsp2");
        Files.write(f.toPath(), ("<project projectname='CloudSite' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600'"
                + " startscreen='Main' updateperiod='200'><windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'>"
                + "<objects>" + objects + "</objects></window></windows><tags>" + tags + "</tags><servers>"
                + "<server class='tesla.scada2.model.servers.CloudServer' name='Cloud1' username='" + account + "' password='pw'/></servers>"
                + "<teslacloud enable='true' username='" + account + "' password='pw'/></project>").getBytes(StandardCharsets.UTF_8));
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, f);
        assertNotNull(AppDriver.display(m, "", ""));
        CloudServer reader = (CloudServer) MainActivity.getProject().getServerByName("Cloud1");
        // the site streams its changes once it has sent all tags and waits for requests
        assertTrue(PlcProject.waitFor(() -> MainActivity.getProject().getTeslacloud().isConnected() && host.online(account) && reader.isConnected()));

        PlcProject.tag("Level").writeValue(21.537, false);
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Level").equals("21.5")));

        reader.Write(new Tag("Setpoint"), new Value(42));
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Setpoint").equals("42")));
        // so the reader that wrote shows the value only as the host hands the write on to the readers
        reader.Write(new Tag("Mode"), new Value("manual"));
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Mode").equals("manual")));

        HTTPClientTest.object("Trend").setField("enddatetime", new Value(System.currentTimeMillis()));
        HTTPClientTest.object("Trend").drawObject();
        assertTrue(PlcProject.waitFor(() -> {
            for (HistoryValue v : new ArrayList<>(PlcProject.tag("Level").getHistoryvalues(true)))
                if (Math.abs(v.getValue() - 21.537) < 1e-4) return true; // stored as a float
            return false;
        }));
        HTTPClientTest.object("Events").setField("enddatetime", new Value(System.currentTimeMillis()));
        HTTPClientTest.object("Events").drawObject();
        assertTrue(PlcProject.waitFor(() -> {
            for (Object e : HTTPClientTest.shown("Events"))
                if (((Event) e).getName().equals("Level") && ((Event) e).getMessage().equals("Level high")) return true;
            return false;
        }));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        host = new CloudHost(7000).account(account, "pw").start();
        MainActivity m = AppDriver.start();
        CloudServer wrong = reader("wrong"), right = reader("pw");
        wrong.connect(m);
        right.connect(m);
        assertTrue(AppDriver.waitFor(right::isConnected, 10000));
        AppDriver.run(500);
        assertFalse(wrong.isConnected());
        right.disconnect(m);
        wrong.disconnect(m);
    }
}
