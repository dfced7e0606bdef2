// Small working replacement of libnodave (not served), written from the app's callers.
package org.libnodave;

/**
 * Small working replacement of libnodave's Nodave helpers, written from the app's callers
 * (SiemensClient): values into the PLC's byte order, which is big-endian.
 */
public class Nodave {

    private Nodave() {
    }

    /** One byte: the low 8 bits. */
    public static byte[] bswap_8(int value) {
        return new byte[] {(byte) value};
    }

    /** Two bytes, high byte first: the low 16 bits. */
    public static byte[] bswap_16(int value) {
        return new byte[] {(byte) (value >> 8), (byte) value};
    }

    /** Four bytes, high byte first. */
    public static byte[] bswap_32(int value) {
        byte[] b = new byte[4];
        setUSBELong(b, 0, value);
        return b;
    }

    /** A REAL (IEEE 754 single) in four bytes, high byte first. */
    public static byte[] toPLCfloat(double value) {
        byte[] b = new byte[4];
        setBEFloat(b, 0, (float) value);
        return b;
    }

    public static void setBEFloat(byte[] buffer, int pos, float value) {
        setUSBELong(buffer, pos, Float.floatToIntBits(value));
    }

    /** The low 32 bits at pos, high byte first. */
    public static void setUSBELong(byte[] buffer, int pos, long value) {
        for (int i = 3; i >= 0; i--, value >>= 8) buffer[pos + i] = (byte) value;
    }
}
