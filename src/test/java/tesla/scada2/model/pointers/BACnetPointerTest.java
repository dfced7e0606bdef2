package tesla.scada2.model.pointers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.serotonin.bacnet4j.type.enumerated.ObjectType;
import com.serotonin.bacnet4j.type.primitive.ObjectIdentifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BACnet tag addresses: "<device>.<object type>.<instance>", type names as BACnet4J writes them. */
@RunWith(RobolectricTestRunner.class)
public class BACnetPointerTest {
    @Test
    public void decodesDeviceTypeAndInstance() {
        BACnetPointer p = new BACnetPointer();
        assertTrue(p.decodePointer("1001.binary-value.7"));
        assertEquals(1001, p.getDeviceid());
        assertEquals(new ObjectIdentifier(ObjectType.binaryValue, 7), p.getId());
    }

    @Test
    public void rejectsWrongPartCountAndNonNumericParts() {
        for (String s : new String[] {"1001.analog-value", "1001.analog-value.0.1", "dev.analog-value.0", "1001.analog-value.x", ""})
            assertFalse(s, new BACnetPointer().decodePointer(s));
    }

    @Test
    public void unknownTypeOrInstanceOutOfRangeThrowsForTheServerToLog() {
        assertThrows(RuntimeException.class, () -> new BACnetPointer().decodePointer("1001.analogValue.0"));
        assertThrows(IllegalArgumentException.class, () -> new BACnetPointer().decodePointer("1001.analog-value.4194304"));
    }
}
