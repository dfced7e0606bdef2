package s2;

import java.nio.ByteBuffer;

/**
 * The byte helpers DataConverter lacks. DataUtils extends DataConverter, so DataUtils.x reaches
 * both halves (including DataUtils.auth and DataUtils.maxBufferSize). Big-endian throughout.
 */
final class DataUtils extends DataConverter {

    private DataUtils() {
    }

    /**
     * Unsigned byte: 0xFF gives 255.
     */
    static int byteAt(byte[] buffer, int index) {
        return buffer[index] & 0xFF;
    }

    /**
     * Signed 16 bit: FF FE gives -2.
     */
    static int wordAt(byte[] buffer, int index) {
        return (short) ((buffer[index] << 8) | (buffer[index + 1] & 0xFF));
    }

    /**
     * Two decimal digits as one packed BCD byte: "12" gives 0x12, "7" gives 0x07.
     */
    static byte toBcdByte(String value) {
        int n = Integer.parseInt(value.trim());
        return (byte) (((n / 10) % 10) << 4 | n % 10);
    }

    static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    static byte[] floatToBytes(float value) {
        return ByteBuffer.allocate(4).putFloat(value).array();
    }

    static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    static byte[] dwordToBytes(int value) {
        return intToBytes(value);
    }

    /**
     * The low 32 bits, so 4294967295L gives FF FF FF FF.
     */
    static byte[] dwordToBytes(long value) {
        return intToBytes((int) value);
    }

    static byte[] shortToBytes(short value) {
        return ByteBuffer.allocate(2).putShort(value).array();
    }
}
