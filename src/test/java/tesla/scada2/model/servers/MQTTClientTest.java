package tesla.scada2.model.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MQTT: an MQTTServer from a project file against the mosquitto broker on 127.0.0.1:1883 (started by .ci/run). */
@RunWith(RobolectricTestRunner.class)
public class MQTTClientTest {
    static final String BROKER = "tcp://127.0.0.1:1883";
    private MqttClient peer;

    @After
    public void close() throws Exception {
        PlcProject.disconnect();
        if (peer != null) peer.disconnect();
    }

    @Test
    public void tagsReadTopicsAndJsonFieldsAndWritesArePublishedWithTheirQosAndRetain() throws Exception {
        String t = "scada" + System.nanoTime(); // this run's topics: the broker keeps retained messages
        String tags = PlcProject.tag("Broker", "Plain", 5, "t=" + t + "/plain;qos=1;r=0;json=", "")
                + PlcProject.tag("Broker", "Level", 5, "t=" + t + "/json;qos=0;r=0;json=level", "")
                + PlcProject.tag("Broker", "Second", 3, "t=" + t + "/json;qos=0;r=0;json=list,1", "")
                + PlcProject.tag("Broker", "Inner", 7, "t=" + t + "/json;qos=0;r=0;json=a,b", "")
                + PlcProject.tag("Broker", "Pump", 0, "t=" + t + "/pump;qos=1;r=1;json=", "");
        PlcProject.display("MqttPlant", "<server class='tesla.scada2.model.servers.MQTTServer' name='Broker' interval='1000' uri='" + BROKER + "'/>",
                tags, "Plain", "Level", "Second", "Inner", "Pump");
        peer = new MqttClient(BROKER, MqttClient.generateClientId(), new MemoryPersistence());
        peer.connect();
        // retained, so the runtime gets them whenever its subscriptions are in place
        peer.publish(t + "/plain", "21.5".getBytes(), 1, true);
        peer.publish(t + "/json", "{\"level\":3.25,\"list\":[7,8,9],\"a\":{\"b\":\"deep\"}}".getBytes(), 0, true);
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Plain").equals("21.5") && PlcProject.value("Level").equals("3.25")
                && PlcProject.value("Second").equals("8") && PlcProject.value("Inner").equals("deep")));
        // a payload that is no JSON object is taken whole, also by tags with a field
        peer.publish(t + "/json", "2.5".getBytes(), 0, true);
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Level").equals("2.5") && PlcProject.value("Inner").equals("2.5")));

        PlcProject.tag("Pump").writeValue(true, false);
        // the tag reads its own topic back; a later subscriber gets the retained message, sent with QoS 1
        assertTrue(PlcProject.waitFor(() -> PlcProject.value("Pump").equals("true")));
        List<MqttMessage> got = new CopyOnWriteArrayList<>();
        peer.subscribe(t + "/pump", 2, (topic, m) -> got.add(m));
        assertTrue(PlcProject.waitFor(() -> !got.isEmpty()));
        assertEquals("true", new String(got.get(0).getPayload()));
        assertTrue(got.get(0).isRetained());
        assertEquals(1, got.get(0).getQos());
    }
}
