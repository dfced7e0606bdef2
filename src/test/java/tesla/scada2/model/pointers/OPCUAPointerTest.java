package tesla.scada2.model.pointers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** OPC UA tag addresses are node ids in text form: "ns=2;s=Name", "i=2253", "ns=1;g=<uuid>", "ns=3;b=<base64>". */
public class OPCUAPointerTest {
    @Test
    public void decodesNodeIdsOfEachKindAndWritesThemBack() {
        for (String s : new String[] {"ns=2;s=Int16", "i=2253", "ns=1;g=09087e75-8e5e-499b-954f-f2a9603db28a", "ns=3;b=AQID", "ns=2;s=a;b"}) {
            OPCUAPointer p = new OPCUAPointer();
            assertTrue(s, p.decodePointer(s));
            assertEquals(s, p.PointerToString());
        }
        OPCUAPointer a = new OPCUAPointer(), b = new OPCUAPointer();
        a.decodePointer("ns=0;i=85");
        b.decodePointer("i=85");
        assertEquals(a.getNodeid(), b.getNodeid());
        assertEquals(a.getNodeid().hashCode(), b.getNodeid().hashCode());
    }

    @Test
    public void refusesTextThatIsNoNodeIdAndKeepsTheNodeBefore() {
        OPCUAPointer p = new OPCUAPointer();
        assertTrue(p.decodePointer("ns=2;s=Int32"));
        for (String s : new String[] {"Int32", "ns=2;x=1", "ns=two;s=a", "ns=70000;i=1", "i=-1", "i=4294967296", "i=", "g=not-a-uuid", "ns=2"}) {
            assertFalse(s, p.decodePointer(s));
            assertEquals("ns=2;s=Int32", p.PointerToString());
        }
        assertFalse(new OPCUAPointer().decodePointer(null));
    }
}
