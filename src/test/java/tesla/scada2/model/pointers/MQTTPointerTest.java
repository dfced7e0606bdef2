package tesla.scada2.model.pointers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** MQTT tag addresses: "t=<topic>;qos=<n>;r=<0/1>;json=<field>", the field a key or a path "key,key" / "key,index". */
public class MQTTPointerTest {
    @Test
    public void topicTakesEverythingBeforeQosAndJsonThePathAfterIt() {
        MQTTPointer p = new MQTTPointer();
        assertTrue(p.decodePointer("t=plant/line;1/+/temp;qos=2;r=1;json=sensors,0"));
        assertEquals("plant/line;1/+/temp", p.getTopic());
        assertEquals(2, p.getQos());
        assertEquals(1, p.getRetained());
        assertEquals("sensors,0", p.getJson());
        assertEquals("t=plant/line;1/+/temp;qos=2;r=1;json=sensors,0", p.PointerToString());

        assertTrue(p.decodePointer("t=a;qos=0;r=0;json="));
        assertEquals("a", p.getTopic());
        assertEquals("", p.getJson());
        assertFalse(p.decodePointer(null));
    }
}
