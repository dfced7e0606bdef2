package tesla.scada2.model.pointers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The S7 address text of a tag source: area, DB, data type, byte and bit, and the classic form it is shown in. */
public class SiemensPointerTest {
    private static SiemensPointer decode(String source) {
        SiemensPointer p = new SiemensPointer();
        if (!p.decodePointer(source)) throw new AssertionError(source);
        return p;
    }

    @Test
    public void sourceGivesAreaDbTypeByteAndBitAndShowsTheClassicAddress() {
        SiemensPointer bit = decode("[a=2;db=0;dt=0;bn=4;b=1;]");
        assertEquals(2, bit.getArea());
        assertEquals(4, bit.getBytenumber());
        assertEquals(1, bit.getBit());
        assertEquals("M4.1 [a=2;db=0;dt=0;bn=4;b=1;]", bit.PointerToString());
        assertEquals("DB7.DBX3.5 [a=3;db=7;dt=0;bn=3;b=5;]", decode("DB7.DBX3.5 [a=3;db=7;dt=0;bn=3;b=5;]").PointerToString());
        assertEquals("IB3 [a=0;db=0;dt=1;bn=3;]", decode("[a=0;db=0;dt=1;bn=3;]").PointerToString());

        SiemensPointer word = decode("DB5.DBW10 [a=3;db=5;dt=2;bn=10;]");
        assertEquals(5, word.getDbnum());
        assertEquals(2, word.getDatatype());
        assertEquals(-1, word.getBit());
        assertEquals("DB5.DBW10 [a=3;db=5;dt=2;bn=10;]", word.PointerToString());
        // REAL, DINT and UDINT are shown as double words, INT as a word
        assertEquals("QD8 [a=1;db=0;dt=4;bn=8;]", decode("[a=1;db=0;dt=4;bn=8;]").PointerToString());
        assertEquals("MW6 [a=2;db=0;dt=5;bn=6;]", decode("[a=2;db=0;dt=5;bn=6;]").PointerToString());

        // bits of one byte share the byte's key
        assertEquals(decode("[a=3;db=5;dt=0;bn=4;b=7;]").PointerToStringWithoutBit(), decode("[a=3;db=5;dt=0;bn=4;b=0;]").PointerToStringWithoutBit());
        assertNotEquals(decode("[a=3;db=5;dt=0;bn=4;b=7;]").PointerToString(), decode("[a=3;db=5;dt=0;bn=4;b=0;]").PointerToString());
    }

    @Test
    public void sourceWithoutTheBracketedAddressIsRefused() {
        assertFalse(new SiemensPointer().decodePointer("DB1.DBW0"));
        assertFalse(new SiemensPointer().decodePointer("[a=3;db=1;dt=2;bn=0;"));
        assertFalse(new SiemensPointer().decodePointer(""));
        assertFalse(new SiemensPointer().decodePointer(null));
    }
}
