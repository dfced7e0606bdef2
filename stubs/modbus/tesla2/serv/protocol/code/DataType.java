// Small working replacement of the Modbus library's data types, written from the app's callers.
package modbus.tesla2.serv.protocol.code;

import java.math.BigInteger;

/**
 * The dt codes of a Modbus address (the same numbering the app's other PLC clients use) and their
 * conversion from and to 16-bit registers. Multi-register values go high word first; the swapped
 * types go low word first. 1 binary is a bit of a register.
 */
public class DataType {
    public static final int BINARY = 1;

    public static int getRegisterCount(int dataType) {
        if (dataType >= 4 && dataType <= 9 || dataType == 17) return 2;
        if (dataType >= 10 && dataType <= 15) return 4;
        return 1;
    }

    private static boolean swapped(int dataType) {
        return dataType == 6 || dataType == 7 || dataType == 9 || dataType == 12 || dataType == 13 || dataType == 15;
    }

    /** The value held by the registers from offset on; BCD with a nibble above 9 throws NumberFormatException. */
    public static Number decode(int dataType, short[] registers, int offset) {
        int n = getRegisterCount(dataType);
        long raw = 0;
        for (int i = 0; i < n; i++)
            raw = (raw << 16) | (registers[offset + (swapped(dataType) ? n - 1 - i : i)] & 0xffff);
        switch (dataType) {
            case 3: return (short) raw;
            case 5: case 7: return (int) raw;
            case 4: case 6: case 11: case 13: return raw;
            case 8: case 9: return Float.intBitsToFloat((int) raw);
            case 10: case 12: return new BigInteger(Long.toUnsignedString(raw));
            case 14: case 15: return Double.longBitsToDouble(raw);
            case 16: case 17: return Integer.parseInt(Long.toHexString(raw));
            default: return (int) raw;
        }
    }

    /** The registers that hold value: float types take its float, double types its double, the rest its long. */
    public static short[] encode(int dataType, Number value) {
        long raw;
        if (dataType == 8 || dataType == 9) raw = Float.floatToIntBits(value.floatValue());
        else if (dataType == 14 || dataType == 15) raw = Double.doubleToLongBits(value.doubleValue());
        else if (dataType == 16 || dataType == 17) raw = Long.parseLong(Long.toString(value.longValue()), 16);
        else raw = value.longValue();
        int n = getRegisterCount(dataType);
        short[] r = new short[n];
        for (int i = 0; i < n; i++) r[swapped(dataType) ? i : n - 1 - i] = (short) (raw >> (16 * i));
        return r;
    }
}
