package tesla.scada2.model.pointers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The address rules of the Allen-Bradley (Logix, MicroLogix) and Omron tag sources. */
public class PlcPointersTest {
    @Test
    public void logixSourceKeepsTheWholeTagName() {
        ABPointer p = new ABPointer();
        assertTrue(p.decodePointer("type=4;name=Program:Main.Levels[2]"));
        assertEquals(ABPointer.REAL, p.getType());
        assertEquals("Program:Main.Levels[2]", p.getTagname());
        assertTrue(p.decodePointer("type=5;name=a;b=c"));
        assertEquals("a;b=c", p.getTagname());
        assertEquals("type=5;name=a;b=c", p.PointerToString());
        assertFalse(p.decodePointer(""));
    }

    @Test
    public void micrologixAddressesGiveFileTypeElementWordAndBit() {
        MicrologixPointer p = new MicrologixPointer();
        assertTrue(p.decodePointer("N7:12"));
        assertEquals(MicrologixPointer.INTEGER, p.getFiletype());
        assertEquals(7, p.getFilenumber());
        assertEquals(12, p.getStartelement());
        assertEquals(-1, p.getSubelement());
        assertEquals("N7:12", p.PointerToString());

        assertTrue(p.decodePointer("B3:1/4"));
        assertEquals(MicrologixPointer.BIT, p.getFiletype());
        assertEquals(4, p.getSubelement());
        assertEquals("B3:1/4", p.PointerToString());

        assertTrue(p.decodePointer("T4:2.0/13"));
        assertEquals(MicrologixPointer.TIMER, p.getFiletype());
        assertEquals(6, p.getBytes_per_element());
        assertEquals(0, p.getWord());
        assertEquals(13, p.getSubelement());
        assertEquals("T4:2.0/13", p.PointerToString());

        assertTrue(p.decodePointer("T4:2.1"));
        assertEquals(-1, p.getSubelement());
        assertEquals("T4:2.1", p.PointerToString());

        assertTrue(p.decodePointer("ST9:0"));
        assertEquals(MicrologixPointer.STRING, p.getFiletype());
        assertEquals(84, p.getBytes_per_element());
        assertTrue(p.decodePointer("F8:3"));
        assertEquals(4, p.getBytes_per_element());

        assertFalse(p.decodePointer("N7:200")); // numbers are bytes: above 127 is refused
        assertFalse(p.decodePointer("X7:0"));
        assertFalse(p.decodePointer(null));
    }

    @Test
    public void omronSourceGivesAreaCodeAddressTypeAndBit() {
        OmronPointer p = new OmronPointer();
        assertTrue(p.decodePointer("[a=5;ad=10;dt=1;b=3;]"));
        assertEquals(176, p.getAreaCode());
        assertEquals(10, p.getAddress());
        assertEquals(1, p.getDatatype());
        assertEquals(3, p.getBit());
        assertTrue(p.decodePointer("[a=0;ad=2;dt=8;]"));
        assertEquals(130, p.getAreaCode());
        assertEquals(-1, p.getBit());
        assertEquals("a=0;ad=2;dt=8;", p.PointerToString());
        assertFalse(p.decodePointer("a=0;ad=2;dt=8;"));
    }
}
