package modbus.tesla2.serv.protocol.code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each dt code: the value its registers hold, and the same registers back from that value. */
public class DataTypeTest {
    static short[] r(int... v) {
        short[] s = new short[v.length];
        for (int i = 0; i < v.length; i++) s[i] = (short) v[i];
        return s;
    }

    @Test
    public void eachDataTypeDecodesAndEncodesItsRegisters() {
        Object[][] cases = {
                {2, r(0xfffe), "65534"},
                {3, r(0xfffe), "-2"},
                {4, r(0xfffe, 0x0001), "4294836225"},
                {5, r(0xfffe, 0x0001), "-131071"},
                {6, r(0xfffe, 0x0001), "131070"},
                {7, r(0x0001, 0xfffe), "-131071"},
                {8, r(0x41ac, 0x0000), "21.5"},
                {9, r(0x0000, 0x41ac), "21.5"},
                {10, r(0xffff, 0xffff, 0xffff, 0xfffe), "18446744073709551614"},
                {11, r(0xffff, 0xffff, 0xffff, 0xfffe), "-2"},
                {12, r(0xfffe, 0xffff, 0xffff, 0xffff), "18446744073709551614"},
                {13, r(0x0001, 0x0000, 0x0000, 0x0000), "1"},
                {14, r(0x3ff8, 0, 0, 0), "1.5"},
                {15, r(0, 0, 0, 0x3ff8), "1.5"},
                {16, r(0x1234), "1234"},
                {17, r(0x1234, 0x5678), "12345678"},
        };
        for (Object[] c : cases) {
            int dt = (Integer) c[0];
            short[] regs = (short[]) c[1];
            Number value = DataType.decode(dt, regs, 0);
            assertEquals("dt " + dt, c[2], value.toString());
            assertEquals("dt " + dt, regs.length, DataType.getRegisterCount(dt));
            assertArrayEquals("dt " + dt, regs, DataType.encode(dt, value));
        }
    }
}
