package tesla.scada2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;

/** The MQTT publisher of a project against the mosquitto broker on 127.0.0.1:1883 (started by .ci/run). */
@RunWith(RobolectricTestRunner.class)
public class MQTTPublisherTest {
    private MqttClient peer;

    @After
    public void close() throws Exception {
        if (MainActivity.getProject().getMqttpublisher() != null) MainActivity.getProject().getMqttpublisher().disconnect();
        if (peer != null) peer.disconnect();
    }

    static String value(String tag) {
        return MainActivity.getProject().getTagByName(tag).getValue().toString();
    }

    @Test
    public void changedTagsAndAlarmTextsArePublishedAndPublishedTopicsWriteBack() throws Exception {
        String name = "Pub" + System.nanoTime(); // this run's topics: the broker keeps retained messages
        String text = "<objectView class='tesla.scada2.model.objects.TextView' name='T' posx='10' posy='10' width='300' height='40' text='---'"
                + " textcolor='0x000000ff' fonttype='8' fontsize='20' textplacement='1'><property key='textinput'><property"
                + " class='tesla.scada2.model.properties.TextInputProperty' tagname='Setpoint' type='0' decimalpos='0' textbefore='' textafter=''/></property></objectView>";
        File f = new File(Files.createTempDirectory("prj").toFile(), name + ".tsp2");
        Files.write(f.toPath(), ("<project projectname='" + name + "' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600'"
                + " startscreen='Main' updateperiod='200'><windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'>"
                + "<objects>" + text + "</objects></window></windows><tags>"
                + "<tag name='Temp' datatype='5' accessmode='1' initialpv='20' enablealarming='true' enablehi='true' hilimit='50' himessage='Too hot'/>"
                + "<tag name='Setpoint' datatype='3' accessmode='1' initialpv='10'/></tags>"
                + "<mqttpublisher enabled='true' broker='tcp://127.0.0.1:1883' Qos='1'/></project>").getBytes(StandardCharsets.UTF_8));
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, f);
        assertNotNull(AppDriver.display(m, "", ""));
        assertTrue(AppDriver.waitFor(() -> MainActivity.getProject().getMqttpublisher().isConnected(), 10000));

        Map<String, String> got = new ConcurrentHashMap<>();
        peer = new MqttClient("tcp://127.0.0.1:1883", MqttClient.generateClientId(), new MemoryPersistence());
        peer.connect();
        peer.subscribe(name + "/#", 1, (topic, msg) -> got.put(topic, new String(msg.getPayload())));
        MainActivity.getProject().getTagByName("Temp").writeValue(60.5, false);
        assertTrue(AppDriver.waitFor(() -> "60.5".equals(got.get(name + "/Tags/Temp")) && "Too hot".equals(got.get(name + "/Events/Temp")), 10000));

        peer.publish(name + "/Tags/Setpoint", "42".getBytes(), 1, false);
        assertTrue(AppDriver.waitFor(() -> value("Setpoint").equals("42"), 10000));
        assertEquals("60.5", value("Temp"));
    }
}
